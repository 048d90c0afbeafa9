package co.cysavan.awair.analytics;

import android.net.Uri;
import android.os.Bundle;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.DisplayMode2;
import co.cysavan.awair.api.SensorType;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;
import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.deeplink.DeepLinkUtils;
import co.cysavan.awair.util.StringUtil;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Set;

/**
 * Static helpers that send one Firebase Analytics event or user property each. Every call fetches
 * the FirebaseAnalytics instance from the application context and builds a fresh Bundle, so no
 * state is kept between calls. Event names and bundle keys are what the analytics backend groups
 * by, so renaming one starts a new series rather than continuing the old one. Methods that call
 * model.getValue() need a non-null model, or they throw before anything is logged.
 */
public final class AnalyticsEvents {
    /**
     * Tracks the first open of the app.
     *
     * @param userId userId of current user
     */
    public static void logAppFirstOpen(int userId) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", userId);
        firebaseAnalytics.logEvent("app_first_open", bundle);
    }

    /**
     * Tracks when a user opens the app.
     *
     * @param userId userId of current user
     */
    public static void logAppOpen(int userId) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", userId);
        firebaseAnalytics.logEvent("app_open", bundle);
    }

    /**
     * Tracks when a user opens the app again.
     *
     * @param userId userId of current user
     */
    public static void logAppReOpen(int userId) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", userId);
        firebaseAnalytics.logEvent("app_re_open", bundle);
    }

    /**
     * Tracks when a user clicks an air component on the timeline
     *
     * @param model      device model
     * @param deviceId   deviceId of current device
     * @param sensorType air component
     * @param pinned     if pinned or not
     */
    public static void logTimelineAirComponentClick(DeviceModel model, int deviceId, SensorType sensorType, boolean pinned) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("air_component", sensorType.getCode());
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        bundle.putBoolean("pinned", pinned);
        firebaseAnalytics.logEvent("click_timeline_air_component", bundle);
    }

    /**
     * Tracks when a user clicks a date component (date, day, week) on the timeline
     *
     * @param model         device model
     * @param deviceId      deviceId of current device
     * @param dateComponent date component
     * @param pinned        if pinned or not
     */
    public static void logTimelineDateComponentClick(DeviceModel model, int deviceId, DateComponent dateComponent, boolean pinned) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        bundle.putString("date_component", dateComponent.name().toLowerCase());
        bundle.putBoolean("pinned", pinned);
        firebaseAnalytics.logEvent("click_timeline_date_component", bundle);
    }

    /**
     * Tracks when a user turns a glow functionality on or off
     *
     * @param model      device model
     * @param deviceId   deviceId of current device
     * @param deviceType glow functionality
     * @param isAdd      if the functionality is turned on or off
     */
    public static void logGlowFunctionalityClick(DeviceModel model, int deviceId, DeviceType deviceType, boolean isAdd) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("functionality", deviceType.getLabel());
        bundle.putBoolean("on", isAdd);
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        firebaseAnalytics.logEvent("click_glow_functionality", bundle);
    }

    /**
     * Tracks when user selects display mode
     *
     * @param model       device model
     * @param deviceId    deviceId of current device
     * @param displayMode display mode on device
     * @param brightness  brightness, logged only for night light mode
     */
    public static void logGlowDisplayModeClick(DeviceModel model, int deviceId, DisplayMode2 displayMode, Integer brightness) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("display_mode", displayMode.getValue());
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        // Brightness is logged only when both conditions hold. A brightness passed with any other
        // mode is dropped, and NIGHT_LIGHT with a null brightness is logged without the key.
        if (null != brightness && displayMode == DisplayMode2.NIGHT_LIGHT) {
            bundle.putInt("brightness", brightness);
        }
        firebaseAnalytics.logEvent("click_glow_display_mode", bundle);
    }

    /**
     * Tracks when the user enables / disables the glow light
     *
     * @param model    device model
     * @param deviceId deviceId of current device
     * @param isOn     if switch is on or off
     */
    public static void logGlowSwitchClick(DeviceModel model, int deviceId, boolean isOn) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putBoolean("on", isOn);
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        firebaseAnalytics.logEvent("click_glow_switch", bundle);
    }

    /**
     * Tracks when user changes a preference
     *
     * @param model      device model
     * @param deviceId   deviceId of current device
     * @param preference changed preference
     */
    public static void logPreferenceChange(DeviceModel model, int deviceId, String preference) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        bundle.putString("preference", preference);
        firebaseAnalytics.logEvent("change_preference", bundle);
    }

    /**
     * Tracks when user enables / disables glow automatic shutoff
     *
     * @param model    device model
     * @param deviceId deviceId of current device
     * @param isOn     if automatic shutoff is on or off
     */
    public static void logGlowAutomaticShutoff(DeviceModel model, int deviceId, boolean isOn) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        bundle.putBoolean("on", isOn);
        firebaseAnalytics.logEvent("change_glow_automatic_shutoff", bundle);
    }

    /**
     * Tracks when user changes glow led brightness
     *
     * @param model      device model
     * @param deviceId   deviceId of current device
     * @param brightness led brightness
     */
    public static void logGlowLedBrightnessChange(DeviceModel model, int deviceId, Integer brightness) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        // brightness is unboxed for putInt, so it must not be null here; a null throws
        // NullPointerException and no event is sent.
        bundle.putInt("brightness", brightness);
        firebaseAnalytics.logEvent("change_glow_led_brightness", bundle);
    }

    /**
     * Tracks when user enables / disables glow motion power light
     *
     * @param model    device model
     * @param deviceId deviceId of current device
     * @param isOn     if motion power light is on or off
     */
    public static void logGlowMotionPowerLight(DeviceModel model, int deviceId, boolean isOn) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        bundle.putBoolean("on", isOn);
        firebaseAnalytics.logEvent("change_glow_motion_power_light", bundle);
    }

    /**
     * Tracks when user changes the knocking mode
     *
     * @param model       device model
     * @param deviceId    deviceId of current device
     * @param knockingLed knocking mode
     */
    public static void logChangeKnockingMode(DeviceModel model, int deviceId, String knockingLed) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        bundle.putString("knocking_mode", knockingLed);
        firebaseAnalytics.logEvent("change_awair_knocking_mode", bundle);
    }

    /**
     * Tracks when user changes the display mode
     *
     * @param model       device model
     * @param deviceId    deviceId of current device
     * @param displayMode display mode
     */
    public static void logChangeDisplayMode(DeviceModel model, int deviceId, String displayMode) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        bundle.putString("display_mode", displayMode);
        firebaseAnalytics.logEvent("change_awair_display_mode", bundle);
    }

    /**
     * Tracks when user navigates to how to fix disconnected device screen
     *
     * @param model    device model
     * @param deviceId deviceId of current device
     */
    public static void logHowToFixDeviceDisconnected(DeviceModel model, Integer deviceId) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        // deviceId is a boxed Integer here, so String.valueOf resolves to the Object overload and
        // a null id is logged as the text "null" rather than failing.
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        firebaseAnalytics.logEvent("how_to_fix_device_disconnected", bundle);
    }

    /**
     * Tracks when user changes brightness mode
     *
     * @param model          device model
     * @param deviceId       deviceId of current device
     * @param brightnessMode brightness mode
     */
    public static void logChangeBrightnessMode(DeviceModel model, int deviceId, String brightnessMode) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        bundle.putString("brightness_mode", brightnessMode);
        firebaseAnalytics.logEvent("change_awair_brightness_mode", bundle);
    }

    /**
     * Tracks when user changes device alert settings
     *
     * @param model    device model
     * @param deviceId deviceId of current device
     * @param setting  device alert setting
     */
    public static void logDeviceNotificationChange(DeviceModel model, int deviceId, ADeviceNotificationSetting setting) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        // Each flag is written only when its getter returns non-null, so the event carries just
        // the flags the setting actually holds. An explicit false is still logged, which keeps
        // "turned off" apart from "not set".
        if (null != setting.getAllNotificationEnabled()) {
            bundle.putBoolean("all_notification_enabled", setting.getAllNotificationEnabled());
        }
        if (null != setting.getTempEnabled()) {
            bundle.putBoolean("temp_enabled", setting.getTempEnabled());
        }
        if (null != setting.getHumidEnabled()) {
            bundle.putBoolean("humid_enabled", setting.getHumidEnabled());
        }
        if (null != setting.getCo2Enabled()) {
            bundle.putBoolean("co2_enabled", setting.getCo2Enabled());
        }
        if (null != setting.getVocEnabled()) {
            bundle.putBoolean("voc_enabled", setting.getVocEnabled());
        }
        if (null != setting.getDustEnabled()) {
            bundle.putBoolean("dust_enabled", setting.getDustEnabled());
        }
        if (null != setting.getPm25Enabled()) {
            bundle.putBoolean("pm25_enabled", setting.getPm25Enabled());
        }
        if (null != setting.getGlowTriggerNotificationEnabled()) {
            bundle.putBoolean("trigger_enabled", setting.getGlowTriggerNotificationEnabled());
        }
        firebaseAnalytics.logEvent("change_device_notification", bundle);
    }

    /**
     * Tracks user sets new sleep report time
     *
     * @param model    device model
     * @param deviceId deviceId of current device
     * @param bedTime  bed time
     * @param wakeTime wake time
     */
    public static void logSleepTimeChange(DeviceModel model, int deviceId, String bedTime, String wakeTime) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        bundle.putString("bed_time", bedTime);
        bundle.putString("wake_time", wakeTime);
        firebaseAnalytics.logEvent("change_sleep_time", bundle);
    }

    /**
     * Tracks when user changes report preferences
     *
     * @param model                 device model
     * @param deviceId              deviceId of current device
     * @param source                sleep report source
     * @param sleepReportSwitchFlag sleep report switch value
     */
    public static void logReportPreferences(DeviceModel model, int deviceId, String source, Boolean sleepReportSwitchFlag) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());

        Bundle bundle = new Bundle();
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        bundle.putString("source", source);
        // sleepReportSwitchFlag is unboxed for putBoolean and must not be null, or this throws
        // NullPointerException before the event is logged.
        bundle.putBoolean("sleep_report_enabled", sleepReportSwitchFlag);
        firebaseAnalytics.logEvent("change_report_preferences", bundle);
    }

    /**
     * Tracks when device disconnects
     *
     * @param model    device model
     * @param deviceId deviceId of current device
     */
    public static void logDeviceDisconnected(DeviceModel model, Integer deviceId) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        // deviceId is boxed, so a null id becomes the string "null" through
        // String.valueOf(Object).
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        firebaseAnalytics.logEvent("device_disconnected", bundle);
    }

    /**
     * Tracks when tap on inbox button
     *
     * @param model    device model
     * @param deviceId deviceId of current device
     */
    public static void logInboxClick(DeviceModel model, int deviceId) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        firebaseAnalytics.logEvent("click_inbox", bundle);
    }

    /**
     * Tracks when tap (click) on inbox item
     *
     * @param url inbox item url
     */
    public static void logInboxItemClick(String url) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        // The bundle comes entirely from the url's authority and query string. See
        // buildDeepLinkBundle for what is sent when the url is empty or has no query.
        firebaseAnalytics.logEvent("click_inbox_item", buildDeepLinkBundle(url));
    }

    /**
     * Tracks a request to set the mqtt token
     *
     * @param model    device type
     * @param deviceId deviceId of current device, not logged when 0
     * @param payload  request payload
     */
    public static void logMqttSubscribeRequest(String model, int deviceId, String payload) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_type", model);
        // A deviceId of 0 is left out of the bundle instead of being logged as "0". This differs
        // from the UI click events above, which always write device_id.
        if (0 != deviceId) {
            bundle.putString("device_id", String.valueOf(deviceId));
        }
        // Firebase accepts string parameter values of at most 100 characters, which is why
        // payloads pass through truncateTo100 first. The key is written only when that call
        // returns non-null, so it is absent rather than empty.
        String truncated = StringUtil.truncateTo100(payload);
        if (null != truncated) {
            bundle.putString("payload", truncated);
        }
        firebaseAnalytics.logEvent("request_set_mqtt_token", bundle);
    }

    /**
     * Tracks whether mqtt is connected after setting the mqtt token
     *
     * @param isSuccessful mqtt connected or not
     */
    public static void logMqttConnectedResponse(boolean isSuccessful) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putBoolean("mqtt_connected", isSuccessful);
        // Logs under the same event name as logMqttResponse. Only the parameter key,
        // mqtt_connected here and success there, tells the two apart in reports.
        firebaseAnalytics.logEvent("response_set_mqtt_token", bundle);
    }

    /**
     * Tracks the result of setting the mqtt token
     *
     * @param success if setting the token succeeded
     */
    public static void logMqttResponse(boolean success) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", success);
        // Same event name as logMqttConnectedResponse. Queries on this event must filter on the
        // success key to pick out these calls.
        firebaseAnalytics.logEvent("response_set_mqtt_token", bundle);
    }

    /**
     * Tracks BLE communication
     *
     * @param model    device model
     * @param deviceId deviceId of current device
     * @param line     receiver input
     */
    public static void logBluetoothReceiver(DeviceModel model, int deviceId, String line) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_type", model.getValue());
        if (0 != deviceId) {
            bundle.putString("device_id", String.valueOf(deviceId));
        }
        String truncated = StringUtil.truncateTo100(line);
        if (null != truncated) {
            bundle.putString("payload", truncated);
        }
        firebaseAnalytics.logEvent("bluetooth_receiver", bundle);
    }

    /**
     * Tracks the first announce of a device
     *
     * @param model    device model
     * @param deviceId deviceId of current device
     * @param payload  announce payload
     */
    public static void logFirstAnnounce(DeviceModel model, int deviceId, String payload) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_type", model.getValue());
        if (0 != deviceId) {
            bundle.putString("device_id", String.valueOf(deviceId));
        }
        String truncated = StringUtil.truncateTo100(payload);
        if (null != truncated) {
            bundle.putString("payload", truncated);
        }
        firebaseAnalytics.logEvent("first_announce", bundle);
    }

    /**
     * Tracks a connection test request
     *
     * @param model    device model
     * @param deviceId deviceId of current device
     * @param payload  request payload
     */
    public static void logRequestConnectionTest(DeviceModel model, int deviceId, String payload) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_type", model.getValue());
        if (0 != deviceId) {
            bundle.putString("device_id", String.valueOf(deviceId));
        }
        String truncated = StringUtil.truncateTo100(payload);
        if (null != truncated) {
            bundle.putString("payload", truncated);
        }
        firebaseAnalytics.logEvent("request_connection_test", bundle);
    }

    /**
     * Tracks a firmware version request
     *
     * @param model    device model
     * @param deviceId deviceId of current device
     * @param payload  request payload
     */
    public static void logRequestGetFwVersion(DeviceModel model, int deviceId, String payload) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_type", model.getValue());
        if (0 != deviceId) {
            bundle.putString("device_id", String.valueOf(deviceId));
        }
        String truncated = StringUtil.truncateTo100(payload);
        if (null != truncated) {
            bundle.putString("payload", truncated);
        }
        firebaseAnalytics.logEvent("request_get_fw_version", bundle);
    }

    /**
     * Tracks a WiFi setup request
     *
     * @param model    device model
     * @param deviceId deviceId of current device
     * @param payload  request payload
     */
    public static void logRequestWifiSetup(DeviceModel model, int deviceId, String payload) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_type", model.getValue());
        if (0 != deviceId) {
            bundle.putString("device_id", String.valueOf(deviceId));
        }
        String truncated = StringUtil.truncateTo100(payload);
        if (null != truncated) {
            bundle.putString("payload", truncated);
        }
        firebaseAnalytics.logEvent("request_wifi_setup", bundle);
    }

    /**
     * Request WiFi config
     *
     * @param ssid       wifi name
     * @param security   wifi security
     * @param deviceType device type
     * @param deviceId   deviceId of current device
     * @param payload    request payload
     * @param fromList   if the network was picked from the list
     */
    public static void logWifiConfigRequest(String ssid, String security,
                                            DeviceModel deviceType, int deviceId,
                                            String payload, boolean fromList) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("ssid", ssid);
        bundle.putString("security", security);
        bundle.putString("device_type", deviceType.getValue());
        // As in the other device requests, 0 means no id is known yet and the key is omitted.
        if (deviceId != 0) {
            bundle.putString("device_id", String.valueOf(deviceId));
        }
        String truncated = StringUtil.truncateTo100(payload);
        if (null != truncated) {
            bundle.putString("payload", truncated);
        }
        bundle.putBoolean("from_list", fromList);
        firebaseAnalytics.logEvent("request_wifi_config", bundle);
    }

    /**
     * Tracks when SetCountryCode API is called
     *
     * @param code     country code
     * @param model    device model
     * @param deviceId deviceId of current device
     * @param payload  request payload
     */
    public static void logSetCountryCodeRequest(String code,
                                                DeviceModel model, int deviceId, String payload) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("country_code", code);
        bundle.putString("device_type", model.getValue());
        if (0 != deviceId) {
            bundle.putString("device_id", String.valueOf(deviceId));
        }
        String truncated = StringUtil.truncateTo100(payload);
        if (null != truncated) {
            bundle.putString("payload", truncated);
        }
        firebaseAnalytics.logEvent("request_set_country_code", bundle);
    }

    /**
     * Response for set country code request
     *
     * @param success      if API was successful of not
     * @param reboot       reboot flag of the response
     * @param model        device model
     * @param deviceId     deviceId of current device
     * @param payloadBytes payload bytes
     */
    public static void logSetCountryCodeResponse(boolean success, boolean reboot,
                                                 DeviceModel model, int deviceId, String payloadBytes) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", success);
        bundle.putBoolean("reboot", reboot);
        bundle.putString("device_type", model.getValue());
        if (0 != deviceId) {
            bundle.putString("device_id", String.valueOf(deviceId));
        }
        String truncated = StringUtil.truncateTo100(payloadBytes);
        if (null != truncated) {
            bundle.putString("payload", truncated);
        }
        firebaseAnalytics.logEvent("response_set_country_code", bundle);
    }

    /**
     * Response of received wifi setup information
     *
     * @param model        device model
     * @param deviceId     deviceId of current device
     * @param payloadBytes payload bytes
     */
    public static void logResponseWifiSetup(DeviceModel model, int deviceId, String payloadBytes) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_type", model.getValue());
        if (0 != deviceId) {
            bundle.putString("device_id", String.valueOf(deviceId));
        }
        String truncated = StringUtil.truncateTo100(payloadBytes);
        if (null != truncated) {
            bundle.putString("payload", truncated);
        }
        firebaseAnalytics.logEvent("response_wifi_setup", bundle);
    }

    /**
     * Response of WiFi config request
     *
     * @param end          if the configuration ended
     * @param success      if API was successful of not
     * @param state        configuration state
     * @param model        device model
     * @param deviceId     deviceId of current device
     * @param payloadBytes payload bytes
     */
    public static void logWifiConfigResponse(boolean end, boolean success, String state,
                                             DeviceModel model, int deviceId, String payloadBytes) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putBoolean("end", end);
        bundle.putBoolean("success", success);
        bundle.putString("state", state);
        bundle.putString("device_type", model.getValue());
        if (0 != deviceId) {
            bundle.putString("device_id", String.valueOf(deviceId));
        }
        String truncated = StringUtil.truncateTo100(payloadBytes);
        if (null != truncated) {
            bundle.putString("payload", truncated);
        }
        firebaseAnalytics.logEvent("response_wifi_config", bundle);
    }

    /**
     * Response of MQTTs, HTTPs OTA and HTTPs time checks
     *
     * @param success      if API was successful of not
     * @param mqtts        MQTTs check
     * @param httpsOta     HTTPs OTA check
     * @param httpsTime    HTTPs time check
     * @param model        device model
     * @param deviceId     deviceId of current device
     * @param payloadBytes payload bytes
     */
    public static void logConnectionTestResponse(boolean success, Integer mqtts,
                                                 Integer httpsOta, Integer httpsTime,
                                                 DeviceModel model, int deviceId, String payloadBytes) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", success);
        // Each check result is optional. A null leaves its key out, so a missing key in reports
        // means the result was absent, not that it was 0.
        if (null != mqtts) {
            bundle.putInt("mqtts", mqtts);
        }
        if (null != httpsOta) {
            bundle.putInt("https_ota", httpsOta);
        }
        if (null != httpsTime) {
            bundle.putInt("https_time", httpsTime);
        }
        bundle.putString("device_type", model.getValue());
        if (0 != deviceId) {
            bundle.putString("device_id", String.valueOf(deviceId));
        }
        String truncated = StringUtil.truncateTo100(payloadBytes);
        if (null != truncated) {
            bundle.putString("payload", truncated);
        }
        firebaseAnalytics.logEvent("response_connection_test", bundle);
    }

    /**
     * Request device registration
     *
     * @param userId       user id
     * @param model        device model
     * @param deviceId     deviceId of current device
     * @param payloadBytes payload bytes
     */
    public static void logDeviceRegisterRequest(Integer userId, DeviceModel model, int deviceId, String payloadBytes) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        // A null userId omits user_id instead of logging a placeholder value.
        if (null != userId) {
            bundle.putInt("user_id", userId);
        }
        bundle.putString("device_type", model.getValue());
        if (0 != deviceId) {
            bundle.putString("device_id", String.valueOf(deviceId));
        }
        String truncated = StringUtil.truncateTo100(payloadBytes);
        if (null != truncated) {
            bundle.putString("payload", truncated);
        }
        firebaseAnalytics.logEvent("request_device_register", bundle);
    }

    /**
     * Response of device registration
     *
     * @param success      if API was successful of not
     * @param model        device model
     * @param deviceId     deviceId of current device
     * @param sccd         sccd value, logged when not empty
     * @param payloadBytes payload bytes
     */
    public static void logDeviceRegisterResponse(boolean success,
                              DeviceModel model, int deviceId,
                              String sccd, String payloadBytes) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", success);
        // sccd is written only when it is neither null nor empty, so the key never holds an empty
        // string.
        if (!StringUtil.isNullOrEmpty(sccd)) {
            bundle.putString("sccd", sccd);
        }
        bundle.putString("device_type", model.getValue());
        if (0 != deviceId) {
            bundle.putString("device_id", String.valueOf(deviceId));
        }
        String truncated = StringUtil.truncateTo100(payloadBytes);
        if (null != truncated) {
            bundle.putString("payload", truncated);
        }
        firebaseAnalytics.logEvent("response_device_register", bundle);
    }

    /**
     * Response of sending the locale
     *
     * @param success      if API was successful of not
     * @param model        device model
     * @param deviceId     deviceId of current device
     * @param payloadBytes payload bytes
     */
    public static void logSendLocaleResponse(boolean success, DeviceModel model, int deviceId, String payloadBytes) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", success);
        bundle.putString("device_type", model.getValue());
        if (0 != deviceId) {
            bundle.putString("device_id", String.valueOf(deviceId));
        }
        String truncated = StringUtil.truncateTo100(payloadBytes);
        if (null != truncated) {
            bundle.putString("payload", truncated);
        }
        firebaseAnalytics.logEvent("response_send_locale", bundle);
    }

    /**
     * Response of get firmware version
     *
     * @param success         if API was successful of not
     * @param firmwareVersion firmware version
     * @param model           device model
     * @param deviceId        deviceId of current device
     * @param payloadBytes    payload bytes
     */
    public static void logGetFwVersionResponse(boolean success, String firmwareVersion, DeviceModel model, int deviceId, String payloadBytes) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", success);
        bundle.putString("fw_verion", firmwareVersion);
        bundle.putString("device_type", model.getValue());
        if (0 != deviceId) {
            bundle.putString("device_id", String.valueOf(deviceId));
        }
        String truncated = StringUtil.truncateTo100(payloadBytes);
        if (null != truncated) {
            bundle.putString("payload", truncated);
        }
        firebaseAnalytics.logEvent("response_get_fw_version", bundle);
    }

    /**
     * Notify Awair Plus click
     *
     * @param model    device model
     * @param deviceId deviceId of current device
     * @param service  integration service
     */
    public static void logAwairPlusClick(DeviceModel model, int deviceId, String service) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("integration_service", service);
        bundle.putString("device_id", String.valueOf(deviceId));
        bundle.putString("device_type", model.getValue());
        firebaseAnalytics.logEvent("click_awair_plus", bundle);
    }

    /**
     * Notify scan awair, response of found device
     *
     * @param model        device model
     * @param bleMacAdress device BLE mac adress
     */
    public static void logScanResponse(String model, String bleMacAdress) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("device_type", model);
        bundle.putString("device_ble_mac_address", bleMacAdress);
        firebaseAnalytics.logEvent("response_scan_awair", bundle);
    }

    /**
     * Notify scan awair started
     */
    public static void logScanAwair() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        // The event is sent with an empty bundle; the event name alone records that a scan
        // started.
        firebaseAnalytics.logEvent("scan_awair", bundle);
    }

    /**
     * Tracks notification click.
     */
    public static void logOpenNotification(String url) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        firebaseAnalytics.logEvent("open_notification", buildDeepLinkBundle(url));
    }

    /**
     * Tracks received notification.
     */
    public static void logReceiveNotification(String url) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        firebaseAnalytics.logEvent("receive_notificaiton", buildDeepLinkBundle(url));
    }

    /**
     * Builds the parameters for deep-link events: the url's authority, plus every query parameter
     * copied under its own name.
     */
    private static Bundle buildDeepLinkBundle(String url) {
        Bundle bundle = new Bundle();
        // This is written before the empty check, so even a null or empty url yields a bundle with
        // this key. Its value for such input is whatever DeepLinkUtils.extractAuthority returns.
        bundle.putString("deep_link_authority", DeepLinkUtils.extractAuthority(url));

        // Without a url there is nothing to parse, so only the authority entry is sent.
        if (StringUtil.isNullOrEmpty(url)) {
            return bundle;
        }

        final Uri uri = Uri.parse(url);
        final Set<String> queryParameterNames = uri.getQueryParameterNames();

        // A null set and an empty set are both treated as "no query parameters".
        if (null == queryParameterNames || queryParameterNames.isEmpty()) {
            return bundle;
        }

        // Query parameter names become bundle keys as they are. A parameter named
        // deep_link_authority would replace the authority written above. For example,
        // "...?a=1&b=2" adds keys a="1" and b="2".
        for (String parameterName : queryParameterNames) {
            // Uri.getQueryParameter returns the first value for a repeated name, so "?a=1&a=2"
            // logs a="1" only.
            bundle.putString(parameterName, uri.getQueryParameter(parameterName));
        }

        return bundle;
    }

    /**
     * Sets the number of devices per type as firebase user properties
     */
    public static void setDeviceCountProperties(List<ADevice> aDevices) {
        // Counts devices per model and publishes each count as a user property string. aDevices
        // must not be null, since the loop dereferences it. An empty list still writes "0" values
        // rather than clearing the properties.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        int awairDeviceCount = 0;
        int glowDeviceCount = 0;
        int omniDeviceCount = 0;
        int mintDeviceCount = 0;
        int awairR2DeviceCount = 0;
        int glowCDeviceCount = 0;

        // Each device falls into at most one bucket. Devices whose type matches none of the
        // branches are not counted anywhere. Example: two AWAIR_OMNI and one AWAIR_MINT give
        // omni_device_count "2" and mint_device_count "1".
        for (ADevice aDevice : aDevices) {
            // The comparisons use ==, which matches by identity; a device with a null type matches
            // no branch and is skipped.
            if (DeviceModel.AWAIR_GLOW == aDevice.getType()) {
                glowDeviceCount++;
            } else if (DeviceModel.AWAIR == aDevice.getType()) {
                awairDeviceCount++;
            } else if (DeviceModel.AWAIR_OMNI == aDevice.getType()) {
                omniDeviceCount++;
            } else if (DeviceModel.AWAIR_MINT == aDevice.getType()) {
                mintDeviceCount++;
            } else if (DeviceModel.AWAIR_R2 == aDevice.getType()) {
                awairR2DeviceCount++;
            } else if (DeviceModel.AWAIR_GLOW_C == aDevice.getType()) {
                glowCDeviceCount++;
            }
        }

        // User property values are strings, so each count goes through String.valueOf.
        firebaseAnalytics.setUserProperty("awair_device_count", String.valueOf(awairDeviceCount));
        firebaseAnalytics.setUserProperty("glow_device_count", String.valueOf(glowDeviceCount));
        firebaseAnalytics.setUserProperty("omni_device_count", String.valueOf(omniDeviceCount));
        firebaseAnalytics.setUserProperty("mint_device_count", String.valueOf(mintDeviceCount));
        firebaseAnalytics.setUserProperty("awair_device_count", String.valueOf(awairR2DeviceCount));
        firebaseAnalytics.setUserProperty("glow_device_count", String.valueOf(glowCDeviceCount));
    }

    /**
     * Add profile information as firebase user profile
     */
    public static void setUserProfile(AUser user) {
        // Copies profile fields into Firebase user properties and sets the analytics user id. user
        // must not be null, since every line dereferences it.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        firebaseAnalytics.setUserProperty("email", user.getEmail());
        firebaseAnalytics.setUserProperty("first_name", user.getFirstName());
        firebaseAnalytics.setUserProperty("last_name", user.getLastName());
        firebaseAnalytics.setUserProperty("dob_year", String.valueOf(user.getDobYear()));
        firebaseAnalytics.setUserProperty("gender", user.getGender());
        firebaseAnalytics.setUserId(String.valueOf(user.getUserId()));
    }

    /**
     * Clear user profile and device counts from firebase
     */
    public static void clearUserProperties() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        // Passing null to setUserProperty removes the property in Firebase instead of storing an
        // empty value.
        firebaseAnalytics.setUserProperty("awair_device_count", null);
        firebaseAnalytics.setUserProperty("glow_device_count", null);
        firebaseAnalytics.setUserProperty("omni_device_count", null);
        firebaseAnalytics.setUserProperty("mint_device_count", null);

        //clear user profile
        firebaseAnalytics.setUserProperty("email", null);
        firebaseAnalytics.setUserProperty("first_name", null);
        firebaseAnalytics.setUserProperty("last_name", null);
        firebaseAnalytics.setUserProperty("dob_year", null);
        firebaseAnalytics.setUserProperty("gender", null);
        // A null user id detaches later events from the previous user id.
        firebaseAnalytics.setUserId(null);
    }

    /**
     * Notify API error
     */
    public static void logApiError(final String url, final int statusCode, final String payloadBytes) {
        // The payload here is logged in full when non-empty and does not go through truncateTo100
        // like the device payloads above.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AwairApplication.getAppContext());
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("status_code", statusCode);
        // A null or empty payload omits the key, so the event then carries only url and
        // status_code.
        if (!StringUtil.isNullOrEmpty(payloadBytes)) {
            bundle.putString("payload", payloadBytes);
        }
        firebaseAnalytics.logEvent("api_error", bundle);
    }

    /**
     * The lowercased constant name is the logged date_component value, e.g. WEEK is sent as
     * "week". Renaming a constant changes the reported value.
     */
    public static enum DateComponent {
        /**
         * toLowerCase() uses the default locale. These names lowercase the same in every locale,
         * but a new constant containing "I" would log differently on a Turkish-locale device.
         */
        DATE, DAY, WEEK
    }
}
