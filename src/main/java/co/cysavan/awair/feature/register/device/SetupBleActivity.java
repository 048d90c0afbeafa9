/*
 * Walks a user through finding a supported device over Bluetooth LE and giving it Wi-Fi
 * credentials, switching between the find, nougat pin, Wi-Fi find, Wi-Fi list and connected panels
 * by toggling container visibility. onCreate injects the presenter, wires the buttons and the
 * looping find animation, then calls requestLocationAndBluetooth. That method chains a location
 * permission request, a location settings check and a Bluetooth enable request before setScanning
 * starts the scan. Scan callbacks funnel into onDeviceFound, which fixes selectedDevice from the
 * advertised name and either shows the nougat pin panel or connects through bluetoothService. The
 * Wi-Fi steps send commands through bluetoothService, guarded by 10-second RxJava interval
 * subscribers. selectedDevice, deviceFound, scanPending and scanRetryCount are shared across these
 * paths and cleared by showFindState and cancelScanTimer.
 */
package co.cysavan.awair.feature.register.device;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.BaseBluetoothActivity;
import co.cysavan.awair.R;
import co.cysavan.awair.adapter.wifi.WifiListAdapter;
import co.cysavan.awair.adapter.wifi.WifiSelectListener;
import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.bluetooth.ServiceConnectionListener;
import co.cysavan.awair.feature.register.preference.PreferenceActivity;
import co.cysavan.awair.fragment.SetupWifiDialogFragment;
import co.cysavan.awair.model.Measurement;
import co.cysavan.awair.util.SecondEditionSupportLinks;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.HelpLinks;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.util.MintSupportLinks;
import co.cysavan.awair.util.OmniSupportLinks;
import co.cysavan.awair.util.SdkVersion;
import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.widget.awairindicator.AwairIndicator;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx_activity_result.RxActivityResult;

/**
 * Besides being the presenter's view, the activity is its own pre-Lollipop LE scan callback, the
 * listener for the Wi-Fi dialog and the row-selection listener for the Wi-Fi list adapter.
 */
