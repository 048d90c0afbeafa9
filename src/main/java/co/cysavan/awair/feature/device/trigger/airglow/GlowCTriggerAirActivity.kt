/*
 * Lets the user set air-quality thresholds for one device's trigger: cooling and heating
 * temperature, upper and lower humidity, and a VOC ceiling, plus an optional time-range or motion
 * condition. onCreate injects the presenter and asks it to load the trigger. showTrigger stores
 * the model and initSeekBars wires every control; then a one-shot layout listener waits 300 ms,
 * and applyFunctionalityDefaults picks the visible sections from the model's functionalityType and
 * fills in stored or default values. The nested listeners all write into the shared
 * triggerAirModel and hand the whole model to presenter.saveTrigger, so the model must be loaded
 * before any of them can fire. The TriggerView callbacks finishView and showError show a toast and
 * start a one-second poll timer that hides the result boxes after about ten seconds.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import android.app.TimePickerDialog
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import co.cysavan.awair.AwairApplication
import co.cysavan.awair.R
import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.model.appliance.DeviceType as FunctionalityType
import co.cysavan.awair.api.model.functionality.air.ATriggerTimeRange
import co.cysavan.awair.api.model.functionality.air.TriggerAirType
import co.cysavan.awair.base.BaseActivity
import co.cysavan.awair.custom.AwairTextView
import co.cysavan.awair.custom.CustomToast
import co.cysavan.awair.feature.device.trigger.display.ValueFormat
import co.cysavan.awair.feature.device.trigger.models.TriggerAirModel
import co.cysavan.awair.util.AppPreferences
import co.cysavan.awair.util.TimestampUtil
import co.cysavan.awair.widget.RangeSeekBar
import co.cysavan.awair.widget.RangeSeekBarFloat
import com.fasterxml.jackson.databind.ObjectMapper
import com.github.aakira.expandablelayout.ExpandableLinearLayout
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Implements TriggerView, so the presenter can hand this activity the loaded model through
 * showTrigger and drive its loading indicator and result toasts.
 */
class GlowCTriggerAirActivity : BaseActivity(), TriggerView {
    /**
     * Taken from the KEY_DEVICE_ID extra, with 0 when the extra is absent, and passed unchanged to
     * every loadTrigger and saveTrigger call.
     */
    internal var deviceId: Int = 0
    /**
     * Set once in onCreate from KEY_DEVICE_TYPE. Every load and save dereferences it with !!, and
     * initSeekBars hands it to each slider.
     */
    internal var deviceType: DeviceModel? = null
    /**
     * Null until showTrigger runs. The listeners dereference it with !!; this holds because
     * initSeekBars attaches them only after showTrigger has stored the model.
     */
    internal var triggerAirModel: TriggerAirModel? = null
    /**
     * Read from preferences in onCreate; its only use is choosing which display steps the two
     * temperature sliders show.
     */
    private var isCelsius: Boolean = false
    /**
     * Decides whether finishView shows its summary toast. User toggles and time edits set it to
     * true, but each updateX call reassigns it from its own slider, so the most recent update
     * wins, whether it yields true or false.
     */
    internal var valueChanged: Boolean = false

    /**
     * Counts PollTimerTask ticks since the last startPolling; stopPolling puts it back to 0.
     */
    internal var pollCount: Int = 0
    /**
     * Timer and task of the poll currently running. startPolling replaces both, and stopPolling
     * cancels both when both exist.
     */
    private var pollTimer: Timer? = null
    private var pollTask: TimerTask? = null

    /**
     * Filled by the inject call in onCreate, together with presenter.
     */
    @Inject
    lateinit var objectMapper: ObjectMapper
    /**
     * Loads the trigger with loadTrigger and stores it with saveTrigger. Every caller passes
     * deviceType, deviceId and the complete triggerAirModel, so each save carries every section
     * and the condition together.
     */
    @Inject
    lateinit var presenter: TriggerPresenter

    /**
     * Toolbar buttons: close finishes the activity, and refresh runs submitTriggers through
     * ResetClickListener.
     */
    @BindView(R.id.activity_glowc_trigger_air_toolbar) lateinit var toolbar: View
    @BindView(R.id.activity_glowc_trigger_air_background_close_img) lateinit var closeButton: ImageView
    @BindView(R.id.activity_glowc_trigger_air_background_refresh_img) lateinit var refreshButton: ImageView

    /**
     * Result boxes and their texts; stopPolling hides both boxes when a poll ends.
     */
    @BindView(R.id.activity_glowc_trigger_air_background_success_box) lateinit var successBox: View
    @BindView(R.id.activity_glowc_trigger_air_background_success_box_text_txt) lateinit var successBoxText: AwairTextView
    @BindView(R.id.activity_glowc_trigger_air_background_failure_box) lateinit var failureBox: View
    @BindView(R.id.activity_glowc_trigger_air_background_failure_box_text_txt) lateinit var failureBoxText: AwairTextView

    /**
     * Cooling threshold group. submitTriggers reads the container's visibility to decide whether
     * to reset this section. updateIndexColor tints the index image, the recommended label follows
     * the recommended band, and the on and off labels appear only at the slider's ends.
     */
    @BindView(R.id.activity_glowc_trigger_air_background_temp_high_container) lateinit var temperatureHighContainer: View
    @BindView(R.id.activity_glowc_trigger_air_background_temp_high_expandable_layout) lateinit var temperatureHighExpandableLayout: ExpandableLinearLayout
    @BindView(R.id.activity_glowc_trigger_air_background_temp_high_switch) lateinit var temperatureHighSwitchButton: SwitchCompat
    @BindView(R.id.activity_glowc_trigger_air_background_temp_high_slider) lateinit var temperatureHighSeekBar: RangeSeekBarFloat
    @BindView(R.id.activity_glowc_trigger_air_background_temp_high_value_txt) lateinit var temperatureHighValue: AwairTextView
    @BindView(R.id.activity_glowc_trigger_air_background_temp_high_index_img) lateinit var temperatureHighIndex: ImageView
    @BindView(R.id.activity_glowc_trigger_air_background_temp_high_recommended_txt) lateinit var temperatureHighRecommended: AwairTextView
    @BindView(R.id.activity_glowc_trigger_air_background_temp_high_trigger_on_txt) lateinit var temperatureHighTriggerOn: AwairTextView
    @BindView(R.id.activity_glowc_trigger_air_background_temp_high_trigger_off_txt) lateinit var temperatureHighTriggerOff: AwairTextView

    /**
     * Heating threshold group, built like the cooling group. Its slider is configured with
     * setTriggerWhenHigh(false), and its on and off labels are swapped relative to the cooling
     * group.
     */
    @BindView(R.id.activity_glowc_trigger_air_background_temp_low_container) lateinit var temperatureLowContainer: View
    @BindView(R.id.activity_glowc_trigger_air_background_temp_low_expandable_layout) lateinit var temperatureLowExpandableLayout: ExpandableLinearLayout
    @BindView(R.id.activity_glowc_trigger_air_background_temp_low_switch) lateinit var temperatureLowSwitchButton: SwitchCompat
    @BindView(R.id.activity_glowc_trigger_air_background_temp_low_slider) lateinit var temperatureLowSeekBar: RangeSeekBarFloat
    @BindView(R.id.activity_glowc_trigger_air_background_temp_low_value_txt) lateinit var temperatureLowValue: AwairTextView
    @BindView(R.id.activity_glowc_trigger_air_background_temp_low_index_img) lateinit var temperatureLowIndex: ImageView
    @BindView(R.id.activity_glowc_trigger_air_background_temp_low_recommended_txt) lateinit var temperatureLowRecommended: AwairTextView
    @BindView(R.id.activity_glowc_trigger_air_background_temp_low_trigger_on_txt) lateinit var temperatureLowTriggerOn: AwairTextView
    @BindView(R.id.activity_glowc_trigger_air_background_temp_low_trigger_off_txt) lateinit var temperatureLowTriggerOff: AwairTextView

