/*
 * Shows and edits the settings of one device, picked by the KEY_DEVICE_ID and KEY_DEVICE_TYPE
 * intent extras. The screen has a list of rows that depends on the device model, plus sections for
 * firmware and app version, location and temperature unit. onCreate builds the injected presenter
 * and asks it for firmware, time zone, knocking, device and space data, and the DeviceSettingView
 * callbacks, including the load*Settings builders, fill the screen. Row clicks go by model and
 * position to dialogs, sub-activities or presenter calls. Results come back through onEvent,
 * onActivityResult and the bus @Subscribe methods, which only receive while registered between
 * onCreate and onDestroy. Row positions follow the order of each model's string array, so the
 * builders, click handlers and onEvent must change together.
 */
package co.cysavan.awair.feature.device.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.ProductVariant;
import co.cysavan.awair.api.TemperatureUnit;
import co.cysavan.awair.api.model.clock.AClockSetting;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;
import co.cysavan.awair.api.model.ota.OtaUpgradeResponse;
import co.cysavan.awair.api.model.sleepreport.ASleepReportSetting;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.feature.device.firmware.FirmwareUpdateActivity;
import co.cysavan.awair.feature.device.preference.DevicePreferenceActivity;
import co.cysavan.awair.feature.device.setting.adapter.DeviceSettingAdapter;
import co.cysavan.awair.feature.device.setting.adapter.SettingItemListener;
import co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeDialogFragment;
import co.cysavan.awair.feature.device.setting.clock.ClockSettingActivity;
import co.cysavan.awair.feature.device.setting.omni.AutoSetting;
import co.cysavan.awair.feature.device.setting.glow.DeviceSettingBrightnessDialog;
import co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsActivity;
import co.cysavan.awair.feature.device.setting.name.DeviceSettingNameDialogFragment;
import co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationActivity;
import co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessActivity;
import co.cysavan.awair.feature.device.setting.omni.clock.OmniClockActivity;
import co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeActivity;
import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayMode2;
import co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingActivity;
import co.cysavan.awair.feature.device.setting.sound.SoundSettingActivity;
import co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingActivity;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.feature.register.tutorial.TutorialActivity;
import co.cysavan.awair.fragment.LocationDialogFragment;
import co.cysavan.awair.fragment.SettingListDialogFragment;
import co.cysavan.awair.model.DeviceSettings;
import co.cysavan.awair.mqtt.MqttMessage;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.SecondEditionSupportLinks;
import co.cysavan.awair.util.HelpLinks;
import co.cysavan.awair.util.LocaleUtil;
import co.cysavan.awair.util.MintSupportLinks;
import co.cysavan.awair.util.OmniSupportLinks;
import co.cysavan.awair.util.SettingsEnums;
import co.cysavan.awair.util.StringUtil;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import org.json.JSONObject;

/**
 * Acts as its own listener for the settings list, the setting-list dialog, the brightness dialog
 * and the location dialog, so their callbacks all land in onItemClick, onEvent and
 * onLocationSelected in this class.
 */
public class DeviceSettingActivity extends BaseActivity implements DeviceSettingView, SettingListDialogFragment.SettingEventListener, DeviceSettingBrightnessDialog.BrightnessChangeListener, LocationDialogFragment.LocationEventListener, SettingItemListener {

    @BindView(R.id.activity_device_setting_close)
    View closeBtn;

    @BindView(R.id.activity_device_setting_delete_button)
    View deleteButton;

    @BindView(R.id.activity_device_setting_reset_this_device_button)
    View resetThisDeviceButton;

    @BindView(R.id.activity_device_setting_container_firmware)
    RelativeLayout firmwareContainer;

    @BindView(R.id.activity_device_setting_container_firmware_version_value)
    AwairTextView firmwareVersionValue;

    @BindView(R.id.activity_device_setting_container_app_version_value)
    AwairTextView appVersionValue;

    @BindView(R.id.activity_device_setting_container_firmware_progress)
    ProgressBar firmwareProgressBar;

    @BindView(R.id.activity_device_setting_container_app)
    RelativeLayout appContainer;

    AwairTextView firmwareVersionNew;

    @BindView(R.id.activity_device_setting_references_container_preference)
    View preferenceContainer;

    @BindView(R.id.activity_device_setting_references_container_play_tutorial)
    View playTutorial;

    @BindView(R.id.activity_device_setting_temperature_unit_Celsius)
    RadioButton tempCButton;
    @BindView(R.id.activity_device_setting_temperature_unit_container_Celsius)
    View tempCContainer;
    @BindView(R.id.activity_device_setting_temperature_unit_Fahrenheit)
    RadioButton tempFButton;
    @BindView(R.id.activity_device_setting_temperature_unit_container_Fahrenheit)
    View tempFContainer;

    @BindView(R.id.activity_device_setting_back)
    View backBtn;

    @Inject
    DeviceSettingPresenter presenter;

    @BindView(R.id.activity_device_setting_list)
    RecyclerView settingList;

    /**
     * Replaced by every load*Settings call and null until the first one runs, which is why
     * refreshSettings and the notification and sleep-report callbacks check it before notifying.
     */
    private DeviceSettingAdapter settingAdapter;
    /**
     * The sleep-report, notification and clock rows are kept across list rebuilds. Each builder
     * creates them only when null, so values later written by the presenter callbacks (on/off
     * text, setting objects) survive a rebuild after a sub-activity returns.
     */
    private DeviceSettings sleepReportItem;
    private DeviceSettings notificationItem;
    private DeviceSettings clockItem;
    /**
     * Read once from the KEY_DEVICE_TYPE extra in onCreate. Every model-specific branch in the
     * class compares against it.
     */
    private DeviceModel deviceType;
    /**
     * The firmware row reuses DeviceSettings fields. Nickname holds the shown version text,
     * timezone holds the desired version while an update is pending, notificationsEnabled drives
     * the new-version badge, and sleepReportEnabled decides whether the firmware container reacts
     * to clicks.
     */
    private DeviceSettings firmwareInfo;
    /**
     * Taken from the KEY_DEVICE_ID extra; 0 when the extra is missing. It is part of every
     * per-device preference key, for example PREF_KNOCKING_12 for device 12.
     */
    private int deviceId;
    /**
     * Seventh row of the rev2 list, cached like the other reusable rows. handleRev2SettingClick
     * opens sound settings for it at position 6.
     */
    private DeviceSettings extraItem;

    @BindView(R.id.dialog_location_setting_container_location)
    View locationContainer;

    @BindView(R.id.dialog_location_setting_location_device_name)
    AwairTextView locationDeviceName;

    @BindView(R.id.dialog_location_setting_location_homeroom_name)
    AwairTextView locationHomeRoomName;

    private LocationDialogFragment locationDialog;

    /**
     * Pending one-minute OTA poll. Each new OTA message cancels it first, so at most one poll
     * waits at a time.
     */
    private Subscription otaSubscription;

    /**
     * Set once an OTA result of success or no_upgrade_204 arrives. After that, later error results
     * no longer restore the old version text, and empty results no longer start polling.
     */
    private boolean otaFinished;

    /**
     * Latest firmware data from onFirmwareVersionChanged. applyFirmwareInfo uses it to restore the
     * row after a failed OTA, and it is forwarded to FirmwareUpdateActivity and TutorialActivity.
     */
    String firmwareVersion;
    boolean firmwareUpdateFlag;
    String desiredFirmwareVersion;

    /**
     * Mirrors PREF_UNIT_OF_DEGREE, where true means Celsius.
     */
    boolean useCelsius;

    private final int optionOne = 1;
    private final int optionTwo = 2;
    private final int optionThree = 3;
    private final int optionFour = 4;

    /**
     * Set from the argument of each load*Settings call. When true, click handlers that would
     * change the device show showDisconnectedDialog instead.
     */
    boolean disconnected = false;

    public DeviceSettingActivity() {
    }

