/*
 * Screen for editing a device's ambient light: a circular hue picker, saturation and brightness
 * bars, and a swatch that previews the result. On create it reads the device type, id and source
 * flags from the intent, injects the saver, and asks it to fetch the stored setting. The view
 * callbacks showAmbient and showDayNight load the controls and keep a DisplayAmbient to edit.
 * Listener classes call back into the internal members when a control moves, is released or is
 * tapped. pushAmbientSettings copies the controls into that object and hands it to the saver with
 * the same device and source values.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import co.cysavan.awair.AwairApplication
import co.cysavan.awair.R
import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.model.glowc.display.DisplayAmbient
import co.cysavan.awair.api.model.glowc.display.DisplayDayNight
import co.cysavan.awair.base.BaseActivity
import co.cysavan.awair.custom.CircleSeekBar
import co.cysavan.awair.util.DensityUtil

import javax.inject.Inject

class AmbientActivity : BaseActivity(), AmbientView {

    /**
     * Device identity read from the intent extras in onCreate and passed to the fetch and save
     * calls.
     */
    internal lateinit var deviceType: DeviceModel
    internal var deviceId: Int = 0

    @Inject
    lateinit var presenter: AmbientSaver

    private lateinit var dayNight: DisplayDayNight
    /**
     * Null until showAmbient runs; the save paths dereference it with !!, so they require it to be
     * set.
     */
    internal var ambient: DisplayAmbient? = null
    /**
     * Optional intent extra passed on to both fetchMeta and saveAmbient.
     */
    internal var dayNightSource: String? = null

    private var colorHex: String = "#ffc95b"
    /**
     * Mirrors of the bars on a 0–100 scale; saturation is divided by 100 to get the 0–1 value used
     * for preview and storage.
     */
    internal var brightness: Int = 0
    internal var saturation: Int = 1
    /**
     * When true, the header shows the close button in place of the back button.
     */
    private var fromScore: Boolean = false

    @BindView(R.id.circle_seek_bar) lateinit var circleSeekBar: CircleSeekBar
    @BindView(R.id.saturation_seekbar) lateinit var saturationSeekBar: AppCompatSeekBar
    @BindView(R.id.brightness_seekbar) lateinit var brightnessSeekBar: AppCompatSeekBar
    @BindView(R.id.back_button) lateinit var backButton: ImageView
    @BindView(R.id.close_button) lateinit var closeButton: ImageView
    @BindView(R.id.color_level) lateinit var ledCircle: ImageView
    @BindView(R.id.custom_color) lateinit var customColor: ImageView
    @BindView(R.id.min_saturation) lateinit var lowSaturation: ImageView
    @BindView(R.id.max_saturation) lateinit var highSaturation: ImageView
    @BindView(R.id.brightness_min_button) lateinit var minBrightness: ImageView
    @BindView(R.id.brightness_max_button) lateinit var maxBrightness: ImageView

    // Copies the current picker state into the ambient setting and saves it
    internal fun pushAmbientSettings() {
        updateCustomColor(saturation.toFloat() / 100)
        // updateCustomColor ran first, so updateHsv has refreshed the picker's HSV. Masking with
        // 0xffffff drops alpha to leave six hex digits: 0xFFFFC95B becomes #FFC95B and is stored
        // as #ffc95b.
        colorHex = String.format("#%06X", Color.HSVToColor(circleSeekBar.selectedHsv) and 0xffffff)
        if (ambient != null) {
            ambient!!.color = colorHex.toLowerCase()
        }
        if (ambient != null) {
            // Unlike color, this keeps the picker's selectedColor as picked; showAmbient parses it
            // back to restore the circle.
            val color_original = String.format("#%06X", circleSeekBar.selectedColor and 0xFFFFFF)
            ambient!!.color_original = color_original.toLowerCase()
        }
        if (ambient != null) {
            // Stored as a fraction: progress 40 becomes 0.4, which showAmbient multiplies back to
            // 40.
            ambient!!.saturation = saturationSeekBar.progress.toFloat() / 100
        }
        if (ambient != null) {
            ambient!!.color_angle = circleSeekBar.getValue()
        }
        if (ambient != null) {
            ambient!!.brightness = brightnessSeekBar.progress
        }

        // Sends the whole object, so a brightness set earlier by the max-brightness tap goes along
        // too.
        presenter!!.saveAmbient(deviceType, deviceId, ambient!!, dayNightSource)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ambient)
        ButterKnife.bind(this)
        val builder = AwairApplication.getApplicationComponent().getAmbientBuilder()
        builder.bindActivity(this)
        builder.bindLifecycle(lifecycle())
        builder.bindView(this)
        val component = builder.build()
        component.inject(this)
        if (intent == null) {
            finish()
        }
        deviceType = intent.getSerializableExtra("KEY_DEVICE_TYPE") as DeviceModel
        deviceId = intent.getIntExtra("KEY_DEVICE_ID", 0)
        fromScore = intent.getBooleanExtra("INTENT_FROM_SCORE", false)
        dayNightSource = intent.getStringExtra("INTENT_FROM_DAY_NIGHT")
        // fromScore picks which of the two header buttons is visible and which one finishes the
        // activity.
        if (fromScore) {
            backButton.visibility = View.GONE
            closeButton.visibility = View.VISIBLE
            closeButton.setOnClickListener(CloseListener(this))
        } else {
            closeButton.visibility = View.GONE
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener(BackListener(this))
        }
        // The controls and ambient are filled later, in the showAmbient or showDayNight view
        // callbacks.
        presenter.fetchMeta(deviceType, deviceId, dayNightSource)

        circleSeekBar.max = 360
        circleSeekBar.setOnSeekBarChangeListener(CircleChangeListener(this))
        saturationSeekBar.setOnSeekBarChangeListener(SaturationSeekBarListener(this))
        brightnessSeekBar.setOnSeekBarChangeListener(AmbientSeekBarListener(this))
        backButton.setOnClickListener(CloseClickListener(this))
        lowSaturation.setOnClickListener(MinBrightnessClickListener(this))
        highSaturation.setOnClickListener(MaxBrightnessClickListener(this))
        minBrightness.setOnClickListener(ZeroBrightnessClickListener(this))
        maxBrightness.setOnClickListener(MaxBrightnessListener(this))
    }

    internal fun updateSaturationDrawable() {
        // Paints the saturation track as a white-to-picked-color gradient. Stroke width is density
        // × 0.5 truncated and the corner radius is 4 × density. At density 3 that gives a 1 px
        // stroke and a 12 px radius; at density 1 the stroke truncates to 0.
        val gd = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.WHITE, circleSeekBar.selectedColor)
        )
        gd.shape = GradientDrawable.RECTANGLE
        gd.setStroke((DensityUtil.density() * 0.5).toInt(), ContextCompat.getColor(this, R.color.awair_gray_4))
        gd.cornerRadius = 4 * DensityUtil.density()

        saturationSeekBar.progressDrawable = gd
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Positions are read here rather than in onCreate because views have no screen location
        // before layout; each array receives x then y.
        val center = IntArray(2)
        val sourcePoint = IntArray(2)

        circleSeekBar.getLocationOnScreen(center)
        ledCircle.getLocationOnScreen(sourcePoint)
        circleSeekBar.setSourceImage(ledCircle, center, sourcePoint)
    }

    override fun showAmbient(ambient: DisplayAmbient?) {

        if (ambient != null) {
            // Restores the bars and mirror fields from the stored setting, scaling saturation from
            // 0–1 to 0–100 (0.4 gives 40); the !! calls require each field to be present.
            colorHex = ambient!!.color!!.toLowerCase()
            circleSeekBar.selectedColor = Color.parseColor(ambient!!.color_original)
            circleSeekBar.setInitPosition(ambient!!.color_angle!!)
            saturation = (ambient!!.saturation!! * 100).toInt()
            saturationSeekBar.progress = (ambient!!.saturation!! * 100).toInt()
            brightness = ambient!!.brightness!!
            brightnessSeekBar.progress = ambient!!.brightness!!
            updateCustomColor(ambient!!.saturation!!)
            this.ambient = ambient
        } else {
            // No stored setting yet: start from defaults
            circleSeekBar.selectedColor = Color.rgb(251, 0, 6)
            circleSeekBar.setInitPosition(0)
            saturation = 100
            saturationSeekBar.progress = 100
            brightness = 75
            brightnessSeekBar.progress = 75
            updateCustomColor(1f)

            // Builds a fresh object from the defaults so that later saves have something to edit.
            val color = String.format("#%06X", Color.HSVToColor(circleSeekBar.selectedHsv) and 0xffffff)
            this.ambient = DisplayAmbient(
                color, brightness, 0,
                String.format("#%06X", circleSeekBar.selectedColor and 0xFFFFFF),
                100f
            )
        }
        // Runs on both branches so the track matches the restored or default hue.
        updateSaturationDrawable()
    }

    override fun showDayNight(ambient: DisplayAmbient?, dayNight: DisplayDayNight?) {
        showAmbient(ambient)
        // Requires a non-null dayNight; the setting itself is loaded through showAmbient first.
        this.dayNight = dayNight!!
    }

    // Previews the selected hue with the given saturation
    internal fun updateCustomColor(saturation: Float) {
        // updateHsv refreshes the picker's HSV before index 1, the saturation component, is
        // replaced. Hue and value still come from the picker, and the result tints the swatch.
        circleSeekBar.updateHsv()
        val hsv = circleSeekBar.selectedHsv
        hsv[1] = saturation
        customColor.setColorFilter(Color.HSVToColor(hsv))
    }

    companion object
}