    /**
     * Upper humidity group; among the listed functionality types, only DEHUMIDIFIER makes it
     * visible.
     */
    @BindView(R.id.activity_glowc_trigger_air_background_humidity_high_container) lateinit var humidityHighContainer: View
    @BindView(R.id.activity_glowc_trigger_air_background_humidity_high_expandable_layout) lateinit var humidityHighExpandableLayout: ExpandableLinearLayout
    @BindView(R.id.activity_glowc_trigger_air_background_humidity_high_switch) lateinit var humidityHighSwitchButton: SwitchCompat
    @BindView(R.id.activity_glowc_trigger_air_background_humidity_high_slider) lateinit var humidityHighSeekBar: RangeSeekBarFloat
    @BindView(R.id.activity_glowc_trigger_air_background_humidity_high_value_txt) lateinit var humidityHighValue: AwairTextView
    @BindView(R.id.activity_glowc_trigger_air_background_humidity_high_index_img) lateinit var humidityHighIndex: ImageView
    @BindView(R.id.activity_glowc_trigger_air_background_humidity_high_recommended_txt) lateinit var humidityHighRecommended: AwairTextView
    @BindView(R.id.activity_glowc_trigger_air_background_humidity_high_trigger_on_txt) lateinit var humidityHighTriggerOn: AwairTextView
    @BindView(R.id.activity_glowc_trigger_air_background_humidity_high_trigger_off_txt) lateinit var humidityHighTriggerOff: AwairTextView

    /**
     * Lower humidity group; among the listed types, only HUMIDIFIER shows it. Like the heating
     * group, it has swapped on and off labels.
     */
    @BindView(R.id.activity_glowc_trigger_air_background_humidity_low_container) lateinit var humidityLowContainer: View
    @BindView(R.id.activity_glowc_trigger_air_background_humidity_low_expandable_layout) lateinit var humidityLowExpandableLayout: ExpandableLinearLayout
    @BindView(R.id.activity_glowc_trigger_air_background_humidity_low_switch) lateinit var humidityLowSwitchButton: SwitchCompat
    @BindView(R.id.activity_glowc_trigger_air_background_humidity_low_slider) lateinit var humidityLowSeekBar: RangeSeekBarFloat
    @BindView(R.id.activity_glowc_trigger_air_background_humidity_low_value_txt) lateinit var humidityLowValue: AwairTextView
    @BindView(R.id.activity_glowc_trigger_air_background_humidity_low_index_img) lateinit var humidityLowIndex: ImageView
    @BindView(R.id.activity_glowc_trigger_air_background_humidity_low_recommended_txt) lateinit var humidityLowRecommended: AwairTextView
    @BindView(R.id.activity_glowc_trigger_air_background_humidity_low_trigger_on_txt) lateinit var humidityLowTriggerOn: AwairTextView
    @BindView(R.id.activity_glowc_trigger_air_background_humidity_low_trigger_off_txt) lateinit var humidityLowTriggerOff: AwairTextView

    /**
     * VOC ceiling group, made visible for AIR_PURIFIER, LAMP and FAN.
     */
    @BindView(R.id.activity_glowc_trigger_air_background_voc_high_container) lateinit var vocContainer: View
    @BindView(R.id.activity_glowc_trigger_air_background_voc_high_expandable_layout) lateinit var vocExpandableLayout: ExpandableLinearLayout
    @BindView(R.id.activity_glowc_trigger_air_background_voc_high_switch) lateinit var vocSwitchButton: SwitchCompat
    @BindView(R.id.activity_glowc_trigger_air_background_voc_high_slider) lateinit var vocSeekBar: RangeSeekBarFloat
    @BindView(R.id.activity_glowc_trigger_air_background_voc_high_value_txt) lateinit var vocValue: AwairTextView
    @BindView(R.id.activity_glowc_trigger_air_background_voc_high_index_img) lateinit var vocIndex: ImageView
    @BindView(R.id.activity_glowc_trigger_air_background_voc_high_recommended_txt) lateinit var vocRecommended: AwairTextView
    @BindView(R.id.activity_glowc_trigger_air_background_voc_high_trigger_on_txt) lateinit var vocTriggerOn: AwairTextView
    @BindView(R.id.activity_glowc_trigger_air_background_voc_high_trigger_off_txt) lateinit var vocTriggerOff: AwairTextView

    /**
     * Optional extra condition. The switch turns it on or off, the two radio buttons choose
     * between the time container and the motion container, and the two time labels open pickers
     * for the ends of the range.
     */
    @BindView(R.id.activity_glowc_trigger_air_background_additional_settings_expandable_layout) lateinit var additionalSettingsExpandableLayout: ExpandableLinearLayout
    @BindView(R.id.activity_glowc_trigger_air_background_additional_settings_switch) lateinit var additionalSettingsSwitchButton: SwitchCompat
    @BindView(R.id.activity_glowc_trigger_air_background_additional_settings_time_container) lateinit var additionalSettingsTimeContainer: View
    @BindView(R.id.activity_glowc_trigger_air_background_additional_settings_motion_container) lateinit var additionalSettingsMotionContainer: View
    @BindView(R.id.activity_glowc_trigger_air_background_additional_settings_time_radio_button) lateinit var additionalSettingsTimeRadioButton: RadioButton
    @BindView(R.id.activity_glowc_trigger_air_background_additional_settings_motion_radio_button) lateinit var additionalSettingsMotionRadioButton: RadioButton
    @BindView(R.id.activity_glowc_trigger_air_background_additional_settings_time_start_btn) lateinit var additionalSettingsTimeStartTextView: TextView
    @BindView(R.id.activity_glowc_trigger_air_background_additional_settings_time_end_btn) lateinit var additionalSettingsTimeEndTextView: TextView

    /**
     * Closes the screen. Nothing is saved here, because each control saves as it changes.
     */
    class BackClickListener(private val activity: GlowCTriggerAirActivity): View.OnClickListener {
        override fun onClick(v: View) {
            activity.finish()
        }
    }