    /**
     * Views are bound before any listener is attached. The presenter is injected before any
     * presenter call, and every load below depends on that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting);
        ButterKnife.bind(this);
        BusProvider.getBus().register(this);
        // The component gets this activity, its lifecycle provider and the activity again as
        // DeviceSettingView, and inject fills the presenter field.
        DeviceSettingComponent.Builder builder = AwairApplication.getApplicationComponent().getDeviceSettingBuilder();
        builder.activity(this);
        builder.lifecycleProvider(lifecycle());
        builder.view((DeviceSettingView) this);
        DeviceSettingComponent appComponent = builder.build();

        appComponent.inject(this);

        deviceId = getIntent().getIntExtra("KEY_DEVICE_ID", 0);
        deviceType = (DeviceModel) this.getIntent().getSerializableExtra("KEY_DEVICE_TYPE");

        // Created before the listeners and loads because the firmware click listener and
        // isFirmwareUpdating read it. Its version text stays null until applyFirmwareInfo sets it.
        firmwareInfo = new DeviceSettings(getString(R.string.device_version_firmware_version), null, null, null);

        closeBtn.setOnClickListener(view -> {
            close();
        });

        this.backBtn.setOnClickListener(v -> {
            DeviceSettingActivity.this.close();
        });

        trackEvent("start Settings", (JSONObject) null);

        // Opens device preferences with request code 4, passing the same id and type extras this
        // screen received.
        this.preferenceContainer.setOnClickListener(view -> {
            Intent intent = new Intent(this, DevicePreferenceActivity.class);
            intent.putExtra("KEY_DEVICE_ID", deviceId);
            intent.putExtra("KEY_DEVICE_TYPE", deviceType);
            startActivityForResult(intent, 4);
        });

        // Replaces this screen with the tutorial. There is no transition animation, and finish
        // removes this activity from the back stack. The firmware version is added only when it is
        // already known.
        this.playTutorial.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), TutorialActivity.class);
            intent.putExtra("KEY_DEVICE_ID", deviceId);
            intent.putExtra("KEY_DEVICE_TYPE", deviceType);
            intent.putExtra("KEY_FROM_PREFACTIVITY", true);
            if (!StringUtil.isNullOrEmpty(firmwareVersion)) {
                intent.putExtra("KEY_FW_VERSION", firmwareVersion);
            }
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        });

        deleteButton.setOnClickListener((view) -> {
            showRemoveDeviceDialog();
        });

        // The device name opens the rename dialog, which reads KEY_DEVICE_ID and KEY_DEVICE_TYPE
        // from its arguments.
        locationDeviceName.setOnClickListener(view -> {
            DeviceSettingNameDialogFragment nameDialog = new DeviceSettingNameDialogFragment();
            nameDialog.setArguments(getIntent().getExtras());
            nameDialog.show(getSupportFragmentManager(), "DeviceSettingNameDialogFragment");
        });

        // Opens a model-specific reset help page in a viewer. GLOW and GLOW_C share one page,
        // AWAIR picks a Korean or default page by locale, and any model not listed falls through
        // to the Omni page.
        resetThisDeviceButton.setOnClickListener(view -> {
            if (DeviceModel.AWAIR_GLOW == deviceType) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.vendor.example/hc/en-us/articles/235750527-Resetting-the-device")));
            } else if (DeviceModel.AWAIR_GLOW_C == deviceType) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.vendor.example/hc/en-us/articles/235750527-Resetting-the-device")));
            } else if (DeviceModel.AWAIR == deviceType) {

                if (LocaleUtil.isKorean()) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("co.cysavan.awair://links.vendor.example/support/monitor/kr/resetting/resetting-monitor")));
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("co.cysavan.awair://links.vendor.example/support/monitor/us/resetting/resetting-monitor")));
                }
            } else if(DeviceModel.AWAIR_MINT == deviceType) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MintSupportLinks.RESETTING_MINT.getUrl())));

            }else if(DeviceModel.AWAIR_R2 == deviceType) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SecondEditionSupportLinks.RESETTING_AWAIR_R2.getUrl())));

            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(OmniSupportLinks.RESETTING_OMNI.getUrl())));

            }
        });

        // The firmware row is clickable only for models other than GLOW and AWAIR. Even then it
        // acts only while sleepReportEnabled is true, which applyFirmwareInfo and
        // onFirmwareUpdateStarted set for those models. The extras carry the cached versions and
        // whether an update is in progress.
        if (!DeviceModel.AWAIR_GLOW.equals(deviceType) && !DeviceModel.AWAIR.equals(deviceType)) {
            firmwareContainer.setOnClickListener(view -> {
                if (firmwareInfo.isSleepReportEnabled()) {
                    Intent i = new Intent(this, FirmwareUpdateActivity.class);
                    i.putExtra("KEY_DEVICE_ID", deviceId);
                    i.putExtra("KEY_DEVICE_TYPE", deviceType);
                    i.putExtra("co.cysavan.awair.feature.device.firmware.intent_firmware_version", firmwareVersion);
                    i.putExtra("co.cysavan.awair.feature.device.firmware.intent_firmware_update", firmwareUpdateFlag);
                    i.putExtra("co.cysavan.awair.feature.device.firmware.intent_desired_firmware_version", desiredFirmwareVersion);
                    i.putExtra("co.cysavan.awair.feature.device.firmware.intent_from_on_boarding", false);
                    i.putExtra("co.cysavan.awair.feature.device.firmware.intent_is_updating", isFirmwareUpdating());
                    startActivityForResult(i, 4);
                }
            });
        }

        // The first request depends on the model. AWAIR reads its firmware version, GLOW and
        // GLOW_C load safety settings with their product variant, and OMNI, MINT and R2 check for
        // a firmware upgrade. Any other model skips this step and goes straight to the shared
        // loads below.
        if(DeviceModel.AWAIR == deviceType) {
            presenter.loadFirmwareVersion(deviceType, Integer.valueOf(deviceId));
        } else if (DeviceModel.AWAIR_GLOW == deviceType) {
            presenter.loadSafetyFeatureSettings(ProductVariant.AWAIR_GLOW, deviceType, Integer.valueOf(deviceId));
        } else if (DeviceModel.AWAIR_GLOW_C == deviceType) {
            presenter.loadSafetyFeatureSettings(ProductVariant.AWAIR_GLOW_C, deviceType, Integer.valueOf(deviceId));
        } else if(DeviceModel.AWAIR_OMNI == deviceType || DeviceModel.AWAIR_MINT == deviceType  || DeviceModel.AWAIR_R2 == deviceType ) {
            presenter.checkFirmwareUpgrade(deviceType, Integer.valueOf(deviceId));
        }

        // These four loads run for every model, whatever branch ran above.
        presenter.loadTimeZone(deviceType, deviceId);

        presenter.loadKnockingSettings(deviceType, deviceId);

        presenter.loadDevice();

        presenter.loadSpaces(Integer.valueOf(deviceId));
    }

    /**
     * Unregistering matches the register in onCreate, so bus events stop reaching this activity
     * once it is destroyed. The OTA poll is bound separately to the DESTROY event.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Builds seven rows in the order of the device_mqtt_awair array. Array entries past index 6
     * add no row. Rows 1 to 3 read per-device preferences and write a default back when the value
     * is empty, so later reads see the same value. For example, an empty PREF_DISPLAY_MODE_12
     * stores the SCORE key and the row shows the score label.
     */
    @Override
    public void loadAwairSettings(boolean disconnected) {
        List<DeviceSettings> deviceSettingList = new ArrayList<>();
        AppPreferences prefs = AppPreferences.getInstance(this);

        String[] settingsArray = getResources().getStringArray(R.array.device_mqtt_awair);

        for (int i = 0; i < settingsArray.length; i++) {

            if (i == 0) {
                // The first row carries a help link, which the position-0 click opens.
                deviceSettingList.add(new DeviceSettings(null, settingsArray[i], HelpLinks.ADJUSTING_WIFI.getUrl(), null));

            } else if (i == 1) {
                // The same Locale.getDefault format is used for every read and write of this key,
                // so the key text stays the same between calls.
                String displayMode = prefs.getString(String.format(Locale.getDefault(), "PREF_DISPLAY_MODE_%d",  deviceId));
                if (displayMode.equals("")) {
                    displayMode = SettingsEnums.DisplayMode2.SCORE.getKey();
                    prefs.putString(String.format(Locale.getDefault(), "PREF_DISPLAY_MODE_%d", deviceId), displayMode);
                }

                deviceSettingList.add(new DeviceSettings(settingsArray[i], displayModeText(displayMode), "", null));

            } else if (i == 2) {
                String brightness = prefs.getString(String.format(Locale.getDefault(), "PREF_BRIGHTNESS_%d", deviceId));
                if (brightness.equals("")) {
                    brightness = SettingsEnums.BrightnessMode.ALWAYS_ON.getKey();
                    prefs.putString(String.format(Locale.getDefault(), "PREF_BRIGHTNESS_%d", deviceId), brightness);
                }
                deviceSettingList.add(new DeviceSettings(settingsArray[i], brightnessText(brightness), "", null));

            } else if (i == 3) {
                String knocking = prefs.getString(String.format(Locale.getDefault(), "PREF_KNOCKING_%d", deviceId));
                if (knocking.equals("")) {
                    knocking = SettingsEnums.KnockingMode.ON.getKey();
                    prefs.putString(String.format(Locale.getDefault(), "PREF_KNOCKING_%d", deviceId), knocking);
                }
                deviceSettingList.add(new DeviceSettings(settingsArray[i], knockingText(knocking), "", null));
            } else if (i == 4) {
                // Time-zone row with no stored value. The position-4 click opens the time-zone
                // dialog.
                deviceSettingList.add(new DeviceSettings(null, settingsArray[i], "", null));
            } else if (i == 5) {
                // Created only on the first build. A later rebuild reuses the object whose text
                // onNotificationSettingChanged may already have set.
                if (notificationItem == null) {
                    notificationItem = new DeviceSettings(settingsArray[i], "", "", null);
                }
                deviceSettingList.add(notificationItem);
            } else if (i == 6) {
                if (sleepReportItem == null) {
                    sleepReportItem = new DeviceSettings(settingsArray[i], "", "", null);
                }
                deviceSettingList.add(sleepReportItem);
            }
        }
        // Stored before the adapter is attached, so clicks on the new rows already see the current
        // connection state.
        this.disconnected = disconnected;
        // Each call creates a fresh adapter and layout manager, replacing any list shown before.
        settingAdapter = new DeviceSettingAdapter(this, deviceSettingList);
        settingList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        settingList.setAdapter(settingAdapter);
    }

