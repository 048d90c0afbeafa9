package co.cysavan.awair.feature.device.awairplus.ifttt;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.base.BaseActivity;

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

        AwairApplication.getApplicationComponent().getIftttBuilder()
                .activity(this)
                .lifecycle(lifecycle())
                .presenter(this)
                .build()
                .inject(this);
    }
}