public class SetupBleActivity extends BaseBluetoothActivity implements SetupBleView,
        BluetoothAdapter.LeScanCallback, SetupWifiDialogFragment.DialogEventListener, WifiSelectListener {
    static final String TAG = SetupBleActivity.class.getSimpleName();

    /**
     * Request code for the system Bluetooth enable prompt; onActivityResult starts the scan timer
     * and scanning when it returns RESULT_OK.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    /**
     * Request code for the return from the system Bluetooth settings screen, where
     * onActivityResult checks whether selectedDevice became bonded.
     */
    private static final int REQUEST_BLUETOOTH_BONDING = 187;
    /**
     * After setScanning(true), showBleFindRetry runs once this many milliseconds later (20
     * seconds), whether or not a device turned up.
     */
    private static final long SCAN_PERIOD_MILLIS = 20000L;
    /**
     * Passed to LocationRequest.setInterval, together with the fastest interval below, in the
     * settings check inside requestLocationAndBluetooth.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 2000L;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 5000L;

    /**
     * Cleared when the main find button is tapped and set again in onResume. While it is false, a
     * failed scan shows a "please try again" toast and a returning Bluetooth enable prompt
     * switches the button to its progress bar.
     */
    boolean isActive = true;

    @Inject SetupBlePresenter presenter;

    /**
     * Reset to 0 by cancelScanTimer. Once it is above 5, onDeviceFound ends the search through
     * showBleFindRetry instead of examining the device.
     */
    int scanRetryCount = 0;

    /**
     * True only between setScanning(true) and the next setScanning(false) or showBleFindRetry.
     * showBleFindRetry uses it so the retry UI appears once per scan attempt.
     */
    private boolean scanPending;
    /**
     * Latch that makes onDeviceFound accept only the first supported device per find screen;
     * showFindState clears it.
     */
    private boolean deviceFound;

    View buttonContainer;
    View findContainer;
    View wifiFindContainer;
    View wifiListContainer;
    View connectContainer;
    View nougatContainer;

    View nougatUnderV76Container;
    View nougatOverV76Container;
    View nougatButton;
    TextView nougatTitleView;
    TextView nougatDescriptionView;
    TextView nougatButtonTextView;
    View nougatButtonArrow;
    ProgressBar nougatProgressBar;

    View backgroundView;

    View oreoBluetoothMessageContainer;

    TextView oreoBluetoothTextView;
    View oreoBluetoothCancelButton;

    TextView bleFindTitleView;
    TextView bleFindDescriptionView;
    View bleHelpBtn;
    TextView bleFindButtonTextView;
    ImageView bleFindButtonArrow;
    ProgressBar bleFindProgressBar;

    View connectHelpBtn;
    View wifiHelpBtn;

    View wifiFindButton;
    TextView wifiFindTitleView;
    TextView wifiFindDescriptionView;
    TextView wifiFindButtonTextView;
    ImageView wifiFindAwairLightImage;
    ImageView wifiFindGlowLightImage;
    ImageView wifiFindGlowcLightImage;
    ImageView wifiFindOmniLightImage;

    TextView wifiListTitleTv;
    TextView wifiListDescriptionTv;
    ImageView wifiListMoreBtn;
    ProgressBar wifiListProgressBar;
    RecyclerView wifiListView;

    View connectButtonContainer;
    TextView connectTitleView;
    TextView connectDescriptionView;
    TextView connectButtonTextView;
    ProgressBar connectButtonProgressBar;
    ImageView connectButtonArrow;
    View connectAwairLightImage;
    View connectGlowLightImage;
    View connectGlowcLightImage;
    ImageView connectOmniLightImage;

    View bleGlowcAnimationContainer;
    View bleAwairAnimationContainer;
    View bleOmniAnimationContainer;
    AwairIndicator indicator;


    private ArrayList<Measurement> wifiNetworks;
    ImageView awairImage;
    ImageView glowImage;
    ImageView glowcImage;
    ImageView omniImage;

    View bleFindBackgroundImageView;
    View bleAwairBlueLightImage;
    View bleGlowcBlueLightImage;
    View bleOmniBlueLightImage;
    View bleAwairImage;
    View bleGlowcImage;
    View bleOmniImage;

    private WifiListAdapter wifiListAdapter;
    private Timer scanTimer;
    private TimerTask scanTimerTask;

    /**
     * Device picked by onDeviceFound. Every routing decision (help links, device type, panel
     * styling) is derived from its advertised name, and it is null whenever the find panel is
     * reset.
     */
    BluetoothDevice selectedDevice;

    /**
     * Interval subscription started by startDeviceConnect; cancelled when credentials are
     * submitted, on unsubscribeAll and when setup is stopped from the back dialog.
     */
    rx.Subscription bleTimeoutSubscription;
    /**
     * Interval subscription started after a WIFI_CONFIG event; cancelled on DISMISS, on
     * unsubscribeAll, or automatically at activity DESTROY.
     */
    rx.Subscription wifiTimeoutSubscription;

    private pl.charmas.android.reactivelocation.ReactiveLocationProvider locationSettingsHelper;
    private ScanResultCallback scanCallback;

    private AUser currentUser;
    AnimatorSet animationSet;

    String accountEmail;
    String firmwareVersion;

    private Handler mainHandler;

    /**
     * Set just before PreferenceActivity is launched so that a later resetBleSetup does not show
     * its retry toast.
     */
    private boolean preferenceOpened;

    /**
     * Passed with the device type in every service command and presenter call; it stays 0 unless
     * something assigns it.
     */
    int deviceId = 0;

    /**
     * The dependency graph has to be built and injected before presenter.loadUser runs. The Wi-Fi
     * list must exist before WifiListAdapter is created, and animationSet before showFindState,
     * which starts it without a null check. showFindState runs before requestLocationAndBluetooth
     * because it calls stopBleScan, which would cancel the scan timer that
     * requestLocationAndBluetooth starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_ble);
        ButterKnife.bind(this);

        locationSettingsHelper = new pl.charmas.android.reactivelocation.ReactiveLocationProvider(this);


        // The subcomponent builder receives this activity as activity, lifecycle source and view,
        // plus the inherited bluetoothService, before build and inject fill the @Inject presenter.
        SetupBleActivitySubcomponent.Builder builder = AwairApplication.getApplicationComponent().getSetupBleBuilder();
        builder.bindActivity(this);
        builder.bindLifecycle(lifecycle());
        builder.bindView(this);
        builder.bindBluetoothManager(bluetoothService);

        SetupBleActivitySubcomponent component = builder.build();
        component.inject(this);

        // ScanCallback only exists from API 21, so the callback object is created only there;
        // older devices use onLeScan on the activity itself.
        if (SdkVersion.isLollipopOrLater()) {
            scanCallback = new ScanResultCallback();
        }

        presenter.loadUser();

        mainHandler = new Handler(Looper.getMainLooper());
        wifiNetworks = new ArrayList<>();

        // Tapping the main button marks the activity inactive for retry feedback. With a device
        // already chosen, it routes by name: devices matched by isAwair or isAwairNumbered go to
        // Wi-Fi find only when already bonded and otherwise to the nougat pin panel, while the
        // other supported kinds go straight to Wi-Fi find.
        buttonContainer.setOnClickListener(v -> {
            SetupBleActivity.this.isActive = false;

            if (selectedDevice != null) {
                if (isAwair(selectedDevice) || isAwairNumbered(selectedDevice)) {
                    if (isBonded(selectedDevice)) {
                        Log.d(TAG, "navigateToWifi");
                        showWifiFindState();
                    } else {
                        Log.d(TAG, "navigateToNougat");
                        showNougatPin(isAwairNumbered(selectedDevice));
                    }
                } else if (isAwairGlow(selectedDevice) || isAwairGlowC(selectedDevice)) {
                    showWifiFindState();
                } else if (isAwairOmni(selectedDevice) || isAwairMint(selectedDevice) || isAwairR2(selectedDevice)) {
                    showWifiFindState();
                }
            } else {
                bleFindButtonArrow.setVisibility(View.GONE);
                bleFindProgressBar.setVisibility(View.VISIBLE);
                stopBleScan();
                requestLocationAndBluetooth();
            }
        });

        bleHelpBtn.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(OmniSupportLinks.CONNECTING_TO_BLUETOOTH.getUrl()))));

        // Opens the system Bluetooth settings so the user can pair; the result comes back under
        // REQUEST_BLUETOOTH_BONDING.
        nougatButton.setOnClickListener(v ->
                startActivityForResult(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS), REQUEST_BLUETOOTH_BONDING));

        // The list panel is shown first, with its spinner until updateWifiList fills it. Devices
        // matched by isAwairOmni, isAwairMint or isAwairR2 first get a country code, and only
        // while the button is enabled; every other type immediately requests a Wi-Fi scan through
        // startDeviceConnect.
        wifiFindButton.setOnClickListener(v -> {
            showWifiListState();
            if (isAwairOmni(selectedDevice) || isAwairMint(selectedDevice) || isAwairR2(selectedDevice)) {
                if (wifiFindButton.isEnabled()) {
                    bluetoothService.getService().setCountryCode("CN", getDeviceType(selectedDevice), deviceId);
                }
            } else {
                startDeviceConnect();
            }
        });

        // Picks a per-type help page and opens it with ACTION_VIEW. The checks run in order, so
        // any device not matched earlier falls to the last link, and nothing happens when no
        // device is selected.
        wifiHelpBtn.setOnClickListener(v -> {
            if (selectedDevice != null) {
                String url;
                if (isAwair(selectedDevice) || isAwairNumbered(selectedDevice)) {
                    url = HelpLinks.CONNECTING_TO_WIFI.getUrl();
                } else if (isAwairGlow(selectedDevice) || isAwairGlowC(selectedDevice)) {
                    url = "example-app://support.vendor.example/hc/en-us/articles/235796467";
                } else if (isAwairMint(selectedDevice)) {
                    url = MintSupportLinks.CONNECTING_TO_WIFI.getUrl();
                } else if (isAwairR2(selectedDevice)) {
                    url = SecondEditionSupportLinks.CONNECTING_TO_WIFI.getUrl();
                } else {
                    url = OmniSupportLinks.CONNECTING_TO_WIFI.getUrl();
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });

        // Overflow menu for the list: "add network" opens the credentials dialog with no
        // preselected network, and "refresh" reuses showWifiListError to clear the list and
        // rescan.
        wifiListMoreBtn.setOnClickListener(v -> {
            androidx.appcompat.widget.PopupMenu popUp = new androidx.appcompat.widget.PopupMenu(SetupBleActivity.this, wifiListMoreBtn);
            popUp.getMenuInflater().inflate(R.menu.menu_wifi_popup, popUp.getMenu());
            popUp.setOnMenuItemClickListener(menuItem -> {
                switch (menuItem.getItemId()) {
                    case R.id.setup_wifi_pop_add_net:
                        //enter credentials
                        SetupWifiDialogFragment.newInstance(false, null, false).show(getSupportFragmentManager(), "");
                        break;
                    case R.id.setup_wifi_pop_refresh:
                        showWifiListError();
                        break;
                    default:
                        break;
                }
                return true;
            });

            popUp.show();
        });

        wifiListAdapter = new WifiListAdapter(this, this, wifiNetworks);
        wifiListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        wifiListView.setAdapter(wifiListAdapter);

        // Asks the presenter to schedule a Wi-Fi scan for the selected device type and deviceId;
        // with no device selected the type is DeviceModel.UNKNOWN.
        connectButtonContainer.setOnClickListener(v -> presenter.scheduleWifiScan(getDeviceType(selectedDevice), deviceId, 8));

        // Unlike the Wi-Fi help button, this has no null check. With no device every predicate is
        // false, so the last link is used.
        connectHelpBtn.setOnClickListener(v -> {
            String url;
            if (isAwair(selectedDevice) || isAwairNumbered(selectedDevice)) {
                url = HelpLinks.DISCONNECTION.getUrl();
            } else if (isAwairGlow(selectedDevice) || isAwairGlowC(selectedDevice)) {
                url = "example-app://support.vendor.example/hc/en-us/articles/235726788";
            } else if (isAwairMint(selectedDevice)) {
                url = MintSupportLinks.DISCONNECTION_MINT.getUrl();
            } else if (isAwairR2(selectedDevice)) {
                url = SecondEditionSupportLinks.DISCONNECTION_AWAIR_R2.getUrl();
            } else {
                url = OmniSupportLinks.DISCONNECTION_OMNI.getUrl();
            }
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        });

        // The indicator gets four step icons. showFindState resets it to state 0, and
        // showWifiFindState and showConnectedState each advance it with moveNext.
        int[] res = new int[]{R.drawable.ic_indi_bluetooth, R.drawable.ic_indi_wifi, R.drawable.ic_indi_location, R.drawable.ic_indi_tutorial};
        indicator.setStates(res, 0, 2);

        // The three combined sets each last 3000 ms (six 500 ms blinks, a 3000 ms slide, and a
        // crossfade delayed 2500 ms lasting 500 ms), so one sequential pass takes 9000 ms.
        animationSet = new AnimatorSet();
        animationSet.playSequentially(createAwairAnimation(), createGlowcAnimation(), createOmniAnimation());
        animationSet.addListener(new CancelAwareAnimatorListener(this));

        showFindState();
        requestLocationAndBluetooth();
    }

    /**
     * Cancels the find animation and stops any LE scan and its timer, then drops both interval
     * subscriptions so no timeout callbacks outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (animationSet != null) {
            animationSet.cancel();
        }

        stopBleScan();
        unsubscribeAll();
    }

    /**
     * Pre-Lollipop scan callback; signal strength and scan record are ignored and only the device
     * is passed on.
     */
    @Override
    public void onLeScan(final BluetoothDevice bluetoothDevice, final int i, final byte[] bytes) {
        onDeviceFound(bluetoothDevice);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    /**
     * Swaps the connect button's arrow for its progress bar; showRegisterError swaps them back.
     */
    @Override
    public void showLoading() {
        connectButtonArrow.setVisibility(View.GONE);
        connectButtonProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRegisterError() {
        connectButtonArrow.setVisibility(View.VISIBLE);
        connectButtonProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showOwner(AUser owner) {
        this.currentUser = owner;
    }

    /**
     * Fills the find title by formatting the R.string.hi resource with the given first name.
     */
    @Override
    public void showFirstName(String firstName) {
        bleFindTitleView.setText(String.format(getResources().getString(R.string.hi), firstName));
    }

    /**
     * Despite the name, this acts as a full rescan. It empties the backing list, cancels both
     * timeout subscriptions and asks the service for a new Wi-Fi scan. The spinner swap is posted
     * to the UI thread, so the method can be invoked from another thread.
     */
    @Override
    public void showWifiListError() {
        wifiNetworks.clear();
        unsubscribeAll();
        bluetoothService.getService().requestWifiScan(getDeviceType(selectedDevice), deviceId);

        runOnUiThread(() -> {
            wifiListView.setVisibility(View.GONE);
            wifiListProgressBar.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Always stops scanning, which also resets the retry count. The retry UI appears only when no
     * device was chosen and a scan attempt is still pending, so a delayed call that arrives after
     * a device was picked, or a second call for the same attempt, only stops the scan.
     */
    public void showBleFindRetry() {
        stopBleScan();

        if (selectedDevice == null) {
            bleFindButtonArrow.setVisibility(View.VISIBLE);
            bleFindProgressBar.setVisibility(View.GONE);

            if (scanPending) {
                if (!isActive) {
                    showToast(getResources().getString(R.string.please_try_again), false);
                }

                scanPending = false;

                oreoBluetoothTextView.setMovementMethod(LinkMovementMethod.getInstance());
                oreoBluetoothCancelButton.setOnClickListener(v -> oreoBluetoothMessageContainer.setVisibility(View.GONE));

                // On API 26 and above the HTML explanation is shown, with its links made clickable
                // by LinkMovementMethod, and faded in 400 ms later. Html.FROM_HTML_MODE_LEGACY
                // needs API 24, which this check covers.
                if (Build.VERSION.SDK_INT >= 26) {
                    oreoBluetoothTextView.setText(Html.fromHtml(getResources().getString(R.string.setup_bluetooth_message), Html.FROM_HTML_MODE_LEGACY));
                    mainHandler.postDelayed(() -> showOreoBluetoothMessage(), 400);
                }
            }
        }
    }

    /**
     * Handles events from SetupWifiDialogFragment, where params[0] is the action. WIFI_CONFIG
     * needs at least four entries; params 1 to 3 reach configureWifi in the same slots where
     * onWifiSelected passes label, null and unit. The scan timeout is cancelled first, then a wifi
     * timeout ticking every 10 seconds is started and tied to the activity's DESTROY event.
     */
    @Override
    public void logEvent(String event, boolean isShown, String... params) {
        if (event.equals("SetupWifiDialogFragment")) {
            if (params[0].equals("WIFI_CONFIG")) {
                if (bleTimeoutSubscription != null) {
                    bleTimeoutSubscription.unsubscribe();
                }
                bluetoothService.getService().configureWifi(params[1], params[2], params[3], getDeviceType(selectedDevice), deviceId, isShown);
                wifiTimeoutSubscription = rx.Observable.interval(10, TimeUnit.SECONDS)
                        .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle(), com.trello.rxlifecycle.ActivityEvent.DESTROY))
                        .subscribe(new BluetoothCommandSubscriber(this, params, isShown));

            } else if (params[0].equals("DISMISS")) {
                if (wifiTimeoutSubscription != null && !wifiTimeoutSubscription.isUnsubscribed()) {
                    wifiTimeoutSubscription.unsubscribe();
                }
            }
        }
    }

    /**
     * Factory hook for the base activity: GATT broadcasts are handled by a SetupBleReceiver
     * holding this activity.
     */
    @Override
    protected BroadcastReceiver createGattReceiver() {
        return new SetupBleReceiver(this);
    }

    /**
     * Factory hook for the base activity: service connection events go to a BleServiceConnection
     * holding this activity.
     */
    @Override
    protected ServiceConnectionListener createBluetoothCallback() {
        return new BleServiceConnection(this);
    }

    /**
     * An accepted Bluetooth enable prompt starts the scan timer and scanning. Returning from
     * Bluetooth settings connects and saves the MAC only if selectedDevice is now bonded;
     * otherwise the pin panel stays as it is, and a null device is treated as not bonded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                if (!isActive) {
                    bleFindButtonArrow.setVisibility(View.GONE);
                    bleFindProgressBar.setVisibility(View.VISIBLE);
                }
                startScanTimer();
                setScanning(true);
            }
        } else if (requestCode == REQUEST_BLUETOOTH_BONDING) {
            if (isBonded(selectedDevice)) {
                //Device bonded
                nougatButtonArrow.setVisibility(View.GONE);
                nougatProgressBar.setVisibility(View.VISIBLE);
                bluetoothService.getService().connect(selectedDevice.getAddress());
                presenter.saveBluetoothMac(selectedDevice.getAddress());
            }
        }
    }

    /**
     * Routes on the network's unit string. "None" configures immediately with a null password and
     * shows the spinner. "WEP PSK" and "WEP SHARED" only show a toast and configure nothing. Any
     * other value opens the password dialog for that network.
     */
    @Override
    public void onWifiSelected(Measurement measurement) {
        if (measurement.getUnit().equals("None")) {
            wifiListView.setVisibility(View.GONE);
            wifiListProgressBar.setVisibility(View.VISIBLE);
            bluetoothService.getService().configureWifi(measurement.getLabel(), null, measurement.getUnit(), getDeviceType(selectedDevice), deviceId, true);
        } else if (measurement.getUnit().equals("WEP PSK") || measurement.getUnit().equals("WEP SHARED")) {
            Toast.makeText(getBaseContext(), getString(R.string.wpa_unable_message), Toast.LENGTH_LONG).show();
        } else {
            showWifiPasswordDialog(measurement);
        }
    }

    /**
     * Back leaves the activity only from the find panel. From any later panel it opens the
     * stop-connection confirmation instead.
     */
    @Override
    public void onBackPressed() {
        if (findContainer.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {
            showStopConnectDialog();
        }
    }

    /**
     * Hands off to PreferenceActivity with deviceId and device type, and adds the firmware version
     * only when it is non-empty. Transition animations are disabled with (0, 0) and this activity
     * finishes, so back will not return to setup.
     */
    final void openPreference(String fwVersion) {
        preferenceOpened = true;
        Intent intent = new Intent(this, PreferenceActivity.class);
        intent.putExtra("KEY_DEVICE_ID", deviceId);
        intent.putExtra("KEY_DEVICE_TYPE", getDeviceType(selectedDevice));
        if (!StringUtil.isNullOrEmpty(fwVersion)) {
            intent.putExtra("KEY_FW_VERSION", fwVersion);
        }
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Returns to the find panel (showFindState also stops the scan and clears selectedDevice) and
     * restores the nougat button. Bonded supported devices are re-announced to the service. The
     * retry toast is skipped once openPreference has run.
     */
    final void resetBleSetup() {
        unsubscribeAll();
        showFindState();
        nougatProgressBar.setVisibility(View.GONE);
        nougatButtonArrow.setVisibility(View.VISIBLE);

        if (!preferenceOpened) {
            showToast(getResources().getString(R.string.please_try_again), false);
        }

        notifyBondedDevices();
    }

    /**
     * Shows the success toast, resets and dismisses the static SetupWifiDialogFragment instance if
     * one exists, with state loss allowed, then shows the connected panel.
     */
    final void onWifiConnected() {
        showToast(getResources().getString(R.string.wifi_connection_success), false);
        if (SetupWifiDialogFragment.currentFragment != null) {
            SetupWifiDialogFragment.resetSaveProgress(true, true);
            SetupWifiDialogFragment.currentFragment.dismissAllowingStateLoss();
        }
        showConnectedState();
    }

    /**
     * Both the Timer and its task are cancelled only when both exist, but the retry count is reset
     * either way.
     */
    final void cancelScanTimer() {
        if (scanTimer != null && scanTimerTask != null) {
            scanTimer.cancel();
            scanTimerTask.cancel();
        }

        scanRetryCount = 0;
    }

    /**
     * Schedules ScanTimerTask every 1000 ms starting at once. A new Timer is created on each call
     * and replaces the fields.
     */
    private void startScanTimer() {
        scanTimerTask = new ScanTimerTask(this);
        scanTimer = new Timer();
        scanTimer.scheduleAtFixedRate(scanTimerTask, 0, 1000);
    }

    /**
     * Resets to the first step: indicator back to state 0 with active colors, only the find
     * container visible, the animation restarted, and all device images and progress bars back to
     * idle. Scanning is stopped and selectedDevice cleared, so callers must start scanning again
     * themselves.
     */
    final void showFindState() {
        deviceFound = false;

        indicator.setState(0);
        indicator.setActiveColors(true);

        nougatContainer.setVisibility(View.GONE);
        wifiFindContainer.setVisibility(View.GONE);
        wifiListContainer.setVisibility(View.GONE);
        connectContainer.setVisibility(View.GONE);

        findContainer.setVisibility(View.VISIBLE);
        backgroundView.setBackgroundColor(getResources().getColor(R.color.intro_background));
        animationSet.start();

        awairImage.setVisibility(View.GONE);
        glowImage.setVisibility(View.GONE);
        glowcImage.setVisibility(View.GONE);
        omniImage.setVisibility(View.GONE);

        bleFindButtonArrow.setVisibility(View.VISIBLE);
        bleFindProgressBar.setVisibility(View.GONE);

        connectButtonArrow.setVisibility(View.VISIBLE);
        connectButtonProgressBar.setVisibility(View.GONE);

        stopBleScan();
        selectedDevice = null;
    }

    final void showWifiFindState() {
        // AnimatorSet.pause exists only from API 19; older releases cancel instead. The same guard
        // recurs in every panel switch.
        if (animationSet != null && animationSet.isRunning()) {
            if (Build.VERSION.SDK_INT >= 19) {
                animationSet.pause();
            } else {
                animationSet.cancel();
            }
        }

        indicator.moveNext();

        oreoBluetoothMessageContainer.setVisibility(View.GONE);

        findContainer.setVisibility(View.GONE);
        nougatContainer.setVisibility(View.GONE);
        wifiListContainer.setVisibility(View.GONE);
        connectContainer.setVisibility(View.GONE);

        wifiFindContainer.setVisibility(View.VISIBLE);
        // Background, text colors, description and light image follow the selected type. Names
        // matched by isAwair or isAwairNumbered get the gray-text theme, the two glow predicates
        // get white text with their own light image, and anything else falls to the last branch.
        if (isAwair(selectedDevice) || isAwairNumbered(selectedDevice)) {
            backgroundView.setBackgroundColor(getResources().getColor(R.color.intro_awair_bg));

            wifiFindTitleView.setTextColor(getResources().getColor(R.color.awair_gray_7));
            wifiFindDescriptionView.setTextColor(getResources().getColor(R.color.awair_gray_7));
            wifiFindDescriptionView.setText(R.string.setup_connect_to_wifi_awair_description);

            wifiFindAwairLightImage.setVisibility(View.VISIBLE);
            wifiFindGlowLightImage.setVisibility(View.GONE);
            wifiFindGlowcLightImage.setVisibility(View.GONE);
            wifiFindOmniLightImage.setVisibility(View.GONE);

            awairImage.setVisibility(View.VISIBLE);
            glowImage.setVisibility(View.GONE);
            glowcImage.setVisibility(View.GONE);
            omniImage.setVisibility(View.GONE);

        } else if (isAwairGlow(selectedDevice)) {
            backgroundView.setBackgroundColor(getResources().getColor(R.color.intro_glow_bg));

            wifiFindTitleView.setTextColor(getResources().getColor(R.color.white));
            wifiFindDescriptionView.setTextColor(getResources().getColor(R.color.white));
            wifiFindDescriptionView.setText(R.string.setup_connect_to_wifi_glow_description);

            wifiFindAwairLightImage.setVisibility(View.GONE);
            wifiFindGlowLightImage.setVisibility(View.VISIBLE);
            wifiFindGlowcLightImage.setVisibility(View.GONE);
            wifiFindOmniLightImage.setVisibility(View.GONE);

            awairImage.setVisibility(View.GONE);
            glowImage.setVisibility(View.VISIBLE);
            glowcImage.setVisibility(View.GONE);
            omniImage.setVisibility(View.GONE);

        } else if (isAwairGlowC(selectedDevice)) {
            backgroundView.setBackgroundColor(getResources().getColor(R.color.intro_glow_bg));

            wifiFindTitleView.setTextColor(getResources().getColor(R.color.white));
            wifiFindDescriptionView.setTextColor(getResources().getColor(R.color.white));
            wifiFindDescriptionView.setText(R.string.setup_connect_to_wifi_glow_description);

            wifiFindAwairLightImage.setVisibility(View.GONE);
            wifiFindGlowLightImage.setVisibility(View.GONE);
            wifiFindGlowcLightImage.setVisibility(View.VISIBLE);
            wifiFindOmniLightImage.setVisibility(View.GONE);

            awairImage.setVisibility(View.GONE);
            glowImage.setVisibility(View.GONE);
            glowcImage.setVisibility(View.VISIBLE);
            omniImage.setVisibility(View.GONE);
        } else {
            backgroundView.setBackgroundColor(getResources().getColor(R.color.intro_omni_bg));

            wifiFindTitleView.setTextColor(getResources().getColor(R.color.white));
            wifiFindDescriptionView.setTextColor(getResources().getColor(R.color.white));

            // Only DeviceModel.AWAIR_OMNI and AWAIR_MINT set a description here; any other type in
            // this branch leaves the view's current text.
            if (DeviceModel.AWAIR_OMNI == getDeviceType(selectedDevice)) {
                wifiFindDescriptionView.setText(R.string.setup_connect_to_wifi_omni_description);
            } else if (DeviceModel.AWAIR_MINT == getDeviceType(selectedDevice)) {
                wifiFindDescriptionView.setText(R.string.setup_connect_to_wifi_mint_description);
            }

            wifiFindAwairLightImage.setVisibility(View.GONE);
            wifiFindGlowLightImage.setVisibility(View.GONE);
            wifiFindGlowcLightImage.setVisibility(View.GONE);
            wifiFindOmniLightImage.setVisibility(View.VISIBLE);

            awairImage.setVisibility(View.GONE);
            glowImage.setVisibility(View.GONE);
            glowcImage.setVisibility(View.GONE);
            omniImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows only the list container and turns off the indicator's active colors without advancing
     * the step. All device images are hidden.
     */
    private void showWifiListState() {
        if (animationSet != null && animationSet.isRunning()) {
            if (Build.VERSION.SDK_INT >= 19) {
                animationSet.pause();
            } else {
                animationSet.cancel();
            }
        }

        findContainer.setVisibility(View.GONE);
        nougatContainer.setVisibility(View.GONE);
        wifiFindContainer.setVisibility(View.GONE);
        connectContainer.setVisibility(View.GONE);

        wifiListContainer.setVisibility(View.VISIBLE);

        indicator.setActiveColors(false);

        awairImage.setVisibility(View.GONE);
        glowImage.setVisibility(View.GONE);
        glowcImage.setVisibility(View.GONE);
        omniImage.setVisibility(View.GONE);
    }

    /**
     * Advances the indicator and shows only the connect container, styled by device type. If the
     * selected device matches none of the branches, the container is shown without restyling.
     */
    private void showConnectedState() {
        if (animationSet != null && animationSet.isRunning()) {
            if (Build.VERSION.SDK_INT >= 19) {
                animationSet.pause();
            } else {
                animationSet.cancel();
            }
        }

        indicator.setActiveColors(true);
        indicator.moveNext();

        findContainer.setVisibility(View.GONE);
        nougatContainer.setVisibility(View.GONE);
        wifiFindContainer.setVisibility(View.GONE);
        wifiListContainer.setVisibility(View.GONE);

        connectContainer.setVisibility(View.VISIBLE);

        if (isAwair(selectedDevice) || isAwairNumbered(selectedDevice) || isAwairR2(selectedDevice)) {
            backgroundView.setBackgroundColor(getResources().getColor(R.color.homeroom_awair_space));

            connectTitleView.setTextColor(getResources().getColor(R.color.awair_gray_7));
            connectDescriptionView.setTextColor(getResources().getColor(R.color.awair_gray_7));
            connectDescriptionView.setText(R.string.setup_wifi_awair_done);

            // For devices matched by isAwairR2, the omni light view is reused with the R2
            // drawable, even though they share the gray-text styling above.
            if (isAwairR2(selectedDevice)) {
                connectOmniLightImage.setImageDrawable(getResources().getDrawable(R.drawable.awair_rev2_purplelight));
                connectAwairLightImage.setVisibility(View.GONE);
                connectGlowLightImage.setVisibility(View.GONE);
                connectGlowcLightImage.setVisibility(View.GONE);
                connectOmniLightImage.setVisibility(View.VISIBLE);

                awairImage.setVisibility(View.GONE);
                glowImage.setVisibility(View.GONE);
                glowcImage.setVisibility(View.GONE);
                omniImage.setVisibility(View.VISIBLE);
            } else {
                connectAwairLightImage.setVisibility(View.VISIBLE);
                connectGlowLightImage.setVisibility(View.GONE);
                connectGlowcLightImage.setVisibility(View.GONE);
                connectOmniLightImage.setVisibility(View.GONE);

                awairImage.setVisibility(View.VISIBLE);
                glowImage.setVisibility(View.GONE);
                glowcImage.setVisibility(View.GONE);
                omniImage.setVisibility(View.GONE);
            }
        } else if (isAwairGlow(selectedDevice)) {
            backgroundView.setBackgroundColor(getResources().getColor(R.color.homeroom_glow_space));

            connectTitleView.setTextColor(getResources().getColor(R.color.white));
            connectDescriptionView.setTextColor(getResources().getColor(R.color.white));
            connectDescriptionView.setText(R.string.setup_wifi_glow_done);

            connectAwairLightImage.setVisibility(View.GONE);
            connectGlowLightImage.setVisibility(View.VISIBLE);
            connectGlowcLightImage.setVisibility(View.GONE);
            connectOmniLightImage.setVisibility(View.GONE);

            awairImage.setVisibility(View.GONE);
            glowImage.setVisibility(View.VISIBLE);
            glowcImage.setVisibility(View.GONE);
            omniImage.setVisibility(View.GONE);

        } else if (isAwairGlowC(selectedDevice)) {
            backgroundView.setBackgroundColor(getResources().getColor(R.color.homeroom_glow_space));

            connectTitleView.setTextColor(getResources().getColor(R.color.white));
            connectDescriptionView.setTextColor(getResources().getColor(R.color.white));
            connectDescriptionView.setText(R.string.setup_wifi_glow_done);

            connectAwairLightImage.setVisibility(View.GONE);
            connectGlowLightImage.setVisibility(View.GONE);
            connectGlowcLightImage.setVisibility(View.VISIBLE);
            connectOmniLightImage.setVisibility(View.GONE);

            awairImage.setVisibility(View.GONE);
            glowImage.setVisibility(View.GONE);
            glowcImage.setVisibility(View.VISIBLE);
            omniImage.setVisibility(View.GONE);

        } else if (isAwairOmni(selectedDevice) || isAwairMint(selectedDevice)) {
            backgroundView.setBackgroundColor(getResources().getColor(R.color.homeroom_mintomni_space));

            connectTitleView.setTextColor(getResources().getColor(R.color.white));
            connectDescriptionView.setTextColor(getResources().getColor(R.color.white));

            if (DeviceModel.AWAIR_OMNI == getDeviceType(selectedDevice)) {
                connectDescriptionView.setText(R.string.setup_wifi_omni_done);
            } else if (DeviceModel.AWAIR_MINT == getDeviceType(selectedDevice)) {
                connectDescriptionView.setText(R.string.setup_wifi_mint_done);
            }

            connectAwairLightImage.setVisibility(View.GONE);
            connectGlowLightImage.setVisibility(View.GONE);
            connectGlowcLightImage.setVisibility(View.GONE);
            connectOmniLightImage.setVisibility(View.VISIBLE);

            awairImage.setVisibility(View.GONE);
            glowImage.setVisibility(View.GONE);
            glowcImage.setVisibility(View.GONE);
            omniImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scanning is stopped whenever the activity leaves the foreground, and the find button goes
     * back to its arrow. A return from the Bluetooth enable prompt restarts scanning in
     * onActivityResult.
     */
    @Override
    protected void onPause() {
        super.onPause();
        setScanning(false);
        bleFindButtonArrow.setVisibility(View.VISIBLE);
        bleFindProgressBar.setVisibility(View.GONE);
    }

    /**
     * Starts the retry timer and re-announces bonded devices, then runs an RxJava chain. Fine
     * location must be granted, then the location settings are checked. If a resolution is needed,
     * the system dialog's result decides, and SUCCESS passes. Any denial or other status is
     * filtered out and the chain ends silently. Only on success, on the main thread, does scanning
     * start or the Bluetooth enable prompt appear.
     */
    private void requestLocationAndBluetooth() {
        startScanTimer();
        notifyBondedDevices();

        com.tbruyelle.rxpermissions.RxPermissions.getInstance(this).request(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION
        }).filter(ForwardSecondBooleanFunc.INSTANCE)
        .flatMap(permission -> {
                    LocationRequest locationRequest = LocationRequest.create();
                    // low-power priority
                    locationRequest.setPriority(104);
                    locationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
                    locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

                    LocationSettingsRequest.Builder locationBuilder = new LocationSettingsRequest.Builder();
                    locationBuilder.addLocationRequest(locationRequest);
                    locationBuilder.setAlwaysShow(true);
                    LocationSettingsRequest locationSettingsRequest = locationBuilder.build();

                    return locationSettingsHelper.checkLocationSettings(locationSettingsRequest);
                }
        ).flatMap(locationResult -> {
            Status status = locationResult.getStatus();
            if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                return RxActivityResult.on(this)
                        .startIntentSender(status.getResolution().getIntentSender(), null, 0, 0, 0)
                        .flatMap(result -> {
                            if (result.resultCode() == Activity.RESULT_OK) {
                                return rx.Observable.just(Boolean.valueOf(true));
                            } else {
                                return rx.Observable.just(Boolean.valueOf(false));
                            }
                        });
            } else if (status.getStatusCode() == LocationSettingsStatusCodes.SUCCESS) {
                return rx.Observable.just(Boolean.valueOf(true));
            } else {
                return rx.Observable.just(Boolean.valueOf(false));
            }
        }).filter(ForwardFirstBooleanFunc.INSTANCE)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(locationPermission -> {
            if (bluetoothAdapter.isEnabled()) {
                setScanning(true);
            } else {
                Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
            }
        });
    }

    /**
     * Every bonded device whose name passes isSupportedDevice has its address reported to the
     * service through onBonded. Nothing is reported when the adapter, the service holder or the
     * service itself is null.
     */
    private void notifyBondedDevices() {
        if (bluetoothAdapter != null && bluetoothService != null) {

            List<BluetoothDevice> bondedDevices = new ArrayList<>(bluetoothAdapter.getBondedDevices());
            if (!ListUtil.isEmpty(bondedDevices)) {
                for (BluetoothDevice bonded : bondedDevices) {
                    if (isSupportedDevice(bonded)) {
                        //Bonded device, Notify bonding so it can move to Wifi Connect
                        if (bluetoothService.getService() != null) {
                            bluetoothService.getService().onBonded(bonded.getAddress());
                        }
                    }
                }
            }
        }
    }

    /**
     * A device qualifies when its exact name matches one of the kind predicates; null devices and
     * devices without a name fail them all.
     */
    private boolean isSupportedDevice(BluetoothDevice device) {
        return device != null && (isAwair(device) ||  isAwairR2(device) || isAwairNumbered(device) || isAwairGlow(device) || isAwairGlowC(device) ||
                isAwairOmni(device) || isAwairMint(device));
    }

    /**
     * Order matters: isAwair and isAwairNumbered are tried first. For example "AWAIR-R2" fails
     * isAwairNumbered because "R2" does not parse, so it reaches AWAIR_R2. Null or unrecognised
     * names give DeviceModel.UNKNOWN.
     */
    DeviceModel getDeviceType(BluetoothDevice device) {
        if (isAwair(device) || isAwairNumbered(device)) {
            return DeviceModel.AWAIR;
        } else if (isAwairGlow(device)) {
            return DeviceModel.AWAIR_GLOW;
        } else if (isAwairGlowC(device)) {
            return DeviceModel.AWAIR_GLOW_C;
        } else if (isAwairOmni(device)) {
            return DeviceModel.AWAIR_OMNI;
        } else if (isAwairMint(device)) {
            return DeviceModel.AWAIR_MINT;
        } else if (isAwairR2(device)) {
            return DeviceModel.AWAIR_R2;
        }

        return DeviceModel.UNKNOWN;
    }

    /**
     * Exact, case-sensitive comparison with the advertised name; a null device or null name gives
     * false, as in the sibling predicates below.
     */
    final boolean isAwair(BluetoothDevice device) {
        if (device != null) {
            return "AWAIR".equals(device.getName());
        } else {
            return false;
        }
    }

    final boolean isAwairR2(BluetoothDevice device) {
        if (device != null) {
            return "AWAIR-R2".equals(device.getName());
        } else {
            return false;
        }
    }

    // Matches names of the form "AWAIR-<number>"
    final boolean isAwairNumbered(BluetoothDevice device) {
        // The text after the first six characters must parse as an int: "AWAIR-1234" gives "1234"
        // and true, while "AWAIR-GLOW" gives "GLOW", throws NumberFormatException and stays false.
        boolean result = false;
        if (device != null) {
            String name = device.getName();
            if (name != null && name.contains("AWAIR-")) {
                name = name.substring(6, name.length());
                try {
                    Integer.parseInt(name);
                    result = true;
                } catch (NumberFormatException ignored) {
                }
            }
        }

        return result;
    }

    boolean isAwairGlow(BluetoothDevice device) {
        if (device != null) {
            return "AWAIR-GLOW".equals(device.getName());
        } else {
            return false;
        }
    }

    boolean isAwairOmni(BluetoothDevice device) {
        if (device != null) {
            return "AWAIR-OMNI".equals(device.getName());
        } else {
            return false;
        }
    }

    boolean isAwairMint(BluetoothDevice device) {
        if (device != null) {
            return "AWAIR-MINT".equals(device.getName());
        } else {
            return false;
        }
    }

    final boolean isAwairGlowC(BluetoothDevice device) {
        if (device != null) {
            return "AWAIR-GLOW-C".equals(device.getName());
        } else {
            return false;
        }
    }

    /**
     * Compares the device address with each entry of the adapter's bonded set; a null device is
     * never bonded.
     */
    final boolean isBonded(BluetoothDevice device) {
        if (device == null) {
            return false;
        }

        List<BluetoothDevice> bondedDevices = new ArrayList<>(bluetoothAdapter.getBondedDevices());
        if (!ListUtil.isEmpty(bondedDevices)) {
            for (BluetoothDevice bonded: bondedDevices) {
                if (bonded.getAddress().equals(device.getAddress())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Requests a Wi-Fi scan, then starts a 10-second interval handled by ConnectDeviceSubscriber.
     * The interval is bound to DESTROY and stored so logEvent and unsubscribeAll can stop it.
     */
    final void startDeviceConnect() {
        bluetoothService.getService().requestWifiScan(getDeviceType(selectedDevice), deviceId);

        bleTimeoutSubscription = rx.Observable.interval(10, TimeUnit.SECONDS)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle(), com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .subscribe(new ConnectDeviceSubscriber(this));
    }

    /**
     * Fades the message container from alpha 0 to 1 over 800 ms; the rest is left to
     * OreoMessageAnimatorListener.
     */
    private void showOreoBluetoothMessage() {

        final AnimatorSet set = new AnimatorSet();
        set.playSequentially(
                ObjectAnimator.ofFloat(oreoBluetoothMessageContainer, "alpha", 0.0f, 1.0f).setDuration(800)
        );

        set.addListener(new OreoMessageAnimatorListener(this));
        set.start();
    }

    /**
     * Confirming stops scanning, returns to the find panel and disconnects the service. It also
     * cancels the scan timeout, empties and refreshes the list, and leaves the list spinner
     * showing so the next visit starts in its loading state. Cancel just closes the dialog.
     */
    private void showStopConnectDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(R.string.stop_connect);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            setScanning(false);
            showFindState();
            bluetoothService.getService().disconnect();

            if (bleTimeoutSubscription != null) {
                bleTimeoutSubscription.unsubscribe();
            }

            wifiNetworks.clear();
            wifiListAdapter.notifyDataSetChanged();
            wifiListProgressBar.setVisibility(View.VISIBLE);
            wifiListView.setVisibility(View.GONE);
            selectedDevice = null;
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * On API 21+ the LE scanner is null while Bluetooth is off, so the scan is skipped. Older
     * releases post startLeScan to the main handler, with this activity as callback.
     */
    private void startBleScan() {
        if (SdkVersion.isLollipopOrLater()) {
            BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
            if (scanner != null) {
                scanner.startScan(scanCallback);
            }
        } else {
            mainHandler.post(() -> {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    bluetoothAdapter.startLeScan(SetupBleActivity.this);
                }
            });
        }
    }

    /**
     * Mirrors startBleScan and always ends by cancelling the scan timer, which also resets
     * scanRetryCount.
     */
    private void stopBleScan() {
        if (SdkVersion.isLollipopOrLater()) {
            if (bluetoothAdapter.getBluetoothLeScanner() != null) {
                bluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
            }
        } else {
            mainHandler.post(() -> {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    bluetoothAdapter.stopLeScan(SetupBleActivity.this);
                }
            });
        }

        cancelScanTimer();
    }

    /**
     * Cancels both timeout subscriptions if present; unsubscribing an already finished
     * subscription is harmless in RxJava.
     */
    final void unsubscribeAll() {
        if (bleTimeoutSubscription != null) {
            bleTimeoutSubscription.unsubscribe();
        }

        if (wifiTimeoutSubscription != null) {
            wifiTimeoutSubscription.unsubscribe();
        }
    }

    /**
     * Opens the credentials dialog for the chosen network; "add network" in the overflow menu
     * opens the same dialog with no network.
     */
    private void showWifiPasswordDialog(Measurement measurement) {
        SetupWifiDialogFragment.newInstance(true, measurement, true).show(getSupportFragmentManager(), "");
    }

    /**
     * Rebuilds the list in place and merges rows with equal label and unit, keeping the smaller
     * value. For example, values 5 then 3 for the same pair leave one row with 3, while 3 then 5
     * keeps 3. The UI refresh and the presenter's report run on the UI thread.
     */
    void updateWifiList(List<Measurement> networks) {
        ArrayList<Measurement> current = this.wifiNetworks;
        if (current == null) {
            this.wifiNetworks = new ArrayList<>();
        } else {
            current.clear();
        }

        // Merge entries with the same SSID and security mode, keeping the lower value
        for (Measurement network : networks) {
            boolean merged = false;
            for (Measurement existing : this.wifiNetworks) {
                if (!existing.getLabel().equals(network.getLabel()) || !existing.getUnit().equals(network.getUnit())) {
                    continue;
                }
                if (existing.getValue().intValue() > network.getValue().intValue()) {
                    existing.setValue(network.getValue());
                }
                merged = true;
                break;
            }
            if (!merged) {
                this.wifiNetworks.add(network);
            }
        }

        runOnUiThread(() -> {
            wifiListProgressBar.setVisibility(View.GONE);
            wifiListView.setVisibility(View.VISIBLE);
            wifiListAdapter.notifyDataSetChanged();
            presenter.sendWifiScanCommand(Integer.valueOf(deviceId), getDeviceType(selectedDevice), this.wifiNetworks, firmwareVersion, currentUser);
        });
    }

    /**
     * Runs for every scan hit. After more than 5 retry ticks it ends the attempt instead.
     * Otherwise only the first named, supported device seen while the find panel is visible is
     * taken: scanning stops and it becomes selectedDevice.
     */
    private void onDeviceFound(final BluetoothDevice device) {
        if (scanRetryCount > 5) {
            showBleFindRetry();
            return;
        }


        if (device.getName() != null && findContainer.getVisibility() == View.VISIBLE && isSupportedDevice(device) && deviceFound != true) {
            AnalyticsEvents.logScanResponse(device.getName(), device.getAddress());

            deviceFound = true;
            Log.d(TAG, "onLeScan " + device.getName() + " - " + device.getAddress());

            setScanning(false);
            selectedDevice = device;

            // Devices matched by isAwair or isAwairNumbered load their images with Glide and then
            // show the nougat pin panel, so connection waits for bonding. All other kinds load
            // their images and connect immediately, saving the MAC.
            if (isAwair(device) || isAwairNumbered(device)) {
                mainHandler.post(() -> {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        com.bumptech.glide.RequestBuilder<Bitmap> blueBuilder = com.bumptech.glide.Glide.with(this).asBitmap();
                        blueBuilder.load(Integer.valueOf(R.drawable.bg_setup_blue_light));
                        blueBuilder.into(wifiFindAwairLightImage);

                        com.bumptech.glide.RequestBuilder<Bitmap> offBuilder = com.bumptech.glide.Glide.with(this).asBitmap();
                        offBuilder.load(Integer.valueOf(R.drawable.bg_setup));
                        offBuilder.into(awairImage);

                        showNougatPin(isAwairNumbered(device));
                    }
                });
            } else {
                if (isAwairGlow(device)) {
                    mainHandler.post(() -> {
                        com.bumptech.glide.RequestBuilder<Bitmap> blueBuilder = com.bumptech.glide.Glide.with(this).asBitmap();
                        blueBuilder.load(Integer.valueOf(R.drawable.glow_light_blue));
                        blueBuilder.into(wifiFindGlowLightImage);

                        com.bumptech.glide.RequestBuilder<Bitmap> offBuilder = com.bumptech.glide.Glide.with(this).asBitmap();
                        offBuilder.load(Integer.valueOf(R.drawable.glow_light_off));
                        offBuilder.into(glowImage);
                    });
                } else if (isAwairGlowC(device)) {

                    mainHandler.post(() -> {
                        com.bumptech.glide.RequestBuilder<Bitmap> blueBuilder = com.bumptech.glide.Glide.with(this).asBitmap();
                        blueBuilder.load(Integer.valueOf(R.drawable.glowc_light_blue));
                        blueBuilder.into(wifiFindGlowcLightImage);

                        com.bumptech.glide.RequestBuilder<Bitmap> offBuilder = com.bumptech.glide.Glide.with(this).asBitmap();
                        offBuilder.load(Integer.valueOf(R.drawable.glowc_light_off));
                        offBuilder.into(glowcImage);
                    });
                } else if (isAwairOmni(device) || isAwairMint(device)) {
                    mainHandler.post(() -> {
                        com.bumptech.glide.RequestBuilder<Bitmap> blueBuilder = com.bumptech.glide.Glide.with(this).asBitmap();
                        blueBuilder.load(Integer.valueOf(R.drawable.onboarding_omnimint_front));
                        blueBuilder.into(omniImage);

                        com.bumptech.glide.RequestBuilder<Bitmap> offBuilder = com.bumptech.glide.Glide.with(this).asBitmap();
                        offBuilder.load(Integer.valueOf(R.drawable.omnimint_bluelight));
                        offBuilder.into(wifiFindOmniLightImage);
                    });
                } else if (isAwairR2(device)) {
                    mainHandler.post(() -> {
                        com.bumptech.glide.RequestBuilder<Bitmap> blueBuilder = com.bumptech.glide.Glide.with(this).asBitmap();
                        blueBuilder.load(Integer.valueOf(R.drawable.onboarding_awair_rev2_front));
                        blueBuilder.into(omniImage);

                        com.bumptech.glide.RequestBuilder<Bitmap> offBuilder = com.bumptech.glide.Glide.with(this).asBitmap();
                        offBuilder.load(Integer.valueOf(R.drawable.awair_rev2_bluelight));
                        offBuilder.into(wifiFindOmniLightImage);
                    });
                }

                bluetoothService.getService().connect(selectedDevice.getAddress());
                presenter.saveBluetoothMac(selectedDevice.getAddress());
            }
        }
    }

    /**
     * Starting logs the scan event, schedules the 20-second showBleFindRetry check and marks the
     * attempt pending before scanning. Stopping clears the pending flag first, so a later check
     * shows no retry UI.
     */
    private void setScanning(boolean isScanning) {
        if (isScanning) {
            AnalyticsEvents.logScanAwair();

            mainHandler.postDelayed(() -> {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    showBleFindRetry();
                }
            }, SCAN_PERIOD_MILLIS);

            this.scanPending = true;
            startBleScan();
        } else {
            this.scanPending = false;
            stopBleScan();
        }
    }

    /**
     * Shows only the nougat container and hides all device images. The flag chooses the
     * description and which sub-container is visible; onDeviceFound and the main button pass
     * isAwairNumbered for it.
     */
    void showNougatPin(boolean isOverV76) {
        if (animationSet != null && animationSet.isRunning()) {
            if (Build.VERSION.SDK_INT >= 19) {
                animationSet.pause();
            } else {
                animationSet.cancel();
            }
        }

        findContainer.setVisibility(View.GONE);
        wifiFindContainer.setVisibility(View.GONE);
        wifiListContainer.setVisibility(View.GONE);
        connectContainer.setVisibility(View.GONE);
        nougatContainer.setVisibility(View.VISIBLE);

        awairImage.setVisibility(View.GONE);
        glowImage.setVisibility(View.GONE);
        glowcImage.setVisibility(View.GONE);
        omniImage.setVisibility(View.GONE);

        if (isOverV76) {
            nougatDescriptionView.setText(R.string.setup_pin_enter_pincode_nougat_description_over76);
            nougatOverV76Container.setVisibility(View.VISIBLE);
            nougatUnderV76Container.setVisibility(View.GONE);
        } else {
            nougatDescriptionView.setText(R.string.setup_pin_enter_pincode_nougat_description);
            nougatOverV76Container.setVisibility(View.GONE);
            nougatUnderV76Container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single scan results are forwarded to onDeviceFound exactly as onLeScan does on older
     * releases; batch results and failures go only to the superclass.
     */
    private class ScanResultCallback extends ScanCallback {

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);

            final BluetoothDevice device = result.getDevice();
            onDeviceFound(device);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    }

    //region Animation
    private AnimatorSet createAwairAnimation() {
        // The device image and its blue light slide together from left of their resting place back
        // to zero over 3000 ms, alongside the blink and the crossfade to the glowc container.
        // ImageSlideListener and ContainerFadeListener receive the offset and the child sets.
        final float translationInDp = DisplayHelper.dpToPixelsF(14, getResources());

        final AnimatorSet winkSet = new AnimatorSet();
        winkSet.setDuration(3000);
        winkSet.playTogether(
                ObjectAnimator.ofFloat(bleAwairImage, "translationX", -translationInDp, 0),
                ObjectAnimator.ofFloat(bleAwairBlueLightImage, "translationX", -translationInDp, 0)
        );
        winkSet.setInterpolator(new LinearInterpolator());
        winkSet.addListener(new ImageSlideListener(this, translationInDp));

        final AnimatorSet blinkSet = createBlinkAnimation(bleAwairBlueLightImage);
        final AnimatorSet crossFadeSet = createCrossfade(bleAwairAnimationContainer, bleGlowcAnimationContainer);

        final AnimatorSet combinedSet = new AnimatorSet();
        combinedSet.playTogether(blinkSet, winkSet, crossFadeSet);
        combinedSet.addListener(new ContainerFadeListener(this, blinkSet, winkSet, crossFadeSet, translationInDp));

        return combinedSet;
    }

    /**
     * Both the image and its light slide diagonally from offsets converted from 7 and 4 dp back to
     * zero, then hand over to the omni container.
     */
    private AnimatorSet createGlowcAnimation() {
        final float translationXInDp = DisplayHelper.dpToPixelsF(7, getResources());
        final float translationYInDp = DisplayHelper.dpToPixelsF(4, getResources());

        final AnimatorSet winkSet = new AnimatorSet();
        winkSet.setDuration(3000);
        winkSet.playTogether(
                ObjectAnimator.ofFloat(bleGlowcImage, "translationX", translationXInDp, 0),
                ObjectAnimator.ofFloat(bleGlowcImage, "translationY", translationYInDp, 0),

                ObjectAnimator.ofFloat(bleGlowcBlueLightImage, "translationX", translationXInDp, 0),
                ObjectAnimator.ofFloat(bleGlowcBlueLightImage, "translationY", translationYInDp, 0)
        );
        winkSet.setInterpolator(new LinearInterpolator());
        winkSet.addListener(new GlowcTranslationListener(this, translationXInDp, translationYInDp));

        final AnimatorSet blinkSet = createBlinkAnimation(bleGlowcBlueLightImage);
        final AnimatorSet crossFadeSet = createCrossfade(bleGlowcAnimationContainer, bleOmniAnimationContainer);

        final AnimatorSet combinedSet = new AnimatorSet();
        combinedSet.playTogether(blinkSet, winkSet, crossFadeSet);
        combinedSet.addListener(new BleGlowcAnimatorListener(this,
                blinkSet, winkSet, crossFadeSet, translationXInDp, translationYInDp));

        return combinedSet;
    }

    /**
     * This slide runs the other way: from zero out to the converted 8 dp left and 4 dp down. The
     * crossfade returns to the first container, closing the loop of three.
     */
    private AnimatorSet createOmniAnimation() {
        final float translationXInDp = DisplayHelper.dpToPixelsF(8, getResources());
        final float translationYInDp = DisplayHelper.dpToPixelsF(4, getResources());

        final AnimatorSet winkSet = new AnimatorSet();
        winkSet.setDuration(3000);
        winkSet.playTogether(
                ObjectAnimator.ofFloat(bleOmniImage, "translationX", 0, -translationXInDp),
                ObjectAnimator.ofFloat(bleOmniImage, "translationY", 0, translationYInDp),

                ObjectAnimator.ofFloat(bleOmniBlueLightImage, "translationX", 0, -translationXInDp),
                ObjectAnimator.ofFloat(bleOmniBlueLightImage, "translationY", 0, translationYInDp)
        );
        winkSet.setInterpolator(new LinearInterpolator());
        winkSet.addListener(new BleOmniStartListener(this));

        final AnimatorSet blinkSet = createBlinkAnimation(bleOmniBlueLightImage);
        final AnimatorSet crossFadeSet = createCrossfade(bleOmniAnimationContainer, bleAwairAnimationContainer);

        final AnimatorSet combinedSet = new AnimatorSet();
        combinedSet.playTogether(blinkSet, winkSet, crossFadeSet);
        combinedSet.addListener(new BleOmniAnimatorListener(this,
                blinkSet, winkSet, crossFadeSet));

        return combinedSet;
    }

    /**
     * Waits 2500 ms, then fades from out and to in over 500 ms, so the handover ends at 3000 ms,
     * together with the 3000 ms blink and slide.
     */
    private AnimatorSet createCrossfade(View from, View to) {
        final AnimatorSet fadeSet = new AnimatorSet();
        fadeSet.setStartDelay(2500);
        fadeSet.setDuration(500);
        fadeSet.playTogether(
                ObjectAnimator.ofFloat(from, "alpha", 1.0f, 0.0f),
                ObjectAnimator.ofFloat(to, "alpha", 0.0f, 1.0f)
        );
        fadeSet.addListener(new CrossFadeListener(this, from, to));
        return fadeSet;
    }

    /**
     * Three on and off cycles of 500 ms each, 3000 ms in all, ending fully transparent;
     * FadeOutListener gets the faded view.
     */
    private AnimatorSet createBlinkAnimation(View container) {
        AnimatorSet blinkSet = new AnimatorSet();
        blinkSet.playSequentially(
                ObjectAnimator.ofFloat(container, "alpha", 0, 1).setDuration(500),
                ObjectAnimator.ofFloat(container, "alpha", 1, 0).setDuration(500),
                ObjectAnimator.ofFloat(container, "alpha", 0, 1).setDuration(500),
                ObjectAnimator.ofFloat(container, "alpha", 1, 0).setDuration(500),
                ObjectAnimator.ofFloat(container, "alpha", 0, 1).setDuration(500),
                ObjectAnimator.ofFloat(container, "alpha", 1, 0).setDuration(500)
        );

        blinkSet.addListener(new FadeOutListener(this, container));
        return blinkSet;
    }
    //endregion
}