    /**
     * Builds six rows from device_mqtt_glow: help link, brightness, motion-powered light,
     * automatic shutoff, notification and sleep report. The two boolean rows show the common
     * on/off strings.
     */
    @Override
    public void loadGlowSettings(boolean disconnected) {
        List<DeviceSettings> deviceSettingList = new ArrayList<>();
        AppPreferences prefs = AppPreferences.getInstance(this);
        String[] settingsArray = getResources().getStringArray(R.array.device_mqtt_glow);

        for (int i = 0; i < settingsArray.length; i++) {

            if (i == 0) {
                deviceSettingList.add(new DeviceSettings(null, settingsArray[i], "co.cysavan.awair://support.vendor.example/hc/en-us/articles/235796467", null));

            } else if (i == 1) {

                // The key includes both the model value and the device id. A missing value
                // defaults to 100, so the row shows "100%".
                int brightness = prefs.getInt(String.format(Locale.getDefault(), "PREF_GLOW_BRIGHTNESS_%s_%d",
                        deviceType.getValue(), deviceId), 100);
                deviceSettingList.add(new DeviceSettings(settingsArray[i], "" + brightness + "%", "", null));
            } else if (i == 2) {

                boolean isMotionPowerOn = prefs.getBoolean(String.format(Locale.getDefault(), "PREF_GLOW_MOTION_POWERED_LIGHT_%d", deviceId));

                String motionPowerText = isMotionPowerOn ? getResources().getString(R.string.common_on) : getResources().getString(R.string.common_off);

                deviceSettingList.add(new DeviceSettings(settingsArray[i], motionPowerText, "", null));

            } else if (i == 3) {

                boolean isAutoShutOn = prefs.getBoolean(String.format(Locale.getDefault(), "PREF_GLOW_AUTOMATIC_SHUTOFF_%d", deviceId));

                String autoShutText = isAutoShutOn ? getResources().getString(R.string.common_on) : getResources().getString(R.string.common_off);

                deviceSettingList.add(new DeviceSettings(settingsArray[i], autoShutText, "", null));

            } else if (i == 4) {
                if (notificationItem == null) {
                    notificationItem = new DeviceSettings(settingsArray[i], "", "", null);
                }
                deviceSettingList.add(notificationItem);
            } else if (i == 5) {
                if (sleepReportItem == null) {
                    sleepReportItem = new DeviceSettings(settingsArray[i], "", "", null);
                }
                deviceSettingList.add(sleepReportItem);
            }
        }
        this.disconnected = disconnected;
        settingAdapter = new DeviceSettingAdapter(this, deviceSettingList);
        settingList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        settingList.setAdapter(settingAdapter);
    }

    /**
     * Builds four rows from device_mqtt_glowc: help link, light settings, notification and the
     * time-zone row. No sleep-report row is added.
     */
    @Override
    public void loadGlowCSettings(boolean disconnected) {
        List<DeviceSettings> deviceSettingList = new ArrayList<>();
        AppPreferences prefs = AppPreferences.getInstance(this);
        String[] settingsArray = getResources().getStringArray(R.array.device_mqtt_glowc);

        for (int i = 0; i < settingsArray.length; i++) {

            if (i == 0) {
                deviceSettingList.add(new DeviceSettings(null, settingsArray[i], "co.cysavan.awair://support.vendor.example/hc/en-us/articles/235796467", null));

            } else if (i == 1) {

                deviceSettingList.add(new DeviceSettings(null, settingsArray[i], "", null));

            } else if (i == 2) {
                if (notificationItem == null) {
                    notificationItem = new DeviceSettings(settingsArray[i], "", "", null);
                }
                deviceSettingList.add(notificationItem);
            } else if (i == 3) {
                deviceSettingList.add(new DeviceSettings(null, settingsArray[i], "", null));
            }
        }
        this.disconnected = disconnected;
        settingAdapter = new DeviceSettingAdapter(this, deviceSettingList);
        settingList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        settingList.setAdapter(settingAdapter);
    }

    /**
     * load settings
     */
    @Override
    public void loadOmniSettings(boolean disconnected) {
        // The array is chosen by model. Any model other than OMNI or MINT gets an empty array and
        // therefore an empty list. Rows are wifi help, brightness, display mode, notification,
        // clock and sleep report, matching handleOmniSettingClick.
        List<DeviceSettings> deviceSettingList = new ArrayList<>();

        String[] settingsArray = {};
        if (DeviceModel.AWAIR_OMNI == deviceType) {
            settingsArray = getResources().getStringArray(R.array.device_mqtt_omni);
        } else if (DeviceModel.AWAIR_MINT == deviceType) {
            settingsArray = getResources().getStringArray(R.array.device_mqtt_mint);
        }

        for (int i = 0; i < settingsArray.length; i++) {

            if (i == 0) {
                if (DeviceModel.AWAIR_MINT == deviceType) {
                    deviceSettingList.add(new DeviceSettings(null, settingsArray[i], MintSupportLinks.ADJUSTING_WIFI.getUrl(), null));

                } else {
                    deviceSettingList.add(new DeviceSettings(null, settingsArray[i], OmniSupportLinks.ADJUSTING_WIFI.getUrl(), null));

                }

            } else if (i == 1) {

                // In MANUAL mode the stored percentage is shown, for example 40 becomes "40%". Any
                // other AutoSetting shows its own label resource.
                AutoSetting autoSetting = presenter.getSettings(deviceType, deviceId);
                Integer manual = presenter.getBrightness(deviceType, deviceId);
                String brightnessValue = (AutoSetting.MANUAL == autoSetting) ?
                        manual + "%" : getResources().getString(autoSetting.getLabelResId());

                deviceSettingList.add(new DeviceSettings(settingsArray[i], brightnessValue, "", null));

            } else if (i == 2) {
                String displayValue = "";

                // When the night light is disabled the row shows the manual label and the stored
                // display mode is not read.
                if (!presenter.getNightLightEnabled(deviceType, deviceId)) {
                    displayValue = getResources().getString(R.string.omni_display_mode_manual);
                } else {
                    DisplayMode2 item = presenter.getDisplayMode(deviceType, deviceId);
                    displayValue = getResources().getString(item.getTitleRes());
                }

                deviceSettingList.add(new DeviceSettings(settingsArray[i], displayValue, "", null));
            } else if (i == 3) {
                if (notificationItem == null) {
                    notificationItem = new DeviceSettings(settingsArray[i], "", "", null);
                }
                deviceSettingList.add(notificationItem);
            } else if (i == 4) {
                // The clock mode is requested only when the row is first created. Rebuilds after
                // sub-activity results reuse the cached row and do not request it again.
                if (clockItem == null) {
                    clockItem = new DeviceSettings(settingsArray[i], "", "", null);

                    // load clock setting
                    presenter.loadClockMode(deviceType, deviceId);
                }
                deviceSettingList.add(clockItem);
            } else if (i == 5) {
                if (sleepReportItem == null) {
                    sleepReportItem = new DeviceSettings(settingsArray[i], "", "", null);
                }
                deviceSettingList.add(sleepReportItem);
            }
        }
        this.disconnected = disconnected;
        settingAdapter = new DeviceSettingAdapter(this, deviceSettingList);
        settingList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        settingList.setAdapter(settingAdapter);
    }

