/*
 * Shows and edits a device's display mode. onCreate injects the device id, model and presenter,
 * fits the title and images to the device model, builds the selectable mode list, and subscribes
 * to the presenter's current mode and on/off state. Tapping a row or flipping the switch sends
 * both the mode and the switch state to the presenter. The same class also runs as a knocking-mode
 * screen, chosen by an intent extra, which hides the switch and preview and lists a different set
 * of modes. Preview images for the chosen mode crossfade in an endless loop held in loopAnimator.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayMode2;
import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayModeAdapter;
import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayModeItem;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OmniDisplayModeActivity extends BaseActivity implements OmniDisplayModeView,
    DisplayModeAdapter.DisplayModeListener {

    /**
     * Injected from the values stored under KEY_DEVICE_ID and KEY_DEVICE_TYPE (see
     * OmniDisplayModeModule); openKnockingMode writes the same keys into its intent.
     */
    @Inject Integer deviceId;
    @Inject DeviceModel deviceType;
    @Inject OmniDisplayModePresenter presenter;

    /**
     * The view fields are assigned by OmniDisplayModeActivity_ViewBinding during ButterKnife.bind
     * and set to null by its unbind.
     */
    AwairToolbar toolbar;
    NestedScrollView scrollView;
    LinearLayout switchLayout;
    SwitchCompat onOffSwitch;
    ImageView deviceDisplayImage;
    ImageView useNotCustomDisplayImg;
    ImageView displayModeImage1;
    ImageView displayModeImage2;
    View onContainer;
    RecyclerView recyclerView;
    View offContainer;
    AwairTextView timeoutDescText;
    AwairTextView enabledDescText;
    AwairTextView knockingModeSelectText;
    View knockingModeSelecteButton;
    AwairTextView knockingModeText;

    /**
     * Also read by DisplayModeItemDecoration and ModeSelectObserver, so it has to be set before
     * the list draws or the observer receives a mode.
     */
    DisplayModeAdapter displayModeAdapter;
    /**
     * Built once in onCreate; updateDisplayMode pauses it before swapping images and starts it
     * again for every listed mode case except AWAIR_SCORE.
     */
    private AnimatorSet loopAnimator;
    /**
     * True when launched with KEY_KNOCKING_MODE; then the switch, the preview images and the
     * knocking-mode button are hidden, and ModeSelectObserver does not call updateDisplayMode.
     */
    boolean knockingMode;

    /**
     * Runs two crossfades in sequence: first displayModeImage1 fades out while displayModeImage2
     * fades in, then the reverse. Each has a 1000 ms delay and a 500 ms fade, so one cycle takes
     * 3000 ms before LoopAnimatorListener starts the set again.
     */
    private AnimatorSet createLoopAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(createCrossfadeAnimator(displayModeImage1, displayModeImage2),
            createCrossfadeAnimator(displayModeImage2, displayModeImage1));
        animatorSet.addListener(new LoopAnimatorListener(this, animatorSet));
        return animatorSet;
    }

    /**
     * Opens a second instance of this activity with the same device id and type plus
     * KEY_KNOCKING_MODE set to true, which onCreate reads to switch into knocking mode.
     */
    private void openKnockingMode(){

        Intent intent = new Intent(this,OmniDisplayModeActivity.class);

        intent.putExtra("KEY_DEVICE_ID",deviceId);
        intent.putExtra("KEY_DEVICE_TYPE",deviceType);
        intent.putExtra("KEY_KNOCKING_MODE",true);

        startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_setting_omni_mint_display_mode);
        // Binding has to follow setContentView and come before every later step, because the code
        // below uses the bound views.
        ButterKnife.bind(this);

        // The builder receives this activity as both activity and view, plus lifecycle(). inject
        // then fills deviceId, deviceType and presenter, which every later step uses.
        OmniDisplayModeSubcomponent.Builder componentBuilder =
            AwairApplication.getApplicationComponent().getOmniDisplayModeBuilder();
        componentBuilder.activity(this);
        componentBuilder.lifecycle(lifecycle());
        componentBuilder.view(this);
        componentBuilder.build().inject(this);

        // Defaults to false, so a normal launch shows the regular mode screen.
        knockingMode = getIntent().getBooleanExtra("KEY_KNOCKING_MODE",false);

        // Models other than AWAIR_MINT, AWAIR_OMNI and AWAIR_R2 keep the layout's default title,
        // texts and images.
        if (deviceType == DeviceModel.AWAIR_MINT) {
            toolbar.setTitle(getString(R.string.device_mqtt_mint_display_mode));
            deviceDisplayImage.setImageDrawable(getResources().getDrawable(R.drawable.display_device_bg));
            useNotCustomDisplayImg.setImageDrawable(getResources().getDrawable(R.drawable.display_omnimint_swipe));
        } else if (deviceType == DeviceModel.AWAIR_OMNI) {
            toolbar.setTitle(getString(R.string.device_mqtt_omni_display_mode));
            deviceDisplayImage.setImageDrawable(getResources().getDrawable(R.drawable.display_device_bg));
            useNotCustomDisplayImg.setImageDrawable(getResources().getDrawable(R.drawable.display_omnimint_swipe));
        } else if (deviceType == DeviceModel.AWAIR_R2) {
            toolbar.setTitle(getString(R.string.device_mqtt_awair_rev2_display_mode));
            timeoutDescText.setText(getResources().getText(R.string.rev2_display_setting_under_desc_timeout));
            enabledDescText.setText(getResources().getText(R.string.rev2_display_setting_under_desc_enabled));
            deviceDisplayImage.setImageDrawable(getResources().getDrawable(R.drawable.rev2_display_device_bg));
            useNotCustomDisplayImg.setImageDrawable(getResources().getDrawable(R.drawable.display_rev2_off));
        }

        // Runs after the model branch so that its title, background and description replace the
        // per-model ones.
        if(knockingMode){
            toolbar.setTitle(getString(R.string.display_mode_knocking_txt));
            deviceDisplayImage.setImageDrawable(getResources().getDrawable(R.drawable.knocking_display));
            switchLayout.setVisibility(View.GONE);
            timeoutDescText.setText(getResources().getText(R.string.knocking_display_desc_txt));
            displayModeImage1.setVisibility(View.GONE);
            displayModeImage2.setVisibility(View.GONE);
            knockingModeSelectText.setVisibility(View.GONE);
            knockingModeSelecteButton.setVisibility(View.GONE);

        }

        toolbar.setOnToolbarClickListener(new ToolbarClickListener(this));
        // Toggling shows one container and hides the other, then sends the presenter's current
        // mode with the new on/off state. setChecked from OnOffSwitchObserver also triggers this
        // listener whenever it changes the state.
        onOffSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                onContainer.setVisibility(View.VISIBLE);
                offContainer.setVisibility(View.GONE);
            } else {
                onContainer.setVisibility(View.GONE);
                offContainer.setVisibility(View.VISIBLE);
            }
            presenter.updateDisplayMode(deviceType, deviceId, presenter.getDisplayMode(), isChecked);
        });

        // Rows follow the declaration order of DisplayMode2.values().
        List<DisplayModeItem> modes = new ArrayList<>();
        if(!knockingMode) {
            for (DisplayMode2 displayMode : DisplayMode2.values()) {
                // Normal mode: AWAIR_MINT gets no CO2 row, AWAIR, AWAIR_GLOW and AWAIR_GLOW_C get
                // no CLOCK row, and NONE and CYCLING are never listed.
                if (DeviceModel.AWAIR_MINT != deviceType || DisplayMode2.CO2 != displayMode) {
                    if ((deviceType.equals(DeviceModel.AWAIR)
                        || deviceType.equals(DeviceModel.AWAIR_GLOW)
                        || deviceType.equals(DeviceModel.AWAIR_GLOW_C))
                        && DisplayMode2.CLOCK == displayMode) {
                        continue;
                    }
                    if (DisplayMode2.NONE == displayMode || DisplayMode2.CYCLING == displayMode) {
                        continue;
                    }
                    // Every item starts unchecked; ModeSelectObserver checks the current mode once
                    // the presenter emits it.
                    DisplayModeItem displayModeItem = new DisplayModeItem(displayMode.getTitleRes(), displayMode, false);
                    modes.add(displayModeItem);
                }
            }
        }else{
            // Knocking mode lists every DisplayMode2 value except AWAIR_SCORE, so NONE and CYCLING
            // are included here.
            for (DisplayMode2 displayMode : DisplayMode2.values()) {
                if(DisplayMode2.AWAIR_SCORE == displayMode){
                    continue;
                }
                DisplayModeItem displayModeItem = new DisplayModeItem(displayMode.getTitleRes(),displayMode,false);
                modes.add(displayModeItem);
            }
        }
        displayModeAdapter = new DisplayModeAdapter(modes, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the list moves with the enclosing NestedScrollView instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // Divider rows are 0.5 dp thick in awair_gray_3, take their left inset from
        // DisplayModeItemDecoration, and also appear below the last row because of
        // showLastDivider.
        com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder dividerBuilder = new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this);
        dividerBuilder.marginProvider(new DisplayModeItemDecoration(this));
        dividerBuilder.size(DisplayHelper.dpToPx(0.5f, getResources()));
        com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration.Builder baseDividerBuilder = dividerBuilder;
        baseDividerBuilder.color(getResources().getColor(R.color.awair_gray_3));
        baseDividerBuilder.showLastDivider();
        recyclerView.addItemDecoration(((com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder) baseDividerBuilder).build());
        recyclerView.setAdapter(displayModeAdapter);
        // Created only after the image views are bound and before the subscriptions below, which
        // may call updateDisplayMode.
        loopAnimator = createLoopAnimator();

        knockingModeSelecteButton.setOnClickListener((view)-> openKnockingMode());
        // The label is a fixed string set here; no code in this class changes it later.
        knockingModeText.setText("Clock");

        // Subscribing last lets the observers rely on the adapter, layout manager, animator and
        // switch listener already being in place.
        presenter.getDisplayModes().subscribe(new ModeSelectObserver(this, layoutManager));
        presenter.getDefaultModeEnabled().subscribe(new OnOffSwitchObserver(this));
        // Both calls move the scroll view to its top, so the screen opens at the header.
        scrollView.fullScroll(View.FOCUS_UP);
        scrollView.pageScroll(View.FOCUS_UP);
    }

    /**
     * Shows the preview for one mode. It pauses the loop, shows displayModeImage1 fully and hides
     * displayModeImage2, loads a model-specific pair of drawables, then starts the loop.
     * AWAIR_SCORE sets only displayModeImage1 and leaves the loop paused, so one still image
     * shows. Modes with no case, such as NONE, also stay paused with the previous images. For a
     * model none of the branches match, the old drawables remain, but the loop still starts.
     */
    void updateDisplayMode(DisplayMode2 mode) {
        // reset all the things
        if (loopAnimator != null) {
            // Pausing first keeps a running crossfade from overwriting the alpha reset below.
            loopAnimator.pause();
        }
        displayModeImage1.setAlpha(1f);
        displayModeImage2.setAlpha(0f);
        // START: update mode
        switch (mode) {
            case CHEMICALS: {
                if (DeviceModel.AWAIR_OMNI == deviceType
                    || DeviceModel.AWAIR_MINT == deviceType) {
                    displayModeImage1.setImageResource(R.drawable.display_chemi_0);
                    displayModeImage2.setImageResource(R.drawable.display_chemi_1);
                }else if(DeviceModel.AWAIR_R2 == deviceType){
                    displayModeImage1.setImageResource(R.drawable.rev2_display_chemi_0);
                    displayModeImage2.setImageResource(R.drawable.rev2_display_chemi_1);
                }
                loopAnimator.start();
                break;
            }

            case CO2: {
                if (DeviceModel.AWAIR_OMNI == deviceType
                    || DeviceModel.AWAIR_MINT == deviceType) {
                    displayModeImage1.setImageResource(R.drawable.display_co2_0);
                    displayModeImage2.setImageResource(R.drawable.display_co2_1);
                }else if(DeviceModel.AWAIR_R2 == deviceType){
                    displayModeImage1.setImageResource(R.drawable.rev2_display_co2_0);
                    displayModeImage2.setImageResource(R.drawable.rev2_display_co2_1);
                }
                loopAnimator.start();
                break;
            }

            case CLOCK: {
                if (DeviceModel.AWAIR_OMNI == deviceType) {
                    displayModeImage1.setImageResource(R.drawable.display_clock_omni);
                    // Both images get the same drawable, so the running crossfade shows no visible
                    // change for the clock.
                    displayModeImage2.setImageResource(R.drawable.display_clock_omni);
                } else if (DeviceModel.AWAIR_MINT == deviceType) {
                    displayModeImage1.setImageResource(R.drawable.display_clock_omni);
                    displayModeImage2.setImageResource(R.drawable.display_clock_omni);
                }else if(DeviceModel.AWAIR_R2 == deviceType){
                    displayModeImage1.setImageResource(R.drawable.rev2_display_clock);
                    displayModeImage2.setImageResource(R.drawable.rev2_display_clock);
                }
                loopAnimator.start();
                break;
            }

            case TEMPERATURE: {
                // When this preference is true, the second frame uses the _c drawable, otherwise
                // the _f one.
                boolean isCelsius = AppPreferences.getInstance(this).getBoolean("PREF_UNIT_OF_DEGREE");
                if (DeviceModel.AWAIR_OMNI == deviceType
                    || DeviceModel.AWAIR_MINT == deviceType) {
                    displayModeImage1.setImageResource(R.drawable.display_temp_0);
                    if (isCelsius) {
                        displayModeImage2.setImageResource(R.drawable.display_temp_1_c);
                    } else {
                        displayModeImage2.setImageResource(R.drawable.display_temp_1_f);
                    }
                }else if(DeviceModel.AWAIR_R2 == deviceType){
                    displayModeImage1.setImageResource(R.drawable.rev2_display_temp_0);
                    if (isCelsius) {
                        displayModeImage2.setImageResource(R.drawable.rev2_display_temp_1_c);
                    } else {
                        displayModeImage2.setImageResource(R.drawable.rev2_display_temp_1_f);
                    }
                }
                loopAnimator.start();
                break;
            }

            case DUST_PM25: {
                if (DeviceModel.AWAIR_OMNI == deviceType
                    || DeviceModel.AWAIR_MINT == deviceType) {
                    displayModeImage1.setImageResource(R.drawable.display_pm25_0);
                    displayModeImage2.setImageResource(R.drawable.display_pm25_1);
                }else if(DeviceModel.AWAIR_R2 == deviceType){
                    displayModeImage1.setImageResource(R.drawable.rev2_display_pm25_0);
                    displayModeImage2.setImageResource(R.drawable.rev2_display_pm25_1);
                }
                loopAnimator.start();
                break;
            }

            case HUMIDITY: {
                if (DeviceModel.AWAIR_OMNI == deviceType
                    || DeviceModel.AWAIR_MINT == deviceType) {
                    displayModeImage1.setImageResource(R.drawable.display_humid_0);
                    displayModeImage2.setImageResource(R.drawable.display_humid_1);
                }else if(DeviceModel.AWAIR_R2 == deviceType){
                    displayModeImage1.setImageResource(R.drawable.rev2_display_humid_0);
                    displayModeImage2.setImageResource(R.drawable.rev2_display_humid_1);
                }
                loopAnimator.start();
                break;
            }

            case AWAIR_SCORE: {
                if (DeviceModel.AWAIR_OMNI == deviceType) {
                    displayModeImage1.setImageResource(R.drawable.display_score_omni);
                } else if (DeviceModel.AWAIR_MINT == deviceType) {
                    displayModeImage1.setImageResource(R.drawable.display_score_mint);
                } else if (DeviceModel.AWAIR_R2 == deviceType) {
                    displayModeImage1.setImageResource(R.drawable.rev2_display_score_rev2);

                }
                // No start call here, so the loop stays paused after the reset above and only
                // displayModeImage1 shows.
                break;
            }
        }
        // END update mode
    }

    /**
     * Over 500 ms, after a 1000 ms delay, showView goes from alpha 1 to 0 while hideView goes from
     * 0 to 1. So showView ends invisible and hideView fully visible. FadeAnimatorListener receives
     * both views.
     */
    private AnimatorSet createCrossfadeAnimator(View showView, View hideView) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setStartDelay(1000);
        animatorSet.setDuration(500);
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(showView, "alpha", 1f, 0f),
            ObjectAnimator.ofFloat(hideView, "alpha", 0f, 1f)
        );
        animatorSet.addListener(new FadeAnimatorListener(this, showView, hideView));
        return animatorSet;
    }

    /**
     * Sends the tapped mode with the switch's current state; the checked row and the preview are
     * not changed here, ModeSelectObserver does that when getDisplayModes emits.
     */
    @Override public void onDisplayModeSelected(DisplayMode2 modeItem) {
        presenter.updateDisplayMode(deviceType, deviceId, modeItem, onOffSwitch.isChecked());
    }
}
