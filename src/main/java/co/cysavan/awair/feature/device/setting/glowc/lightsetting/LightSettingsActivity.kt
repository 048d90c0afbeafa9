/*
 * Shows a device's light settings and lets the user change the motion-powered light. onCreate
 * reads the device id and model from the launching intent, injects the presenter and asks it to
 * load; the presenter answers through render, which fills the views and the duration field.
 * Toggling the switch or closing the duration dialog builds an IoTStateRequest and passes it to
 * saveSettings. The other rows open their own screens, and settings are reloaded when those
 * screens return.
 */
package co.cysavan.awair.feature.device.setting.glowc.lightsetting

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import butterknife.BindView
import butterknife.ButterKnife
import co.cysavan.awair.AwairApplication
import co.cysavan.awair.R
import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.GlowMode
import co.cysavan.awair.api.model.glowc.MotionPoweredLight
import co.cysavan.awair.api.request.iotstate.IoTStateRequest
import co.cysavan.awair.api.request.iotstate.MotionPoweredLightRequest
import co.cysavan.awair.base.BaseActivity
import co.cysavan.awair.custom.AwairTextView
import co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusActivity
import co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientActivity
import co.cysavan.awair.feature.device.setting.glowc.daynight.DayNightActivity
import co.cysavan.awair.fragment.SettingListDialogFragment
import javax.inject.Inject

