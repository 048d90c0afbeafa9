/*
 * Lets the user pick one of three notification modes (display with sound, display only, off) and
 * remembers the choice. onCreate inflates the layout, binds the views, and builds the dependency
 * component that fills deviceID, deviceType and presenter. It then turns the intent's mode string
 * into 0, 1 or 2 and highlights the matching row. A row tap updates the shared mode field, redraws
 * the check marks and description, and saves the number under PREF_MIRROR_NOTI_MODE at once.
 * Leaving by the back key or the toolbar back sets result code 502 before finishing.
 */
package co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.display.DeviceUtils;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

import javax.inject.Inject;

public class MirrorNotiSettingActivity extends BaseActivity implements MirrorNotiSettingView {
    @Inject
    Integer deviceID;
    @Inject
    DeviceModel deviceType;
    @Inject
    MirrorNotiSettingPresenter presenter;

    /**
     * Current selection: 0 display with sound, 1 display only, 2 off. It is written by parseMode
     * and the click handlers and read by applyMode.
     */
    private Integer mode;

    /**
     * These fields are package-private and unannotated because
     * MirrorNotiSettingActivity_ViewBinding assigns them directly during ButterKnife.bind.
     */
    AwairToolbar toolbar;
    RelativeLayout displayWithSoundButton;
    ImageView displayWithSoundCheckImg;
    RelativeLayout displayOnlyButton;
    ImageView displayOnlyCheckImg;
    RelativeLayout offButton;
    ImageView offCheckImg;
    TextView notiDescText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mirror_noti_setting);

        // Must follow setContentView so the views exist in the window's view tree. Every field is
        // required, so a missing id throws here.
        ButterKnife.bind(this);

        MirrorNotiSettingComponent.Builder componentBuilder = AwairApplication.getApplicationComponent().getMirrorNotiSettingBuilder();
        componentBuilder.bindActivity(this);
        componentBuilder.bindLifecycle(lifecycle());
        componentBuilder.bindView(this);
        // Injection has to finish before applyMode, which reads deviceType to decide whether the
        // sound row is shown.
        componentBuilder.build().inject(this);

        // init (get and setup display mode from bundle)
        mode = parseMode(getIntent().getStringExtra("KEY_MIRROR_NOTI_SETTING_MODE"));
        applyMode();

        toolbar.setOnToolbarClickListener(new ToolbarClickListener(this));

        // setup button action
        displayWithSoundButton.setOnClickListener((View v) -> {
            // The choice is saved the moment the row is tapped, independent of how the screen is
            // later closed.
            mode = 0;
            showDisplayWithSoundMode();
            AppPreferences.getInstance(AwairApplication.getAppContext()).putInteger("PREF_MIRROR_NOTI_MODE", mode);
        });

        displayOnlyButton.setOnClickListener((View v) -> {
            mode = 1;
            showDisplayOnlyMode();
            AppPreferences.getInstance(AwairApplication.getAppContext()).putInteger("PREF_MIRROR_NOTI_MODE", mode);
        });

        offButton.setOnClickListener((View v) -> {
            mode = 2;
            showOffMode();
            AppPreferences.getInstance(AwairApplication.getAppContext()).putInteger("PREF_MIRROR_NOTI_MODE", mode);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                closeScreen(true);
                // Returning true consumes the key, so the default back handling does not also
                // finish the activity without setting a result.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*-----------------------------------------------------------------------------------
        Private methods
     -----------------------------------------------------------------------------------*/
    // 0: display with sound, 1: display only, 2: off
    private Integer parseMode(String stringMode) {
        Integer mode;
        // Any value other than the two known strings falls to 2 (off); for example, "DISPLAY"
        // gives 1 and "DISPLAY_WITH_SOUND" gives 0. The extra must be present, because switching
        // on a null String throws NullPointerException.
        switch (stringMode) {
            case "DISPLAY_WITH_SOUND":
                mode = 0;
                break;
            case "DISPLAY":
                mode = 1;
                break;
            default:
                mode = 2;
                break;
        }
        return mode;
    }

    private void setMirrorNotiResult() {
        Intent intent = new Intent();
        // The returned intent carries no extras, so callers learn only the result code; the chosen
        // mode itself lives in AppPreferences.
        setResult(502, intent);
    }

    /*-----------------------------------------------------------------------------------
        Public methods
     -----------------------------------------------------------------------------------*/
    // setup mode (highlight button)
    public void applyMode() {
        // Only AWAIR_R2 forces the sound row visible; for other models its visibility is whatever
        // the layout declares.
        if(deviceType == DeviceModel.AWAIR_R2) {
            displayWithSoundButton.setVisibility(View.VISIBLE);
        }

        // mode is an Integer compared with int literals, so it is unboxed here. It is never null
        // after onCreate because parseMode returns a value on every path.
        if(mode == 0) {
            showDisplayWithSoundMode();
        }
        else if(mode == 1) {
            showDisplayOnlyMode();
        }
        else {
            showOffMode();
        }
    }

    /**
     * Each show method selects exactly one check image, tints it azure and makes the other two
     * transparent, which keeps the three rows mutually exclusive. It also rewrites the description
     * text.
     */
    private void showDisplayWithSoundMode() {
        displayWithSoundCheckImg.setSelected(true);
        displayOnlyCheckImg.setSelected(false);
        offCheckImg.setSelected(false);

        displayWithSoundCheckImg.setColorFilter(ContextCompat.getColor(this, R.color.awair_azure));
        displayOnlyCheckImg.setColorFilter(ContextCompat.getColor(this, R.color.transparent));
        offCheckImg.setColorFilter(ContextCompat.getColor(this, R.color.transparent));

        notiDescText.setText(String.format(getResources().getString(R.string.mirror_noti_display_with_sound_desc_txt), DeviceUtils.getDeviceName(deviceType, getResources())));
    }

    private void showDisplayOnlyMode() {
        displayWithSoundCheckImg.setSelected(false);
        displayOnlyCheckImg.setSelected(true);
        offCheckImg.setSelected(false);

        displayWithSoundCheckImg.setColorFilter(ContextCompat.getColor(this, R.color.transparent));
        displayOnlyCheckImg.setColorFilter(ContextCompat.getColor(this, R.color.awair_azure));
        offCheckImg.setColorFilter(ContextCompat.getColor(this, R.color.transparent));

        notiDescText.setText(String.format(getResources().getString(R.string.mirror_noti_display_only_txt), DeviceUtils.getDeviceName(deviceType, getResources())));
    }

    private void showOffMode() {
        displayWithSoundCheckImg.setSelected(false);
        displayOnlyCheckImg.setSelected(false);
        offCheckImg.setSelected(true);

        displayWithSoundCheckImg.setColorFilter(ContextCompat.getColor(this, R.color.transparent));
        displayOnlyCheckImg.setColorFilter(ContextCompat.getColor(this, R.color.transparent));
        offCheckImg.setColorFilter(ContextCompat.getColor(this, R.color.awair_azure));

        // Unlike the other two modes, the off description takes no device name.
        notiDescText.setText(getResources().getString(R.string.mirror_noti_off_desc_txt));
    }

    // finish method
    public void closeScreen(boolean needResult) {
        // With false, the activity finishes without calling setResult.
        if(needResult) {
            setMirrorNotiResult();
        }
        finish();
    }
}
