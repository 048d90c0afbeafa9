/*
 * Screen for choosing a 12- or 24-hour clock and for pushing the phone's time zone to a device.
 * onCreate binds the views, injects the presenter and the device identifiers, and wires the
 * clicks. It then subscribes to the stored clock mode so the checkmarks follow it.
 */
package co.cysavan.awair.feature.device.setting.omni.clock;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.custom.SkyblueButton;
import co.cysavan.awair.feature.device.setting.omni.ClockMode;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

import javax.inject.Inject;

public class OmniClockActivity extends BaseActivity implements OmniClockView {

    AwairToolbar toolbar;

    View clock24hoursContainer;
    View clock24hoursCheck;
    View clock12hoursContainer;
    View clock12hoursCheck;
    SkyblueButton timezoneButton;

    @Inject DeviceModel deviceType;
    @Inject Integer deviceId;
    @Inject OmniClockPresenter presenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_setting_omni_clock);
        // Must run before the listener setup below, which dereferences the bound view fields.
        ButterKnife.bind(this);

        // Fills presenter, deviceType and deviceId. The click lambdas and the subscription at the
        // end read these fields, so injection has to come first.
        AwairApplication.getApplicationComponent().getOmniClockBuilder()
            .setActivity(this)
            .setLifecycle(lifecycle())
            .setView(this)
            .build()
            .inject(this);

        toolbar.setOnToolbarClickListener(new OmniClockToolbarListener(this));
        // The checkmark is flipped right away and then persisted. The resulting emission from
        // observeMode sets the same state again, so the two never disagree.
        clock24hoursContainer.setOnClickListener(view -> {
            clock24hoursCheck.setVisibility(View.VISIBLE);
            clock12hoursCheck.setVisibility(View.GONE);
            presenter.setClockMode(deviceType, deviceId, ClockMode.CLOCK_24);
        });
        clock12hoursContainer.setOnClickListener(view -> {
            clock24hoursCheck.setVisibility(View.GONE);
            clock12hoursCheck.setVisibility(View.VISIBLE);
            presenter.setClockMode(deviceType, deviceId, ClockMode.CLOCK_12);
        });
        timezoneButton.setButtonText(getResources().getString(R.string.omni_clock_set_timezone));
        timezoneButton.setOnClickListener(view -> presenter.setTimezone(deviceType, deviceId, DeviceFeature.SET_TIMEZONE));

        // The observer stops receiving when the activity is destroyed, because the presenter binds
        // the stream to DESTROY.
        presenter.observeMode().subscribe(new ClockModeObserver(this));
    }
}
