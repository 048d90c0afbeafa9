/*
 * Screen for adjusting a device's display brightness. onCreate injects the presenter, reads the
 * device ID, type, entry flag and day/night value from the intent, shows either a close or a back
 * button, and asks the presenter to load current settings. The listener classes read and write the
 * package-visible fields here and call the presenter, which reports back through showBrightness.
 */
package co.cysavan.awair.feature.device.setting.glowc.airstatus

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSeekBar
import butterknife.BindView
import butterknife.ButterKnife
import co.cysavan.awair.AwairApplication
import co.cysavan.awair.R
import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.base.BaseActivity
import javax.inject.Inject

class AirStatusActivity : BaseActivity(), AirStatusView {

    @BindView(R.id.back_button)
    lateinit var backButton: ImageView
    @BindView(R.id.close_button)
    lateinit var closeButton: ImageView
    @BindView(R.id.brightness_seek_bar)
    lateinit var brightnessSeekBar: AppCompatSeekBar
    @BindView(R.id.min_brightness)
    lateinit var minBrightness: ImageView
    @BindView(R.id.max_brightness)
    lateinit var maxBrightness: ImageView

    private var fromScore = false
    internal var deviceId = 0
    internal lateinit var deviceType: DeviceModel
    /**
     * Starts at 75 and is overwritten by the seek bar listener on each progress change; it is the
     * value updateBrightness sends.
     */
    internal var brightness = 75
    /**
     * Passed unchanged to the presenter for both loading and updating; null when the intent lacks
     * the extra.
     */
    internal var dayNight: String? = null

    @Inject
    lateinit var presenter: AirStatusPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_air_status)
        ButterKnife.bind(this)

        AwairApplication.getApplicationComponent()
                .getAirStatusBuilder()
                .activity(this)
                .lifecycle(lifecycle())
                .view(this)
                .build()
                .inject(this)

        if (intent == null) {
            finish()
        }

        deviceId = intent.getIntExtra("KEY_DEVICE_ID", 0)
        // The starting intent must carry a DeviceModel under KEY_DEVICE_TYPE, or this cast throws.
        deviceType = intent.getSerializableExtra("KEY_DEVICE_TYPE") as DeviceModel
        fromScore = intent.getBooleanExtra("INTENT_FROM_SCORE", false)
        dayNight = intent.getStringExtra("INTENT_FROM_DAY_NIGHT")

        // When INTENT_FROM_SCORE is true only the close button shows, otherwise only the back
        // button; both listeners just finish the activity.
        if (fromScore) {
            backButton.visibility = View.GONE
            closeButton.visibility = View.VISIBLE
            closeButton.setOnClickListener(CloseClickListener(this))
        } else {
            closeButton.visibility = View.GONE
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener(BackClickListener(this))
        }

        presenter.updateDayNight(deviceType, deviceId, dayNight)
        brightnessSeekBar.setOnSeekBarChangeListener(BrightnessSeekBarListener(this))
        minBrightness.setOnClickListener(MinBrightnessClickListener(this))
        maxBrightness.setOnClickListener(MaxBrightnessClickListener(this))
    }

    /**
     * Null leaves the seek bar as is; setting a different progress fires onProgressChanged, which
     * copies the value into brightness.
     */
    override fun showBrightness(integer: Int?) {
        if (integer != null) {
            brightnessSeekBar.progress = integer
        }
    }
}
