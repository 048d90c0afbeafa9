/*
 * Shows and edits a device's day/night display schedule, where each period has a start time, a
 * light mode and, for some modes, a brightness and an ambient color. onCreate reads the device id,
 * device type and origin flag from the intent, injects the presenter and asks it to load data. The
 * presenter answers through showDayNight, which stores a DisplayDayNight and draws it with
 * updateViews. Each updateViews call also sends the whole object back through patchDayNight, so
 * drawing and saving always happen together. Mode picks arrive through onEvent from the list
 * dialog, and returning from a mode detail screen reloads everything.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import co.cysavan.awair.AwairApplication
import co.cysavan.awair.R
import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.GlowMode
import co.cysavan.awair.api.model.glowc.display.DisplayDayNight
import co.cysavan.awair.base.BaseActivity
import co.cysavan.awair.custom.AwairTextView
import co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusActivity
import co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientActivity
import co.cysavan.awair.fragment.SettingListDialogFragment

import javax.inject.Inject

class DayNightActivity : BaseActivity(), DayNightView, SettingListDialogFragment.SettingEventListener {
    @Inject
    lateinit var presenter: DayNightPresenter
    lateinit @BindView(R.id.back_button)
    var backButton: ImageView
    lateinit @BindView(R.id.close_button)
    var closeButton: ImageView

    lateinit @BindView(R.id.day_ambient_container)
    var dayAmbientContainer: View
    lateinit @BindView(R.id.day_ambient_color)
    var dayAmbientColor: ImageView
    lateinit @BindView(R.id.day_mode_container)
    var dayModeContainer: View
    lateinit @BindView(R.id.day_mode)
    var dayMode: AwairTextView
    lateinit @BindView(R.id.day_brightness_container)
    var daySettingContainer: View
    lateinit @BindView(R.id.day_brightness)
    var daySettingValue: AwairTextView
    lateinit @BindView(R.id.night_ambient_container)
    var nightAmbientContainer: View
    lateinit @BindView(R.id.night_ambient_color)
    var nightAmbientColor: ImageView
    lateinit @BindView(R.id.night_mode_container)
    var nightModeContainer: View
    lateinit @BindView(R.id.night_mode)
    var nightMode: AwairTextView
    lateinit @BindView(R.id.night_brightness_container)
    var nightSettingContainer: View
    lateinit @BindView(R.id.night_brightness)
    var nightSettingValue: AwairTextView
    lateinit @BindView(R.id.day_time)
    var dayTime: AwairTextView
    lateinit @BindView(R.id.night_time)
    var nightTime: AwairTextView

    /**
     * Stays 0 when the intent carries no KEY_DEVICE_ID; the value goes unchanged to every
     * presenter call and detail screen.
     */
    private var deviceId: Int = 0
    private lateinit var deviceType: DeviceModel
    /**
     * Both selected modes start as AIR_STATUS and only change once showDayNight receives non-null
     * data or the user picks a mode.
     */
    internal var selectedDayMode: GlowMode = GlowMode.AIR_STATUS
    internal var selectedNightMode: GlowMode = GlowMode.AIR_STATUS
    /**
     * Set only in showDayNight, so any handler that reads it before the first load result throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var displayDayNight: DisplayDayNight
    private var fromScore: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_day_night)
        ButterKnife.bind(this@DayNightActivity)
        // The component must get the activity, its lifecycle and its view before inject, because
        // the presenter must exist before loadIoTMeta is called below.
        val builder = AwairApplication.getApplicationComponent().getDayNightBuilder()
        builder.bindActivity(this@DayNightActivity)
        builder.bindLifecycle(this@DayNightActivity.lifecycle())
        builder.bindView(this@DayNightActivity)
        builder.build().inject(this@DayNightActivity)
        if (getIntent() == null) {
            finish()
        }
        this.deviceId = getIntent().getIntExtra("KEY_DEVICE_ID", 0)
        this.deviceType = getIntent().getSerializableExtra("KEY_DEVICE_TYPE") as DeviceModel
        this.fromScore = getIntent().getBooleanExtra("INTENT_FROM_SCORE", false)
        // Only one of the two header buttons is shown and wired, depending on the flag.
        if (fromScore) {
            backButton.visibility = View.GONE
            closeButton.visibility = View.VISIBLE
            closeButton.setOnClickListener(FinishClickListener(this@DayNightActivity))
        } else {
            closeButton.visibility = View.GONE
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener(DismissClickListener(this@DayNightActivity))
        }
        // Data arrives later through showDayNight, and the click listeners below are attached
        // regardless.
        this.presenter.loadIoTMeta(deviceType, deviceId)
        dayModeContainer.setOnClickListener(DayModeChooseClickListener(this@DayNightActivity))
        nightModeContainer.setOnClickListener(NightModeChooseClickListener(this@DayNightActivity))
        daySettingContainer.setOnClickListener(DayTimePickClickListener(this@DayNightActivity))
        nightSettingContainer.setOnClickListener(NightTimePickClickListener(this@DayNightActivity))
        dayTime.setOnClickListener(DayStartTimeClickListener(this@DayNightActivity))
        nightTime.setOnClickListener(NightEndTimeClickListener(this@DayNightActivity))
    }

    /**
     * state[0] is the dialog title, compared with the two resource strings to tell day from night,
     * and state[1] is a GlowMode constant name. valueOf throws on any other text. A pick updates
     * the model at once, but nothing is redrawn or saved until the "FINISH" event.
     */
    override fun onEvent(type: String?, vararg state: String?) {
        if (type == SettingListDialogFragment::class.java.simpleName) {
            if (state[0] != "FINISH") {
                if (state[0]!! == resources.getString(R.string.glowc_day_mode_choose)) {
                    this.selectedDayMode = GlowMode.valueOf(state[1]!!)
                    this.displayDayNight.day!!.mode = this.selectedDayMode
                } else if (state[0]!! == resources.getString(R.string.glowc_night_mode_choose)) {
                    this.selectedNightMode = GlowMode.valueOf(state[1]!!)
                    this.displayDayNight.night!!.mode = this.selectedNightMode
                }
            } else
                updateViews(false, true)
        }
    }

    /**
     * With null data a default-constructed DisplayDayNight is used, and the selected modes keep
     * their previous values.
     */
    override fun showDayNight(displayDayNight: DisplayDayNight?) {
        if (displayDayNight != null) {
            this.displayDayNight = displayDayNight
            this.selectedDayMode = displayDayNight.day!!.mode!!
            this.selectedNightMode = displayDayNight.night!!.mode!!
        } else
            this.displayDayNight = DisplayDayNight()

        updateViews(true, true)
    }

    /**
     * Despite the parameter names, updateDay draws the times and mode labels of both periods,
     * while updateNight draws the mode-dependent rows of both. For example, onEvent's (false,
     * true) refreshes the labels and brightness rows but not the times. The first draw after a
     * load also triggers a patch.
     */
    internal fun updateViews(updateDay: Boolean, updateNight: Boolean) {
        if (updateDay) {
            // "%02d:%02d" pads each field, so hour 7 and minute 5 show as "07:05".
            dayTime.text = String.format("%02d:%02d", this.displayDayNight.day!!.start_hour, this.displayDayNight.day!!.start_minute)
            dayMode.text = GlowMode.toLabel(this.displayDayNight.day!!.mode!!)
            // the night period begins where the day period ends
            nightTime.text = String.format("%02d:%02d", this.displayDayNight.day!!.end_hour, this.displayDayNight.day!!.end_minute)
            nightMode.text = GlowMode.toLabel(this.displayDayNight.night!!.mode!!)
        }
        if (updateNight) {
            // The label comes from selectedDayMode, but the branch below reads the model's mode.
            // onEvent and showDayNight set both together, which keeps them in step.
            dayMode.text = GlowMode.toLabel(this.selectedDayMode)
            if (GlowMode.AIR_STATUS == this.displayDayNight.day!!.mode!!) {
                // A brightness of 80 is shown as "80%", because %% prints a literal percent sign.
                daySettingValue.text = String.format("%d%%", this.displayDayNight.day!!.air_status!!.brightness)
                dayAmbientContainer.visibility = View.GONE
                daySettingContainer.visibility = View.VISIBLE
            } else if (GlowMode.AMBIENT == this.displayDayNight.day!!.mode!!) {
                daySettingValue.text = String.format("%d%%", this.displayDayNight.day!!.ambient!!.brightness)
                dayAmbientContainer.visibility = View.VISIBLE
                // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for any other string.
                dayAmbientColor.setColorFilter(Color.parseColor(this.displayDayNight.day!!.ambient!!.color))
                daySettingContainer.visibility = View.VISIBLE
            } else if (GlowMode.LIGHT_OFF == this.displayDayNight.day!!.mode!!) {
                daySettingContainer.visibility = View.GONE
            }
            nightMode.text = GlowMode.toLabel(this.selectedNightMode)
            if (GlowMode.AIR_STATUS == this.displayDayNight.night!!.mode!!) {
                nightSettingValue.text = String.format("%d%%", this.displayDayNight.night!!.air_status!!.brightness)
                nightAmbientContainer.visibility = View.GONE
                nightSettingContainer.visibility = View.VISIBLE
            } else if (GlowMode.AMBIENT == this.displayDayNight.night!!.mode!!) {
                nightSettingValue.text = String.format("%d%%", this.displayDayNight.night!!.ambient!!.brightness)
                nightAmbientContainer.visibility = View.VISIBLE
                nightAmbientColor.setColorFilter(Color.parseColor(this.displayDayNight.night!!.ambient!!.color))
                nightSettingContainer.visibility = View.VISIBLE
            } else if (GlowMode.LIGHT_OFF == this.displayDayNight.night!!.mode!!) {
                nightSettingContainer.visibility = View.GONE
            }
        }
        // Saving happens on every call, whichever flags were passed.
        presenter.patchDayNight(deviceType, deviceId, this.displayDayNight)
    }

    /**
     * The dialog title doubles as the identifier that onEvent compares. A pick is therefore only
     * applied when resMsg is glowc_day_mode_choose or glowc_night_mode_choose.
     */
    internal fun showModeDialog(currentMode: GlowMode, resMsg: Int) {
        val fragment = SettingListDialogFragment.newInstance(resources.getString(resMsg), GlowMode.toLabel(currentMode))
        fragment.setListener(this@DayNightActivity)
        fragment.show(this@DayNightActivity.supportFragmentManager, "light-mode dialog")
    }

    /**
     * Only AIR_STATUS and AMBIENT have a detail screen, so any other mode, such as LIGHT_OFF,
     * opens nothing. The extras mirror the ones this activity reads, with the origin flag forced
     * to false, plus the period name.
     */
    internal fun openModeScreen(mode: GlowMode, dayOrNight: String) {
        var intent: Intent? = null
        if (GlowMode.AIR_STATUS == mode)
            intent = Intent(this@DayNightActivity, AirStatusActivity::class.java)
        else if (GlowMode.AMBIENT == mode)
            intent = Intent(this@DayNightActivity, AmbientActivity::class.java)
        if (intent != null) {
            intent.putExtra("KEY_DEVICE_ID", this@DayNightActivity.deviceId)
            intent.putExtra("KEY_DEVICE_TYPE", this@DayNightActivity.deviceType)
            intent.putExtra("INTENT_FROM_SCORE", false)
            intent.putExtra("INTENT_FROM_DAY_NIGHT", dayOrNight)
            startActivityForResult(intent, 0)
        }
    }

    /**
     * hour and minute must be non-null or the !! throws. The 12/24-hour layout follows the system
     * setting.
     */
    internal fun showTimePicker(title: String, hour: Int?, minute: Int?) {
        val listener = DayNightTimeSetListener(this@DayNightActivity, title)
        val is24HourFormat = DateFormat.is24HourFormat(this)
        val dialog = TimePickerDialog(this@DayNightActivity, R.style.AwairTimePickerDialog, listener, hour!!, minute!!, is24HourFormat)
        // This replaces the positive button's label and uses the dialog as its own click handler.
        // TimePickerDialog's handler passes the picked time to the listener.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, resources.getString(R.string.trigger_schedule_save), dialog)
        dialog.show()
    }

    /**
     * Reloads whatever the request or result code, so changes made on a detail screen appear here.
     * The reload goes through showDayNight and updateViews, and so also patches the device again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.loadIoTMeta(deviceType, deviceId)
    }
}
