/*
 * Sets up the Glow+ screen. It inflates the layout and binds the views, then builds a Glow+
 * subcomponent from the application component to inject the presenter, and makes the back button
 * close the screen.
 */
package co.cysavan.awair.feature.device.awairplus.glowplus;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.base.BaseActivity;

import javax.inject.Inject;

/**
 * The Glow+ screen, opened from the trigger tab with KEY_DEVICE_ID and KEY_DEVICE_TYPE. Its
 * overview button goes back.
 */
public class GlowPlusActivity extends BaseActivity implements GlowPlusInteractor {

    @Inject GlowPlusPresenter presenter;

    View backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glow_plus);
        // Views are bound before injection and before the listener below, which reads backBtn.
        ButterKnife.bind(this);

        // The activity is bound both as the Activity and as the GlowPlusInteractor the presenter
        // is built around; the presenter field stays null until inject runs.
        AwairApplication.getApplicationComponent().getGlowPlusBuilder()
                .activity(this)
                .lifecycle(lifecycle())
                .presenter(this)
                .build()
                .inject(this);

        backBtn.setOnClickListener(v -> finish());
    }
}
