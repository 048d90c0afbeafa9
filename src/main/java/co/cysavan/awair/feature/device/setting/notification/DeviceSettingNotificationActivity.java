/*
 * Shows a device's notification switches, picks which rows appear from the DeviceModel, and sends
 * the full switch state to the presenter whenever anything changes. onCreate binds views, injects
 * deviceId, deviceType and presenter, wires listeners and click handlers, then starts the
 * presenter, while onDeviceSettingLoaded fills the screen from a loaded setting. The mirror and
 * do-not-disturb rows open child activities, and their results are read back from AppPreferences
 * rather than from the result Intent. The applyingLoadedSetting flag is shared by the load path
 * and the save path so that filling switches does not trigger saves.
 */
package co.cysavan.awair.feature.device.setting.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingActivity;
import co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingActivity;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.display.DisplayModes;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

import java.util.TimeZone;

import javax.inject.Inject;

public class DeviceSettingNotificationActivity extends BaseActivity implements DeviceSettingNotificationView {

    /**
     * Filled by subcomponent.inject in onCreate and null until then, so no code may read them
     * before injection.
     */
    @Inject Integer deviceId;
    @Inject DeviceModel deviceType;
    @Inject DeviceSettingNotificationPresenter presenter;


    /**
     * Bound by ButterKnife.bind in onCreate from the layout's view IDs.
     */
    AwairToolbar toolbar;

    View sensorContainer;

    SwitchCompat notificationSwitch;

    SwitchCompat temperatureSwitch;
    SwitchCompat humiditySwitch;

    View co2Container;
    SwitchCompat co2Switch;
    SwitchCompat chemicalsSwitch;

    SwitchCompat dustSwitch;
    TextView dustTitleView;
    View dustContainer;

    View triggerContainer;
    SwitchCompat triggerSwitch;

    View mirrorNotiContainer;
    TextView mirrorNotiSelectedModeText;

    View doNotDisturbContainer;
    TextView doNotDisturbText;

    /**
     * Request codes that onActivityResult uses to tell which child activity returned.
     */
    private final static int REQ_CODE_MIRROR_NOTI_SETTING = 500;
    private final static int REQ_CODE_DO_NOT_DISTURB_SETTING = 600;

    /**
     * Values from the last loaded setting, forwarded as extras to the child screens; they stay
     * null until onDeviceSettingLoaded supplies them.
     */
    private String mirrorNotiMode;
    private Boolean doNotDisturbMode;

    /**
     * True only while onDeviceSettingLoaded calls setChecked, so saves triggered by listeners are
     * skipped during that window.
     */
    private boolean applyingLoadedSetting;


    /**
     * Shows or hides the sensor rows to match the master switch before saving, so the visible rows
     * follow its state.
     */
    private CompoundButton.OnCheckedChangeListener notificationSwitchListener = (compoundButton, isChecked) -> {
        if(isChecked)
            showSensorSection();
        else
            hideSensorSection();

        pushSettingsToPresenter();
    };

    /**
     * Shared by every per-sensor switch; any change resends the whole state, not just the changed
     * value.
     */
    private CompoundButton.OnCheckedChangeListener settingChangeListener = (compoundButton, isChecked) -> {
        pushSettingsToPresenter();
    };

    /**
     * Reads every switch plus the stored mirror mode, the do-not-disturb flag and the device time
     * zone, and hands them to the presenter in one call. The dust switch fills both the dust and
     * PM2.5 arguments because the screen has one switch for both, titled per model in onCreate.
     */
    private void pushSettingsToPresenter() {
        if (applyingLoadedSetting)
            return;
        presenter.saveSettings(deviceType, deviceId,
                notificationSwitch.isChecked(),
                temperatureSwitch.isChecked(),
                humiditySwitch.isChecked(),
                co2Switch.isChecked(),
                chemicalsSwitch.isChecked(),
                dustSwitch.isChecked(),
                dustSwitch.isChecked(),
                triggerSwitch.isChecked(),
                getMirrorNotiModeName(),
                isDoNotDisturbOn(),
                TimeZone.getDefault().getID());
    }


