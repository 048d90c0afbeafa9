/*
 * Runs the per-device score screen: it shows the air score, a sensor status view, controls for the
 * light mode and the plug, battery and activation status, and firmware update progress for one
 * device. The device id and model come from the arguments that newInstance builds, and onCreate
 * reads them and injects the presenter. onCreateView binds the views, and onActivityCreated wires
 * the click handlers and makes the first presenter requests. The presenter calls back through the
 * ScoreView2 methods to update the views, and RxBus subscriptions feed MQTT score, battery and OTA
 * messages in on the main thread. The OTA handling, the timer and resetFirmwareStatus share the
 * firmware status fields.
 */
package co.cysavan.awair.feature.device.score;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.LazyLoadFragment;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.DisplayMode2;
import co.cysavan.awair.api.GlowMode;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.battery.ABattery;
import co.cysavan.awair.api.model.score.AScore;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.custom.ScoreView;
import co.cysavan.awair.custom.dialog.AwairDialog;
import co.cysavan.awair.feature.device.DeviceMainActivity;
import co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusActivity;
import co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientActivity;
import co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightActivity;
import co.cysavan.awair.fragment.SettingListDialogFragment;
import co.cysavan.awair.mqtt.MqttMessage;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.widget.AwairAirStatusView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Fragment that acts as the presenter's view and as the listener for the light-mode choice dialog.
 */
public class ScoreFragment extends LazyLoadFragment implements ScoreView2, SettingListDialogFragment.SettingEventListener {

    @BindView(R.id.device_main_score)
    ScoreView scoreView;
    @BindView(R.id.score_functionality_container)
    View functionalityContainer;
    @BindView(R.id.score_functionality_icon)
    ImageView functionalityIcon;
    @BindView(R.id.score_functionality_text)
    TextView functionalityTextView;
    @BindView(R.id.sensor_container)
    AwairAirStatusView awairAirStatusView;
    @BindView(R.id.display_mode_container)
    View glowContainer;
    @BindView(R.id.glow_display_icon)
    ImageView glowDisplayModeIcon;
    @BindView(R.id.glow_display_brightness)
    ProgressBar glowDisplayProgressBar;
    @BindView(R.id.glow_display_mode_button)
    View glowDisplayModeButton;
    @BindView(R.id.glow_display_state)
    TextView glowDisplayModeTextView;
    @BindView(R.id.plug_switch_icon)
    ImageView plugIcon;
    @BindView(R.id.plug_container)
    View plugButton;
    @BindView(R.id.plug_progress)
    ProgressBar plugProgressBar;
    @BindView(R.id.plug_switch_text)
    TextView plugTextView;
    @BindView(R.id.glowc_container)
    View glowCContainer;
    @BindView(R.id.glowc_animation_disconnect_container)
    View glowCLightOffContainer;
    @BindView(R.id.glowc_display_mode_icon)
    ImageView glowCDisplayModeIcon;
    @BindView(R.id.glowc_display_container)
    View glowCDisplayContainer;
    @BindView(R.id.glowc_display_mode_brightness)
    ProgressBar glowCDisplayProgressBar;
    @BindView(R.id.glowc_display_mode_button)
    View glowCDisplayModeButton;
    @BindView(R.id.glowc_display_mode_text_title)
    AwairTextView glowCDisplayModeTextTitle;
    @BindView(R.id.glowc_display_mode_text_detail)
    AwairTextView glowCDisplayModeTextDetail;
    @BindView(R.id.glowc_ambient_color)
    ImageView glowCAmbientColor;
    @BindView(R.id.glowc_plug_button)
    View glowCPlugButton;
    @BindView(R.id.glowc_plug_icon)
    ImageView glowCPlugIcon;
    @BindView(R.id.glowc_plug_progress_bar)
    ProgressBar glowCPlugProgressBar;
    @BindView(R.id.glowc_display_mode_setting_icon)
    ImageView glowCDisplaySettingIcon;
    @BindView(R.id.glowc_display_mode_setting_button)
    View glowCDisplaySettingButton;
    @BindView(R.id.ambient_setting_icon)
    View glowCAmbientSettingIcon;
    @BindView(R.id.score_firmware_container)
    View firmwareContainer;
    @BindView(R.id.score_firmware)
    AwairTextView firmwareText;
    @BindView(R.id.score_battery_container)
    View batteryContainer;
    @BindView(R.id.score_battery_percent)
    TextView batteryPercentTextView;
    @BindView(R.id.score_battery_percent_image)
    ImageView batteryPercentImage;
    @BindView(R.id.score_battery_charging_image)
    ImageView batteryChargingImage;
    @BindView(R.id.score_detail_switch)
    SwitchCompat scoreDetailSwitch;
    @BindView(R.id.score_detail_sensor)
    AwairTextView scoreDetailSensor;
    @BindView(R.id.score_detail_sensor_raw)
    AwairTextView scoreDetailSensorRaw;