    /**
     * load Settings
     */
    @Override
    public void loadRev2Settings(boolean disconnected) {
        // Same row kinds as the Omni list but in a different order: display mode at 1 and
        // brightness at 2, plus a seventh row for sound. handleRev2SettingClick follows this
        // order.
        List<DeviceSettings> deviceSettingList = new ArrayList<>();

        String[] settingsArray = getResources().getStringArray(R.array.device_mqtt_rev2);

        for (int i = 0; i < settingsArray.length; i++) {

            if (i == 0) {

                deviceSettingList.add(new DeviceSettings(null, settingsArray[i], SecondEditionSupportLinks.ADJUSTING_WIFI.getUrl(), null));

            } else if (i == 1) {
                String displayValue = "";

                if (!presenter.getNightLightEnabled(deviceType, deviceId)) {
                    displayValue = getResources().getString(R.string.omni_display_mode_manual);
                } else {
                    DisplayMode2 item = presenter.getDisplayMode(deviceType, deviceId);
                    displayValue = getResources().getString(item.getTitleRes());
                }

                deviceSettingList.add(new DeviceSettings(settingsArray[i], displayValue, "", null));

            } else if (i == 2) {

                AutoSetting autoSetting = presenter.getSettings(deviceType, deviceId);
                Integer manual = presenter.getBrightness(deviceType, deviceId);
                String brightnessValue = (AutoSetting.MANUAL == autoSetting) ?
                        manual + "%" : getResources().getString(autoSetting.getLabelResId());

                deviceSettingList.add(new DeviceSettings(settingsArray[i], brightnessValue, "", null));

            } else if (i == 3) {
                if (notificationItem == null) {
                    notificationItem = new DeviceSettings(settingsArray[i], "", "", null);
                }
                deviceSettingList.add(notificationItem);
            } else if (i == 4) {
                if (clockItem == null) {
                    clockItem = new DeviceSettings(settingsArray[i], "", "", null);

                    // load clock setting
                    presenter.loadClockMode(deviceType, deviceId);
                }
                deviceSettingList.add(clockItem);
            } else if (i == 5) {
                if (sleepReportItem == null) {
                    sleepReportItem = new DeviceSettings(settingsArray[i], "", "", null);
                }
                deviceSettingList.add(sleepReportItem);
            } else if (i == 6) {
                if (extraItem == null) {
                    // Like the first row, the title goes in the second constructor argument and
                    // the first stays null.
                    extraItem = new DeviceSettings(null, settingsArray[i], "", null);
                }
                deviceSettingList.add(extraItem);
            }
        }
        this.disconnected = disconnected;
        settingAdapter = new DeviceSettingAdapter(this, deviceSettingList);
        settingList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        settingList.setAdapter(settingAdapter);
    }

