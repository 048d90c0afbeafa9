/*
 * Acts as the process-wide entry point and holder of global state. onCreate starts third-party
 * SDKs, builds the Dagger graph, caches the ObjectMapper and a few injected objects in static
 * fields, registers on the event bus and a locale receiver, and finally records the app version to
 * drive update tutorials. Static getters and setters expose shared flags (session, MQTT, sync,
 * OTA, tutorial), which other code reads and writes without synchronization. User data is
 * re-parsed from the PREF_USER preference on each request. The ObjectMapper is cached in onCreate,
 * so all static helpers assume onCreate has already run.
 */
package co.cysavan.awair;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.DeviceKey;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.ota.OtaUpgradeResponse;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.appwidget.widget.model.AwairWidgetADevices;
import co.cysavan.awair.broadcastreceiver.LocaleChangedReceiver;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.data.SslContextHolder;
import co.cysavan.awair.data.UserSession;
import co.cysavan.awair.mqtt.MqttMessage;
import co.cysavan.awair.prefs.WidgetPreferences;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.util.TypefaceManager;
import co.cysavan.awair.util.firmware.FirmwareRegistry;
import co.cysavan.awair.util.firmware.FirmwareStatus;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.stetho.Stetho;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import io.fabric.sdk.android.Fabric;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import org.eclipse.paho.android.service.MqttAndroidClient;

import rx_activity_result.RxActivityResult;

public class AwairApplication extends androidx.multidex.MultiDexApplication {
    /**
     * Copied from the component in onCreate. It is null until then, and every static method that
     * parses PREF_USER depends on it.
     */
    private static ObjectMapper objectMapper;
    private static ApplicationComponent applicationComponent;
    private static boolean sessionActive;
    private static boolean mqttConnected;
    private static boolean syncInProgress;
    private static boolean otaUpdating;
    /**
     * Maps an app widget id to its device list. SparseArray avoids boxing the int keys.
     */
    private static SparseArray<AwairWidgetADevices> widgetDevicesById = new SparseArray<>();
    private static Context appContext;
    /**
     * Boxed Boolean that defaults to true until setShowTutorial changes it. It is in-memory only,
     * so it resets to true in each new process.
     */
    private static Boolean showTutorial = true;
    public TypefaceManager typefaceManager;
    public DisplayHelper displayHelper;
    /**
     * Static copy of the injected widgetPreference field, assigned in onCreate so code without an
     * instance can reach it.
     */
    static WidgetPreferences widgetPreferenceHolder;

    @Inject MqttAndroidClient mqttAndroidClient;
    @Inject com.f2prateek.rx.preferences.Preference<Integer> appVersionPreference;
    @Inject WidgetPreferences widgetPreference;

    public static ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setOtaUpdating(final boolean otaUpdating) {
        AwairApplication.otaUpdating = otaUpdating;
    }

    public static ObjectMapper getObjectMapper() {
        return objectMapper;
    }

    public static boolean isSessionActive() {
        return sessionActive;
    }

    public static boolean isOtaUpdating() {
        return otaUpdating;
    }

    public static boolean isMqttConnected() {
        return mqttConnected;
    }

    public static boolean isSyncInProgress() {
        return syncInProgress;
    }