    /**
     * Set from the arguments in onCreate and passed with every presenter request and every
     * settings intent.
     */
    private int deviceId;
    private DeviceModel deviceType;

    @Inject
    ScorePresenter2 presenter;
    /**
     * Last light mode reported through showChart, and null until then; the light-mode button
     * ignores taps while it is null.
     */
    private DisplayMode2 glowDisplayMode;
    /**
     * Set by each loadData and consumed by dismiss2, so the status arrows are refreshed at most
     * once per load.
     */
    private boolean pendingAirStatusRefresh = false;
    /**
     * Name formatted into the toast shown when controlsEnabled is false; both are set only by
     * showMessage.
     */
    private String glowPeopleName;
    /**
     * When false, the light-mode and plug buttons show a toast instead of sending a request.
     */
    private boolean controlsEnabled = true;
    /**
     * Current GlowC mode: it preselects the choice dialog, picks which settings screen to open and
     * is passed to showError when the dialog finishes.
     */
    private GlowMode glowCMode = GlowMode.AIR_STATUS;
    /**
     * Filled from settings[1] in showDialog; the DAY_NIGHT branch of showGlowCDisplayMode compares
     * it with "day" and "night".
     */
    private String dayNightMode;
    private Subscription otaSubscription;
    /**
     * Timer and task created together by startFirmwareTimer and cancelled together by
     * resetFirmwareStatus.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Package-visible counter that resetFirmwareStatus puts back to 0.
     */
    int otaRetryCount = 0;

    /**
     * Set by resetLoadState so that the next loadData requests the timestamp again.
     */
    private boolean pendingDataRefresh = false;

    /**
     * Opens the list dialog with the current glowCMode preselected; the choice comes back through
     * onEvent because this fragment is set as its listener.
     */
    private void showLightModeDialog(){
        SettingListDialogFragment fragment = SettingListDialogFragment.newInstance(getResources().getString(R.string.glowc_mode_choose), glowCMode.getValue());
        fragment.setListener(this);
        fragment.show(getActivity().getSupportFragmentManager(), "light-mode dialog");
    }

    private void showRebootingStatus(){
        firmwareContainer.setVisibility(View.VISIBLE);
        firmwareText.setText(R.string.device_rebooting);
    }

    private void showFirmwareUpdatingStatus(){
        firmwareContainer.setVisibility(View.VISIBLE);
        firmwareText.setText(R.string.firmware_updating);
    }

    /**
     * The view changes are posted to the main looper, so this can be called from a non-UI thread
     * such as the Timer's own thread. The timer cancel and the counter reset run at once on the
     * calling thread. Both timer fields must be non-null before anything is cancelled, so a call
     * before any timer has started only hides the text.
     */
    final void resetFirmwareStatus(){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(()->{
            firmwareText.setText("");
            firmwareContainer.setVisibility(View.GONE);
        });

        if(timer != null && timerTask != null){
            timer.cancel();
            timerTask.cancel();
        }
        otaRetryCount = 0;

    }

    /**
     * A new Timer is made on each call because a cancelled Timer cannot be scheduled again. With a
     * delay of 0 and a period of 1000 ms, the first tick runs at once and the next ones follow
     * every second on the Timer's background thread.
     */
    private void startFirmwareTimer(){
        timer = new Timer();
        timerTask = new ScoreTickTask(this);
        timer.scheduleAtFixedRate(timerTask, 0, 1000);
    }

    @Override
    public void showProgress() {
        // Shows the light-mode icon again in place of its spinner and puts a dash in the mode
        // label.
        showOffline();
        glowDisplayModeTextView.setText("-");
    }

    @Override
    public void hideProgress() {
        resetGlowCPlugProgress();
    }

    @Override
    public void showEmpty() {
        // The activity is cast to DeviceMainActivity, so this fragment expects to be hosted by
        // that activity.
        if(getActivity() != null){
            ((DeviceMainActivity)getActivity()).showDisconnectedTooltip(functionalityTextView);
            AwairApplication.setSessionActive(true);
        }
    }