    @Override
    public void showProgress() {
        // loadingDialog comes from BaseActivity.
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    /**
     * Redraws the rows built by the last load*Settings call.
     */
    @Override
    public void refreshSettings() {
        // Only redraws existing rows. It cannot build them, so nothing happens before a
        // load*Settings call.
        if (settingAdapter != null) {
            settingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The close button, back arrow and system back all end here.
     */
    private void close() {
        finish();
    }

    /**
     * setup temperature unit buttons from the saved unit preference.
     */
    @Override
    public void setupTemperatureUnit() {
        // The buttons are set before the change listener is attached below, so restoring the saved
        // state posts no bus event.
        useCelsius = AppPreferences.getInstance(this).getBoolean("PREF_UNIT_OF_DEGREE");
        if(useCelsius) {
            tempCButton.setChecked(true);
            tempFButton.setChecked(false);
        } else {
            tempFButton.setChecked(true);
            tempCButton.setChecked(false);
        }

        // Each container makes the whole row a tap target by checking its own button and
        // unchecking the other.
        tempCContainer.setOnClickListener(view -> {
            tempCButton.setChecked(true);
            tempFButton.setChecked(false);
        });

        tempFContainer.setOnClickListener(view -> {
            tempFButton.setChecked(true);
            tempCButton.setChecked(false);

        });

        // Only the Fahrenheit button has a listener. Checking Celsius unchecks Fahrenheit, which
        // fires here with false, so both choices persist the unit and post change_degree_of_unit
        // from this one place.
        tempFButton.setOnCheckedChangeListener((button, isChecked) -> {
            if(isChecked) {
                useCelsius = false;
                AppPreferences.getInstance(this).putBoolean("PREF_UNIT_OF_DEGREE", false);
                BusProvider.getBus().post("change_degree_of_unit", false);
            } else {
                useCelsius = true;
                AppPreferences.getInstance(this).putBoolean("PREF_UNIT_OF_DEGREE", true);
                BusProvider.getBus().post("change_degree_of_unit", true);
            }
        });
    }

    /**
     * Receives the unit posted by setupTemperatureUnit. The presenter always gets the user unit.
     * AWAIR also swaps a temperature display mode to its C or F variant, and OMNI, MINT and R2 get
     * setTempUnit. GLOW and GLOW_C only get the user unit.
     */
    @Subscribe(tags = {@Tag("change_degree_of_unit")}, thread = EventThread.MAIN_THREAD)
    public void changeDegreeOfUnit(Boolean useCelsius) {
        presenter.setUserTempUnit(useCelsius ? TemperatureUnit.CELSIUS: TemperatureUnit.FAHRENHEIT);

        if (DeviceModel.AWAIR == deviceType && isTempDisplayMode()) {
            SettingsEnums.DisplayMode2 mode =
                    useCelsius ? SettingsEnums.DisplayMode2.TEMP_HUMID_C: SettingsEnums.DisplayMode2.TEMP_HUMID_F;

            presenter.setDisplayMode(deviceType, deviceId, DeviceFeature.DISPLAY, mode.getKey());
        } else if (DeviceModel.AWAIR_OMNI == deviceType || DeviceModel.AWAIR_MINT == deviceType  || DeviceModel.AWAIR_R2 == deviceType) {
            presenter.setTempUnit(deviceType, deviceId);
        }
    }

    /**
     * The category is the reporting dialog's simple class name. values[0] is either an action such
     * as FINISH or the title of the row that opened the dialog, and the later values carry the
     * payload. FINISH from either settings dialog reloads the device.
     */
    @Override
    public void onEvent(String category, String... values) {
        if(category.equals(DeviceSettingBrightnessDialog.class.getSimpleName())) {
            if(values[0].equals("FINISH")) {
                presenter.loadDevice();
            } else if(values[0].equals("BRIGHTNESS_CHANGED")) {
                // The value arrives as text. "75" becomes 75 and is sent to the presenter. A
                // non-numeric value is caught, so nothing is sent or logged.
                try {
                    int brightness = Integer.parseInt(values[1]);
                    presenter.setNightLightBrightness(deviceType, deviceId, DeviceFeature.DISPLAY, brightness);
                    AnalyticsEvents.logGlowLedBrightnessChange(deviceType, deviceId, brightness);
                } catch (NumberFormatException e) {

                }

            }

        } else if(category.equals(SettingListDialogFragment.class.getSimpleName())) {
            if(values[0].equals("FINISH")) {
                presenter.loadDevice();
            } else if (DeviceModel.AWAIR == deviceType) {
                // Works because SettingListDialogFragment was opened with the row title read
                // through getSerialNumber, and that title was set from this same array entry.
                // values[1] is the selected option, which SettingsEnums maps to the key sent to
                // the device.
                if(values[0].equals(getResources().getStringArray(R.array.device_mqtt_awair)[1])) {
                    String displayMode = SettingsEnums.findDisplayMode(values[1]).getKey();
                    presenter.setDisplayMode(deviceType, deviceId, DeviceFeature.DISPLAY, displayMode);
                    AnalyticsEvents.logChangeDisplayMode(deviceType, deviceId, displayMode);
                    trackEvent("Set Awair Face", (JSONObject) null);
                } else if(values[0].equals(getResources().getStringArray(R.array.device_mqtt_awair)[2])) {
                    String brightnessMode = SettingsEnums.findBrightnessMode(values[1]).getKey();
                    presenter.setLedMode(deviceType, deviceId, DeviceFeature.LED, brightnessMode);
                    AnalyticsEvents.logChangeBrightnessMode(deviceType, deviceId, brightnessMode);
                    trackEvent("Set LED Brightness", (JSONObject) null);
                } else if(values[0].equals(getResources().getStringArray(R.array.device_mqtt_awair)[3])) {
                    String knockingMode = SettingsEnums.findKnockingMode(values[1]).getKey();
                    presenter.setKnockingMode(deviceType, deviceId, DeviceFeature.KNOCKING, knockingMode);
                    AnalyticsEvents.logChangeKnockingMode(deviceType, deviceId, knockingMode);
                    trackEvent("Set Knocking", (JSONObject) null);
                }
            } else if (DeviceModel.AWAIR_GLOW == deviceType) {
                if(values[0].equals(getResources().getStringArray(R.array.device_mqtt_glow)[2])) {
                    // Boolean.parseBoolean gives true only for "true", ignoring case. Any other
                    // text turns the feature off.
                    boolean isOn = Boolean.parseBoolean(values[1]);
                    presenter.setLightBeaconEnabled(deviceType, deviceId, DeviceFeature.LIGHT_BEACON, isOn);
                    AnalyticsEvents.logGlowMotionPowerLight(deviceType, deviceId, isOn);
                } else if(values[0].equals(getResources().getStringArray(R.array.device_mqtt_glow)[3])) {
                    boolean isOn = Boolean.parseBoolean(values[1]);
                    presenter.setSafetyFeature(deviceType, deviceId, DeviceFeature.SAFETY_FEATURE, isOn);
                    AnalyticsEvents.logGlowAutomaticShutoff(deviceType, deviceId, isOn);
                }
            } else if (DeviceModel.AWAIR_GLOW_C == deviceType) {
                if(values[0].equals(getResources().getStringArray(R.array.device_mqtt_glowc)[2])) {
                    boolean isOn = Boolean.parseBoolean(values[1]);
                    presenter.setSafetyFeature(deviceType, deviceId, DeviceFeature.SAFETY_FEATURE, isOn);
                    AnalyticsEvents.logGlowAutomaticShutoff(deviceType, deviceId, isOn);
                }
            }
        } else if(LocationDialogFragment.class.getSimpleName().equals(category)) {
            // The save payload is nickname, latitude and longitude, parsed from text before being
            // passed to the presenter. The location-service request opens the system location
            // settings with request code 6, and onActivityResult refreshes the dialog when it
            // returns.
            if(values[0].equals("SAVE_LOCATION")) {
                String nickname = values[1];
                Double latitude = Double.valueOf(values[2]);
                Double longitude = Double.valueOf(values[3]);
                presenter.updateDeviceLocation(deviceType, Integer.valueOf(deviceId), nickname, latitude, longitude);
            } else if(values[0].equals("REQUEST_LOCATION_SERVICE")) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                startActivityForResult(intent, 6);
            }
        }
    }

    @Override
    public void refreshLocationDialog() {
        // Only acts while a location dialog is held. It logs the event and closes that dialog.
        if(locationDialog != null) {
            trackEvent("Set Location", (JSONObject) null);
            locationDialog.dismissDialog();
        }
    }

    /**
     * Messages without an OTA response are ignored. In every other case the pending poll is
     * cancelled first. A "downloading" progress marks the row as updating. A result either
     * restores the version text (error before finish) or completes the update. No result starts a
     * new one-minute poll unless the update already finished.
     */
    @Subscribe(tags = {@Tag("mqtt_subscribe_ota_upgrade")}, thread = EventThread.MAIN_THREAD)
    public void subscribeOtaUpgrade(MqttMessage message) {

        if (message.getOtaUpgradeResponse() != null) {

            OtaUpgradeResponse curResponse = message.getOtaUpgradeResponse();
            String httpResult = curResponse.getOtaHttpResult();
            String httpProgress = curResponse.getOtaHttpProgress();

            if (otaSubscription != null) {
                otaSubscription.unsubscribe();
                otaSubscription = null;
            }

            if (!StringUtil.isNullOrEmpty(httpProgress) && "downloading".equals(httpProgress)) {
                onFirmwareUpdateStarted();
            }

            if (!StringUtil.isNullOrEmpty(httpResult)) {
                // An error result other than no_upgrade_204 that arrives before finish restores
                // the cached version text, replacing the updating label. success, no_upgrade_204
                // or any result after finish goes to completion, and a second completion does
                // nothing because onFirmwareUpdateCompleted clears the pending version.
                if (!"success".equals(httpResult) && !otaFinished && !"no_upgrade_204".equals(httpResult)) {
                    applyFirmwareInfo(firmwareVersion, firmwareUpdateFlag, desiredFirmwareVersion);
                } else {
                    onFirmwareUpdateCompleted();
                    otaFinished = true;
                }
            } else {
                if (!otaFinished) {
                    startOtaPolling();
                }
            }
        }
    }

    /**
     * Emits a single item after one minute, delivered on the main thread. bindUntilEvent ends the
     * chain when the activity reaches DESTROY, so it does not deliver after the activity is
     * destroyed.
     */
    private void startOtaPolling() {
        otaSubscription = Observable.just(true)
                .delay(1L, TimeUnit.MINUTES)
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ToggleSubscriber(this));
    }

    /**
     * Maps a stored brightness key to its label. "dim" and "sleep" have their own labels, and
     * anything else, including the ALWAYS_ON default written by loadAwairSettings, shows
     * always-on.
     */
    private String brightnessText(String event) {
        String text = "";

        switch (event) {
            case "dim":
                text = getString(R.string.brightness_dim);
                break;
            case "sleep":
                text = getString(R.string.brightness_sleep);
                break;
            default:
                text = getString(R.string.brightness_always_on);
                break;
        }
        return text;
    }

    /**
     * Accepts both mode keys and display labels, including localized labels, so a preference
     * holding either form maps to row text. Any unmatched value, including the SCORE key, shows
     * the score label.
     */
    private String displayModeText(String event) {
        String text = "";

        switch (event) {
            case "clock":
            case "Clock Mode":
            case "시계 모드":
                text = getResources().getString(R.string.clock_mode);
                break;
            case "default":
            case "Dot Light":
            case "도트 모드":
                text = getString(R.string.dot_light);
                break;
            case "temp_humid_c":
            case "temp_humid_f":
                text = getString(R.string.display_temp_humid);
                break;
            default:
                text = getString(R.string.awair_score);
                break;
        }
        return text;
    }

    /**
     * Like displayModeText, it matches keys and capitalized or localized labels. Every unmatched
     * value, including the ON default, shows the knocking-on label.
     */
    private String knockingText(String event) {
        String text = "";

        switch (event) {
            case "off":
            case "Off":
            case "끔":
                text = getString(R.string.knocking_off);
                break;
            case "sleep":
            case "Sleep":
            case "숙면":
                text = getString(R.string.knocking_sleep);
                break;
            default:
                text = getString(R.string.knocking_on);
        }
        return text;
    }

    /**
     * @return current display mode
     */
    private String currentDisplayMode() {
        String displayMode;
        AppPreferences prefs = AppPreferences.getInstance(this);

        displayMode = prefs.getString(String.format(Locale.getDefault(), "PREF_DISPLAY_MODE_%d",
                deviceId));
        // When empty it stores and returns the localized SCORE label. That label matches neither
        // temperature key, so isTempDisplayMode is false in that case.
        if (displayMode.equals("")) {
            displayMode = getString(SettingsEnums.DisplayMode2.SCORE.getLabelResId());
            prefs.putString(String.format(Locale.getDefault(), "PREF_DISPLAY_MODE_%d",
                    deviceId), displayMode);
        }
        return displayMode;
    }

    /**
     * firmware nick name is 'updating', if firmware update.
     *
     * @return true: updating, false: no updating
     */
    private boolean isFirmwareUpdating() {
        // Depends on onFirmwareUpdateStarted writing exactly this resource string into the
        // nickname. Any other nickname, or none, counts as not updating.
        return !StringUtil.isNullOrEmpty(firmwareInfo.getNickname()) && firmwareInfo.getNickname().equals(getResources().getString(R.string.firmware_update_updating));
    }

    /**
     * check current display mode is temp display mode.
     *
     * @return true: TEMP_HUMID_C, TEMP_HUMID_F
     */
    private boolean isTempDisplayMode() {
        // True only when the stored value equals the TEMP_HUMID_C or TEMP_HUMID_F key exactly.
        // changeDegreeOfUnit uses it to decide whether to swap the display mode.
        String currentMode = currentDisplayMode();
        return SettingsEnums.DisplayMode2.TEMP_HUMID_C.getKey().equals(currentMode) ||
                SettingsEnums.DisplayMode2.TEMP_HUMID_F.getKey().equals(currentMode);
    }

    /**
     * Called from onLocationSelected and from the room-setting result. The click listener reads
     * disconnected when tapped, so it follows later load*Settings calls without being set again.
     */
    public void showLocation(String name, String homeRoomName) {
        locationDeviceName.setText(name);
        locationHomeRoomName.setText(homeRoomName);
        locationContainer.setOnClickListener(view -> {
            if (disconnected) {
                showDisconnectedDialog();
            } else {
                openRoomDeviceSetting();
            }
        });
    }

    /**
     * Replaces the version text with the updating label, hides the badge and keeps the row
     * clickable. The desired version in timezone is left in place so onFirmwareUpdateCompleted can
     * promote it.
     */
    @Override
    public void onFirmwareUpdateStarted() {
        firmwareInfo.setNickname(getResources().getString(R.string.firmware_update_updating));
        firmwareInfo.setLocation(null);
        firmwareInfo.setEnabled(null);
        firmwareInfo.setNotificationsEnabled(false);
        firmwareInfo.setSleepReportEnabled(true);
        refreshFirmwareInfo();
    }

    @Override
    public void onFirmwareUpdateCompleted() {

        // Acts only while a desired version is pending. With current 1.0 and desired 1.2, it sets
        // firmwareVersion to 1.2, clears the update flag and the desired version, and shows 1.2.
        // Repeated calls then do nothing because timezone is null.
        if (!StringUtil.isNullOrEmpty(firmwareInfo.getTimezone())) {
            firmwareVersion = desiredFirmwareVersion;
            firmwareUpdateFlag = false;
            desiredFirmwareVersion = null;

            firmwareInfo.setNickname(firmwareInfo.getTimezone());
            firmwareInfo.setTimezone(null);
            firmwareInfo.setLocation(null);
            firmwareInfo.setEnabled(null);
            firmwareInfo.setNotificationsEnabled(false);
            firmwareInfo.setSleepReportEnabled(true);
            refreshFirmwareInfo();
        }
    }

    /**
     * The fields are cached before applying, so a later failed OTA message can restore this same
     * state through applyFirmwareInfo.
     */
    @Override
    public void onFirmwareVersionChanged(String firmwareVersion, boolean firmwareUpdateFlag, String desiredFirmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        this.firmwareUpdateFlag = firmwareUpdateFlag;
        this.desiredFirmwareVersion = desiredFirmwareVersion;
        applyFirmwareInfo(firmwareVersion, firmwareUpdateFlag, desiredFirmwareVersion);
    }

    /**
     * GLOW and AWAIR rows show only the version, with no badge, and are not clickable. Other
     * models become clickable, show the badge when firmwareUpdateFlag is true, and keep the
     * desired version in timezone for completion.
     */
    final void applyFirmwareInfo(String firmwareVersion, boolean firmwareUpdateFlag, String desiredFirmwareVersion) {
        firmwareInfo.setNickname(firmwareVersion);

        if (DeviceModel.AWAIR_GLOW == deviceType || DeviceModel.AWAIR == deviceType) {
            firmwareInfo.setNotificationsEnabled(false);
            firmwareInfo.setSleepReportEnabled(false);
        } else {
            firmwareInfo.setSleepReportEnabled(true);
            firmwareInfo.setNotificationsEnabled(firmwareUpdateFlag);
            firmwareInfo.setTimezone(desiredFirmwareVersion);
        }

        if (DeviceModel.AWAIR_GLOW_C == deviceType) {
        }

        if(firmwareInfo != null) {
            refreshFirmwareInfo();
        }


    }

    /**
     * firmware version changed.
     */
    @Override
    public void refreshFirmwareInfo() {

        try {
            // Shows the app's own versionName. A lookup failure is only printed, and the previous
            // text stays.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersionValue.setText(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Shows the version text when the firmware row exists and the spinner otherwise.
        if (firmwareInfo != null) {
            firmwareVersionValue.setText(firmwareInfo.getNickname());
            firmwareVersionValue.setVisibility(View.VISIBLE);
            firmwareProgressBar.setVisibility(View.GONE);
        } else {
            firmwareVersionValue.setVisibility(View.GONE);
            firmwareProgressBar.setVisibility(View.VISIBLE);
        }

        // The new-version badge follows notificationsEnabled, which applyFirmwareInfo sets from
        // the update flag.
        if (firmwareInfo.isNotificationsEnabled()) {
            firmwareVersionNew.setVisibility(View.VISIBLE);
        } else {
            firmwareVersionNew.setVisibility(View.GONE);
        }

        // Gives the app-version row at least the firmware row's height. getMeasuredHeight returns
        // 0 before the first layout pass, so an early call sets no effective minimum.
        appContainer.setMinimumHeight(firmwareContainer.getMeasuredHeight());

    }

    /**
     * start overview activity
     */
    @Override
    public void openOverview() {
        OverviewActivity.start2(this);
    }

    /**
     * Bus events take the same path as the presenter callback, so the cached notification row is
     * updated in one place.
     */
    @Subscribe(tags = {@Tag("change_device_notification_setting")}, thread = EventThread.MAIN_THREAD)
    public void changeDeviceNotificationSetting(ADeviceNotificationSetting deviceNotificationSetting) {
        onNotificationSettingChanged(deviceNotificationSetting);
    }

    /**
     * Same forwarding for sleep-report changes, into onSleepReportSettingChanged.
     */
    @Subscribe(tags = {@Tag("change_device_sleep_report_setting")}, thread = EventThread.MAIN_THREAD)
    public void changeDeviceSleepReportSetting(ASleepReportSetting sleepReportSetting) {
        onSleepReportSettingChanged(sleepReportSetting);
    }

    /**
     * Request code 100. Only result code 200 is handled, which then updates the device name and
     * location text.
     */
    public void openRoomDeviceSetting() {
        Intent intent = new Intent(this, RoomDeviceSettingActivity.class);
        intent.putExtra("KEY_DEVICE_ID", deviceId);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onBackPressed() {
        close();
    }

    /**
     * Request codes match their starters. 1 and 2 come from the brightness and display-mode
     * activities, 100 from room settings, 400 from clock settings and 6 from system location
     * settings.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        switch (requestCode) {
            case 1:
            case 2:
            case 3:
                // Rebuilds the list so brightness and display text are read again from the
                // presenter. The cached notification, clock and sleep rows are reused, and the
                // rows are marked connected whatever the earlier state.
                if(DeviceModel.AWAIR_MINT == deviceType || DeviceModel.AWAIR_OMNI == deviceType) {
                    loadOmniSettings(false);
                } else if(DeviceModel.AWAIR_R2 == deviceType) {
                    loadRev2Settings(false);
                }
                break;
            case 100:
                if (200 == resultCode) {

                    // The room setting screen returns the new device name and home-room text in
                    // these extras. The name is also sent to the presenter.
                    String deviceName = data.getStringExtra("RESPONSE_KEY_DEVICE_NAME");
                    String homeRoomName = data.getStringExtra("RESPONSE_KEY_HOMEROOM_NAME");
                    presenter.setDeviceName(deviceType, Integer.valueOf(deviceId), deviceName);
                    showLocation(deviceName, homeRoomName);
                }

                break;
            case 400:

                // Result 402 means the clock mode changed. The flag is read from the
                // application-wide PREF_CLOCK_MODE, and row 4 is the clock row in both the Omni
                // and rev2 lists.
                if(402 == resultCode) {
                    // refresh clock setting
                    String clockModeText = "";

                    Boolean is12ClockMode = AppPreferences.getInstance(AwairApplication.getAppContext()).getBoolean("PREF_CLOCK_MODE");
                    if(is12ClockMode) {
                        clockModeText = getResources().getString(R.string.twelve_hour);
                    } else {
                        clockModeText = getResources().getString(R.string.twentyfour_hour);
                    }

                    clockItem.getClockSetting().setIs12Clock(is12ClockMode);
                    settingAdapter.getItem(4).setNickname(clockModeText);
                    settingAdapter.notifyDataSetChanged();
                }
                break;
            case 6:
                if (locationDialog != null) {
                    locationDialog.updateView();
                }
                break;

        }
    }

    /**
     * Passes the notification setting text under its fully qualified extra key, together with the
     * device id and type.
     */
    @Override
    public void openNotificationSetting(String notificationSetting) {
        Intent intent = new Intent(this, DeviceSettingNotificationActivity.class);
        intent.putExtra("co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationActivity.KEY_DEVICE_NOTIFICATION_SETTING", notificationSetting);
        intent.putExtra("KEY_DEVICE_ID", deviceId);
        intent.putExtra("KEY_DEVICE_TYPE", deviceType);
        startActivity(intent);
    }

    /**
     * Opened from the seventh rev2 row. No result is expected.
     */
    public void openSoundSetting() {
        Intent intent = new Intent(this, SoundSettingActivity.class);
        intent.putExtra("KEY_DEVICE_ID", deviceId);
        intent.putExtra("KEY_DEVICE_TYPE", deviceType);

        startActivity(intent);
    }

    /**
     * Builds "space, room" text, for example a space named Home and a room named Bedroom give
     * "Home, Bedroom".
     */
    @Override
    public void onLocationSelected(Space space, Room homeRoom, ADevice device) {
        final String homeRoomName = space.getName() + ", " + homeRoom.getName();
        showLocation(device.getName(), homeRoomName);
    }

    @Override
    public void onNotificationSettingChanged(ADeviceNotificationSetting deviceNotificationSetting) {

        // Before any builder has created the notification row the update is dropped. The value is
        // not kept for a later build.
        if(notificationItem == null) {
            return;
        }

        // display notification setting value
        String notificationValue = getResources().getString(deviceNotificationSetting.getAllNotificationEnabled() ? R.string.common_on : R.string.common_off);
        notificationItem.setNickname(notificationValue);
        notificationItem.setNotificationSetting(deviceNotificationSetting);
        if(settingAdapter != null && notificationItem != null) {
            settingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * OMNI and MINT use OmniClockActivity and every other model uses ClockSettingActivity. The
     * 12-hour flag is read from the cached clock row, so that row must already hold an
     * AClockSetting, which onClockModeChanged sets.
     */
    @Override
    public void openClockSetting(DeviceModel deviceType, int deviceId, AClockSetting clockSetting) {
        Intent intent = new Intent(this, DeviceModel.AWAIR_OMNI == deviceType || DeviceModel.AWAIR_MINT == deviceType ? OmniClockActivity.class : ClockSettingActivity.class);
        intent.putExtra("KEY_DEVICE_ID", deviceId);
        intent.putExtra("KEY_DEVICE_TYPE", deviceType);
        intent.putExtra("KEY_CLOCK_MODE", clockItem.getClockSetting().getIs12Clock());
        startActivityForResult(intent, 400);
    }

    /**
     * Updates the cached clock row's text and replaces its AClockSetting. openClockSetting and
     * saveClockSetting later read that setting.
     */
    @Override
    public void onClockModeChanged(Boolean is12ClockMode) {

        String clockModeText = "";
        if(is12ClockMode) {
            clockModeText = getResources().getString(R.string.twelve_hour);
        } else {
            clockModeText = getResources().getString(R.string.twentyfour_hour);
        }

        clockItem.setNickname(clockModeText);
        AClockSetting aClockSetting = new AClockSetting(is12ClockMode);
        clockItem.setClockSetting(aClockSetting);
    }

    @Override
    public void onSleepReportSettingChanged(ASleepReportSetting sleepReportSetting) {

        // Same rule as notifications: without a built sleep-report row the update is dropped.
        if(sleepReportItem == null) {
            return;
        }

        // display sleep report setting value
        String notificationValue = getResources().getString(sleepReportSetting.getEnabled() ?
                R.string.sleep_report_onboard_subscribed : R.string.sleep_report_onboard_not_subscribed);
        sleepReportItem.setNickname(notificationValue);
        sleepReportItem.setSleepReportSetting(sleepReportSetting);
        if(settingAdapter != null && sleepReportItem != null) {
            settingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks the screen as opened from settings through KEY_SLEEP_REPORT_SOURCE.
     */
    @Override
    public void openSleepReportSetting(DeviceModel deviceType, int deviceId, ASleepReportSetting settings) {
        Intent intent = new Intent(this, SleepReportSettingActivity.class);
        intent.putExtra("KEY_DEVICE_ID", deviceId);
        intent.putExtra("KEY_DEVICE_TYPE", deviceType);
        intent.putExtra("KEY_SLEEP_REPORT_SOURCE", "settings");
        startActivity(intent);
    }

    /**
     * Dispatches by model. Every model not matched here, including OMNI and MINT, uses the Omni
     * handler, so the row order must match loadOmniSettings.
     */
    @Override
    public void onItemClick(int position) {

        // awair
        if(DeviceModel.AWAIR == deviceType) {
            handleAwairSettingClickInternal(position);
        } else if( DeviceModel.AWAIR_GLOW == deviceType) { // glow
            handleGlowSettingClick(position);
        } else if( DeviceModel.AWAIR_GLOW_C == deviceType) { // glow c
            handleGlowCSettingClick(position);
        } else if( DeviceModel.AWAIR_R2 == deviceType) { // r2
            handleRev2SettingClick(position);
        } else {
            handleOmniSettingClick(position); // mint, omni
        }
    }

    /**
     * Positions 0, 4, 5 and 6 are handled before the disconnected check, so the help link,
     * notification and sleep-report rows work offline, and position 4 does its own check. Of the
     * other rows, display mode opens its own dialog and the remaining rows open the setting list
     * dialog, whose choice returns through onEvent.
     */
    public void handleAwairSettingClickInternal(int position) {
        if(position == 0) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settingAdapter.getItem(0).getLocation())));
        } else if (position == 4) {
            if (disconnected) {
                showDisconnectedDialog();
            } else {
                showSetTimeZoneDialog();
            }
        } else if (position == 5) {
            // Hands the cached setting object to the presenter. notificationItem is always set
            // here because loadAwairSettings creates it before any click can happen.
            presenter.saveNotificationSetting(notificationItem.getNotificationSetting());
        } else if (position == 6) {
            presenter.saveSleepReportSetting(deviceType, deviceId, sleepReportItem.getSleepReportSetting());
        } else if (disconnected) {
            showDisconnectedDialog();
        } else if (settingAdapter.getItem(position).getSerialNumber().equals(getResources().getStringArray(R.array.device_mqtt_awair)[1])) {
            AwairDisplayModeDialogFragment.newInstance(deviceType, deviceId).show(getSupportFragmentManager(), "AwairDisplayModeDialogFragment");
        } else {
            SettingListDialogFragment settingDialog = SettingListDialogFragment.newDeviceInstance(settingAdapter.getItem(position).getSerialNumber(),
                    settingAdapter.getItem(position).getNickname(), deviceId, deviceType);

            settingDialog.setListener(this);
            settingDialog.show(getSupportFragmentManager(), "setting dialog");
        }
    }

    /**
     * Brightness and display mode open activities with request codes 1 and 2 so onActivityResult
     * rebuilds the list. Notification, clock and sleep-report rows go to the presenter even while
     * disconnected.
     */
    public void handleOmniSettingClick(int position) {
        if(position == 0) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settingAdapter.getItem(0).getLocation())));
        } else if(position == 1) {

            if (disconnected) {
                showDisconnectedDialog();

            } else {
                Intent intent = new Intent(this, OmniBrightnessActivity.class);
                intent.putExtra("KEY_DEVICE_ID", deviceId);
                intent.putExtra("KEY_DEVICE_TYPE", deviceType);
                startActivityForResult(intent, 1);
            }
        } else if (position == 2) {

            if (disconnected) {
                showDisconnectedDialog();
            } else {
                Intent intent = new Intent(this, OmniDisplayModeActivity.class);
                intent.putExtra("KEY_DEVICE_ID", deviceId);
                intent.putExtra("KEY_DEVICE_TYPE", deviceType);
                startActivityForResult(intent, 2);
            }
        } else if (position == 3) {
            presenter.saveNotificationSetting(notificationItem.getNotificationSetting());
        } else if(position == 4) {
            presenter.saveClockSetting(deviceType, deviceId, clockItem.getClockSetting());
        } else if (position == 5) {
            presenter.saveSleepReportSetting(deviceType, deviceId, sleepReportItem.getSleepReportSetting());
        } else {
            if (disconnected) {
                showDisconnectedDialog();

            } else {
                SettingListDialogFragment settingDialog = SettingListDialogFragment.newDeviceInstance(settingAdapter.getItem(position).getSerialNumber(),
                        settingAdapter.getItem(position).getNickname(), deviceId, deviceType);

                settingDialog.setListener(this);
                settingDialog.show(getSupportFragmentManager(), "setting dialog");
            }
        }
    }

    /**
     * Same actions as the Omni handler with brightness and display mode swapped to match the rev2
     * row order. Position 6 opens sound settings.
     */
    public void handleRev2SettingClick(int position) {

        if(position == 0) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settingAdapter.getItem(0).getLocation())));
        } else if(position == 1) {

            if (disconnected) {
                showDisconnectedDialog();
            } else {
                Intent intent = new Intent(this, OmniDisplayModeActivity.class);
                intent.putExtra("KEY_DEVICE_ID", deviceId);
                intent.putExtra("KEY_DEVICE_TYPE", deviceType);
                startActivityForResult(intent, 2);
            }

        } else if (position == 2) {

            if (disconnected) {
                showDisconnectedDialog();
            } else {
                Intent intent = new Intent(this, OmniBrightnessActivity.class);
                intent.putExtra("KEY_DEVICE_ID", deviceId);
                intent.putExtra("KEY_DEVICE_TYPE", deviceType);
                startActivityForResult(intent, 1);
            }
        } else if (position == 3) {
            presenter.saveNotificationSetting(notificationItem.getNotificationSetting());
        } else if(position == 4) {
            presenter.saveClockSetting(deviceType, deviceId, clockItem.getClockSetting());
        } else if (position == 5) {
            presenter.saveSleepReportSetting(deviceType, deviceId, sleepReportItem.getSleepReportSetting());
        } else if(position == 6) {
            openSoundSetting();
        } else {
            if (disconnected) {
                showDisconnectedDialog();

            } else {
                SettingListDialogFragment settingDialog = SettingListDialogFragment.newDeviceInstance(settingAdapter.getItem(position).getSerialNumber(),
                        settingAdapter.getItem(position).getNickname(), deviceId, deviceType);

                settingDialog.setListener(this);
                settingDialog.show(getSupportFragmentManager(), "setting dialog");
            }
        }
    }

    /**
     * The brightness dialog opens without a connection check, and its results return through
     * onEvent. Rows 2 and 3 open the setting list dialog only when connected.
     */
    public void handleGlowSettingClick(int position) {

        if(position == 0) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settingAdapter.getItem(0).getLocation())));
        } else if(position == 1) {
            DeviceSettingBrightnessDialog brightnessDialog = DeviceSettingBrightnessDialog.newInstance(deviceId, deviceType);
            brightnessDialog.show(getSupportFragmentManager(), "DeviceSettingBrightnessDialog");
        } else if (position == 4) {
            presenter.saveNotificationSetting(notificationItem.getNotificationSetting());
        } else if (position == 5) {
            presenter.saveSleepReportSetting(deviceType, deviceId, sleepReportItem.getSleepReportSetting());
        } else {
            if (disconnected) {
                showDisconnectedDialog();
            } else {
                SettingListDialogFragment settingDialog = SettingListDialogFragment.newDeviceInstance(settingAdapter.getItem(position).getSerialNumber(),
                        settingAdapter.getItem(position).getNickname(), deviceId, deviceType);

                settingDialog.setListener(this);
                settingDialog.show(getSupportFragmentManager(), "setting dialog");
            }
        }
    }

    /**
     * Light settings open without a result code, so returning from it does not rebuild the list.
     * Position 3 is the time-zone row.
     */
    public void handleGlowCSettingClick(int position) {

        if(position == 0) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settingAdapter.getItem(0).getLocation())));
        } else if(position == 1) {

            Intent intent = new Intent(this, LightSettingsActivity.class);
            intent.putExtra("KEY_DEVICE_ID", deviceId);
            intent.putExtra("KEY_DEVICE_TYPE", deviceType);
            startActivity(intent);

        } else if (position == 2) {
            presenter.saveNotificationSetting(notificationItem.getNotificationSetting());
        } else if (position == 3) {

            if (disconnected) {
                showDisconnectedDialog();
            } else {
                showSetTimeZoneDialog();
            }
        }
    }

    /**
     * Confirming asks the presenter to set the device time zone, shows a confirmation toast and
     * logs the event. Cancel only dismisses the dialog.
     */
    private void showSetTimeZoneDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.set_time_zone);
        builder.setMessage(getResources().getString(R.string.set_time_zone_body));
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.fix_now, (dialogInterface, i) -> {
            presenter.setTimezone(deviceType, deviceId, DeviceFeature.SET_TIMEZONE);
            showToast(getResources().getString(R.string.fix_now_result), false);

            trackEvent("Set Timezone", (JSONObject) null);
        });

        builder.setNegativeButton(R.string.cancel, null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The message includes the device name from the presenter. Confirming calls
     * presenter.subscribe, and cancel changes nothing.
     */
    private void showRemoveDeviceDialog() {
        String body = getResources().getString(R.string.remove_device_body, presenter.getDeviceName(deviceType, deviceId));
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AwairAlertDialogStyle);
        builder.setTitle(R.string.remove_device);
        builder.setMessage(body);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.space_invitation_invitee_delete, (dialogInterface, i) -> {
            presenter.subscribe();
        });
        builder.setNegativeButton(R.string.cancel, null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The message differs for OMNI and MINT, and every other model shows the generic text. The
     * contact button opens the support link, and OK only closes the dialog.
     */
    private void showDisconnectedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.disconnected_title);
        if(DeviceModel.AWAIR_OMNI == deviceType) {
            builder.setMessage(getString(R.string.disconnected_body_in_device_omni));
        } else if(DeviceModel.AWAIR_MINT == deviceType) {
            builder.setMessage(getString(R.string.disconnected_body_in_device_mint));
        } else {
            builder.setMessage(getString(R.string.disconnected_body_in_device));
        }
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.contact, (dialogInterface, i) ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(HelpLinks.SUPPORT.getUrl()))));
        builder.setNegativeButton(R.string.ok, (dialogInterface, i) -> {

        });
        builder.create().show();
    }
}