class LightSettingsActivity : BaseActivity(), LightSettingsView,
                              SettingListDialogFragment.SettingEventListener {

    @BindView(R.id.brightness) lateinit var airBrightness: AwairTextView
    @BindView(R.id.ambient_color) lateinit var ambientColor: ImageView
    @BindView(R.id.day_night_on_off) lateinit var dayNightOnOff: AwairTextView
    @BindView(R.id.motion_powered_on_off) lateinit var motionPoweredOnOff: SwitchCompat
    @BindView(R.id.motion_powered_time) lateinit var motionPoweredTime: AwairTextView
    @BindView(R.id.back_button) lateinit var backButton: ImageView
    @BindView(R.id.air_status) lateinit var airStatus: View
    @BindView(R.id.ambient) lateinit var ambient: View
    @BindView(R.id.day_night) lateinit var dayNight: View
    @BindView(R.id.motion_powered_container) lateinit var motionPoweredContainer: View

    private var deviceId: Int = 0
    private lateinit var deviceType: DeviceModel
    /**
     * Holds the duration in mixed units: 10 and above counts as seconds, below 10 as minutes. The
     * label, the dialog text and buildStateRequest all follow this rule.
     */
    private var duration: Int = 10

    @Inject lateinit var presenter: LightSettingsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_light_settings)
        // Binds the @BindView views, so it must run before any of them is used below.
        ButterKnife.bind(this)

        // Builds the Dagger subcomponent with this activity as both the Activity and the
        // LightSettingsView, then fills presenter. It must run before presenter is used below.
        AwairApplication.getApplicationComponent()
                .getLightSettingsBuilder()
                .bindActivity(this)
                .bindLifecycle(lifecycle())
                .bindView(this)
                .build()
                .inject(this)

        intent ?: finish()

        deviceId = intent.getIntExtra("KEY_DEVICE_ID", 0)
        // This is cast with no null check, so the launching intent has to carry a DeviceModel
        // under this key.
        deviceType = intent.getSerializableExtra("KEY_DEVICE_TYPE") as DeviceModel
        presenter.loadSettings(deviceType, deviceId)

        backButton.setOnClickListener { finish() }
        airStatus.setOnClickListener { navigateTo(GlowMode.AIR_STATUS) }
        ambient.setOnClickListener { navigateTo(GlowMode.AMBIENT) }
        dayNight.setOnClickListener { navigateTo(GlowMode.DAY_NIGHT) }
        // The duration row starts hidden and is shown only while the switch is on.
        motionPoweredContainer.visibility = View.GONE
        // Every change of the switch shows or hides the row and posts the new state at once. This
        // includes a change made from render.
        motionPoweredOnOff.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                motionPoweredContainer.visibility = View.VISIBLE
            } else {
                motionPoweredContainer.visibility = View.GONE
            }
            presenter.saveSettings(deviceType, deviceId, buildStateRequest())
        }
        // Opens the picker labelled with the current duration, using the same seconds/minutes
        // rule. The picked value comes back through onEvent.
        motionPoweredContainer.setOnClickListener {
            val time =
                    if (duration >= 10) {
                        String.format("%d Sec", duration)
                    } else {
                        String.format("%d Min", duration)
                    }
            val dialog = SettingListDialogFragment.newInstance(
                    resources.getString(R.string.glowc_motion_powered_duration), time)
            dialog.setListener(this)
            dialog.show(getSupportFragmentManager(), "motion-powered light dialog")
        }
    }

    /**
     * Opens the screen for the given mode and passes the device id and model on; a mode with no
     * screen here does nothing. startActivityForResult makes onActivityResult reload the settings
     * when that screen closes.
     */
    private fun navigateTo(mode: GlowMode) {
        var intent: Intent? = null

        when (mode) {
            GlowMode.AIR_STATUS -> intent = Intent(this, AirStatusActivity::class.java)
            GlowMode.AMBIENT -> intent = Intent(this, AmbientActivity::class.java)
            GlowMode.DAY_NIGHT -> intent = Intent(this, DayNightActivity::class.java)
            else -> {
            }
        }

        if (intent != null) {
            intent.putExtra("KEY_DEVICE_ID", deviceId)
            intent.putExtra("KEY_DEVICE_TYPE", deviceType)
            intent.putExtra("INTENT_FROM_SCORE", false)
            startActivityForResult(intent, 0)
        }
    }

    /**
     * Only events whose source equals SettingListDialogFragment's simple name are handled. When
     * state[0] is anything other than "FINISH", a value was picked and state[1] holds it.
     */
    override fun onEvent(s: String?, vararg state: String?) {
        if (s == SettingListDialogFragment::class.java.simpleName) {
            // A duration was picked in the dialog
            if (state[0] != "FINISH") {
                // A pick only updates the field and the label; nothing is sent until the dialog
                // reports FINISH. A null state[1] throws here, and so does a non-numeric one.
                duration = Integer.parseInt(state[1]!!)
                if (duration >= 10) {
                    motionPoweredTime.text = String.format("%d Sec", duration)
                } else {
                    motionPoweredTime.text = String.format("%d Min", duration)
                }
            } else {
                // Dialog has been closed, so read values and save
                presenter.saveSettings(deviceType, deviceId, buildStateRequest())
            }
        }
    }

    /**
     * Converts the switch and the duration into a request in seconds. For example, duration 30
     * gives 30 seconds, and duration 2 counts as minutes and gives 2 * 60 = 120 seconds.
     */
    private fun buildStateRequest(): IoTStateRequest {
        val request: IoTStateRequest
        if (duration >= 10) {
            // Seconds is chosen
            val light = MotionPoweredLight(motionPoweredOnOff.isChecked, duration)
            val lightRequest = MotionPoweredLightRequest(light)
            request = IoTStateRequest(lightRequest)
        } else {
            // Minute is chosen
            val light = MotionPoweredLight(motionPoweredOnOff.isChecked, duration * 60)
            val lightRequest = MotionPoweredLightRequest(light)
            request = IoTStateRequest(lightRequest)
        }

        return request
    }

    /**
     * The presenter calls this with the loaded values. A null motion light resets the duration to
     * 10 seconds and turns the switch off.
     */
    override fun render(brightness: Int?, colorHex: String?, time: String, motionPoweredLight: MotionPoweredLight?) {
        airBrightness.text = String.format("%s%%", brightness)
        // Color.parseColor throws on a null or malformed string, so colorHex must be a valid
        // colour.
        ambientColor.setColorFilter(Color.parseColor(colorHex))
        dayNightOnOff.text = time
        if (motionPoweredLight != null) {
            // Durations under a minute or of ten minutes and more stay in seconds, others are shown in minutes
            duration = if (motionPoweredLight.durationSeconds!! < 60 || motionPoweredLight.durationSeconds!! >= 600) {
                motionPoweredLight.durationSeconds!!
            } else {
                motionPoweredLight.durationSeconds!! / 60
            }

            if (duration >= 10) {
                motionPoweredTime.text = String.format("%d Sec", duration)
            } else {
                motionPoweredTime.text = String.format("%d Min", duration)
            }
            // This throws if on is null. If the value changes, the switch listener set in onCreate
            // runs.
            motionPoweredOnOff.isChecked = motionPoweredLight.on!!
        } else {
            duration = 10
            motionPoweredTime.text = String.format("%d Sec", duration)
            motionPoweredOnOff.isChecked = false
        }
    }

    /**
     * A result with any request code or result code reloads the settings, so changes made on the
     * opened screen show here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.loadSettings(deviceType, deviceId)
    }
}