    /**
     * Reads the PREF_USER JSON string and parses it with the cached ObjectMapper. It returns null
     * when parsing throws IOException, and callers treat null as "no logged-in user".
     */
    public static AUser getCurrentUser() {
        try {
            final String mUserString = AppPreferences.getInstance(appContext).getString("PREF_USER");
            return objectMapper.readValue(mUserString, AUser.class);
        } catch (final IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Logs the logout to analytics and Crashlytics, then removes the session-related preference
     * keys and resets UserSession. If parsing the stored user fails, the analytics step is
     * skipped, but the preference cleanup below still runs.
     */
    public static void logout() {
        try {
            final String mUserString = AppPreferences.getInstance(appContext).getString("PREF_USER");
            final AUser user = objectMapper.readValue(mUserString, AUser.class);
            AnalyticsEvents.clearUserProperties();
            Crashlytics.setUserIdentifier("Not logined User");
            Bundle bundle = new Bundle();
            bundle.putString("user_id", String.valueOf(user.getUserId()));
            FirebaseAnalytics.getInstance(appContext).logEvent("log_out", bundle);
        } catch (final IOException e) {
            e.printStackTrace();
        }

        AppPreferences.getInstance(appContext).remove("PREF_ACCESS_TOKEN");
        AppPreferences.getInstance(appContext).remove("PREF_MQTT_TOKEN");
        AppPreferences.getInstance(appContext).remove("PREF_UNIT_OF_DEGREE");
        AppPreferences.getInstance(appContext).remove("PREF_BADGE_COUNT");
        AppPreferences.getInstance(appContext).remove("PREF_USER");
        AppPreferences.getInstance(appContext).remove("PREF_DEVICES");
        AppPreferences.getInstance(appContext).remove("PREF_FCM_TOKEN_REGISTERED_IN_SERVER");
        AppPreferences.getInstance(appContext).remove("nest_token");
        UserSession.getInstance().logout();
    }

    /**
     * Logs an app-open event with the current user's id, or with -1 when there is no parseable
     * stored user.
     */
    public static void setAnalyticsUserId() {
        AUser user = getCurrentUser();
        if(user != null) {
            AnalyticsEvents.logAppOpen(user.getUserId());
        } else {
            AnalyticsEvents.logAppOpen(-1);
        }
    }

    /**
     * Logs an app re-open event, using the user id or -1 in the same way as setAnalyticsUserId.
     */
    public static void clearAnalyticsUserId() {
        AUser user = getCurrentUser();
        if(user != null) {
            AnalyticsEvents.logAppReOpen(user.getUserId());
        } else {
            AnalyticsEvents.logAppReOpen(-1);
        }
    }

    public static void setSessionActive(boolean sessionActive_) {
        sessionActive = sessionActive_;
    }
    /**
     * Compares the stored version code with the installed one and sets the update-tutorial flags.
     * The new code is stored before the comparison, so a later launch of the same version sees no
     * upgrade. Example: stored 0 (treated as a first install) and installed 42 marks both
     * tutorials as shown. Stored 41 and installed 42 marks tutorial 1 shown and tutorial 2 not
     * shown. Stored 42 and installed 43 changes neither flag.
     */
    private void checkAppVersionUpgrade() {
        int previousVersionCode = 0;
        int newVersionCode = 0;
        try {
            newVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // A version code of 0 means the package lookup failed, so the stored version is left
        // untouched.
        if (newVersionCode == 0) {
            return;
        }

        previousVersionCode = appVersionPreference.get();

        // Appversion 갱신
        appVersionPreference.set(newVersionCode);

        if (previousVersionCode < newVersionCode) {
            if (previousVersionCode == 0) {
                AppPreferences.getInstance(this).putBoolean("KEY_SHOWN_UPDATE_TUTORIAL_1", true);
                AppPreferences.getInstance(this).putBoolean("KEY_SHOWN_UPDATE_TUTORIAL_2", true);
                return;
            }

            if (newVersionCode == 42) {
                AppPreferences.getInstance(this).putBoolean("KEY_SHOWN_UPDATE_TUTORIAL_1", true);
                AppPreferences.getInstance(this).putBoolean("KEY_SHOWN_UPDATE_TUTORIAL_2", false);
            }
        }
    }

    private void releaseResources() {

    }

    private void initManagers() {
        this.typefaceManager = TypefaceManager.getInstance();
        this.typefaceManager.loadFonts(this.getApplicationContext());
        this.displayHelper = new DisplayHelper(this.getApplicationContext());
        SslContextHolder.getInstance().init(this);
        UserSession.getInstance().reset();
    }

    /**
     * Crashlytics 사용자 설정
     */
    private void setCrashlyticsUser() {
        // Sets the Crashlytics user id from the stored user. A parse failure records "Not logined
        // User" instead. A parsed user whose id is null leaves the identifier unchanged. Fabric
        // must already be initialised when this runs.
        final String mUserString = AppPreferences.getInstance(appContext).getString("PREF_USER");

        try {
            AUser mUser = objectMapper.readValue(mUserString, AUser.class);

            if (mUser.getUserId() != null) {
                Crashlytics.setUserIdentifier(Integer.toString(mUser.getUserId()));
            }

        } catch (IOException e) {
            e.printStackTrace();

            Crashlytics.setUserIdentifier("Not logined User");
        }
    }

    @Override
    protected void attachBaseContext(Context base) {

        // MultiDex is installed before super.attachBaseContext so the secondary dex files can be
        // loaded before any other class is touched.
        androidx.multidex.MultiDex.install(base);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        net.danlew.android.joda.JodaTimeAndroid.init(this);

        // appContext is set early because setCrashlyticsUser and the static preference helpers
        // later in onCreate read it.
        appContext = this;

        Stetho.initializeWithDefaults(this);

        FacebookSdk.sdkInitialize(this.getApplicationContext());
        AppEventsLogger.activateApp(this);

        /**
         * initialize RxActivityResults
         */
        RxActivityResult.register(this);

        // The graph must be built and injected before the lines below. They read the cached
        // ObjectMapper, copy widgetPreference, and call checkAppVersionUpgrade, which uses the
        // injected appVersionPreference.
        ApplicationComponent.Builder builder = DaggerAwairComponent.newBuilder();
        builder.application(this);
        applicationComponent = builder.build();
        applicationComponent.inject(this);

        objectMapper = getApplicationComponent().getObjectMapper();

        sessionActive = false;
        syncInProgress = false;
        mqttConnected = false;

        // Registering on the bus is what delivers tagged events to subscribeOtaUpgrade.
        BusProvider.getBus().register(this);

        otaUpdating = false;

        widgetPreferenceHolder = widgetPreference;

        // Fabric is initialised before setCrashlyticsUser, because that method calls
        // Crashlytics.setUserIdentifier.
        Fabric.with(this, new Crashlytics());
        setCrashlyticsUser();

        registerReceiver(new LocaleChangedReceiver(), new IntentFilter(Intent.ACTION_LOCALE_CHANGED));

        initManagers();

        checkAppVersionUpgrade();

    }

    @Override
    public void onTerminate() {
        releaseResources();
        super.onTerminate();
    }

    /**
     * Runs on the main thread for each MQTT OTA-upgrade message and records firmware state per
     * device model and id in FirmwareRegistry. A non-empty progress value registers an optional,
     * non-mandatory status. A result of "success" registers a status that is both mandatory and
     * optional. Any other non-empty result registers null. When a message carries both a progress
     * and a result, the result is registered second.
     */
    @Subscribe(tags = {
            @Tag("mqtt_subscribe_ota_upgrade")}, thread = EventThread.MAIN_THREAD)
    public void subscribeOtaUpgrade(MqttMessage message) {
        if (message.getOtaUpgradeResponse() != null) {
            OtaUpgradeResponse otaUpgradeResponse = message.getOtaUpgradeResponse();

            DeviceModel deviceType = message.getDeviceType();
            Integer deviceId = message.getDeviceId();

            String otaHttpResult = otaUpgradeResponse.getOtaHttpResult();
            String otaHttpProgress = otaUpgradeResponse.getOtaHttpProgress();

            Log.d("AWAIRAPPLCATION - ", "result: " + otaHttpResult + ", progress: " + otaHttpProgress);

            if (!StringUtil.isNullOrEmpty(otaHttpProgress)) {
                FirmwareStatus firmwareStatus = new FirmwareStatus();
                firmwareStatus.setOptional(true);
                firmwareStatus.setMandatory(false);
                FirmwareRegistry.register(new DeviceKey(deviceType, deviceId), firmwareStatus);
            }

            if (!StringUtil.isNullOrEmpty(otaHttpResult)) {
                FirmwareStatus firmwareStatus = new FirmwareStatus();

                // 정상 성공
                if ("success".equals(otaHttpResult)) {
                    firmwareStatus.setMandatory(true);
                    firmwareStatus.setOptional(true);
                    FirmwareRegistry.register(new DeviceKey(deviceType, deviceId), firmwareStatus);
                }
                // 실패
                else {
                    FirmwareRegistry.register(new DeviceKey(deviceType, deviceId), null);
                }
            }
        }
    }

    /**
     * Stores the device list for a widget id, replacing any earlier list for the same id.
     */
    public static void putWidgetDevices(final int appWidgetId, final AwairWidgetADevices devices) {
        widgetDevicesById.put(appWidgetId, devices);
    }

    public static Boolean getShowTutorial() {
        return showTutorial;
    }

    public static void setMqttConnected(final boolean mqttConnected) {
        AwairApplication.mqttConnected = mqttConnected;
    }

    public static void setSyncInProgress(final boolean syncInProgress) {
        AwairApplication.syncInProgress = syncInProgress;
    }

    public static void setShowTutorial(final boolean showState) {
        showTutorial = showState;
    }

    //shared space 디바이스이면서 해당 디바이스가 owner에게는 등록 되어 있지 않은 상태인지 확인
    public static boolean isDeviceUnshared(final int deviceId, final ArrayList<Space> sharedSpaces, Space originalSpace) {

        AUser currentUser = AwairApplication.getCurrentUser();

        if (!sharedSpaces.isEmpty() && currentUser != null) {
            for (Space space : sharedSpaces) {
                // 내가 owner가 아니면서
                if (!currentUser.getUserId().toString().equals(space.getOwnerId())) {
                    ArrayList<Room> rooms = space.getRooms();
                    for (Room room : rooms) {
                        ArrayList<ADevice> roomDevices = room.getDevices();
                        for (ADevice device : roomDevices) {
                            // 공유 space의 디바이스 중에 있는지 확인 -> 있다면 return false
                            if (device.getId() == deviceId) {
                                if(originalSpace != null) {
                                    originalSpace.setName(space.getName());
                                }
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

}