    /**
     * Keeps the extra condition in step with its switch. Switching it on expands the group and,
     * when the model has no condition yet, starts one from the selected radio: time gets a fresh
     * range through resetTimeRange, otherwise the type becomes MOTION. Switching it off collapses
     * the group and clears both type and range. Programmatic isChecked changes made by
     * updateAdditionalSettings and submitTriggers also arrive here, but only when the state
     * actually changes, as CompoundButton reports only real changes.
     */
    class AirConditionToggleListener(private val activity: GlowCTriggerAirActivity): CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                activity.additionalSettingsExpandableLayout.expand()
                // An existing type is left as it is, so turning the switch on for a loaded
                // TIME_RANGE or MOTION condition keeps its stored times.
                if (activity.triggerAirModel!!.airConditionType == null) {
                    if (activity.additionalSettingsTimeRadioButton.isChecked) {
                        activity.resetTimeRange()
                        // Rewrites the labels to the hour 12 minute 0 and hour 0 minute 0 values
                        // that resetTimeRange just stored.
                        activity.additionalSettingsTimeStartTextView.text = TimestampUtil.formatTime12(12, 0)
                        activity.additionalSettingsTimeEndTextView.text = TimestampUtil.formatTime12(0, 0)
                    } else {
                        activity.triggerAirModel!!.airConditionType = TriggerAirType.MOTION
                    }
                }
            } else {
                activity.additionalSettingsExpandableLayout.collapse()
                // Clearing both fields removes the condition from the model handed to the next
                // saveTrigger.
                activity.triggerAirModel!!.airConditionType = null
                activity.triggerAirModel!!.airConditionTimeRange = null
            }

            // Only changes made by the user are saved
            if (buttonView.isPressed) {
                // Marking the change lets finishView show its summary. The whole model is sent, so
                // the thresholds are saved again along with the condition.
                activity.valueChanged = true
                activity.presenter.saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
            }
        }
    }

    /**
     * Opens a 12-hour time picker for the start of the range. It begins at the stored start when a
     * range exists and reports hasTimeRange, otherwise at 12:00; the ?: operators fall back to 12
     * and 0 for a missing hour or minute.
     */
    class FromTimeClickListener(private val activity: GlowCTriggerAirActivity): View.OnClickListener {
        override fun onClick(v: View) {
            var inferredHour = 12
            var inferredMinute = 0
            val timeRange = activity.triggerAirModel!!.airConditionTimeRange
            // A range without hasTimeRange is treated like no range, so the picker then opens at
            // 12:00.
            if (timeRange != null && timeRange.hasTimeRange()) {
                inferredHour = timeRange.fromHour ?: 12
                inferredMinute = timeRange.fromMinute ?: 0
            }

            val timePickerDialog = TimePickerDialog(
                activity,
                TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                    val range = activity.triggerAirModel!!.airConditionTimeRange!!
                    // The range is read when the user confirms, not when the dialog opened, and it
                    // must exist by then; resetTimeRange, MotionCheckListener and
                    // updateAdditionalSettings are the places that install one. A save happens
                    // only on a real change: confirming 12:00 over a stored 12:00 leaves the label
                    // and valueChanged alone and skips the save.
                    if (hourOfDay != range.fromHour || minute != range.fromMinute) {
                        range.setFromHour(hourOfDay)
                        range.setFromMinute(minute)
                        activity.additionalSettingsTimeStartTextView.text = TimestampUtil.formatTime12(hourOfDay, minute)
                        activity.valueChanged = true
                        activity.presenter.saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
                    }
                }, inferredHour, inferredMinute, false)
            timePickerDialog.show()
        }
    }

    /**
     * Mirror of FromTimeClickListener for the end of the range, reading and writing toHour and
     * toMinute. Without a complete range the picker still opens at 12:00, not at the hour 0
     * default end.
     */
    class ToTimeClickListener(private val activity: GlowCTriggerAirActivity): View.OnClickListener {
        override fun onClick(v: View) {
            var inferredHour = 12
            var inferredMinute = 0
            val timeRange = activity.triggerAirModel!!.airConditionTimeRange
            if (timeRange != null && timeRange.hasTimeRange()) {
                inferredHour = timeRange.toHour ?: 12
                inferredMinute = timeRange.toMinute ?: 0
            }

            val timePickerDialog = TimePickerDialog(
                activity,
                TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                    val range = activity.triggerAirModel!!.airConditionTimeRange!!
                    // As with the start time, an unchanged hour and minute produce no save;
                    // changing either one rewrites both fields.
                    if (hourOfDay != range.toHour || minute != range.toMinute) {
                        range.setToHour(hourOfDay)
                        range.setToMinute(minute)
                        activity.additionalSettingsTimeEndTextView.text = TimestampUtil.formatTime12(hourOfDay, minute)
                        activity.valueChanged = true
                        activity.presenter.saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
                    }
                }, inferredHour, inferredMinute, false)
            timePickerDialog.show()
        }
    }

    /**
     * Acts only when the time radio becomes checked; the unchecked callback does nothing, because
     * MotionCheckListener handles the other side. It shows the time container and unchecks the
     * motion radio, which fires MotionCheckListener with false, where that is a no-op.
     */
    class TimeRangeCheckListener(private val activity: GlowCTriggerAirActivity): CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                activity.additionalSettingsTimeContainer.visibility = View.VISIBLE
                activity.additionalSettingsMotionContainer.visibility = View.GONE
                activity.additionalSettingsMotionRadioButton.isChecked = false
                // A fresh range is started only when the condition switch is on and the type is
                // not already TIME_RANGE, so a restored range survives. With the switch off,
                // AirConditionToggleListener creates the range once the switch goes on.
                if (activity.additionalSettingsSwitchButton.isChecked
                    && activity.triggerAirModel!!.airConditionType != TriggerAirType.TIME_RANGE) {
                    activity.resetTimeRange()
                    activity.additionalSettingsTimeStartTextView.text = TimestampUtil.formatTime12(12, 0)
                    activity.additionalSettingsTimeEndTextView.text = TimestampUtil.formatTime12(0, 0)
                }

                // Unchecking the motion radio above never reaches a save, because that radio is
                // not pressed; only the radio the user pressed saves.
                if (buttonView.isPressed) {
                    activity.valueChanged = true
                    activity.presenter.saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
                }
            }
        }
    }

    /**
     * Selecting motion shows the motion container and unchecks the time radio. The type becomes
     * MOTION only while the condition switch is on; otherwise AirConditionToggleListener picks
     * MOTION later, because the time radio is then unchecked.
     */
    class MotionCheckListener(private val activity: GlowCTriggerAirActivity): CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                activity.additionalSettingsTimeContainer.visibility = View.GONE
                activity.additionalSettingsMotionContainer.visibility = View.VISIBLE
                activity.additionalSettingsTimeRadioButton.isChecked = false

                if (activity.additionalSettingsSwitchButton.isChecked) {
                    activity.triggerAirModel!!.airConditionType = TriggerAirType.MOTION
                }
                // Replaces any custom times with the hour 12 minute 0 to hour 0 minute 0 default,
                // tagged with the device's default time-zone ID, so the picker callbacks always
                // find a range to edit.
                val defaultValue = ATriggerTimeRange()
                defaultValue.setFromHour(12)
                defaultValue.setFromMinute(0)
                defaultValue.setToHour(0)
                defaultValue.setToMinute(0)
                defaultValue.setTimezone(TimeZone.getDefault().getID())
                activity.triggerAirModel!!.airConditionTimeRange = defaultValue

                if (buttonView.isPressed) {
                    activity.valueChanged = true
                    activity.presenter.saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
                }
            }
        }
    }

    /**
     * Turns the VOC trigger on or off in the model and expands or collapses its slider.
     * applyFunctionalityDefaults and submitTriggers set this switch in code; that updates
     * vocHighActive the same way, but because it is not a press, nothing is saved.
     */
    class VocHighToggleListener(activity: GlowCTriggerAirActivity): CompoundButton.OnCheckedChangeListener {
        private val activity_: GlowCTriggerAirActivity

        init {
            this.activity_ = activity
        }
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                activity_.triggerAirModel!!.vocHighActive = true
                activity_.vocExpandableLayout.expand()
            } else {
                activity_.triggerAirModel!!.vocHighActive = false
                activity_.vocExpandableLayout.collapse()
            }

            if (buttonView.isPressed) {
                activity_.valueChanged = true
                activity_.presenter.saveTrigger(activity_.deviceType!!, activity_.deviceId, activity_.triggerAirModel!!)
            }
        }
    }

    /**
     * Rounds the upper thumb to the nearest integer (349.6 becomes 350), applies it through
     * updateVoc and saves on every callback, with no isPressed check. The lower thumb value is
     * ignored.
     */
    class VocValueListener(activity: GlowCTriggerAirActivity): RangeSeekBar.OnRangeSeekBarChangeListener<Float> {
        private val activity_: GlowCTriggerAirActivity

        init {
            this.activity_ = activity
        }
        override fun onRangeChanged(bar: RangeSeekBar<*>, minValue: Float, maxValue: Float) {
            activity_.updateVoc(Math.round(maxValue))
            activity_.presenter.saveTrigger(activity_.deviceType!!, activity_.deviceId, activity_.triggerAirModel!!)
        }
    }

    /**
     * Same toggle pattern as VocHighToggleListener, applied to humidHighActive and the upper
     * humidity group.
     */
    class HumidHighToggleListener(activity: GlowCTriggerAirActivity): CompoundButton.OnCheckedChangeListener {
        private val activity_: GlowCTriggerAirActivity

        init {
            this.activity_ = activity
        }
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                activity_.triggerAirModel!!.humidHighActive = true
                activity_.humidityHighExpandableLayout.expand()
            } else {
                activity_.triggerAirModel!!.humidHighActive = false
                activity_.humidityHighExpandableLayout.collapse()
            }

            if (buttonView.isPressed) {
                activity_.valueChanged = true
                activity_.presenter.saveTrigger(activity_.deviceType!!, activity_.deviceId, activity_.triggerAirModel!!)
            }
        }
    }

    /**
     * Same rounding and save as VocValueListener, routed through updateHumidityHigh; Math.round
     * rounds halves up, so 44.5 becomes 45.
     */
    class HumidHighSliderListener(activity: GlowCTriggerAirActivity): RangeSeekBar.OnRangeSeekBarChangeListener<Float> {
        private val activity_: GlowCTriggerAirActivity

        init {
            this.activity_ = activity
        }
        override fun onRangeChanged(bar: RangeSeekBar<*>, minValue: Float, maxValue: Float) {
            activity_.updateHumidityHigh(Math.round(maxValue))
            activity_.presenter.saveTrigger(activity_.deviceType!!, activity_.deviceId, activity_.triggerAirModel!!)
        }
    }

    /**
     * Same toggle pattern, applied to humidLowActive and the lower humidity group.
     */
    class HumidLowToggleListener(activity: GlowCTriggerAirActivity): CompoundButton.OnCheckedChangeListener {
        private val activity_: GlowCTriggerAirActivity

        init {
            this.activity_ = activity
        }
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                activity_.triggerAirModel!!.humidLowActive = true
                activity_.humidityLowExpandableLayout.expand()
            } else {
                activity_.triggerAirModel!!.humidLowActive = false
                activity_.humidityLowExpandableLayout.collapse()
            }

            if (buttonView.isPressed) {
                activity_.valueChanged = true
                activity_.presenter.saveTrigger(activity_.deviceType!!, activity_.deviceId, activity_.triggerAirModel!!)
            }
        }
    }

    /**
     * Lower-humidity counterpart of HumidHighSliderListener, writing through updateHumidityLow.
     */
    class HumidLowSliderListener(activity: GlowCTriggerAirActivity): RangeSeekBar.OnRangeSeekBarChangeListener<Float> {
        private val activity_: GlowCTriggerAirActivity

        init {
            this.activity_ = activity
        }
        override fun onRangeChanged(bar: RangeSeekBar<*>, minValue: Float, maxValue: Float) {
            activity_.updateHumidityLow(Math.round(maxValue))
            activity_.presenter.saveTrigger(activity_.deviceType!!, activity_.deviceId, activity_.triggerAirModel!!)
        }
    }

    /**
     * Same toggle pattern for tempHighActive. The FAN branch of applyFunctionalityDefaults can
     * switch this off and then back on, and each real change passes through here and rewrites
     * tempHighActive.
     */
    class TempHighCheckListener(activity: GlowCTriggerAirActivity): CompoundButton.OnCheckedChangeListener {
        private val activity_: GlowCTriggerAirActivity

        init {
            this.activity_ = activity
        }
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                activity_.triggerAirModel!!.tempHighActive = true
                activity_.temperatureHighExpandableLayout.expand()
            } else {
                activity_.triggerAirModel!!.tempHighActive = false
                activity_.temperatureHighExpandableLayout.collapse()
            }

            if (buttonView.isPressed) {
                activity_.valueChanged = true
                activity_.presenter.saveTrigger(activity_.deviceType!!, activity_.deviceId, activity_.triggerAirModel!!)
            }
        }
    }

    /**
     * Rounds the upper thumb, applies it through updateTemperatureHigh and saves on every
     * callback.
     */
    class TempHighSliderListener(activity: GlowCTriggerAirActivity): RangeSeekBar.OnRangeSeekBarChangeListener<Float> {
        private val activity_: GlowCTriggerAirActivity

        init {
            this.activity_ = activity
        }

        override fun onRangeChanged(bar: RangeSeekBar<*>, minValue: Float, maxValue: Float) {
            activity_.updateTemperatureHigh(Math.round(maxValue))
            activity_.presenter.saveTrigger(activity_.deviceType!!, activity_.deviceId, activity_.triggerAirModel!!)
        }
    }

    /**
     * Same toggle pattern, applied to tempLowActive and the heating group.
     */
    class TempLowToggleListener(activity: GlowCTriggerAirActivity): CompoundButton.OnCheckedChangeListener {
        private val activity_: GlowCTriggerAirActivity

        init {
            this.activity_ = activity
        }
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                activity_.triggerAirModel!!.tempLowActive = true
                activity_.temperatureLowExpandableLayout.expand()
            } else {
                activity_.triggerAirModel!!.tempLowActive = false
                activity_.temperatureLowExpandableLayout.collapse()
            }

            if (buttonView.isPressed) {
                activity_.valueChanged = true
                activity_.presenter.saveTrigger(activity_.deviceType!!, activity_.deviceId, activity_.triggerAirModel!!)
            }
        }
    }

    /**
     * Heating counterpart of TempHighSliderListener, writing through updateTemperatureLow.
     */
    private class TempLowSliderListener(activity: GlowCTriggerAirActivity): RangeSeekBar.OnRangeSeekBarChangeListener<Float> {
        private val activity_: GlowCTriggerAirActivity

        init {
            this.activity_ = activity
        }
        override fun onRangeChanged(bar: RangeSeekBar<*>, minValue: Float, maxValue: Float) {
            activity_.updateTemperatureLow(Math.round(maxValue))
            activity_.presenter.saveTrigger(activity_.deviceType!!, activity_.deviceId, activity_.triggerAirModel!!)
        }
    }

    /**
     * One poll tick. The Timer calls run on its own thread, so the count and the stop are posted
     * to the UI thread, where stopPolling changes views.
     */
    private class PollTimerTask(activity: GlowCTriggerAirActivity): TimerTask() {
        private val activity_: GlowCTriggerAirActivity

        init {
            this.activity_ = activity
        }
        override fun run() {
            // Ticks come at 0 s, 1 s, 2 s and so on, so the eleventh tick, at about 10 s, brings
            // pollCount to 11 and passes the limit of 10.
            activity_.runOnUiThread {
                activity_.pollCount++

                if (activity_.pollCount > 10)
                    activity_.stopPolling()
            }
        }
    }

    /**
     * Runs after the first layout pass of the cooling slider. It unregisters itself, then
     * schedules TimerAnimateTask 300 ms later, so values are applied only once the sliders have
     * been laid out.
     */
    class GlobalLayoutListener(private val activity: GlowCTriggerAirActivity): ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing the listener first keeps later layout passes from scheduling the defaults
            // again.
            activity.temperatureHighSeekBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val timer = Timer()
            val task = TimerAnimateTask(activity)
            timer.schedule(task, 300)
        }
    }

    /**
     * Timer tasks run off the main thread, so applyFunctionalityDefaults is posted to the UI
     * thread, because it changes views.
     */
    class TimerAnimateTask(private val activity_: GlowCTriggerAirActivity): TimerTask() {
        override fun run() {
            activity_.runOnUiThread { activity_.applyFunctionalityDefaults() }
        }
    }

    /**
     * TriggerView loading hooks, mapped onto the base activity's loading panel and spinner.
     */
    override fun showLoading() {
        showLoadingPanel()
    }

    override fun hideLoading() {
        hideSpinner2()
    }

    /**
     * The order matters: views are bound before any listener touches them, injection fills
     * presenter before loadTrigger, and the extras are read before loadTrigger needs deviceType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_glowc_trigger_air)

        ButterKnife.bind(this)

        // The builder receives the activity, its lifecycle source and its config before build;
        // inject then sets objectMapper and presenter.
        val builder = AwairApplication.getApplicationComponent().getGlowCTriggerAirBuilder()
        builder.bindActivity(this)
        builder.bindSource(lifecycle())
        builder.bindConfig(this)
        builder.build().inject(this)

        deviceId = intent.getIntExtra("KEY_DEVICE_ID", 0)
        // The extra must be present and must be a DeviceModel; otherwise this cast throws and the
        // screen does not load.
        deviceType = intent.getSerializableExtra("KEY_DEVICE_TYPE") as DeviceModel
        isCelsius = AppPreferences.getInstance(this).getBoolean("PREF_UNIT_OF_DEGREE")

        // The result arrives in showTrigger. Until then no control listener is attached, only the
        // two toolbar buttons below.
        presenter.loadTrigger(deviceType!!, deviceId)

        closeButton.setOnClickListener(BackClickListener(this))
        refreshButton.setOnClickListener(ResetClickListener(this))
    }

    /**
     * Refresh button: puts the visible sections back to their defaults through submitTriggers.
     */
    class ResetClickListener(private val activity: GlowCTriggerAirActivity): View.OnClickListener {
        override fun onClick(v: View) {
            activity.submitTriggers()
        }
    }

    /**
     * Shows a short timeout message in a non-blue toast that is not at the top, then starts
     * polling as finishView does.
     */
    override fun showError() {
        val customToast = CustomToast(this)

        val message = getString(R.string.glowc_air_trigger_failure_text_timeout)

        customToast.setMessage(message)
        customToast.setBlueBackground(false)
        customToast.setLongDuration(false)
        customToast.setAtTop(false)
        customToast.show()

        startPolling()
    }

    /**
     * Runs only when valueChanged is set. It builds one sentence over the active sections that
     * hold a value, in this order: cooling, heating, upper humidity, lower humidity, VOC. The
     * first uses glowc_air_trigger_success_text; each later one appends the _sub template after a
     * space. Each template gets a fixed English label and the text now shown in that section's
     * value label.
     */
    override fun finishView() {
        if (valueChanged) {
            var message = ""

            // For example, with tempHigh active at 26 and vocHigh active at 350, the result is the
            // main template for Temperature, then a space and the sub template for Chemicals, then
            // the period added below.
            if (triggerAirModel!!.tempHighActive && triggerAirModel!!.tempHigh != null)
                message = String.format(getString(R.string.glowc_air_trigger_success_text), "Temperature", temperatureHighValue.text)

            if (triggerAirModel!!.tempLowActive && triggerAirModel!!.tempLow != null) {
                if (message == "")
                    message = String.format(getString(R.string.glowc_air_trigger_success_text), "Temperature", temperatureLowValue.text)
                else
                    message += " " + String.format(getString(R.string.glowc_air_trigger_success_text_sub), "Temperature", temperatureLowValue.text)
            }

            if (triggerAirModel!!.humidHighActive && triggerAirModel!!.humidHigh != null) {
                if (message == "")
                    message = String.format(getString(R.string.glowc_air_trigger_success_text), "Humidity", humidityHighValue.text)
                else
                    message += " " + String.format(getString(R.string.glowc_air_trigger_success_text_sub), "Humidity", humidityHighValue.text)
            }

            if (triggerAirModel!!.humidLowActive && triggerAirModel!!.humidLow != null) {
                if (message == "")
                    message = String.format(getString(R.string.glowc_air_trigger_success_text), "Humidity", humidityLowValue.text)
                else
                    message += " " + String.format(getString(R.string.glowc_air_trigger_success_text_sub), "Humidity", humidityLowValue.text)
            }

            if (triggerAirModel!!.vocHighActive && triggerAirModel!!.vocHigh != null) {
                if (message == "")
                    message = String.format(getString(R.string.glowc_air_trigger_success_text), "Chemicals", vocValue.text)
                else
                    message += " " + String.format(getString(R.string.glowc_air_trigger_success_text_sub), "Chemicals", vocValue.text)
            }

            // The period is appended in every case, so when no section qualifies the message is
            // just ".".
            message = "$message."

            // Blue background, short duration, not at the top; polling then starts and later hides
            // the result boxes.
            val customToast = CustomToast(this)
            customToast.setMessage(message)
            customToast.setBlueBackground(true)
            customToast.setLongDuration(false)
            customToast.setAtTop(false)
            customToast.show()

            startPolling()
        }
    }

    /**
     * Plain notice with a single OK button; its null listener means the button only dismisses the
     * dialog.
     */
    internal fun showDontSaveDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage(R.string.trigger_air_dont_save)
        alertDialogBuilder.setPositiveButton(R.string.ok, null)
        alertDialogBuilder.show()
    }

    /**
     * Cancelling the old timer first keeps only one poll running. A fresh TimerTask and Timer are
     * needed because a cancelled Timer, or a TimerTask that was already scheduled, cannot be
     * scheduled again.
     */
    private fun startPolling() {
        pollTimer?.cancel()
        pollTask = PollTimerTask(this)
        pollTimer = Timer()
        // The first tick runs at once, then one every 1000 ms.
        pollTimer!!.scheduleAtFixedRate(pollTask, 0, 1000)
    }

    private fun stopPolling() {
        // Cancels only when both exist. Called before any startPolling, it just hides the boxes
        // and resets the count.
        if (pollTimer != null && pollTask != null) {
            pollTimer!!.cancel()
            pollTask!!.cancel()
        }

        successBox.visibility = View.GONE
        failureBox.visibility = View.GONE

        pollCount = 0
    }

    /**
     * Loads the trigger again; the result arrives in showTrigger as on the first load.
     */
    internal fun reload() {
        presenter.loadTrigger(deviceType!!, deviceId)
    }

    /**
     * Puts the cooling threshold back to its default, 26 as in submitTriggers.
     */
    internal fun resetTemperatureHigh() {
        updateTemperatureHigh(26)
    }

    /**
     * Replaces the model and rewires all controls. Values reach the sliders later, through the
     * layout listener that initSeekBars adds.
     */
    override fun showTrigger(triggerAirModel: TriggerAirModel) {
        this.triggerAirModel = triggerAirModel
        initSeekBars()
    }

    // =====================================================================
    // ====================================================== initial config
    // =====================================================================

    internal fun initSeekBars() {
        /* TEMPERATURE HIGH (COOLING) SEEKBAR */

        temperatureHighSwitchButton.setOnCheckedChangeListener(TempHighCheckListener(this))
        // Each slider gets a fixed range: 16 to 32 for both temperature bars, 30 to 70 for both
        // humidity bars and 0 to 1200 for VOC. Only ranges, drawables, texts and listeners are set
        // here; values are set later by applyFunctionalityDefaults.
        temperatureHighSeekBar.setRange(16f, 32f)
        // setBackgroungImage takes a bitmap, so the drawable is cast to BitmapDrawable; a resource
        // of any other drawable type would make the cast throw.
        val b1 = ContextCompat.getDrawable(applicationContext, R.drawable.ic_temp_seekbar) as BitmapDrawable
        temperatureHighSeekBar.setBackgroungImage(b1.bitmap)
        temperatureHighSeekBar.setDeviceType(deviceType)
        temperatureHighSeekBar.setIndexType("temp")
        // Celsius picks ValueFormat.lowTempSteps, otherwise highFahrenheitSteps; the array is
        // spread into a list for setDisplayTexts.
        temperatureHighSeekBar.setDisplayTexts(listOf(*(if (isCelsius) ValueFormat.lowTempSteps else ValueFormat.highFahrenheitSteps)))
        temperatureHighSeekBar.setOnRangeSeekBarChangeListener(TempHighSliderListener(this))

        /* TEMPERATURE LOW (HEATING) SEEKBAR */

        temperatureLowSwitchButton.setOnCheckedChangeListener(TempLowToggleListener(this))
        // The heating bar shares the cooling bar's range and drawable.
        temperatureLowSeekBar.setRange(16f, 32f)
        val b2 = ContextCompat.getDrawable(applicationContext, R.drawable.ic_temp_seekbar) as BitmapDrawable
        temperatureLowSeekBar.setBackgroungImage(b2.bitmap)
        temperatureLowSeekBar.setDeviceType(deviceType)
        temperatureLowSeekBar.setIndexType("temp")
        // Marks this bar as a low-side trigger; the cooling bar makes no such call.
        temperatureLowSeekBar.setTriggerWhenHigh(false)
        temperatureLowSeekBar.setDisplayTexts(listOf(*(if (isCelsius) ValueFormat.lowTempSteps else ValueFormat.highFahrenheitSteps)))
        temperatureLowSeekBar.setOnRangeSeekBarChangeListener(TempLowSliderListener(this))

        /* HUMIDITY HIGH (DEHUMIDIFIER) SEEKBAR */

        humidityHighSwitchButton.setOnCheckedChangeListener(HumidHighToggleListener(this))
        // Both humidity bars share this range and the humidity drawable.
        humidityHighSeekBar.setRange(30f, 70f)
        val b3 = ContextCompat.getDrawable(applicationContext, R.drawable.ic_humid_seekbar) as BitmapDrawable
        humidityHighSeekBar.setBackgroungImage(b3.bitmap)
        humidityHighSeekBar.setDeviceType(deviceType)
        humidityHighSeekBar.setIndexType("humid")
        humidityHighSeekBar.setDisplayTexts(listOf(*ValueFormat.percentSteps))
        humidityHighSeekBar.setOnRangeSeekBarChangeListener(HumidHighSliderListener(this))

        /* HUMIDITY LOW (HUMIDIFIER) SEEKBAR */

        humidityLowSwitchButton.setOnCheckedChangeListener(HumidLowToggleListener(this))
        humidityLowSeekBar.setRange(30f, 70f)
        val b4 = ContextCompat.getDrawable(applicationContext, R.drawable.ic_humid_seekbar) as BitmapDrawable
        humidityLowSeekBar.setBackgroungImage(b4.bitmap)
        humidityLowSeekBar.setDeviceType(deviceType)
        humidityLowSeekBar.setIndexType("humid")
        // Lower humidity is the second bar marked as low-side, matching its swapped on and off
        // labels in updateHumidityLow.
        humidityLowSeekBar.setTriggerWhenHigh(false)
        humidityLowSeekBar.setDisplayTexts(listOf(*ValueFormat.percentSteps))
        humidityLowSeekBar.setOnRangeSeekBarChangeListener(HumidLowSliderListener(this))

        /* VOC SEEKBAR */

        vocSwitchButton.setOnCheckedChangeListener(VocHighToggleListener(this))
        // The VOC range is much wider than the others, so the bands in updateIndexColor use steps
        // of hundreds.
        vocSeekBar.setRange(0f, 1200f)
        val b5 = ContextCompat.getDrawable(applicationContext, R.drawable.ic_voc_seekbar) as BitmapDrawable
        vocSeekBar.setBackgroungImage(b5.bitmap)
        vocSeekBar.setDeviceType(deviceType)
        vocSeekBar.setIndexType("voc")
        vocSeekBar.setDisplayTexts(listOf(*ValueFormat.intervalSteps))
        vocSeekBar.setOnRangeSeekBarChangeListener(VocValueListener(this))

        // =====================================================================
        // =========================================== additional settings group
        // =====================================================================

        additionalSettingsSwitchButton.setOnCheckedChangeListener(AirConditionToggleListener(this))
        // These three listeners also run for the programmatic isChecked changes that
        // updateAdditionalSettings and submitTriggers make.
        additionalSettingsTimeRadioButton.setOnCheckedChangeListener(TimeRangeCheckListener(this))
        additionalSettingsMotionRadioButton.setOnCheckedChangeListener(MotionCheckListener(this))

        // The label starts at hour 12 minute 0, matching resetTimeRange, until a stored range
        // replaces it. The underline flag is OR-ed in so the other paint flags are kept.
        additionalSettingsTimeStartTextView.setText(TimestampUtil.formatTime12(12, 0))
        additionalSettingsTimeStartTextView.paintFlags = additionalSettingsTimeStartTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        additionalSettingsTimeStartTextView.setOnClickListener(FromTimeClickListener(this))

        // The end label starts at hour 0 minute 0, the default end used throughout this class.
        additionalSettingsTimeEndTextView.setText(TimestampUtil.formatTime12(0, 0))
        additionalSettingsTimeEndTextView.paintFlags = additionalSettingsTimeStartTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        additionalSettingsTimeEndTextView.setOnClickListener(ToTimeClickListener(this))

        // A new one-shot listener is added each time this runs, so a reload through showTrigger
        // also reapplies the values after its next layout pass.
        val vto = temperatureHighSeekBar.getViewTreeObserver()
        vto.addOnGlobalLayoutListener(GlobalLayoutListener(this))
    }

    /**
     * Chooses the visible sections from functionalityType and fills them. For each single-section
     * type, the stored value is shown when it exists and is active; otherwise a default is written
     * into the model and marked active, then the switch is turned on and the group expanded. The
     * defaults are 350 for VOC, 26 for cooling, 40 for upper humidity, 50 for lower humidity and
     * 22 for heating. Types not listed leave the containers as the layout has them.
     */
    private fun applyFunctionalityDefaults() {
        when (triggerAirModel!!.functionalityType) {
            FunctionalityType.AIR_PURIFIER -> {
                temperatureHighContainer.visibility = View.GONE
                temperatureLowContainer.visibility = View.GONE
                humidityHighContainer.visibility = View.GONE
                humidityLowContainer.visibility = View.GONE
                vocContainer.visibility = View.VISIBLE

                if (triggerAirModel!!.vocHigh != null && triggerAirModel!!.vocHighActive!!) {
                    updateVoc(triggerAirModel!!.vocHigh!!)
                } else {
                    val defaultValue = 350
                    updateVoc(defaultValue)
                    triggerAirModel!!.vocHigh = defaultValue
                    triggerAirModel!!.vocHighActive = true
                }

                // Setting the switch fires VocHighToggleListener when the state changes, which
                // sets vocHighActive too; since there is no press, it saves nothing.
                vocSwitchButton.isChecked = true
                vocExpandableLayout.expand()
            }
            FunctionalityType.AIR_CONDITIONER -> {
                temperatureHighContainer.visibility = View.VISIBLE
                temperatureLowContainer.visibility = View.GONE
                humidityHighContainer.visibility = View.GONE
                humidityLowContainer.visibility = View.GONE
                vocContainer.visibility = View.GONE

                if (triggerAirModel!!.tempHigh != null && triggerAirModel!!.tempHighActive!!) {
                    updateTemperatureHigh(triggerAirModel!!.tempHigh!!)
                } else {
                    val defaultValue = 26
                    updateTemperatureHigh(defaultValue)
                    triggerAirModel!!.tempHigh = defaultValue
                    triggerAirModel!!.tempHighActive = true
                }

                temperatureHighSwitchButton.isChecked = true
                temperatureHighExpandableLayout.expand()
            }
            // FAN shows both cooling and VOC, each switched on only when the model has it active.
            // A missing value still puts its default on the slider, and updateTemperatureHigh or
            // updateVoc writes that default into the model's value field while the switch stays
            // off.
            FunctionalityType.FAN -> {
                temperatureHighContainer.visibility = View.VISIBLE
                temperatureLowContainer.visibility = View.GONE
                humidityHighContainer.visibility = View.GONE
                humidityLowContainer.visibility = View.GONE
                vocContainer.visibility = View.VISIBLE

                if (triggerAirModel!!.tempHigh != null && triggerAirModel!!.tempHighActive!!) {
                    updateTemperatureHigh(triggerAirModel!!.tempHigh!!)

                    temperatureHighSwitchButton.isChecked = true
                    temperatureHighExpandableLayout.expand()
                } else {
                    val defaultValue = 26
                    updateTemperatureHigh(defaultValue)

                    temperatureHighSwitchButton.isChecked = false
                    temperatureHighExpandableLayout.collapse()
                }

                if (triggerAirModel!!.vocHigh != null && triggerAirModel!!.vocHighActive!!) {
                    updateVoc(triggerAirModel!!.vocHigh!!)

                    vocSwitchButton.isChecked = true
                    vocExpandableLayout.expand()
                } else {
                    val defaultValue = 350
                    updateVoc(defaultValue)

                    // Leaves a fan with at least one section on. When VOC is off and cooling is
                    // off too, cooling is forced on at 26. For example, a fan with no stored
                    // values ends with cooling on at 26, and VOC off with 350 on its slider.
                    if (!temperatureHighSwitchButton.isChecked) {
                        temperatureHighSwitchButton.isChecked = true
                        temperatureHighExpandableLayout.expand()

                        triggerAirModel!!.tempHigh = 26
                        triggerAirModel!!.tempHighActive = true
                    }

                    vocSwitchButton.isChecked = false
                    vocExpandableLayout.collapse()
                }
            }
            FunctionalityType.LAMP -> {
                temperatureHighContainer.visibility = View.GONE
                temperatureLowContainer.visibility = View.GONE
                humidityHighContainer.visibility = View.GONE
                humidityLowContainer.visibility = View.GONE
                vocContainer.visibility = View.VISIBLE

                if (triggerAirModel!!.vocHigh != null && triggerAirModel!!.vocHighActive!!) {
                    updateVoc(triggerAirModel!!.vocHigh!!)
                } else {
                    val defaultValue = 350
                    updateVoc(defaultValue)
                    triggerAirModel!!.vocHigh = defaultValue
                    triggerAirModel!!.vocHighActive = true
                }

                vocSwitchButton.isChecked = true
                vocExpandableLayout.expand()
            }
            FunctionalityType.DEHUMIDIFIER -> {
                temperatureHighContainer.visibility = View.GONE
                temperatureLowContainer.visibility = View.GONE
                humidityHighContainer.visibility = View.VISIBLE
                humidityLowContainer.visibility = View.GONE
                vocContainer.visibility = View.GONE

                if (triggerAirModel!!.humidHigh != null && triggerAirModel!!.humidHighActive!!) {
                    updateHumidityHigh(triggerAirModel!!.humidHigh!!)
                } else {
                    val defaultValue = 40
                    updateHumidityHigh(defaultValue)
                    triggerAirModel!!.humidHigh = defaultValue
                    triggerAirModel!!.humidHighActive = true
                }

                humidityHighSwitchButton.isChecked = true
                humidityHighExpandableLayout.expand()
            }
            FunctionalityType.HEATER -> {
                temperatureHighContainer.visibility = View.GONE
                temperatureLowContainer.visibility = View.VISIBLE
                humidityHighContainer.visibility = View.GONE
                humidityLowContainer.visibility = View.GONE
                vocContainer.visibility = View.GONE

                // The heating default of 22 is the low end of the 22 to 26 band that
                // updateTemperatureLow marks as recommended.
                if (triggerAirModel!!.tempLow != null && triggerAirModel!!.tempLowActive!!) {
                    updateTemperatureLow(triggerAirModel!!.tempLow!!)
                } else {
                    val defaultValue = 22
                    updateTemperatureLow(defaultValue)
                    triggerAirModel!!.tempLow = defaultValue
                    triggerAirModel!!.tempLowActive = true
                }

                temperatureLowSwitchButton.isChecked = true
                temperatureLowExpandableLayout.expand()
            }
            FunctionalityType.HUMIDIFIER -> {
                temperatureHighContainer.visibility = View.GONE
                temperatureLowContainer.visibility = View.GONE
                humidityHighContainer.visibility = View.GONE
                humidityLowContainer.visibility = View.VISIBLE
                vocContainer.visibility = View.GONE

                if (triggerAirModel!!.humidLow != null && triggerAirModel!!.humidLowActive!!) {
                    updateHumidityLow(triggerAirModel!!.humidLow!!)
                } else {
                    val defaultValue = 50
                    updateHumidityLow(defaultValue)
                    triggerAirModel!!.humidLow = defaultValue
                    triggerAirModel!!.humidLowActive = true
                }

                humidityLowSwitchButton.isChecked = true
                humidityLowExpandableLayout.expand()
            }
        }

        // Runs after the section setup, so the condition controls reflect the same freshly loaded
        // model.
        updateAdditionalSettings()
    }

    private fun updateAdditionalSettings() {
        // Setting the switch off for a null type fires AirConditionToggleListener when the switch
        // was on, which clears type and range; the final else branch below then installs the
        // default range again.
        if (triggerAirModel!!.airConditionType == null) {
            additionalSettingsTimeContainer.visibility = View.VISIBLE
            additionalSettingsMotionContainer.visibility = View.GONE
            additionalSettingsSwitchButton.isChecked = false
        } else {
            additionalSettingsSwitchButton.isChecked = true
        }

        // Checking the time radio fires TimeRangeCheckListener. Its reset is skipped because the
        // type is already TIME_RANGE, so the stored times survive.
        if (TriggerAirType.TIME_RANGE == triggerAirModel!!.airConditionType) {
            additionalSettingsTimeContainer.visibility = View.VISIBLE
            additionalSettingsMotionContainer.visibility = View.GONE
            additionalSettingsTimeRadioButton.isChecked = true
            additionalSettingsMotionRadioButton.isChecked = false

            // The labels are refreshed only for a complete range; otherwise they keep the default
            // text set in initSeekBars.
            if (triggerAirModel!!.airConditionTimeRange != null && triggerAirModel!!.airConditionTimeRange!!.hasTimeRange()) {
                additionalSettingsTimeStartTextView.text = TimestampUtil.formatTime12(
                        triggerAirModel!!.airConditionTimeRange!!.fromHour!!,
                        triggerAirModel!!.airConditionTimeRange!!.fromMinute!!)
                additionalSettingsTimeStartTextView.paintFlags = additionalSettingsTimeStartTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                additionalSettingsTimeEndTextView.text = TimestampUtil.formatTime12(
                        triggerAirModel!!.airConditionTimeRange!!.toHour!!,
                        triggerAirModel!!.airConditionTimeRange!!.toMinute!!)
                additionalSettingsTimeEndTextView.paintFlags = additionalSettingsTimeStartTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        } else if (TriggerAirType.MOTION == triggerAirModel!!.airConditionType) {
            additionalSettingsTimeContainer.visibility = View.GONE
            additionalSettingsMotionContainer.visibility = View.VISIBLE
            additionalSettingsTimeRadioButton.isChecked = false
            additionalSettingsMotionRadioButton.isChecked = true

            // The motion case and the no-condition case both get the default range in the device's
            // time zone, so the picker callbacks have a range to write into if the user turns to
            // time later.
            val defaultValue = ATriggerTimeRange()
            defaultValue.setFromHour(12)
            defaultValue.setFromMinute(0)
            defaultValue.setToHour(0)
            defaultValue.setToMinute(0)
            defaultValue.setTimezone(TimeZone.getDefault().getID())
            triggerAirModel!!.airConditionTimeRange = defaultValue
        } else {
            val defaultValue = ATriggerTimeRange()
            defaultValue.setFromHour(12)
            defaultValue.setFromMinute(0)
            defaultValue.setToHour(0)
            defaultValue.setToMinute(0)
            defaultValue.setTimezone(TimeZone.getDefault().getID())
            triggerAirModel!!.airConditionTimeRange = defaultValue
        }
    }

    /**
     * Sets the type to TIME_RANGE with a brand-new range from hour 12 minute 0 to hour 0 minute 0,
     * discarding any previous times. Both callers rewrite the two labels right after this.
     */
    internal fun resetTimeRange() {
        triggerAirModel!!.airConditionType = TriggerAirType.TIME_RANGE
        val newTimeRange = ATriggerTimeRange()
        triggerAirModel!!.airConditionTimeRange = newTimeRange
        triggerAirModel!!.airConditionTimeRange!!.setFromHour(12)
        triggerAirModel!!.airConditionTimeRange!!.setFromMinute(0)
        triggerAirModel!!.airConditionTimeRange!!.setToHour(0)
        triggerAirModel!!.airConditionTimeRange!!.setToMinute(0)
    }

    // Resets every visible trigger to its default value and saves the result
    internal fun submitTriggers() {
        // A model with no functionalityType, or with a type outside the listed ones, returns
        // before anything is changed or saved.
        val functionalityType = triggerAirModel!!.functionalityType ?: return

        // Starts from the fan defaults and zeroes the sensors a type does not use. With the
        // visibility set by applyFunctionalityDefaults, the zeros fall on hidden sections. For
        // example, HUMIDIFIER ends with humidity 50, temperature 0 and VOC 0, and only its visible
        // lower humidity section is set, to 50.
        var defaultHumid = 40
        var defaultTemp = 26
        var defaultVoc = 350
        when (functionalityType) {
            FunctionalityType.HEATER -> {
                defaultTemp = 22
                defaultHumid = 0
                defaultVoc = 0
            }
            FunctionalityType.AIR_CONDITIONER -> {
                defaultHumid = 0
                defaultVoc = 0
            }
            FunctionalityType.AIR_PURIFIER, FunctionalityType.LAMP -> {
                defaultHumid = 0
                defaultTemp = 0
            }
            FunctionalityType.DEHUMIDIFIER, FunctionalityType.HUMIDIFIER -> {
                if (functionalityType == FunctionalityType.HUMIDIFIER) defaultHumid = 50
                defaultTemp = 0
                defaultVoc = 0
            }
            FunctionalityType.FAN -> defaultHumid = 0
            else -> return
        }

        // Each visible section gets its default and its switch turned on. The switch change goes
        // through the toggle listener, which updates the active flag but does not save, since
        // isPressed is false for code changes.
        if (temperatureHighContainer.visibility == View.VISIBLE) {
            updateTemperatureHigh(defaultTemp)
            temperatureHighSwitchButton.isChecked = true
        }

        if (temperatureLowContainer.visibility == View.VISIBLE) {
            updateTemperatureLow(defaultTemp)
            temperatureLowSwitchButton.isChecked = true
        }

        if (humidityHighContainer.visibility == View.VISIBLE) {
            updateHumidityHigh(defaultHumid)
            humidityHighSwitchButton.isChecked = true
        }

        if (humidityLowContainer.visibility == View.VISIBLE) {
            updateHumidityLow(defaultHumid)
            humidityLowSwitchButton.isChecked = true
        }

        if (vocContainer.visibility == View.VISIBLE) {
            updateVoc(defaultVoc)
            vocSwitchButton.isChecked = true
        }

        // Turning the condition switch off, when it was on, clears the condition type and range
        // through AirConditionToggleListener before the single save below.
        additionalSettingsSwitchButton.isChecked = false

        presenter.saveTrigger(deviceType!!, deviceId, triggerAirModel!!)
    }
    // =====================================================================
    // ======================================= individual parameter handlers
    // =====================================================================

    internal fun updateTemperatureHigh(value: Int) {
        // Sets valueChanged from the slider's recent value: true only when that value is non-zero
        // and differs from the new one. For example, recent 24 with value 26 gives true; recent 0
        // gives false; recent 26 with value 26 gives false and clears an earlier true.
        valueChanged =  if (temperatureHighSeekBar.getRecentValue().toInt() != 0 && temperatureHighSeekBar.getRecentValue().toInt() != value)
                true
            else
                false

        // The model is written before the slider, and the colour is then read back from the
        // slider's stored value rather than taken from the argument.
        triggerAirModel!!.tempHigh = value
        temperatureHighSeekBar.setSelectedMaxValue(value.toFloat())

        val colorValue = (temperatureHighSeekBar.selectedMaxValue as Float).roundToInt()
        updateIndexColor("temp", colorValue)

        temperatureHighValue.text = ValueFormat.formatTemperature(value)

        // The recommended band is 22 to 26 inclusive, the same band that updateIndexColor tints at
        // level 1.
        if (22 <= value && 26 >= value) {
            temperatureHighRecommended.visibility = View.VISIBLE
        } else {
            temperatureHighRecommended.visibility = View.GONE
        }

        // At the slider's absolute minimum the off label shows, at its absolute maximum the on
        // label, and anywhere else neither.
        if (value == temperatureHighSeekBar.absoluteMinValue.toInt()) {
            temperatureHighTriggerOff.visibility = View.VISIBLE
            temperatureHighTriggerOn.visibility = View.GONE
        } else if (value == temperatureHighSeekBar.absoluteMaxValue.toInt()) {
            temperatureHighTriggerOff.visibility = View.GONE
            temperatureHighTriggerOn.visibility = View.VISIBLE
        } else {
            temperatureHighTriggerOff.visibility = View.GONE
            temperatureHighTriggerOn.visibility = View.GONE
        }
    }

    /**
     * Same steps as updateTemperatureHigh, applied to the heating bar, including the 22 to 26
     * recommended band and the shared temperature tint.
     */
    internal fun updateTemperatureLow(value: Int) {
        valueChanged =  if (temperatureLowSeekBar.getRecentValue().toInt() != 0 && temperatureLowSeekBar.getRecentValue().toInt() != value)
                true
            else
                false

        triggerAirModel!!.tempLow = value
        temperatureLowSeekBar.setSelectedMaxValue(value.toFloat())

        val colorValue = (temperatureLowSeekBar.selectedMaxValue as Float).roundToInt()
        updateIndexColor("temp", colorValue)

        temperatureLowValue.text = ValueFormat.formatTemperature(value)

        if (22 <= value && 26 >= value) {
            temperatureLowRecommended.visibility = View.VISIBLE
        } else {
            temperatureLowRecommended.visibility = View.GONE
        }

        // The end labels are reversed for this low-side bar: the bottom end shows on, and the top
        // end shows off.
        if (value == temperatureLowSeekBar.absoluteMinValue.toInt()) {
            temperatureLowTriggerOff.visibility = View.GONE
            temperatureLowTriggerOn.visibility = View.VISIBLE
        } else if (value == temperatureLowSeekBar.absoluteMaxValue.toInt()) {
            temperatureLowTriggerOff.visibility = View.VISIBLE
            temperatureLowTriggerOn.visibility = View.GONE
        } else {
            temperatureLowTriggerOff.visibility = View.GONE
            temperatureLowTriggerOn.visibility = View.GONE
        }
    }

    /**
     * Humidity version of updateTemperatureHigh; the value label comes from
     * ValueFormat.percentLabel.
     */
    internal fun updateHumidityHigh(value: Int) {
        valueChanged =  if (humidityHighSeekBar.getRecentValue().toInt() != 0 && humidityHighSeekBar.getRecentValue().toInt() != value)
                true
            else
                false

        triggerAirModel!!.humidHigh = value
        humidityHighSeekBar.setSelectedMaxValue(value.toFloat())

        val colorValue = (humidityHighSeekBar.selectedMaxValue as Float).roundToInt()
        updateIndexColor("humid", colorValue)

        humidityHighValue.text = ValueFormat.percentLabel(value)

        // The recommended band is 40 to 50 inclusive, matching level 1 for humidity in
        // updateIndexColor.
        if (40 <= value && 50 >= value) {
            humidityHighRecommended.visibility = View.VISIBLE
        } else {
            humidityHighRecommended.visibility = View.GONE
        }

        if (value == humidityHighSeekBar.absoluteMinValue.toInt()) {
            humidityHighTriggerOff.visibility = View.VISIBLE
            humidityHighTriggerOn.visibility = View.GONE
        } else if (value == humidityHighSeekBar.absoluteMaxValue.toInt()) {
            humidityHighTriggerOff.visibility = View.GONE
            humidityHighTriggerOn.visibility = View.VISIBLE
        } else {
            humidityHighTriggerOff.visibility = View.GONE
            humidityHighTriggerOn.visibility = View.GONE
        }
    }

    /**
     * Lower-humidity version, with the same valueChanged rule and percent label as
     * updateHumidityHigh.
     */
    internal fun updateHumidityLow(value: Int) {
        valueChanged =  if (humidityLowSeekBar.getRecentValue().toInt() != 0 && humidityLowSeekBar.getRecentValue().toInt() != value)
                true
            else
                false

        triggerAirModel!!.humidLow = value
        humidityLowSeekBar.setSelectedMaxValue(value.toFloat())

        val colorValue = (humidityLowSeekBar.selectedMaxValue as Float).roundToInt()
        updateIndexColor("humid", colorValue)

        humidityLowValue.text = ValueFormat.percentLabel(value)

        if (40 <= value && 50 >= value) {
            humidityLowRecommended.visibility = View.VISIBLE
        } else {
            humidityLowRecommended.visibility = View.GONE
        }

        // As on the heating bar, the ends are reversed: the bottom end shows on, and the top end
        // shows off.
        if (value == humidityLowSeekBar.absoluteMinValue.toInt()) {
            humidityLowTriggerOff.visibility = View.GONE
            humidityLowTriggerOn.visibility = View.VISIBLE
        } else if (value == humidityLowSeekBar.absoluteMaxValue.toInt()) {
            humidityLowTriggerOff.visibility = View.VISIBLE
            humidityLowTriggerOn.visibility = View.GONE
        } else {
            humidityLowTriggerOff.visibility = View.GONE
            humidityLowTriggerOn.visibility = View.GONE
        }
    }

    /**
     * VOC version of the same steps; the value label comes from ValueFormat.ppbLabel.
     */
    internal fun updateVoc(value: Int) {
        valueChanged =  if (vocSeekBar.getRecentValue().toInt() != 0 && vocSeekBar.getRecentValue().toInt() != value)
                true
            else
                false

        triggerAirModel!!.vocHigh = value
        vocSeekBar.setSelectedMaxValue(value.toFloat())

        val colorValue = (vocSeekBar.selectedMaxValue as Float).roundToInt()
        updateIndexColor("voc", colorValue)
        vocValue.text = ValueFormat.ppbLabel(value)

        // Recommended from 0 to 300 inclusive, a narrower band than the 400 limit for level 1 in
        // updateIndexColor, so 350 gets the level 1 colour without the recommended label.
        if (0 <= value && 300 >= value) {
            vocRecommended.visibility = View.VISIBLE
        } else {
            vocRecommended.visibility = View.GONE
        }

        if (value == vocSeekBar.absoluteMinValue.toInt()) {
            vocTriggerOff.visibility = View.VISIBLE
            vocTriggerOn.visibility = View.GONE
        } else if (value == vocSeekBar.absoluteMaxValue.toInt()) {
            vocTriggerOff.visibility = View.GONE
            vocTriggerOn.visibility = View.VISIBLE
        } else {
            vocTriggerOff.visibility = View.GONE
            vocTriggerOn.visibility = View.GONE
        }
    }

    /**
     * Tints the index images by band. Both temperature images get the same tint whichever slider
     * called, and the same holds for the two humidity images; an unknown type changes nothing. For
     * temperature, 22 to 26 is level 1, 18 to 21 or 27 to 28 is level 2, and anything else is
     * level 3, so 20 gives level 2 and 30 gives level 3.
     */
    internal fun updateIndexColor(type: String, value: Int) {
        when (type) {
            "temp" -> if (22 > value || 26 < value) {
                if (18 <= value && 21 >= value || 27 <= value && 28 >= value) {
                    temperatureHighIndex.setColorFilter(ContextCompat.getColor(applicationContext, R.color.dot_level_2))
                    temperatureLowIndex.setColorFilter(ContextCompat.getColor(applicationContext, R.color.dot_level_2))
                } else {
                    temperatureHighIndex.setColorFilter(ContextCompat.getColor(applicationContext, R.color.dot_level_3))
                    temperatureLowIndex.setColorFilter(ContextCompat.getColor(applicationContext, R.color.dot_level_3))
                }
            } else {
                temperatureHighIndex.setColorFilter(ContextCompat.getColor(applicationContext, R.color.dot_level_1))
                temperatureLowIndex.setColorFilter(ContextCompat.getColor(applicationContext, R.color.dot_level_1))
            }

            "humid" -> if (40 > value || 50 < value) {
                // For humidity, 40 to 50 is level 1, 35 to 39 or 51 to 60 is level 2, and anything
                // else is level 3; for example, 55 gives level 2 and 65 gives level 3.
                if (35 <= value && 39 >= value || 51 <= value && 60 >= value) {
                    humidityHighIndex.setColorFilter(ContextCompat.getColor(applicationContext, R.color.dot_level_2))
                    humidityLowIndex.setColorFilter(ContextCompat.getColor(applicationContext, R.color.dot_level_2))
                } else {
                    humidityHighIndex.setColorFilter(ContextCompat.getColor(applicationContext, R.color.dot_level_3))
                    humidityLowIndex.setColorFilter(ContextCompat.getColor(applicationContext, R.color.dot_level_3))
                }
            } else {
                humidityHighIndex.setColorFilter(ContextCompat.getColor(applicationContext, R.color.dot_level_1))
                humidityLowIndex.setColorFilter(ContextCompat.getColor(applicationContext, R.color.dot_level_1))
            }

            "voc" -> if (value <= 400) {
                // For VOC, up to 400 is level 1, 401 to 900 is level 2 and anything above 900 is
                // level 3, so 900 itself stays at level 2.
                vocIndex.setColorFilter(ContextCompat.getColor(applicationContext, R.color.dot_level_1))
            } else if (value <= 900) {
                vocIndex.setColorFilter(ContextCompat.getColor(applicationContext, R.color.dot_level_2))
            } else {
                vocIndex.setColorFilter(ContextCompat.getColor(applicationContext, R.color.dot_level_3))
            }
        }
    }
}
