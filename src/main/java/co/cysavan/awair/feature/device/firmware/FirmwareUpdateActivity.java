/*
 * Shows a device's firmware state and drives an over-the-air update by switching which of four
 * containers is visible: status, updating, fail or done. onCreate binds the views, injects the
 * launch arguments through the subcomponent, registers on the event bus and fills in the version
 * texts. Both the update and retry buttons call startUpdate, which arms a one-minute timer, asks
 * the presenter for the update and shows the updating view. Progress arrives as bus events in
 * subscribeOtaUpgrade, which cancels the timer and re-arms it until a result arrives. A separate
 * ten-minute timer is started once in onCreate, and onDestroy unregisters from the bus.
 */
package co.cysavan.awair.feature.device.firmware;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.ota.OtaUpgradeResponse;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.bus.DeviceRef;
import co.cysavan.awair.custom.SkyblueButton;
import co.cysavan.awair.data.UserSession;
import co.cysavan.awair.mqtt.MqttMessage;
import co.cysavan.awair.util.HelpLinks;
import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class FirmwareUpdateActivity extends BaseActivity implements FirmwareUpdateView {
    /**
     * These views are set by the view binding in onCreate. They are package-private, which lets
     * the toolbar listener and the timeout observers read toolbar and updatingContainer directly.
     */
    AwairToolbar toolbar;
    ImageView deviceImage;
    TextView versionTitleView;
    TextView versionView;
    TextView descriptionView;
    SkyblueButton updateButton;
    View statusContainer;
    View updatingContainer;
    View failContainer;
    View doneContainer;
    SkyblueButton retryButton;
    View contactUsButton;
    SkyblueButton doneButton;
    TextView failTitleView;

    @Inject
    FirmwareUpdatePresenter presenter;
    /**
     * These launch arguments are injected from the bundle. firmwareUpdate together with a
     * non-empty desiredVersion decides whether an update is offered. isUpdating opens the screen
     * straight into the updating view, and fromOnboarding changes the toolbar, the back handling
     * and the done action.
     */
    @Inject String firmwareVersion;
    @Inject Boolean isUpdating;
    @Inject DeviceModel deviceType;
    @Inject Boolean fromOnboarding;
    @Inject Integer deviceId;
    @Inject String desiredVersion;
    @Inject Boolean firmwareUpdate;

    /**
     * Holds the pending one-minute timer. It is replaced on each restart and cancelled when any
     * OTA message arrives, so this field holds at most one live timer.
     */
    private rx.Subscription subscription;
    /**
     * Latches true once a success or no-upgrade result is shown. After that, any later result,
     * even a failure, keeps the done view, and an empty result no longer starts a new timer.
     */
    private boolean successReceived;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String s;
        // The layout must be set before ButterKnife.bind so that the view fields exist before the
        // code below touches them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firmware_update);
        ButterKnife.bind(this);

        // Injection fills the presenter and the argument fields. It has to run before the branches
        // below, which read fromOnboarding, deviceType and the version values.
        FirmwareUpdateSubcomponent.Builder builder = AwairApplication.getApplicationComponent().getFirmwareUpdateBuilder();
        builder.bindActivity(this);
        builder.bindLifecycle(this.lifecycle());
        builder.bindView(this);
        builder.build().inject(this);

        BusProvider.getBus().register(this);
        this.toolbar.setOnToolbarClickListener(new FirmwareUpdateToolbarListener(this));
        if (this.fromOnboarding.booleanValue()) {
            this.toolbar.hideButtons();
        } else {
            this.toolbar.showBackButton();
        }
        // Picks the device name used in the formatted texts, plus its picture. Any other model
        // gets an empty name and leaves the image untouched.
        if (this.deviceType == DeviceModel.AWAIR_OMNI) {
            s = this.getResources().getString(R.string.common_omni);
            this.deviceImage.setImageResource(R.drawable.fwupdate_omnimint);
        } else if (this.deviceType == DeviceModel.AWAIR_MINT) {
            s = this.getResources().getString(R.string.common_mint);
            this.deviceImage.setImageResource(R.drawable.fwupdate_omnimint);
        } else if (this.deviceType == DeviceModel.AWAIR_R2) {
            s = this.getResources().getString(R.string.common_awair);
            this.deviceImage.setImageResource(R.drawable.fwupdate_awair_rev2);
        } else if (this.deviceType == DeviceModel.AWAIR_GLOW_C) {
            s = this.getResources().getString(R.string.common_glow_c);
            this.deviceImage.setImageResource(R.drawable.fwupdate_awair_c);
        } else {
            s = "";
        }
        // Example: with firmwareUpdate true and a desired version present, the title is formatted
        // with the name and that version, and the update button is shown. A false flag or a null
        // or empty desired version shows the up-to-date texts and hides the button.
        if (this.firmwareUpdate.booleanValue() && !StringUtil.isNullOrEmpty(this.desiredVersion)) {
            this.versionTitleView.setText((CharSequence)this.getResources().getString(R.string.firmware_update_need_update, new Object[]{s, this.desiredVersion}));
            this.versionView.setText((CharSequence)this.getResources().getString(R.string.firmware_update_current_version, new Object[]{this.firmwareVersion}));
            this.descriptionView.setText((CharSequence)this.getResources().getString(R.string.firmware_update_need_update_description));
            this.updateButton.setButtonText(this.getResources().getString(R.string.firmware_update_with_wifi));
            this.updateButton.setVisibility(View.VISIBLE);
            this.updateButton.setOnClickListener(view -> this.startUpdate());
        } else {
            this.versionTitleView.setText(R.string.firmware_update_up_to_date);
            this.versionView.setText((CharSequence)this.getResources().getString(R.string.firmware_update_current_version, new Object[]{this.firmwareVersion}));
            this.descriptionView.setText((CharSequence)this.getResources().getString(R.string.firmware_update_current_version_description, new Object[]{s, this.firmwareVersion}));
            this.updateButton.setVisibility(View.GONE);
        }
        // When the launcher says an update is already running, the screen opens in the updating
        // view. No request is sent and no one-minute timer is armed here.
        Boolean updating = this.isUpdating;
        if (updating != null && updating.booleanValue()) {
            this.showUpdatingState();
        }
        this.retryButton.setButtonText(this.getResources().getString(R.string.common_retry));
        this.retryButton.setOnClickListener(view -> this.startUpdate());
        // Builds a mailto URI from the help link and a URL-encoded diagnostic body, then hands it
        // to a SENDTO handler. If no handler is installed, startActivity throws
        // ActivityNotFoundException.
        this.contactUsButton.setOnClickListener(view -> {
            Uri uri = Uri.parse("mailto:" + HelpLinks.TROUBLE_SHOOTING.getUrl() + "?body=" + Uri.encode(this.buildSupportEmailBody()));
            this.startActivity(new Intent("android.intent.action.SENDTO", uri));
        });
        this.doneButton.setButtonText(this.getResources().getString(R.string.pref_done));
        this.doneButton.setOnClickListener(view -> {
            // During onboarding this posts a finish_registration event with the device reference
            // before closing; otherwise it only closes.
            if (this.fromOnboarding.booleanValue()) {
                BusProvider.getBus().post("finish_registration", (Object)new DeviceRef(this.deviceType, this.deviceId.intValue(), Boolean.valueOf(false)));
            }
            this.finish();
        });
        // Show the timeout state if the update has not finished within ten minutes
        rx.Observable.just(Boolean.valueOf(true)).delay(10L, TimeUnit.MINUTES).compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(this.lifecycle(), com.trello.rxlifecycle.ActivityEvent.DESTROY)).subscribe(new TenMinuteTimeoutObserver(this));
    }

    @Override
    protected void onDestroy() {
        // Balances the register call in onCreate so the bus stops delivering OTA events to this
        // activity once it is destroyed.
        BusProvider.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * Assembles the support email text in order: prefix, blank line, info title, account title
     * with the user's email (or an empty string), device title with the phone model and OS release
     * in parentheses, then the app version title with a fixed version string. body and next swap
     * roles from step to step, and each step appends to the whole string built so far.
     */
    private String buildSupportEmailBody() {
        String body = this.getResources().getString(R.string.help_email_prefix);
        body = new StringBuilder().append(body).append("\n\n").toString();
        String next = this.getResources().getString(R.string.help_email_info_title);
        body = new StringBuilder().append(body).append(next).append("\n").toString();
        next = this.getResources().getString(R.string.help_email_account_title);
        next = new StringBuilder().append(body).append(next).append(" ").toString();
        body = UserSession.getInstance().getUser().getEmail() != null ? UserSession.getInstance().getUser().getEmail() : "";
        body = new StringBuilder().append(next).append(body).append("\n").toString();
        next = this.getResources().getString(R.string.help_email_device_title);
        next = new StringBuilder().append(body).append(next).append(" ").toString();
        body = new StringBuilder().append(next).append(Build.MODEL).append(" ").toString();
        next = new StringBuilder().append(body).append("(").append(Build.VERSION.RELEASE).append(")\n").toString();
        body = this.getResources().getString(R.string.help_email_app_version_title);
        body = new StringBuilder().append(next).append(body).append(" ").toString();
        next = new StringBuilder().append(body).append("4.0.0").toString();
        return next;
    }

    @Override
    public void onBackPressed() {
        // With fromOnboarding set, the back key is ignored entirely. Otherwise, a visible updating
        // container means an update is running, so a confirmation dialog is shown before
        // finishing.
        if (!this.fromOnboarding.booleanValue()) {
            if (this.updatingContainer.getVisibility() == View.VISIBLE) {
                this.showExitConfirmDialog();
            } else {
                this.finish();
            }
        }
    }

    final void showExitConfirmDialog() {
        // Only a positive button is set, so dismissing the dialog any other way keeps the screen
        // open; OK finishes the activity.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.firmware_update_dialog_title);
        builder.setMessage(R.string.firmware_update_dialog_description);
        builder.setPositiveButton(R.string.ok, (dialogInterface, which) -> this.finish());
        builder.show();
    }

    /**
     * Receives OTA messages from the bus on the main thread. A message without an OTA payload is
     * ignored and leaves the running timer untouched.
     */
    @Subscribe(tags={@Tag(value="mqtt_subscribe_ota_upgrade")}, thread=EventThread.MAIN_THREAD)
    public void subscribeOtaUpgrade(MqttMessage mqttMessage) {
        if (mqttMessage.getOtaUpgradeResponse() == null) {
            return;
        }
        OtaUpgradeResponse otaUpgradeResponse = mqttMessage.getOtaUpgradeResponse();
        String otaHttpResult = otaUpgradeResponse.getOtaHttpResult();
        String otaHttpProgress = otaUpgradeResponse.getOtaHttpProgress();
        // Any OTA message counts as a sign of progress, so the pending one-minute timer is dropped
        // before the message is examined.
        if (this.subscription != null) {
            this.subscription.unsubscribe();
            this.subscription = null;
        }
        // A progress value of downloading switches to the updating view. The result check below
        // can still override this within the same call.
        if (!StringUtil.isNullOrEmpty(otaHttpProgress) && "downloading".equals(otaHttpProgress)) {
            this.showUpdatingState();
        }
        if (!StringUtil.isNullOrEmpty(otaHttpResult)) {
            // Example: a result of success or no_upgrade_204 shows done and latches
            // successReceived. A result of error with no earlier success shows fail. An empty
            // result before any success re-arms the one-minute timer, so the device has to report
            // at least once a minute.
            if ("success".equals(otaHttpResult) || this.successReceived || "no_upgrade_204".equals(otaHttpResult)) {
                this.showDoneState();
                this.successReceived = true;
            } else {
                this.showFailState();
            }
        } else if (!this.successReceived) {
            this.startStatusPolling();
        }
    }

    // Shows the timeout state if no OTA message arrives within one minute
    private void startStatusPolling() {
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
        // Emits true after one minute. The timer is bound to DESTROY so it stops when the activity
        // is destroyed, and it is observed on the main thread because its observer changes views.
        this.subscription = rx.Observable.just(Boolean.valueOf(true)).delay(1L, TimeUnit.MINUTES).compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(this.lifecycle(), com.trello.rxlifecycle.ActivityEvent.DESTROY)).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new OneMinuteTimeoutObserver(this));
    }

    private void showUpdatingState() {
        // Each show method makes exactly one container visible. Back and close handling read
        // updatingContainer's visibility to decide whether an update is running.
        this.statusContainer.setVisibility(View.GONE);
        this.updatingContainer.setVisibility(View.VISIBLE);
        this.failContainer.setVisibility(View.GONE);
        this.doneContainer.setVisibility(View.GONE);
    }

    private void showFailState() {
        this.statusContainer.setVisibility(View.GONE);
        this.updatingContainer.setVisibility(View.GONE);
        this.failContainer.setVisibility(View.VISIBLE);
        this.doneContainer.setVisibility(View.GONE);
        this.failTitleView.setText(R.string.firmware_update_fail_title);
    }

    final void showTimeoutState() {
        // Uses the same fail container as showFailState and differs only in its title, so the
        // retry and contact buttons stay available after a timeout.
        this.statusContainer.setVisibility(View.GONE);
        this.updatingContainer.setVisibility(View.GONE);
        this.failContainer.setVisibility(View.VISIBLE);
        this.doneContainer.setVisibility(View.GONE);
        this.failTitleView.setText(R.string.firmware_update_timeout_title);
    }

    private void showDoneState() {
        this.statusContainer.setVisibility(View.GONE);
        this.updatingContainer.setVisibility(View.GONE);
        this.failContainer.setVisibility(View.GONE);
        this.doneContainer.setVisibility(View.VISIBLE);
    }

    private void startUpdate() {
        // The timer is armed before the request is sent, so a request that never yields an OTA
        // message ends in the timeout view after one minute.
        this.startStatusPolling();
        this.presenter.requestFirmwareUpdate(this.desiredVersion);
        this.showUpdatingState();
    }
}
