/*
 * Shows the IFTTT connect screen in one of two modes, chosen by the starting intent. With a
 * shortcut code it fills the icon, title and description from that shortcut and asks the presenter
 * for credentials. Those come back through setupConnectButton, which sets up the connect button.
 * Without a code it only passes the returned ConnectResult to the button.
 */
package co.cysavan.awair.feature.device.awairplus.ifttt;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.feature.device.awairplus.detail.model.AwairPlusShortcutItemModel;

import com.ifttt.ui.IftttConnectButton;

import javax.inject.Inject;

/**
 * The IFTTT connect screen, opened from an Awair+ shortcut (extra "IFTTT_SHORTCUT") or when the
 * IFTTT flow returns to the app (extra "INTENT_FROM_ACTIVITY", a ConnectResult).
 */
public class IftttConnectActivity extends BaseActivity implements IftttConnectInteractor {

    @Inject IftttConnectPresenter presenter;

    ImageView icon;
    TextView title;
    TextView description;
    IftttConnectButton iftttConnectButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ifttt_connect);
        ButterKnife.bind(this);

        // Injection has to come before the presenter is used below; the activity is bound both as
        // the Activity and as the IftttConnectInteractor.
        AwairApplication.getApplicationComponent().getIftttBuilder()
                .activity(this)
                .lifecycle(lifecycle())
                .presenter(this)
                .build()
                .inject(this);

        String shortcutCode = getIntent().getStringExtra("IFTTT_SHORTCUT");
        // A missing shortcut code marks the return from the IFTTT flow, and the early return skips
        // filling the views and loading credentials.
        if (shortcutCode == null) {
            iftttConnectButton.setConnectResult(getIntent().getParcelableExtra("INTENT_FROM_ACTIVITY"));
            return;
        }
        AwairPlusShortcutItemModel shortcut = presenter.getShortcut(shortcutCode);
        icon.setImageResource(shortcut.getShortcutIcon());
        title.setText(R.string.awair_plus_ifttt);
        description.setText(shortcut.getShortcutDescription());
        presenter.loadCredentials(shortcutCode);
    }

    @Override
    public void setupConnectButton(String connectionId, String email, String userToken) {
        iftttConnectButton.setup(connectionId, email, userToken, Uri.parse("awair://ifttt"));
    }
}