    /**
     * Reads the stored flag, which defaults to true when the preference has never been written.
     */
    private Boolean isDoNotDisturbOn() {
        return AppPreferences.getInstance(AwairApplication.getAppContext()).getBoolean("PREF_DO_NOT_DISTURB_MODE", true);
    }
    /**
     * The mode is stored as an int and turned into its name by DisplayModes before it is sent.
     */
    private String getMirrorNotiModeName() {
        return DisplayModes.toModeName(AppPreferences.getInstance(AwairApplication.getAppContext()).getInt("PREF_MIRROR_NOTI_MODE"));
    }

    /**
     * This hides the trigger row too, so switching the master switch off hides it for every model.
     */
    private void hideSensorSection() {
        sensorContainer.setVisibility(View.GONE);
        triggerContainer.setVisibility(View.GONE);
    }

    /**
     * AWAIR has no case here, so it keeps the trigger visibility that onDeviceSettingLoaded set.
     */
    private void showSensorSection() {

        sensorContainer.setVisibility(View.VISIBLE);

        switch(deviceType) {
            case AWAIR_GLOW:
            case AWAIR_GLOW_C:
                triggerContainer.setVisibility(View.VISIBLE);
                break;
            case AWAIR_OMNI:
                triggerContainer.setVisibility(View.GONE);
                break;
            case AWAIR_MINT:
                triggerContainer.setVisibility(View.GONE);
                break;
            case AWAIR_R2:
                triggerContainer.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        // super runs first; the switch below refreshes a label only for the expected result code,
        // 502 from the mirror screen or 602 from do-not-disturb, and the final push then runs for
        // every request and result code, cancelled children included, so the presenter gets a save
        // even when nothing changed.
        super.onActivityResult(requestCode, resultCode, data);

        switch(requestCode) {
            case REQ_CODE_MIRROR_NOTI_SETTING:
                if (resultCode == 502) {
                    // 기기 알림 설정 변경됨
                    int modeId = AppPreferences.getInstance(AwairApplication.getAppContext()).getInt("PREF_MIRROR_NOTI_MODE");
                    String newSetting = toMirrorModeText(modeId);
                    mirrorNotiSelectedModeText.setText(newSetting);
                }
                break;

            case REQ_CODE_DO_NOT_DISTURB_SETTING:
                if (resultCode == 602) {
                    // Do No Distrub mode on/off 설정 변경됨
                    boolean doNotDisturbModeOn = AppPreferences.getInstance(AwairApplication.getAppContext()).getBoolean("PREF_DO_NOT_DISTURB_MODE", true);
                    String newSetting = toOnOffText(doNotDisturbModeOn);
                    doNotDisturbText.setText(newSetting);
                }
                break;
        }

        // 장치 알림 설정 변경에 따른 알림 설정 갱신
        pushSettingsToPresenter();
    }

    /**
     * Order matters. Views are bound before anything touches them, and injection runs before
     * deviceType is read. Listeners are attached before presenter.onCreate, but switches set from
     * loaded values do not trigger saves.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting_notification);

        ButterKnife.bind(this);

        // The builder binds this activity as both Activity and view, plus its lifecycle
        // observable; inject then fills deviceId, deviceType and presenter from BundleArgs through
        // the modules.
        DeviceSettingNotificationSubcomponent.Builder builder = AwairApplication.getApplicationComponent().getDeviceSettingNotificationBuilder();
        builder.activity(this);
        builder.setStore(lifecycle());
        builder.view(this);
        DeviceSettingNotificationSubcomponent subcomponent = builder.build();
        subcomponent.inject(this);

        // Listeners are attached before any setChecked call, so every later change, by the user or
        // from a load, passes through pushSettingsToPresenter and its guard.
        notificationSwitch.setOnCheckedChangeListener(notificationSwitchListener);

        temperatureSwitch.setOnCheckedChangeListener(settingChangeListener);
        humiditySwitch.setOnCheckedChangeListener(settingChangeListener);
        co2Switch.setOnCheckedChangeListener(settingChangeListener);
        chemicalsSwitch.setOnCheckedChangeListener(settingChangeListener);
        dustSwitch.setOnCheckedChangeListener(settingChangeListener);
        triggerSwitch.setOnCheckedChangeListener(settingChangeListener);


        // OMNI, MINT and R2 label the dust row as PM2.5; every other model, including AWAIR and
        // both GLOWs, gets the dust label.
        if(DeviceModel.AWAIR_OMNI == deviceType || DeviceModel.AWAIR_MINT == deviceType ||
                DeviceModel.AWAIR_R2 == deviceType)
            dustTitleView.setText(R.string.pm25);
        else
            dustTitleView.setText(R.string.dust);

        toolbar.hideMenuButton();
        toolbar.setOnToolbarClickListener(new ActivityToolbarListener(this));

        // GLOW and GLOW_C never show the mirror row; its click handler is still attached but
        // receives no clicks while the row is gone.
        if(deviceType == DeviceModel.AWAIR_GLOW || deviceType == DeviceModel.AWAIR_GLOW_C)
            mirrorNotiContainer.setVisibility(View.GONE);

        // Passes the mode from the last loaded setting, which is still null if no setting has
        // loaded; the result comes back under REQ_CODE_MIRROR_NOTI_SETTING.
        mirrorNotiContainer.setOnClickListener((v) -> {
                Intent intent = new Intent(this, MirrorNotiSettingActivity.class);
                intent.putExtra("KEY_DEVICE_TYPE", deviceType);
                intent.putExtra("KEY_DEVICE_ID", deviceId);
                intent.putExtra("KEY_MIRROR_NOTI_SETTING_MODE", mirrorNotiMode);
                startActivityForResult(intent, REQ_CODE_MIRROR_NOTI_SETTING);
        });

        // Passes the flag from the last loaded setting, possibly null, and expects the result
        // under REQ_CODE_DO_NOT_DISTURB_SETTING.
        doNotDisturbContainer.setOnClickListener((v) -> {
            Intent intent = new Intent(this, DoNotDisturbSettingActivity.class);
            intent.putExtra("KEY_DEVICE_TYPE", deviceType);
            intent.putExtra("KEY_DEVICE_ID", deviceId);
            intent.putExtra("KEY_DO_NOT_DISTURB_MODE", doNotDisturbMode);
            startActivityForResult(intent, REQ_CODE_DO_NOT_DISTURB_SETTING);
        });

        // Runs last so that listeners, labels and click handlers are all ready before the
        // presenter does any work.
        presenter.onCreate();
    }

    /**
     * Unboxes modeOn, so a null argument would throw; both callers pass a value that is already
     * non-null.
     */
    private String toOnOffText(Boolean modeOn) {
        return modeOn ? getResources().getString(R.string.common_on) : getResources().getString(R.string.common_off);
    }

    // 0: display with sound, 1: display only, anything else: off
    private String toMirrorModeText(Integer modeId) {
        if(modeId == 0) {
            return getResources().getString(R.string.display_with_sound_txt);
        }
        else if (modeId == 1) {
            return getResources().getString(R.string.display_only_txt);
        }
        else {
            return getResources().getString(R.string.off_txt);
        }
    }


    @Override
    public void onDeviceSettingLoaded(DeviceModel deviceType, Integer deviceId, ADeviceNotificationSetting setting) {
        // Any missing argument drops the whole load and leaves the screen as it was laid out.
        if(deviceType == null || deviceId == null || setting == null)
            return;

        Boolean allNotificationsEnabled = setting.getAllNotificationEnabled();
        Boolean tempEnabled = setting.getTempEnabled();
        Boolean humidEnabled = setting.getHumidEnabled();

        Boolean co2Enabled = setting.getCo2Enabled();
        Boolean vocEnabled = setting.getVocEnabled();
        Boolean dustEnabled = setting.getDustEnabled();

        Boolean pm25Enabled = setting.getPm25Enabled();

        Boolean glowTriggerNoficiationEnabled = setting.getGlowTriggerNotificationEnabled();

        String mirrorNoti = setting.getMirrorNotification();

        Boolean doNotDisturb = setting.getDoNotDisturb();

        // CO2 is hidden on GLOW_C and MINT, dust on both GLOWs, and the trigger row shows only on
        // the GLOWs; a model without a case keeps the current visibility. This runs before the
        // master switch is applied, which can hide the trigger row again.
        switch(deviceType) {
            case AWAIR:
                co2Container.setVisibility(View.VISIBLE);
                dustContainer.setVisibility(View.VISIBLE);
                triggerContainer.setVisibility(View.GONE);
                break;
            case AWAIR_GLOW:
                co2Container.setVisibility(View.VISIBLE);
                dustContainer.setVisibility(View.GONE);
                triggerContainer.setVisibility(View.VISIBLE);
                break;
            case AWAIR_GLOW_C:
                co2Container.setVisibility(View.GONE);
                dustContainer.setVisibility(View.GONE);
                triggerContainer.setVisibility(View.VISIBLE);
                break;
            case AWAIR_OMNI:
                co2Container.setVisibility(View.VISIBLE);
                dustContainer.setVisibility(View.VISIBLE);
                triggerContainer.setVisibility(View.GONE);
                break;
            case AWAIR_MINT:
                co2Container.setVisibility(View.GONE);
                dustContainer.setVisibility(View.VISIBLE);
                triggerContainer.setVisibility(View.GONE);
                break;
            case AWAIR_R2:
                co2Container.setVisibility(View.VISIBLE);
                dustContainer.setVisibility(View.VISIBLE);
                triggerContainer.setVisibility(View.GONE);
                break;
        }

        // setChecked fires the attached listener when the state changes, but pushSettingsToPresenter
        // does nothing while loaded values are being applied.
        applyingLoadedSetting = true;
        // A null master flag leaves the section as it is; otherwise the section is also set
        // explicitly, because setChecked fires the listener only when the checked state actually
        // changes.
        if(allNotificationsEnabled != null) {
            notificationSwitch.setChecked(allNotificationsEnabled);
            if(allNotificationsEnabled)
                showSensorSection();
            else
                hideSensorSection();
        }

        if(tempEnabled != null) {
            temperatureSwitch.setChecked(tempEnabled);
        }
        if(humidEnabled != null) {
            humiditySwitch.setChecked(humidEnabled);
        }

        if(co2Enabled != null)
            co2Switch.setChecked(co2Enabled);
        if(vocEnabled != null)
            chemicalsSwitch.setChecked(vocEnabled);

        // OMNI, MINT and R2 fill the single dust switch from the PM2.5 flag and other models from
        // the dust flag, matching the titles chosen in onCreate.
        if(DeviceModel.AWAIR_MINT == deviceType || DeviceModel.AWAIR_OMNI == deviceType
        || DeviceModel.AWAIR_R2 == deviceType) {
            if (pm25Enabled != null)
                dustSwitch.setChecked(pm25Enabled);
        }
        else {
            if(dustEnabled != null)
                dustSwitch.setChecked(dustEnabled);
        }

        if(glowTriggerNoficiationEnabled != null) {
            triggerSwitch.setChecked(glowTriggerNoficiationEnabled);
        }
        // Cleared before the mirror and do-not-disturb rows, which set text only and cannot
        // trigger a save.
        applyingLoadedSetting = false;

        // Kept so the child screen can start from it; pushSettingsToPresenter still reads the mode
        // from AppPreferences, not from this field.
        if(mirrorNoti != null) {
            this.mirrorNotiMode = mirrorNoti;
            String labelText = DisplayModes.getLabel(getResources(), mirrorNoti);
            mirrorNotiSelectedModeText.setText(labelText);
        }

        // Kept for the do-not-disturb child screen; the label shows the on or off text.
        if(doNotDisturb != null) {
            this.doNotDisturbMode = doNotDisturb;
            String onoffText = toOnOffText(doNotDisturb);
            doNotDisturbText.setText(onoffText);
        }
    }
}
