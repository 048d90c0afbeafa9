/*
 * Runs a paged device tutorial in which each page both updates on-screen demo views and, unless
 * opened from device settings, sends the paired device a command chosen by device model and page
 * index. onCreate injects the presenter and device data, then either finishes at once or calls
 * init, which builds the pages and wires the buttons and back key. Those handlers share
 * currentPage, lastPage and animating, and every page change goes through showPage. finishTutorial
 * sends a model-specific exit command and hands off to the presenter, or dismisses when opened
 * from settings. The presenter calls back through showScore, showScoreWithDevice and showAmbient.
 */
package co.cysavan.awair.feature.register.tutorial;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.GlowMode;
import co.cysavan.awair.api.model.glowc.display.DisplayAmbient;
import co.cysavan.awair.api.model.score.AScore;
import co.cysavan.awair.api.request.command.tutorial.GlowTutorialCommand;
import co.cysavan.awair.api.request.command.tutorial.OmniTutorialCommand;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.bus.DeviceRef;
import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.custom.ScoreView;
import co.cysavan.awair.custom.TutorialCircleSeekBar;
import co.cysavan.awair.feature.device.setting.omni.AutoSetting;
import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayMode2;
import co.cysavan.awair.feature.register.tutorial.adapter.SwipeDisableViewPager;
import co.cysavan.awair.feature.register.tutorial.adapter.TutorialPagerAdapter;
import co.cysavan.awair.feature.register.tutorial.items.TutorialItemFactory;
import co.cysavan.awair.feature.register.tutorial.models.TutorialItem;
import co.cysavan.awair.feature.register.tutorial.models.TutorialPageFragment;
import co.cysavan.awair.model.SensorType;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.ClickDebouncer;
import co.cysavan.awair.util.SettingsEnums;
import co.cysavan.awair.util.UnitUtil;
import co.cysavan.awair.util.firmware.FirmwareRegistry;
import co.cysavan.awair.widget.AwairAirStatusForTutorialView;
import co.cysavan.awair.widget.CircleIndicator;

import java.util.ArrayList;

import javax.inject.Inject;