    @Override
    public void showContent() {
        glowCContainer.setVisibility(View.GONE);
    }

    @Override
    public void showRetry() {
        hideOverlay();
        plugTextView.setText("-");
    }

    @Override
    public void showOffline() {
        glowDisplayProgressBar.setVisibility(View.GONE);
        glowDisplayModeIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearScores() {
        glowContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Lazy-load entry point: it locks the screen to portrait, starts the presenter and arms the
     * one-time arrow refresh. It also requests the timestamp with 0 if resetLoadState ran since
     * the last load.
     */
    @Override
    public void loadData() {
        super.loadData();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        presenter.start();
        pendingAirStatusRefresh = true;
        if (pendingDataRefresh) {
            presenter.updateTimestamp(deviceType, deviceId, 0);
            pendingDataRefresh = false;
        }
    }

    @Override
    public void resetLoadState() {
        super.resetLoadState();
        pendingDataRefresh = true;
    }

    public void resetGlowCDisplayProgress() {
        glowCDisplayProgressBar.setVisibility(View.GONE);
        glowCDisplayModeIcon.setVisibility(View.VISIBLE);
    }

    public void resetGlowCPlugProgress() {
        glowCPlugProgressBar.setVisibility(View.GONE);
        glowCPlugIcon.setVisibility(View.VISIBLE);
    }

    /**
     * On a unit-change event from the bus, passes the flag straight to the presenter.
     */
    @Subscribe(tags = {@Tag("change_degree_of_unit")}, thread = EventThread.MAIN_THREAD)
    public void changeDegreeOfUnit(Boolean isRefresh) {
        presenter.setRefreshing(isRefresh);
    }

    /**
     * Refreshes the arrows of the air status view only on the first call after loadData.
     */
    @Override
    public void dismiss2() {
        if (pendingAirStatusRefresh) {
            awairAirStatusView.updateArrows();
            pendingAirStatusRefresh = false;
        }
    }

    @Override
    public void onBack() {
        resetGlowCDisplayProgress();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Text sizes given to the score view: 46 for the score and 18 for the status.
        scoreView.setScoreTextViewSize(46);
        scoreView.setStatusTextViewSize(18);
        scoreView.setOnClickListener(view -> {
            if (getActivity() != null) {
                ((DeviceMainActivity)getActivity()).showScoreTooltip(1, scoreView);
            }
        });

        glowCDisplayModeButton.setOnClickListener(v -> {
            showLightModeDialog();
        });

        glowCLightOffContainer.setOnClickListener(v -> {
            showLightModeDialog();
        });

        // Opens the settings screen that matches the current GlowC mode. For LIGHT_OFF or any
        // other mode no intent is built, so the tap does nothing. The extras carry the same id and
        // type keys that newInstance uses, plus a flag marking the score screen as the caller.
        glowCDisplaySettingButton.setOnClickListener(v -> {
            Intent intent = null;
            if (GlowMode.AIR_STATUS == glowCMode) {
                intent = new Intent(getContext(), AirStatusActivity.class);
            } else if (GlowMode.AMBIENT == glowCMode) {
                intent = new Intent(getContext(), AmbientActivity.class);
            } else if (GlowMode.DAY_NIGHT == glowCMode) {
                intent = new Intent(getContext(), DayNightActivity.class);
            }
            if ( intent != null ){
                intent.putExtra("KEY_DEVICE_ID", deviceId);
                intent.putExtra("KEY_DEVICE_TYPE", deviceType);
                intent.putExtra("INTENT_FROM_SCORE", true);
                startActivity(intent);
            }
        });

        // Sends the next mode in the cycle SCORE, NIGHT_LIGHT, OFF and back to SCORE. The icon is
        // swapped for a spinner until showChart or showOffline brings it back. A fully transparent
        // spinner or an unknown current mode stops the tap.
        glowDisplayModeButton.setOnClickListener(v -> {
            if (controlsEnabled) {
                if (glowDisplayProgressBar.getAlpha() == 0f) {
                    return;
                }
                if (glowDisplayMode == null) {
                    return;
                }
                glowDisplayModeIcon.setVisibility(View.GONE);
                glowDisplayProgressBar.setVisibility(View.VISIBLE);
                presenter.applyFilter(deviceType, deviceId, nextGlowDisplayMode(glowDisplayMode));
            } else {
                Toast.makeText(getContext(), String.format(getContext().getString(R.string.glow_people_click_message), glowPeopleName), Toast.LENGTH_SHORT).show();
            }
        });

        // The visible spinner guards against double taps while a request is pending. The request
        // asks for the opposite of the icon's current selected state, so a selected icon sends
        // false. setEnabled hides the spinner again.
        plugButton.setOnClickListener(v -> {
            if (controlsEnabled) {
                if (plugProgressBar.getVisibility() == View.VISIBLE) {
                    return;
                }
                plugIcon.setVisibility(View.GONE);
                plugProgressBar.setVisibility(View.VISIBLE);
                presenter.setLoading(deviceType, deviceId, !plugIcon.isSelected());
            } else {
                Toast.makeText(getContext(), String.format(getContext().getString(R.string.glow_people_click_message), glowPeopleName), Toast.LENGTH_SHORT).show();
            }
        });

        // Same toggle for the GlowC plug: the opposite of the icon's selected state is sent, and
        // setSaveEnabled or resetGlowCPlugProgress hides the spinner again.
        glowCPlugButton.setOnClickListener(v -> {
            if (controlsEnabled) {
                if (glowCPlugProgressBar.getVisibility() == View.VISIBLE) {
                    return;
                }
                glowCPlugIcon.setVisibility(View.GONE);
                glowCPlugProgressBar.setVisibility(View.VISIBLE);
                presenter.setLoading(deviceType, deviceId, !glowCPlugIcon.isSelected());
            } else {
                Toast.makeText(getContext(), String.format(getContext().getString(R.string.glow_people_click_message), glowPeopleName), Toast.LENGTH_SHORT).show();
            }
        });

        awairAirStatusView.setOnAirStatusClickListener(new ScoreClickListener(this));

        firmwareContainer.setOnClickListener(v -> {
            AwairDialog dialog = new AwairDialog(getContext(), null, getString(R.string.firmware_update), getString(R.string.firmware_update_description), null, null, getString(R.string.ok));
            dialog.show();
            dialog.centerTexts();
        });

        // First requests for the score, the timestamp with 0 and the current tab. They run here
        // because the presenter is injected in onCreate and the views are bound in onCreateView,
        // both of which come before this callback.
        presenter.loadScore(deviceType, deviceId);

        presenter.updateTimestamp(deviceType, deviceId, 0);

        presenter.setTab(deviceId);

        // The follow-up call depends on the model: AWAIR_GLOW gets markRead and removeDevice,
        // AWAIR_GLOW_C gets stop, and other models get neither.
        if(DeviceModel.AWAIR_GLOW == deviceType){
            presenter.markRead(deviceType, deviceId);
            presenter.removeDevice(deviceType, deviceId);
        } else if(DeviceModel.AWAIR_GLOW_C == deviceType){
            presenter.stop();
        }

        // build flavor name
        if("post21Production".toLowerCase().contains("staging") || "post21Production".toLowerCase().contains("beta")){
            // The detail switch shows or hides the two detail sensor views together.
            scoreDetailSwitch.setVisibility(View.VISIBLE);
            scoreDetailSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    scoreDetailSensor.setVisibility(View.VISIBLE);
                    scoreDetailSensorRaw.setVisibility(View.VISIBLE);
                } else {
                    scoreDetailSensor.setVisibility(View.GONE);
                    scoreDetailSensorRaw.setVisibility(View.GONE);
                }
            });
        }


    }

    /**
     * Reads the id and model from the arguments. If there are none, the id stays 0 and the model
     * stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            deviceId = getArguments().getInt("KEY_DEVICE_ID");
            deviceType = (DeviceModel) getArguments().getSerializable("KEY_DEVICE_TYPE");
        }

        // The component receives the activity, the fragment, its lifecycle provider and this view,
        // and then fills the @Inject presenter field.
        ScoreComponent.Builder builder = AwairApplication.getApplicationComponent().getScoreBuilder();
        builder.activity(getActivity());
        builder.fragment((Fragment)this);
        builder.lifecycleProvider(lifecycle());
        builder.view((ScoreView2)this);
        builder.build().inject(this);

        // Registers the @Subscribe methods on the bus; onDestroy unregisters them, so events stop
        // after the fragment is destroyed.
        BusProvider.getBus().register(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_score, container, false);
        // Binds every @BindView field to the inflated layout; the views are usable only after this
        // returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Each resume restarts the presenter and asks again for the timestamp with 0. For AWAIR_GLOW_C
     * the presenter is stopped again right away, as in onActivityCreated.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
        presenter.updateTimestamp(deviceType, deviceId, 0);

        if(DeviceModel.AWAIR_GLOW_C == deviceType){
            presenter.stop();
        }
    }

    @Override
    public void showSpinner() {
        glowCContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Hands on only battery messages that carry a battery payload. The device type and id come
     * from the message itself, and this fragment's own id is not checked.
     */
    @Subscribe(tags = {@Tag("mqtt_subscribe_battery")}, thread = EventThread.MAIN_THREAD)
    public void subscribeBattery(MqttMessage mqttMessage) {
        if (mqttMessage != null) {
            if (mqttMessage.hasBattery()) {
                presenter.showBattery(mqttMessage.getDeviceType(), mqttMessage.getDeviceId(), mqttMessage.getBatteryResponse());

            }
        }
    }

    /**
     * Any earlier OTA subscription is released first. "downloading" shows the updating text.
     * "done" moves to the rebooting text and starts the one-second timer only when the updating
     * text is already shown, so a "done" with no earlier "downloading" hides the container
     * instead. Any other non-empty value also hides it, and a null or empty progress changes
     * nothing.
     */
    @Subscribe(tags = {@Tag("mqtt_subscribe_ota_upgrade")}, thread = EventThread.MAIN_THREAD)
    public void subscribeOtaUpgrade(MqttMessage otaMessage) {
        if(otaMessage.getOtaUpgradeResponse() != null){

            String progress = otaMessage.getOtaUpgradeResponse().getOtaHttpProgress();

            if(otaSubscription != null){
                otaSubscription.unsubscribe();
                otaSubscription = null;
            }

            if (!StringUtil.isNullOrEmpty(progress)) {
                if ("downloading".equals(progress)) {
                    showFirmwareUpdatingStatus();
                } else if ("done".equals(progress) && firmwareText.getText().equals(getString(R.string.firmware_updating))) {
                    showRebootingStatus();
                    startFirmwareTimer();
                } else {
                    firmwareContainer.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void showOverlay() {
        functionalityContainer.setVisibility(View.GONE);

    }

    /**
     * The detail texts are filled only when the message type and id match this fragment's device,
     * from the first and second entries of the parsed raw message. The score is reloaded from the
     * presenter for any message.
     */
    @Subscribe(tags = {@Tag("mqtt_subscribe_score")}, thread = EventThread.MAIN_THREAD)
    public void updateScore(MqttMessage mqttMessage) {
        if (mqttMessage.getDeviceType() == deviceType && mqttMessage.getDeviceId() == deviceId) {
            scoreDetailSensor.setText(StringUtil.parseSensorRaw(mqttMessage.getMessage())[0]);
            scoreDetailSensorRaw.setText(StringUtil.parseSensorRaw(mqttMessage.getMessage())[1]);
        }

        presenter.loadScore(deviceType, deviceId);
    }

    @Override
    public void hideOverlay() {
        plugProgressBar.setVisibility(View.GONE);
        plugIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableRefresh() {
        if(getActivity() != null){
            ((DeviceMainActivity)getActivity()).hideTooltip();
        }
    }

    @Override
    public void disableRefresh() {
        batteryContainer.setVisibility(View.GONE);
    }

    /**
     * Disconnected state: it clears the score, marks the status view as disconnected and makes the
     * label tappable, where a tap resets the presenter and shows the disconnected tooltip.
     * showActivationMode removes this click handler again.
     */
    @Override
    public void showHint() {
        scoreView.reset();
        awairAirStatusView.setDisconnectStatus(deviceType);
        functionalityTextView.setText(R.string.disconnected_title);
        functionalityTextView.setOnClickListener(v -> {
            presenter.reset();
            showEmpty();
        });
        functionalityContainer.setVisibility(View.VISIBLE);
        functionalityIcon.setVisibility(View.GONE);
    }

    @Override
    public void hideHint() {
        glowContainer.setVisibility(View.GONE);
    }

    /**
     * Packs the id and model under the keys that onCreate reads, so instances built this way keep
     * their device after the fragment is recreated.
     */
    public static ScoreFragment newInstance(DeviceModel deviceType, int deviceId) {
        ScoreFragment f = new ScoreFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_DEVICE_ID", deviceId);
        args.putSerializable("KEY_DEVICE_TYPE", deviceType);
        f.setArguments(args);
        return f;
    }

    /**
     * Ends a GlowC plug request: the spinner is hidden and the button's selected state is set to
     * the reported value.
     */
    @Override
    public void setSaveEnabled(boolean on) {
        glowCPlugProgressBar.setVisibility(View.GONE);
        glowCPlugIcon.setVisibility(View.VISIBLE);
        glowCPlugButton.setSelected(on);
    }

    /**
     * A null score or color leaves that part unchanged. "green", "amber" and "red" map to the
     * good, fair and bad labels, and any other color updates the color but keeps the previous
     * label.
     */
    @Override
    public void updateScore2(AScore score) {
        if (score.getScore() != null) {
            scoreView.setScore(score.getScore());
        }
        if (score.getColor() != null) {

            scoreView.setInitColor(score.getColor());
            scoreView.setColor(score.getColor());

            switch (score.getColor()){
                case "green":
                    scoreView.setStatus(getResources().getString(R.string.good));
                    break;
                case "amber":
                    scoreView.setStatus(getResources().getString(R.string.fair));
                    break;
                case "red":
                    scoreView.setStatus(getResources().getString(R.string.bad));
                    break;
            }
        }
    }

    /**
     * Only events keyed with the dialog's simple class name are handled. Any first value other
     * than "FINISH" means value[1] holds a GlowMode constant name, and valueOf throws if it is not
     * one. "FINISH" sends the last stored mode to showError.
     */
    @Override
    public void onEvent(String key, String... value) {
        if (key.equals(SettingListDialogFragment.class.getSimpleName())) {
            if (!value[0].equals("FINISH")) {
                glowCMode = GlowMode.valueOf(value[1]);
            } else {
                presenter.showError(glowCMode);
            }
        }
    }

    private DisplayMode2 nextGlowDisplayMode(DisplayMode2 displayMode) {
        if (DisplayMode2.SCORE == displayMode) {
            return DisplayMode2.NIGHT_LIGHT;
        } else if (DisplayMode2.NIGHT_LIGHT == displayMode) {
            return DisplayMode2.OFF;
        } else {
            return DisplayMode2.SCORE;
        }
    }

    /**
     * The spinner is hidden before the null check, so a null mode still ends the pending state but
     * clears the stored mode, which disables the button.
     */
    @Override
    public void showChart(DisplayMode2 displayMode) {
        this.glowDisplayMode = displayMode;
        glowDisplayProgressBar.setVisibility(View.GONE);
        glowDisplayModeIcon.setVisibility(View.VISIBLE);
        if (displayMode == null) {
            return;
        }
        if (DisplayMode2.SCORE == displayMode) {
            glowDisplayModeIcon.setImageResource(R.drawable.ic_air_status);
            glowDisplayModeTextView.setText(R.string.air_status);
        } else if (DisplayMode2.NIGHT_LIGHT == displayMode) {
            glowDisplayModeIcon.setImageResource(R.drawable.ic_night_light);
            glowDisplayModeTextView.setText(R.string.night_light);
        } else if (DisplayMode2.OFF == displayMode) {
            glowDisplayModeIcon.setImageResource(R.drawable.ic_light_off);
            glowDisplayModeTextView.setText(R.string.light_off);
        }
    }

    /**
     * Ends a plug request and shows the reported state as the button's selection and label.
     */
    @Override
    public void setEnabled(boolean on) {
        plugProgressBar.setVisibility(View.GONE);
        plugIcon.setVisibility(View.VISIBLE);
        if (on) {
            plugButton.setSelected(true);
            plugTextView.setText(R.string.plug_on);
        } else {
            plugButton.setSelected(false);
            plugTextView.setText(R.string.plug_off);
        }
    }

    /**
     * A null mode is stored as LIGHT_OFF, but the branches below compare the mode argument, so for
     * null only the spinner is reset and the rest of the views stay as they were. In DAY_NIGHT,
     * values of dayNightMode other than "day" or "night" keep the previous title and icon.
     */
    public void showGlowCDisplayMode(GlowMode mode) {
        this.glowCMode = mode;
        glowCDisplayProgressBar.setVisibility(View.GONE);
        glowCDisplayModeIcon.setVisibility(View.VISIBLE);
        if (mode == null) {
            this.glowCMode = GlowMode.LIGHT_OFF;
        }
        if (GlowMode.AIR_STATUS == mode) {
            glowCLightOffContainer.setVisibility(View.GONE);
            glowCDisplayContainer.setVisibility(View.VISIBLE);
            glowCDisplayModeIcon.setImageResource(R.drawable.ic_glowc_air);
            glowCDisplaySettingIcon.setImageResource(R.drawable.ic_glowc_air_controler);
            glowCDisplaySettingIcon.setVisibility(View.VISIBLE);
            glowCAmbientSettingIcon.setVisibility(View.GONE);
            glowCDisplayModeTextTitle.setText(R.string.air_status);
            glowCDisplayModeTextDetail.setVisibility(View.GONE);

        } else if (GlowMode.AMBIENT == mode) {
            glowCLightOffContainer.setVisibility(View.GONE);
            glowCDisplayContainer.setVisibility(View.VISIBLE);
            glowCDisplayModeIcon.setImageResource(R.drawable.ic_glowc_ambient);
            glowCAmbientSettingIcon.setVisibility(View.VISIBLE);
            glowCDisplaySettingIcon.setVisibility(View.GONE);
            glowCDisplayModeTextTitle.setText(R.string.glowc_mode_ambient);
            glowCDisplayModeTextDetail.setVisibility(View.GONE);

        } else if (GlowMode.DAY_NIGHT == mode) {
            glowCLightOffContainer.setVisibility(View.GONE);
            glowCDisplayContainer.setVisibility(View.VISIBLE);
            if(dayNightMode.equals("day")){
                glowCDisplayModeTextTitle.setText(R.string.glowc_day);
                glowCDisplayModeIcon.setImageResource(R.drawable.ic_glowc_day);
            } else if(dayNightMode.equals("night")){
                glowCDisplayModeTextTitle.setText(R.string.night);
                glowCDisplayModeIcon.setImageResource(R.drawable.ic_glowc_night);
            }
            glowCDisplaySettingIcon.setVisibility(View.VISIBLE);
            glowCDisplaySettingIcon.setImageResource(R.drawable.ic_glowc_setting_day_night);
            glowCAmbientSettingIcon.setVisibility(View.GONE);
            glowCDisplayModeTextDetail.setVisibility(View.VISIBLE);

        } else if (GlowMode.LIGHT_OFF == mode) {
            glowCDisplayModeIcon.setImageResource(R.drawable.ic_glowc_off);
            glowCLightOffContainer.setVisibility(View.VISIBLE);
            glowCDisplayContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindScore(DeviceModel device, AScore score) {
        awairAirStatusView.updateScore(device, score);
    }


    /**
     * Shares the status slot with the battery view: the battery is hidden and the click handler
     * from showHint is removed. AIR, SCHEDULE and MOTION each set their own text and icon, OFF and
     * UNKNOWN hide the slot, and any other value leaves the slot visible with its previous
     * content.
     */
    @Override
    public void showActivationMode(ActivationMode activationMode) {
        functionalityContainer.setVisibility(View.VISIBLE);
        batteryContainer.setVisibility(View.GONE);
        functionalityTextView.setOnClickListener(null);
        if (ActivationMode.AIR == activationMode) {
            functionalityTextView.setText(R.string.air_trigger_on);
            functionalityIcon.setVisibility(View.VISIBLE);
            functionalityIcon.setImageResource(R.drawable.ic_air_trigger_s);
        } else if (ActivationMode.SCHEDULE == activationMode) {
            functionalityTextView.setText(R.string.schedule_on);
            functionalityIcon.setVisibility(View.VISIBLE);
            functionalityIcon.setImageResource(R.drawable.ic_schedule_s);
        } else if (ActivationMode.MOTION == activationMode) {
            functionalityTextView.setText(R.string.eco_motion_on);
            functionalityIcon.setVisibility(View.VISIBLE);
            functionalityIcon.setImageResource(R.drawable.ic_eco_motion_s);
        } else if (ActivationMode.OFF == activationMode || ActivationMode.UNKNOWN == activationMode) {
            functionalityContainer.setVisibility(View.GONE);
        }

    }

    /**
     * The fill image is shifted, not resized: the right padding drops by 1.5 dp per ten-percent
     * step, from 13.5 dp at 1–10 to 0 dp from 91 up. For example, 47 falls in 41–50 and gets the
     * battery_2 color and 7.5 dp of padding. battery_3 covers 1–20, battery_2 covers 21–60 and
     * battery_1 covers 61 and up. At 0 the fill image is hidden, and a null plugged flag counts as
     * not plugged.
     */
    @Override
    public void showBatteryStatus(ABattery batteryResponse) {
        // With no response or no percent, only the battery container is hidden and the activation
        // slot is left as it was.
        if (batteryResponse != null && batteryResponse.getChargePercent() != null) {
            Integer percent = batteryResponse.getChargePercent();
            String percentString = percent + "%";

            functionalityContainer.setVisibility(View.GONE);
            batteryContainer.setVisibility(View.VISIBLE);
            batteryPercentTextView.setText(percentString);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);

            //the battery inside is moved but not expanded
            batteryPercentImage.setVisibility(View.VISIBLE);
            if (percent == 0) {
                batteryPercentImage.setVisibility(View.GONE);
            } else if (percent > 0 && percent < 11) {
                drawable.setColor(getResources().getColor(R.color.battery_3));
                batteryPercentImage.setPadding(0, 0, DisplayHelper.dpToPx(13.5F, getResources()), 0);
            } else if (11 <= percent && percent < 21) {
                drawable.setColor(getResources().getColor(R.color.battery_3));
                batteryPercentImage.setPadding(0, 0, DisplayHelper.dpToPx(12F, getResources()), 0);
            } else if (21 <= percent && percent < 31) {
                drawable.setColor(getResources().getColor(R.color.battery_2));
                batteryPercentImage.setPadding(0, 0, DisplayHelper.dpToPx(10.5F, getResources()), 0);
            } else if (31 <= percent && percent < 41) {
                drawable.setColor(getResources().getColor(R.color.battery_2));
                batteryPercentImage.setPadding(0, 0, DisplayHelper.dpToPx(9F, getResources()), 0);
            } else if (41 <= percent && percent < 51) {
                drawable.setColor(getResources().getColor(R.color.battery_2));
                batteryPercentImage.setPadding(0, 0, DisplayHelper.dpToPx(7.5F, getResources()), 0);
            } else if (51 <= percent && percent < 61) {
                drawable.setColor(getResources().getColor(R.color.battery_2));
                batteryPercentImage.setPadding(0, 0, DisplayHelper.dpToPx(6F, getResources()), 0);
            } else if (61 <= percent && percent < 71) {
                drawable.setColor(getResources().getColor(R.color.battery_1));
                batteryPercentImage.setPadding(0, 0, DisplayHelper.dpToPx(4.5F, getResources()), 0);
            } else if (71 <= percent && percent < 81) {
                drawable.setColor(getResources().getColor(R.color.battery_1));
                batteryPercentImage.setPadding(0, 0, DisplayHelper.dpToPx(3F, getResources()), 0);
            } else if (81 <= percent && percent < 91) {
                drawable.setColor(getResources().getColor(R.color.battery_1));
                batteryPercentImage.setPadding(0, 0, DisplayHelper.dpToPx(1.5F, getResources()), 0);
            } else {
                drawable.setColor(getResources().getColor(R.color.battery_1));
                batteryPercentImage.setPadding(0, 0, DisplayHelper.dpToPx(0F, getResources()), 0);

            }


            batteryPercentImage.setImageDrawable(drawable);

            if (batteryResponse.getPlugged() != null && batteryResponse.getPlugged() == true) {
                batteryChargingImage.setVisibility(View.VISIBLE);

            } else {
                batteryChargingImage.setVisibility(View.GONE);

            }

        } else {
            batteryContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Stores whether the controls may be used and the name for the toast; the views are not
     * changed until the next tap.
     */
    @Override
    public void showMessage(boolean isGlowpeopleControllable, String message) {
        this.controlsEnabled = isGlowpeopleControllable;
        this.glowPeopleName = message;
    }

    /**
     * Color.parseColor throws on a string it cannot parse. settings must hold at least two
     * entries: the detail text and the day/night value. dayNightMode is set before
     * showGlowCDisplayMode runs because its DAY_NIGHT branch reads it.
     */
    @Override
    public void showDialog(String color, String[] settings, GlowMode mode) {
        this.glowCAmbientColor.setColorFilter(Color.parseColor(color));
        this.glowCDisplayModeTextDetail.setText(settings[0]);
        this.dayNightMode = settings[1];
        showGlowCDisplayMode(mode);
    }
}