public class TutorialActivity extends BaseActivity implements TutorialPageFragment.OnFragmentInteractionListener
												, TutorialListener {

	@Inject DeviceModel deviceType;
	@Inject TutorialView presenter;
	@Inject Integer deviceId;
	@Inject String currentFwVersion;
	@Inject Boolean fromDeviceSettings;

	@BindView(R.id.backArrow) ImageView backArrowButton;
	@BindView(R.id.activity_view_pager) SwipeDisableViewPager viewPager;
	@BindView(R.id.view_pager_indicator) CircleIndicator viewPagerIndicator;
	@BindView(R.id.action_button)	View startEndButton;
	@BindView(R.id.action_button_image)	View nextPageButton;
	@BindView(R.id.action_text) AwairTextView startEndBtnText;
	@BindView(R.id.device_item_upper_img) ImageView upperImage;
	@BindView(R.id.txt_skip_btn) AwairTextView skipButton;
	@BindView(R.id.tutorial_ambient_wheel) FrameLayout tutorialAmbientWheel;
	@BindView(R.id.tutorial_ledshape_mini) AppCompatImageView tutorialLedShapeMini;
	@BindView(R.id.tutorial_ambient_tap) LinearLayout tutorialAmbientTap;
	@BindView(R.id.tutorial_ambient_guide) RelativeLayout tutorialAmbientGuide;
	@BindView(R.id.txt_tap) AwairTextView tutorialTapText;
	@BindView(R.id.awair_status_view) AwairAirStatusForTutorialView airStatusView;
	@BindView(R.id.circle_seek_bar) TutorialCircleSeekBar circleSeekBar;
	@BindView(R.id.custom_color) ImageView customColor;
	@BindView(R.id.led_circle) ImageView ledCircle;

	@BindView(R.id.radio_temp_degree) RadioGroup degreeRadioGroup;
	@BindView(R.id.radio_c) RadioButton celsiusRadioButton;
	@BindView(R.id.radio_f) RadioButton fahrenheitRadioButton;
	@BindView(R.id.radio_c_button) View celsiusButton;
	@BindView(R.id.radio_f_button) View fahrenheitButton;
	@BindView(R.id.scoreView) ScoreView scoreView;

	/**
	 * Temperature unit: seeded from the stored preference in init and updated by the radio
	 * listeners.
	 */
	private boolean celsius;
	private ArrayList<TutorialItem> pages;
	private int currentPage = 0;
	/**
	 * Index of the final page; it stays -1 until init sets it to pages.size() - 1, so for 9 pages
	 * it becomes 8.
	 */
	private int lastPage = -1;
	/**
	 * Set while the upper image cross-fades; the start and next buttons ignore clicks until it
	 * clears, but the back arrow and back key do not check it.
	 */
	private boolean animating = false;
	/**
	 * Null until the ambient tap handler or showAmbient assigns it, and applyAmbientColor
	 * dereferences it, so that method must not run before either of those.
	 */
	private DisplayAmbient ambient;
	private String ambientColor = "#ffc95b";
	/**
	 * Only used for the first AWAIR_GLOW_C page; every other brightness sent from this class is 75
	 * or the literal 70.
	 */
	private final int lowBrightness = 20;
	private final int defaultBrightness = 75;

	private ClickDebouncer backPressHandler;

	/**
	 * Runs when the debouncer accepts a back press on the first page; see onKeyDown.
	 */
	private ClickDebouncer.DebounceListener backCallback = new QuitConfirmListener(this);

	private Boolean isTutorialDone() {
		// Returns a boxed Boolean that onCreate unboxes, so the presenter must return a non-null
		// value.
		return presenter.getStatus();
	}

	private void sendInitialCommands(){
		// The tutorial-mode command waits 1500 ms on the main thread. AWAIR_GLOW_C gets no initial
		// tutorial command here, only the firmware check below.
		if(DeviceModel.AWAIR == deviceType){
			new Handler().postDelayed(
					() -> presenter.setTutorialMode(deviceType, deviceId,
							DeviceFeature.TUTORIAL, SettingsEnums.TutorialMode.WHITE_SOLID.getKey()),
					1500);
		}else if(DeviceModel.AWAIR_GLOW == deviceType){
			new Handler().postDelayed(
					() -> presenter.setTutorialMode(deviceType, deviceId,
							DeviceFeature.TUTORIAL, GlowTutorialCommand.WHITE_SOLID.getValue()),
					1500);
		} else if(DeviceModel.AWAIR_OMNI == deviceType
				|| DeviceModel.AWAIR_MINT == deviceType
				|| DeviceModel.AWAIR_R2 == deviceType) {
			new Handler().postDelayed(
					() -> presenter.sendTutorial(deviceType, deviceId,
							DeviceFeature.TUTORIAL, OmniTutorialCommand.WHITE_SOLID.getValue(),
							UnitUtil.getTemperatureUnit()),
					1500);
		}
		if(DeviceModel.AWAIR_GLOW == deviceType) {
			// These two calls run immediately, so on AWAIR_GLOW they reach the presenter before
			// the delayed WHITE_SOLID command.
			presenter.setLightBeaconEnabled(deviceType, deviceId,
					DeviceFeature.LIGHT_BEACON, false);
			presenter.setSafetyFeatureEnabled(deviceType, deviceId,
					DeviceFeature.SAFETY_FEATURE, false);
		} else if (DeviceModel.AWAIR_OMNI == deviceType
				|| DeviceModel.AWAIR_MINT == deviceType
				|| DeviceModel.AWAIR_R2 == deviceType
				|| DeviceModel.AWAIR_GLOW_C == deviceType){
			presenter.checkFirmwareUpgrade(deviceType, deviceId, currentFwVersion);
		}
	}

	final void applyAmbientColor() {
		// setSaturation writes 0.63 into circleSeekBar.selectedHsv in place, so the HSVToColor
		// call below already uses the lowered saturation.
		setSaturation(0.63f);
		// We only care about RGB, not alpha, so we mask alpha out
		ambientColor = String.format("#%06X", 0xFFFFFF & Color.HSVToColor(circleSeekBar.selectedHsv));

		ambient.setColor(ambientColor.toLowerCase());
		// The unmodified seek-bar colour is kept separately, which lets showAmbient restore the
		// wheel position later.
		ambient.setColor_original(String.format("#%06X", 0xFFFFFF & circleSeekBar.selectedColor).toLowerCase());
		ambient.setSaturation(0.63f);
		ambient.setColor_angle(circleSeekBar.getValue());
		ambient.setBrightness(defaultBrightness);

		presenter.setAmbientState(GlowMode.AMBIENT, ambient.getColor(),
				defaultBrightness, ambient);
	}

	private void positionLedCircle() {
		// The screen coordinates are only meaningful after the views are laid out; both arrays are
		// passed to the seek bar so it can place ledCircle relative to itself.
		int[] handlerWhereToRick = new int[2];
		int[] circleWhereToRock = new int[2];
		circleSeekBar.getLocationOnScreen(handlerWhereToRick);
		ledCircle.getLocationOnScreen(circleWhereToRock);
		circleSeekBar.setSourceImage(ledCircle, handlerWhereToRick, circleWhereToRock);
	}

	private void setupScoreView() {
		scoreView.setScoreTextViewSize(60);
		scoreView.setVisibilityStatus(true);
	}

	private void setupUnitRadios() {
		// The initial state is applied before the listeners are attached, so it does not call
		// setTemperatureUnit or reach the presenter.
		if (celsius) {
			celsiusRadioButton.setChecked(true);
			fahrenheitRadioButton.setChecked(false);
		} else {
			fahrenheitRadioButton.setChecked(true);
			celsiusRadioButton.setChecked(false);
		}

		// The two buttons are kept exclusive by hand. Checking one unchecks the other, and that
		// uncheck reaches the other listener with isChecked false, which does nothing, so the
		// listeners cannot loop.
		fahrenheitRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				celsiusRadioButton.setChecked(false);
				setTemperatureUnit(false);
			}
		});

		celsiusRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				fahrenheitRadioButton.setChecked(false);
				setTemperatureUnit(true);
			}
		});

		// The larger wrapper views only forward taps to their radio buttons.
		fahrenheitButton.setOnClickListener(v -> fahrenheitRadioButton.setChecked(true));

		celsiusButton.setOnClickListener(v -> celsiusRadioButton.setChecked(true));

	}

	private void startAmbientTutorial() {
		tutorialAmbientTap.setVisibility(View.VISIBLE);
		// Each tap resets ambient to a fixed starting DisplayAmbient and sends it, discarding any
		// colour chosen on the wheel earlier.
		tutorialAmbientTap.setOnClickListener(v -> {
			tutorialAmbientGuide.setVisibility(View.VISIBLE);
			startAmbientWheelAnimation();

			ambient = new DisplayAmbient("#ffc95b", 75, 43, "#ffc95b", 0.63f);
			presenter.setAmbientState(GlowMode.AMBIENT, ambient.getColor(),
					75, ambient);
		});
		// These animations start again every time the ambient page is shown.
		Animation shapeAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_tutorial_ambient_rotate);
		tutorialLedShapeMini.startAnimation(shapeAnimation);
		Animation tapAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_tutorial_tap);
		tutorialTapText.startAnimation(tapAnimation);
	}

	final void setupCircleSeekBar() {
		// The wheel value ranges from 0 to 360, starting at 43. That value is also the
		// colour_angle the ambient tap handler sends and the value applyAmbientColor reads back.
		circleSeekBar.setMax(360);
		circleSeekBar.setInitPosition(43);
		circleSeekBar.setVisibility(View.VISIBLE);
		circleSeekBar.updateCenter();
		circleSeekBar.setOnSeekBarChangeListener(new CircleSeekListener(this));
	}

	private void startAmbientWheelAnimation(){
		Animation coloringWheelAnimation = AnimationUtils.loadAnimation(this, R.anim.ambient_wheel);
		coloringWheelAnimation.setAnimationListener(new TutorialAnimationListener(this));
		tutorialAmbientWheel.startAnimation(coloringWheelAnimation);
	}

	/**
	 * Side effects depend on page order. sendPageCommand keys device commands on the index, so
	 * reordering the pages in getTutorialItems changes what the device shows. Opened from device
	 * settings, the device is not driven and the ambient demo is never shown.
	 */
	private void showPage(int pageId) {
		TutorialItem tutorialItem = pages.get(pageId);
		// The device command goes out before any view changes, so it is sent even for pages that
		// only show text.
		if(!fromDeviceSettings) sendPageCommand(deviceType, pageId);
		SensorType page = tutorialItem.getDevice();

		if (page.equals(SensorType.DESCRIPTION) || page.equals(SensorType.AMBIENT)) {
			airStatusView.setVisibility(View.GONE);
		} else {
			airStatusView.setVisibility(View.VISIBLE);
			updateAirStatus(page);
		}

		// SCORE pages first reach the else branch above, which calls updateAirStatus and so hides
		// the loading indicator, and then the status view is hidden again here.
		if(page.equals(SensorType.SCORE)) {
			scoreView.setVisibility(View.VISIBLE);
			upperImage.setImageResource(android.R.color.transparent);
			airStatusView.setVisibility(View.GONE);
		} else {
			scoreView.setVisibility(View.GONE);
		}

		// The ambient demo is shown only when not opened from device settings and the page is
		// AMBIENT; in every other case its views and the wheel are hidden.
		if (fromDeviceSettings || !page.equals(SensorType.AMBIENT)) {
			tutorialAmbientTap.setVisibility(View.GONE);
			tutorialAmbientGuide.setVisibility(View.GONE);
			circleSeekBar.setVisibility(View.INVISIBLE);
		} else {
			airStatusView.setVisibility(View.GONE);
			startAmbientTutorial();
		}

		// Fade the upper image out, then load the page's image with a fade-in
		if (pages.get(pageId).isHighlighted()) {
			upperImage.setVisibility(View.VISIBLE);
			final int animTime = 450;

			BitmapTransitionOptions builder = new BitmapTransitionOptions();
			Animation fadeout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
			AnimationUtils.loadAnimation(this, R.anim.fadein);

			upperImage.startAnimation(fadeout);
			animating = true;
			builder.transition(R.anim.fadein);
			// Image timing: the fade-out has 900 ms (animTime * 2), then Glide loads the page's
			// image with a fade-in, and animating clears a further 900 ms later, so navigation is
			// blocked for about 1800 ms.
			new Handler().postDelayed(() -> {
					RequestBuilder<Bitmap> request = Glide.with(getBaseContext()).asBitmap();
					request.load(tutorialItem.getPosition());
					request.transition(builder);
					request.into(upperImage);
					new Handler().postDelayed(() -> {
						animating = false;
					}, animTime*2);
			}, animTime*2);
		} else {
			upperImage.setVisibility(View.GONE);
		}

		// Middle pages show the next arrow. The first and last pages hide it and put start or
		// finish text on the action button; with a single page, pageId 0 matches first and gets
		// the learn text.
		if (pageId > 0 && (pageId < lastPage)) {
			nextPageButton.setVisibility(View.VISIBLE);
		} else {
			nextPageButton.setVisibility(View.GONE);
			if (pageId == 0) {
				startEndBtnText.setText(getString(R.string.tutorial_learn_awair));
			} else if (pageId == lastPage) {
				startEndBtnText.setText(getString(R.string.tutorial_awair_start));
			}
		}
		viewPager.setCurrentItem(pageId);
	}

	private void init() {
		celsius = AppPreferences.getInstance(this).getBoolean("PREF_UNIT_OF_DEGREE");

		// The page list depends on the device model, and its indices must match the ones
		// sendPageCommand switches on.
		pages = TutorialItemFactory.getTutorialItems(deviceType, getBaseContext());
		lastPage = pages.size() - 1;

		TutorialPagerAdapter pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager(), pages);

		// Swiping is disabled, so page changes only come from the handlers below, which keep
		// currentPage and the pager in step through showPage.
		viewPager.setPagingEnabled(false);

		viewPager.setAdapter(pagerAdapter);

		showPage(currentPage);
		viewPager.setCurrentItem(currentPage);

		// set our custom indicator (ViewPagerIndicator) to the viewpager
		viewPagerIndicator.setViewPager(viewPager);

		// The action button only acts on the first page (advance) or the last page (finish); on
		// middle pages a click does nothing.
		startEndButton.setOnClickListener(v -> {
			if (animating) {
				return;
			}
			if (currentPage == lastPage) {
				finishTutorial();
			} else if (currentPage == 0) {
				currentPage += 1;
				showPage(currentPage);
			}
		});

		// There is no upper bound check here; the arrow is only visible on middle pages, so it
		// never advances past lastPage.
		nextPageButton.setOnClickListener(v -> {
			if (animating) {
				return;
			}
			currentPage += 1;
			showPage(currentPage);
		});

		backArrowButton.setOnClickListener(v -> {
			if (currentPage == 0) {
				return;
			}
			currentPage -= 1;
			showPage(currentPage);
		});

		skipButton.setOnClickListener(v -> finishTutorial());

		setupScoreView();
		setupUnitRadios();

		// The loading indicator stays up until a SCORE page reaches updateAirStatus, which calls
		// hideLoading.
		presenter.showLoading();

		// Created last in init; onKeyDown uses it on the first page.
		backPressHandler = new ClickDebouncer(backCallback);

	}

	private void setTemperatureUnit(boolean celsius) {
		// The field, the presenter and the temperature display are updated together, and the view
		// is refreshed with sensor index 1, the same index updateAirStatus uses for TEMP pages.
		this.celsius = celsius;
		presenter.setCelsius(celsius);
		airStatusView.refreshTemperature(getBaseContext(), deviceType);
		airStatusView.updateSensorValue(deviceType, 1);
	}

	public void finishTutorial() {
		// Plain AWAIR devices get no exit command here; they go straight to
		// presenter.finishTutorial.
		if (!fromDeviceSettings) {
			if (isGlow(deviceType)) {
				presenter.setTutorialMode(deviceType, deviceId, DeviceFeature.TUTORIAL,
						GlowTutorialCommand.EXIT.getValue());

			} else if (isGlowC(deviceType)) {
				// AWAIR_GLOW_C is switched back to air-status mode at brightness 75 before the
				// exit command, which uses the GlowTutorialCommand value sent through
				// sendTutorial.
				presenter.setAmbientState(GlowMode.AIR_STATUS, null, 75, null);
				presenter.sendTutorial(deviceType, deviceId, DeviceFeature.TUTORIAL,
						GlowTutorialCommand.EXIT.getValue(), UnitUtil.getTemperatureUnit());
			} else if (isMint(deviceType) || isOmni(deviceType) || isR2(deviceType)) {
				presenter.sendTutorial(deviceType, deviceId, DeviceFeature.TUTORIAL,
						OmniTutorialCommand.EXIT.getValue(), UnitUtil.getTemperatureUnit());
			}

			presenter.finishTutorial();
		} else {
			dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial);

		// Views are bound before injection. Injected fields such as fromDeviceSettings are null
		// until inject(this) returns, so nothing below may run before it.
		ButterKnife.bind(this);

		TutorialComponent.Builder b = AwairApplication.getApplicationComponent().getTutorialComponent();
		b.bindActivity(this);
		b.bindCallbacks(lifecycle());
		b.bindTutorialData(this);
		b.build().inject(this);

		// An already finished tutorial outside device settings is closed at once without calling
		// init. From device settings the pages are always shown, but device commands are sent only
		// if the tutorial is not done.
		if (!fromDeviceSettings && isTutorialDone()) {
			finishTutorial();
		} else {
			init();
			if (!isTutorialDone()) sendInitialCommands();
		}
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// On the first page the back key goes to the debouncer, whose callback is
			// QuitConfirmListener; elsewhere it steps back one page. The key is always consumed.
			if (currentPage == 0) {
				backPressHandler.handleClick();
			} else {
				currentPage -= 1;
				showPage(currentPage);
			}
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	private boolean isGlowC(DeviceModel deviceType) {
		return DeviceModel.AWAIR_GLOW_C == deviceType;
	}

	private boolean isMint(DeviceModel deviceType) {
		return DeviceModel.AWAIR_MINT == deviceType;
	}

	private boolean isOmni(DeviceModel deviceType) {
		return DeviceModel.AWAIR_OMNI == deviceType;
	}

	private boolean isGlow(DeviceModel deviceType) {
		return DeviceModel.AWAIR_GLOW == deviceType;
	}

	/**
	 * The activity finishes first, then a "finish_registration" bus event carries the model,
	 * device id and settings flag to whoever subscribes.
	 */
	@Override public void dismiss() {
		finish();
		BusProvider.getBus().post("finish_registration",
				new DeviceRef(deviceType, deviceId, fromDeviceSettings));
	}

	private void sendPageCommand(DeviceModel deviceType, int pageId) {
		// Commands depend only on model and index; indices with no branch send nothing, for
		// example pages 0 and 1 on every model except AWAIR_GLOW_C.
		if (isAwair(deviceType)) {

			if (pageId == 2)        presenter.setTutorialMode(deviceType, deviceId, DeviceFeature.TUTORIAL,
							SettingsEnums.TutorialMode.TEMP.getKey());
			else if (pageId == 3)   presenter.setTutorialMode(deviceType, deviceId, DeviceFeature.TUTORIAL,
							SettingsEnums.TutorialMode.HUMID.getKey());
			else if (pageId == 4)   presenter.setTutorialMode(deviceType, deviceId, DeviceFeature.TUTORIAL,
							SettingsEnums.TutorialMode.CO2.getKey());
			else if (pageId == 5)   presenter.setTutorialMode(deviceType, deviceId, DeviceFeature.TUTORIAL,
							SettingsEnums.TutorialMode.VOC.getKey());
			else if (pageId == 6)   presenter.setTutorialMode(deviceType, deviceId, DeviceFeature.TUTORIAL,
							SettingsEnums.TutorialMode.DUST.getKey());
			else if (pageId == 7)   presenter.setDisplayMode(deviceType, deviceId, DeviceFeature.DISPLAY,
											SettingsEnums.DisplayMode2.SCORE.getKey());
		//Should send different commands for diffent glow model
		} else if (isGlow(deviceType)) {
			if (pageId == 2)      presenter.sendTutorial(deviceType, deviceId, DeviceFeature.TUTORIAL,
					GlowTutorialCommand.GOOD.getValue(), UnitUtil.getTemperatureUnit());
			else if (pageId == 3) presenter.sendTutorial(deviceType, deviceId, DeviceFeature.TUTORIAL,
					GlowTutorialCommand.FAIR.getValue(), UnitUtil.getTemperatureUnit());
			else if (pageId == 4) presenter.sendTutorial(deviceType, deviceId, DeviceFeature.TUTORIAL,
					GlowTutorialCommand.POOR.getValue(), UnitUtil.getTemperatureUnit());
			else if (pageId == 10) presenter.setTutorialMode(deviceType, deviceId, DeviceFeature.TUTORIAL,
					GlowTutorialCommand.EXIT.getValue());
		//Should send different commands for diffent glow model
		} else if (isGlowC(deviceType)) {
			// The white colour resource is turned into six lowercase hex digits with alpha masked
			// off; the toLowerCase call does not change a value that %06x already formats in
			// lowercase.
			String goodColor = String.format("#%06x",
					(0xffffff & ContextCompat.getColor(this, R.color.white))).toLowerCase();
			if (pageId == 0) {
				// Page 0 uses lowBrightness (20); every later AWAIR_GLOW_C page uses
				// defaultBrightness (75).
				presenter.setAmbientState(GlowMode.AMBIENT, goodColor, lowBrightness, null);
			} else if (pageId == 1) {
				presenter.setAmbientState(GlowMode.ANIMATE, null, defaultBrightness, null);
			} else if (pageId == 2) {
				presenter.setAmbientState(GlowMode.ANIMATE, null, defaultBrightness, null);
			} else if (pageId == 3) {
				String audioColor = String.format("#%06x",
						(0xffffff & ContextCompat.getColor(this, R.color.tutorial_green))).toLowerCase();
				presenter.setAmbientState(GlowMode.AMBIENT, audioColor, defaultBrightness, null);
			} else if (pageId == 4) {
				String audioColor = String.format("#%06x",
						(0xffffff & ContextCompat.getColor(this, R.color.tutorial_orange))).toLowerCase();
				presenter.setAmbientState(GlowMode.AMBIENT, audioColor, defaultBrightness, null);
			} else if (pageId == 5) {
				String audioColor = String.format("#%06x",
						(0xffffff & ContextCompat.getColor(this, R.color.tutorial_red))).toLowerCase();
				presenter.setAmbientState(GlowMode.AMBIENT, audioColor, defaultBrightness, null);
			} else if (pageId == 6) {
				presenter.setAmbientState(GlowMode.AIR_STATUS, null, defaultBrightness, null);
			}
		} else if (isMint(deviceType)) {
			// Mint has no CO2 step, so its sequence is one index shorter than Omni/R2 and its exit
			// lands on page 7 rather than 8.
			if (pageId == 2) {
				presenter.sendTutorial(deviceType, deviceId, DeviceFeature.TUTORIAL,
						OmniTutorialCommand.TEMP.getValue(), UnitUtil.getTemperatureUnit());
			} else if (pageId == 3) {
				presenter.sendTutorial(deviceType, deviceId, DeviceFeature.TUTORIAL,
						OmniTutorialCommand.HUMID.getValue(), UnitUtil.getTemperatureUnit());
			} else if (pageId == 4) {
				presenter.sendTutorial(deviceType, deviceId, DeviceFeature.TUTORIAL,
						OmniTutorialCommand.VOC.getValue(), UnitUtil.getTemperatureUnit());
			} else if (pageId == 5) {
				presenter.sendTutorial(deviceType, deviceId, DeviceFeature.TUTORIAL,
						OmniTutorialCommand.DUST.getValue(), UnitUtil.getTemperatureUnit());
			} else if (pageId == 6) {
				presenter.sendTutorial(deviceType, deviceId, DeviceFeature.TUTORIAL,
						OmniTutorialCommand.SCORE.getValue(), UnitUtil.getTemperatureUnit());
			} else if (pageId == 7) {
				presenter.sendTutorial(deviceType, deviceId, DeviceFeature.TUTORIAL,
						OmniTutorialCommand.EXIT.getValue(), UnitUtil.getTemperatureUnit());
				// After the exit command, the LED is returned to AutoSetting.AUTO with the value
				// 70.
				presenter.setOmniLed(deviceType, deviceId, AutoSetting.AUTO, 70, false);
			}
		//Should send different commands for diffent omni model
		} else if (isOmni(deviceType) || isR2(deviceType)) {
			if (pageId == 2) {
				presenter.sendTutorial(deviceType, deviceId, DeviceFeature.TUTORIAL,
						OmniTutorialCommand.TEMP.getValue(), UnitUtil.getTemperatureUnit());
			} else if (pageId == 3) {
				presenter.sendTutorial(deviceType, deviceId, DeviceFeature.TUTORIAL,
						OmniTutorialCommand.HUMID.getValue(), UnitUtil.getTemperatureUnit());
			} else if (pageId == 4) {
				presenter.sendTutorial(deviceType, deviceId, DeviceFeature.TUTORIAL,
						OmniTutorialCommand.CO2.getValue(), UnitUtil.getTemperatureUnit());
			} else if (pageId == 5) {
				presenter.sendTutorial(deviceType, deviceId, DeviceFeature.TUTORIAL,
						OmniTutorialCommand.VOC.getValue(), UnitUtil.getTemperatureUnit());
			} else if (pageId == 6) {
				presenter.sendTutorial(deviceType, deviceId, DeviceFeature.TUTORIAL,
						OmniTutorialCommand.DUST.getValue(), UnitUtil.getTemperatureUnit());
			} else if (pageId == 7) {
				// Firmware 1.0.2 and later takes the tutorial score command, older firmware the display mode
				if (currentFwVersion == null) {
					presenter.setOmniDisplayMode(deviceType, deviceId, DisplayMode2.AWAIR_SCORE, true);

				} else {
					boolean isUpper = false;
					try {
						// An unparseable version string is treated like older firmware. For
						// example, "1.0.1" gets the display-mode command, while "1.0.2" gets the
						// tutorial SCORE command.
						isUpper = FirmwareRegistry.isVersionAtLeast(currentFwVersion, "1.0.2");
					} catch (IllegalArgumentException e) {
						isUpper = false;
					}

					if (isUpper) {
						presenter.sendTutorial(deviceType, deviceId, DeviceFeature.TUTORIAL,
								OmniTutorialCommand.SCORE.getValue(), UnitUtil.getTemperatureUnit());

					} else {
						presenter.setOmniDisplayMode(deviceType, deviceId, DisplayMode2.AWAIR_SCORE, true);
					}
				}

			} else if (pageId == 8) {
				presenter.sendTutorial(deviceType, deviceId, DeviceFeature.TUTORIAL,
										OmniTutorialCommand.EXIT.getValue(), UnitUtil.getTemperatureUnit());
				presenter.setOmniLed(deviceType, deviceId, AutoSetting.AUTO, 70, false);
			}
		}
	}

	private void updateAirStatus(SensorType pageType) {
		// TEMP is the only branch that shows the unit radios. HUMID and AMBIENT make them
		// invisible, and DUST, VOC and CO2 leave them as the previous page set them.
		if (pageType.equals(SensorType.TEMP)) {
			airStatusView.updateSensorValue(deviceType, 1);
			degreeRadioGroup.setVisibility(View.VISIBLE);

		} else if (pageType.equals(SensorType.HUMID)) {
			airStatusView.updateSensorValue(deviceType, 2);
			degreeRadioGroup.setVisibility(View.INVISIBLE);

		} else if (pageType.equals(SensorType.DUST)) {
			airStatusView.updateSensorValue(deviceType, 5);

		} else if (pageType.equals(SensorType.VOC)) {
			airStatusView.updateSensorValue(deviceType, 4);

		} else if (pageType.equals(SensorType.CO2)) {
			airStatusView.updateSensorValue(deviceType, 3);

		} else if (pageType.equals(SensorType.SCORE)) {
			presenter.hideLoading();
		} else if (pageType.equals(SensorType.AMBIENT)) {
			degreeRadioGroup.setVisibility(View.INVISIBLE);
		}
	}

	@Override public void showScoreWithDevice(DeviceModel type, AScore score) {
		airStatusView.updateScore(type, score);
	}

	@Override public void showScore(AScore score) {
		// A null score is ignored. A null colour keeps the previous colour and status, and a null
		// numeric score is shown as 0.
		if (score != null) {
			if (score.getColor() != null) {
				scoreView.setInitColor(score.getColor());
				scoreView.setColor(score.getColor());
				// Only "red", "green" and "amber" map to status strings; any other colour leaves
				// the previous status text in place.
				switch (score.getColor()) {
					case "red":
						scoreView.setStatus(getResources().getString(R.string.bad));
						break;

					case "green":
						scoreView.setStatus(getResources().getString(R.string.good));
						break;

					case "amber":
						scoreView.setStatus(getResources().getString(R.string.fair));
						break;

					default:
				}
			}
			scoreView.setScore(score.getScore() != null ? score.getScore() : 0);
		}
	}

	private boolean isAwair(DeviceModel deviceType) {
		return DeviceModel.AWAIR == deviceType;
	}

	void setSaturation(float saturation) {
		// selectedHsv is the seek bar's own array, refreshed by updateHsv and then changed in
		// place, so the new saturation stays in the seek bar for later readers such as
		// applyAmbientColor.
		circleSeekBar.updateHsv();
		final float hsv[] = circleSeekBar.selectedHsv;
		hsv[1] = saturation;
		customColor.setColorFilter(Color.HSVToColor(hsv));
	}

	@Override public void showAmbient(DisplayAmbient ambient) {
		// The LED circle is repositioned even when ambient is null; a null ambient leaves the
		// wheel and the stored ambient unchanged.
		positionLedCircle();
		if (ambient != null) {
			ambientColor = ambient.getColor();
			// Color.parseColor throws IllegalArgumentException on an unparseable string, so
			// getColor_original must hold a valid colour such as "#ffc95b".
			circleSeekBar.selectedColor = Color.parseColor(ambient.getColor_original());
			circleSeekBar.setInitPosition(ambient.getColor_angle());
			setSaturation(0.63f);
			// Storing the presenter's ambient lets later applyAmbientColor calls update this
			// object rather than a new one.
			this.ambient = ambient;
		}
	}

	private boolean isR2(DeviceModel deviceType) {
		return DeviceModel.AWAIR_R2 == deviceType;
	}
}
