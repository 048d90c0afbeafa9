/*
 * Runs a home-screen app widget that shows one page per air-quality device, with its score, up to
 * five sensor readings and a coloured level dot for each, and lets the user page through devices,
 * refresh, open a device's score screen and switch Glow devices on or off. Broadcasts enter
 * through onReceive, which injects the presenter, lets AppWidgetProvider dispatch the standard
 * callbacks, and then handles the custom click actions, mostly by calling the presenter. The
 * WidgetUpdater overrides at the end take results and pass them either to updateWidgets, which
 * rebuilds every page, or to the logged-out layout. Page position, page count, the connection flag
 * and the list of devices in other users' spaces live in the companion object, so every provider
 * instance and every widget id shares them. connected must be set before updateWidgets runs,
 * because it feeds the tutorial flag that decides whether readings or dashes are drawn.
 */
package co.cysavan.awair.appwidget.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast

import co.cysavan.awair.AwairApplication
import co.cysavan.awair.R
import co.cysavan.awair.api.DeviceFeature
import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.model.device.ADevice
import co.cysavan.awair.api.response.register.SpacePreferenceResponse
import co.cysavan.awair.appwidget.widget.indicator.WidgetIndicators
import co.cysavan.awair.appwidget.widget.model.AwairWidgetADevices
import co.cysavan.awair.appwidget.widget.model.AwairWidgetData
import co.cysavan.awair.deeplink.ScoreDeepLinkIntent
import co.cysavan.awair.feature.overview.OverviewActivity
import co.cysavan.awair.feature.splash.SplashActivity
import co.cysavan.awair.util.AppPreferences
import co.cysavan.awair.util.display.DeviceUtils
import co.cysavan.awair.util.score.AirModels

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

import javax.inject.Inject

/**
 * Provider for Awair Widget AppWidget.
 */
class AwairWidgetProvider : AppWidgetProvider(), WidgetUpdater {

    /**
     * Set from each onReceive call so the instance keeps the last context it was given.
     */
    private var context: Context? = null
    /**
     * Starts false and is only set by onEnabled; onUpdate requests data from the presenter only
     * while it is still false on this instance.
     */
    private var enabled = false

    /**
     * Both alarm fields are set when an update broadcast is rescheduled, and cancelAlarm needs
     * both to be non-null before it cancels anything.
     */
    private var alarmManager: AlarmManager? = null
    private var alarmIntent: PendingIntent? = null

    /**
     * Filled by the component built at the start of onReceive and onUpdate, so it must not be read
     * before one of those runs.
     */
    @Inject
    internal lateinit var presenter: AwairWidgetPresenter

    /**
     * State kept here outlives any single provider instance and is shared by every widget id this
     * provider serves.
     */
    companion object {
        /**
         * Zero-based position of the visible page; back and next wrap it inside 0 until pageCount,
         * and updateWidgets uses it to reopen the same page after a rebuild.
         */
        private var pageIndex = 0
        private var pageCount = 0
        /**
         * Set true by updateWidgetsWithSpaces and false by showUnauthorized; updateWidgets copies
         * it into the tutorial flag, which decides whether readings are shown.
         */
        private var connected = true
        private val glowDevices = LinkedHashMap<Int, ADevice>()
        /**
         * Rebuilt on each updateWidgets call with only the items whose space owner is not the
         * current user; the Glow switch handler checks it before sending any command.
         */
        private val widgetItems = ArrayList<AwairWidgetData>()

        fun getConnected(): Boolean = connected

        /**
         * Builds the whole paged widget for one id from widgetDatas: a loading layout first, then
         * one page per item, then the full layout with the previous page position restored.
         * widgetDatas must be non-null because its size is read with a non-null assertion.
         */
        fun updateWidgets(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            widgetDatas: ArrayList<AwairWidgetData>?
        ) {
            // Pushed before any work so the user sees the progress bar while the pages are built;
            // the full layout sent at the end replaces it.
            val first = RemoteViews(context.packageName, R.layout.layout_awair_widget)
            first.setInt(R.id.widget_item_progressbar, "setVisibility", View.VISIBLE)
            first.setInt(R.id.widget_login_btn, "setVisibility", View.GONE)
            appWidgetManager.updateAppWidget(appWidgetId, first)

            // Set before the loop because the loop hides the arrows when there is a single page,
            // and the back and next handlers wrap pageIndex against this count.
            pageCount = widgetDatas!!.size

            // Clearing first keeps only the current data's other-owner items; without it, devices
            // from earlier loads would stay blocked from switching.
            widgetItems.clear()
            val allDevices = ArrayList<ADevice>()
            for (item in widgetDatas) {
                // device in a space owned by another user
                if (item.space!!.ownerId != AwairApplication.getCurrentUser().userId.toString()) {
                    widgetItems.add(item)
                }

                // Only Glow C devices go into this map, keyed by device id, so an id seen again
                // replaces the stored device.
                if (DeviceModel.AWAIR_GLOW_C == item.device!!.type) {
                    glowDevices[item.device!!.id!!] = item.device!!
                }
                allDevices.add(item.device!!)
            }
            // Every device of this widget is stored under its widget id, whether or not its space
            // is owned by the current user.
            AwairApplication.putWidgetDevices(appWidgetId, AwairWidgetADevices(allDevices))

            // Copies the connection flag into the tutorial flag; the stale checks below read it
            // back through getShowTutorial, so while disconnected every page shows dashes.
            AwairApplication.setShowTutorial(connected)
            val mainViews =
                RemoteViews(context.packageName, R.layout.layout_awair_widget_main)
            // A second pass builds one page per item, in list order; page n of the flipper is
            // widgetDatas[n], which is what pageIndex counts.
            for (data in widgetDatas) {
                val views =
                    RemoteViews(context.packageName, R.layout.layout_awair_widget)
                views.setTextViewText(R.id.widget_primary_text, data.device!!.name)
                views.setTextViewText(
                    R.id.widget_secondary_text, "${data.space?.name}, ${data.room?.name}"
                )
                views.setInt(R.id.widget_refresh_icon, "setVisibility", View.VISIBLE)
                views.setInt(R.id.widget_refresh_progress, "setVisibility", View.GONE)
                views.setInt(R.id.widget_login_btn, "setVisibility", View.GONE)

                // Previous, next and refresh all use the widget id as request code; PendingIntent
                // matching compares actions, so the three stay distinct, and FLAG_UPDATE_CURRENT
                // puts the current widget id extra into the existing ones.
                val prevIntent = Intent(context, AwairWidgetProvider::class.java)
                prevIntent.action = "co.cysavan.awair.ACTION_VIEWS_BACK"
                prevIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                val prevPendingIntent =
                    PendingIntent.getBroadcast(
                        context,
                        appWidgetId,
                        prevIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                views.setOnClickPendingIntent(R.id.widget_views_previous, prevPendingIntent)

                val nextIntent = Intent(context, AwairWidgetProvider::class.java)
                nextIntent.action = "co.cysavan.awair.ACTION_VIEWS_NEXT"
                nextIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                val nextPendingIntent =
                    PendingIntent.getBroadcast(
                        context,
                        appWidgetId,
                        nextIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                views.setOnClickPendingIntent(R.id.widget_views_next, nextPendingIntent)

                val refreshIntent = Intent(context, AwairWidgetProvider::class.java)
                refreshIntent.action = "co.cysavan.awair.ACTION_REFRESH_CLICK"
                refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                val refreshPendingIntent =
                    PendingIntent.getBroadcast(
                        context,
                        appWidgetId,
                        refreshIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                views.setOnClickPendingIntent(R.id.widget_refresh_container, refreshPendingIntent)

                // A device tap opens the overview screen with a score deep link for that device.
                // The request code is the device id, so each device gets its own PendingIntent
                // even though matching ignores extras.
                val tapIntent = Intent(context, OverviewActivity::class.java)
                tapIntent.putExtra("co.cysavan.awair.feature.overview.OverviewActivity.deep_link_intent", ScoreDeepLinkIntent(data.device))

                val tapPendingIntent =
                    PendingIntent.getActivity(
                        context, data.device!!.id!!, tapIntent, 0
                    )

                views.setOnClickPendingIntent(
                    R.id.widget_upper_container, tapPendingIntent)
                views.setOnClickPendingIntent(
                    R.id.widget_bottom_container, tapPendingIntent)

                // Only Glow and Glow C pages get a switch button. Its broadcast carries the device
                // id and uses that id as request code, so each device's button targets its own
                // device.
                if (DeviceModel.AWAIR_GLOW == data.device!!.type || DeviceModel.AWAIR_GLOW_C == data.device!!.type) {
                    val glowIntent = Intent(context, AwairWidgetProvider::class.java)
                    glowIntent.action = "co.cysavan.awair.ACTION_GLOW_SWITCH"
                    glowIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    glowIntent.putExtra("APPWIDGET_DEVICE_ID", data.device!!.id!!)

                    val glowPendingIntent =
                        PendingIntent.getBroadcast(
                            context,
                            data.device!!.id!!,
                            glowIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    views.setOnClickPendingIntent(R.id.widget_item_device_glow_on_off_container, glowPendingIntent)

                    views.setInt(R.id.widget_item_device_glow_on_off_container, "setVisibility", View.VISIBLE)

                    // A missing switch state is drawn as off, the same as a switch that reports
                    // off.
                    if (data.device!!.glowSwitch != null) {
                        if (data.device!!.glowSwitch!!.isOn) {
                            views.setImageViewResource(R.id.widget_item_device_glow_on_off, R.drawable.ic_plug_on)
                        } else {
                            views.setImageViewResource(R.id.widget_item_device_glow_on_off, R.drawable.ic_plug_off)
                        }
                    } else {
                        views.setImageViewResource(R.id.widget_item_device_glow_on_off, R.drawable.ic_plug_off)
                    }
                }

                // With one page the arrows are hidden; with two or more the layout's own arrow
                // visibility is kept.
                if (pageCount == 1) {
                    views.setInt(R.id.widget_views_previous, "setVisibility", View.GONE)
                    views.setInt(R.id.widget_views_next, "setVisibility", View.GONE)
                }

                // A stale score or a logged-out state replaces the score and all five readings
                // with dashes on the disconnected background; the score block further down skips
                // its own drawing for the same condition, so the dashes remain.
                if (DeviceUtils.isDeviceScoreStale(data.device!!) || !AwairApplication.getShowTutorial()) {
                    views.setInt(R.id.widget_score_background, "setBackgroundResource", R.drawable.bg_widget_disconnected)
                    views.setTextViewText(R.id.widget_score_txt, "-")

                    views.setTextViewText(R.id.widget_temp_sensor_value, "-")
                    views.setInt(R.id.widget_temp_state_color, "setBackgroundResource", R.drawable.bg_widget_disconnected)

                    views.setTextViewText(R.id.widget_humid_sensor_value, "-")
                    views.setInt(R.id.widget_humid_state_color, "setBackgroundResource", R.drawable.bg_widget_disconnected)

                    views.setTextViewText(R.id.widget_co2_sensor_value, "-")
                    views.setInt(R.id.widget_co2_state_color, "setBackgroundResource", R.drawable.bg_widget_disconnected)

                    views.setTextViewText(R.id.widget_voc_sensor_value, "-")
                    views.setInt(R.id.widget_voc_state_color, "setBackgroundResource", R.drawable.bg_widget_disconnected)

                    views.setTextViewText(R.id.widget_dust_sensor_value, "-")
                    views.setInt(R.id.widget_dust_state_color, "setBackgroundResource", R.drawable.bg_widget_disconnected)

                    // Glow and Glow C keep their switch visible even when the data is stale; all
                    // other models hide it.
                    if (DeviceModel.AWAIR_GLOW == data.device!!.type || DeviceModel.AWAIR_GLOW_C == data.device!!.type) {
                        views.setInt(R.id.widget_item_device_glow_on_off_container, "setVisibility", View.VISIBLE)
                    } else {
                        views.setInt(R.id.widget_item_device_glow_on_off_container, "setVisibility", View.GONE)
                    }
                }

                // Mint and Glow C pages have no CO2 row; every other model shows it, which is
                // needed because the layout is reused for each page.
                if (DeviceModel.AWAIR_MINT == data.device!!.type || DeviceModel.AWAIR_GLOW_C == data.device!!.type) {
                    views.setInt(R.id.widget_co2_container, "setVisibility", View.GONE)
                } else {
                    views.setInt(R.id.widget_co2_container, "setVisibility", View.VISIBLE)
                }

                // INVISIBLE rather than GONE keeps the dust row's space, so Glow pages keep the
                // same row layout as other models.
                if (DeviceModel.AWAIR_GLOW == data.device!!.type || DeviceModel.AWAIR_GLOW_C == data.device!!.type) {
                    views.setInt(R.id.widget_dust_container, "setVisibility", View.INVISIBLE)
                } else {
                    views.setInt(R.id.widget_dust_container, "setVisibility", View.VISIBLE)
                }

                // Readings are drawn only when a score exists and the stale/logged-out test above
                // was false; otherwise the page is added with dashes or with the layout's
                // defaults.
                if (data.device!!.score != null && !(DeviceUtils.isDeviceScoreStale(data.device!!) || !AwairApplication.getShowTutorial())) {
                    views.setTextViewText(R.id.widget_score_txt, "${data.device!!.score!!.score}")
                    // Maps the score colour to a level dot: red to level 5, amber to level 3,
                    // green to level 1. Any other string leaves the background as the layout has
                    // it.
                    when (data.device!!.score!!.color) {
                        "red" -> {
                            views.setInt(R.id.widget_score_background, "setBackgroundResource", R.drawable.bg_widget_dot_level_5)
                        }
                        "amber" -> {
                            views.setInt(R.id.widget_score_background, "setBackgroundResource", R.drawable.bg_widget_dot_level_3)
                        }
                        "green" -> {
                            views.setInt(R.id.widget_score_background, "setBackgroundResource", R.drawable.bg_widget_dot_level_1)
                        }
                    }

                    // The stored boolean picks Celsius when true and Fahrenheit otherwise, both
                    // for the value and for the unit label below.
                    val prefs = AppPreferences.getInstance(context!!)
                    val useCelsius = prefs.getBoolean("PREF_UNIT_OF_DEGREE")

                    // Level indexes come from the score's index data, while the displayed numbers
                    // come from the raw sensor data read a few lines below.
                    val model = AirModels.modelFromIndex(data.device!!.score!!.index)
                    val tempLevel = model.tempIndex
                    val humidLevel = model.humidIndex
                    val co2Level = model.co2Index
                    val vocLevel = model.vocIndex
                    // Omni, Mint and R2 rate fine particles by PM2.5; other models use the general
                    // dust index. The dust value below uses the same rule, so the number and its
                    // dot always come from the same reading.
                    val dustLevel = if (DeviceModel.AWAIR_OMNI == data.device!!.type || DeviceModel.AWAIR_MINT == data.device!!.type || DeviceModel.AWAIR_R2 == data.device!!.type) model.pm25Index else model.dustIndex
                    val sensorModel = AirModels.modelFromSensor(data.device!!.score!!.sensor)
                    val temperature = if (useCelsius) sensorModel.tempCelsius else sensorModel.tempFahrenheit
                    // Readings are rounded to the nearest whole number before display, so a
                    // humidity of 45.6 shows as 46; temperature is shown unrounded.
                    val humidity = Math.round(sensorModel.humid).toInt()
                    val carbonDioxide = Math.round(sensorModel.co2).toInt()
                    val volatiles = Math.round(sensorModel.voc).toInt()
                    val dust = if (DeviceModel.AWAIR_OMNI == data.device!!.type || DeviceModel.AWAIR_MINT == data.device!!.type || DeviceModel.AWAIR_R2 == data.device!!.type) Math.round(sensorModel.pm25).toInt() else Math.round(sensorModel.dust).toInt()


                    // Each label is the localized name with its unit on a second line, for example
                    // the CO2 label followed by "(ppm)".
                    val tempUnit = if (useCelsius) context.resources.getString(R.string.celsius) else context.resources.getString(R.string.fahrenheit)
                    views.setTextViewText(R.id.widget_temp_unit, "${context.resources.getText(R.string.temp)}\n($tempUnit)")
                    views.setTextViewText(R.id.widget_humid_unit, "${context.resources.getText(R.string.humidity)}\n(%)")
                    views.setTextViewText(R.id.widget_co2_unit, "${context.resources.getText(R.string.co2)}\n(ppm)")
                    views.setTextViewText(R.id.widget_voc_unit, "${context.resources.getText(R.string.voc)}\n(ppb)")
                    // PM2.5 models get a PM2.5 label and the original Awair model gets a Dust
                    // label; any other model keeps the dust label from the layout.
                    if (DeviceModel.AWAIR_R2 == data.device!!.type || DeviceModel.AWAIR_OMNI == data.device!!.type || DeviceModel.AWAIR_MINT == data.device!!.type) {
                        views.setTextViewText(R.id.widget_dust_unit, "PM2.5\n(\u00b5g/m\u00b3)")
                    } else if (DeviceModel.AWAIR == data.device!!.type) {
                        views.setTextViewText(R.id.widget_dust_unit, "Dust\n(\u00b5g/m\u00b3)")
                    }

                    views.setTextViewText(R.id.widget_temp_sensor_value, temperature.toString())
                    // Level indexes 0 to 4 map to dot drawables level_1 to level_5; an index
                    // outside that range leaves the dot unchanged. The same mapping repeats for
                    // humidity, CO2, VOC and dust below.
                    when (tempLevel) {
                        0 -> views.setInt(R.id.widget_temp_state_color, "setBackgroundResource",
                            R.drawable.bg_widget_dot_level_1
                        )
                        1 -> views.setInt(R.id.widget_temp_state_color, "setBackgroundResource",
                            R.drawable.bg_widget_dot_level_2
                        )
                        2 -> views.setInt(R.id.widget_temp_state_color, "setBackgroundResource",
                            R.drawable.bg_widget_dot_level_3
                        )
                        3 -> views.setInt(R.id.widget_temp_state_color, "setBackgroundResource",
                            R.drawable.bg_widget_dot_level_4
                        )
                        4 -> views.setInt(R.id.widget_temp_state_color, "setBackgroundResource",
                            R.drawable.bg_widget_dot_level_5
                        )
                    }

                    views.setTextViewText(R.id.widget_humid_sensor_value, humidity.toString())
                    when (humidLevel) {
                        0 -> views.setInt(R.id.widget_humid_state_color, "setBackgroundResource",
                            R.drawable.bg_widget_dot_level_1
                        )
                        1 -> views.setInt(R.id.widget_humid_state_color, "setBackgroundResource",
                            R.drawable.bg_widget_dot_level_2
                        )
                        2 -> views.setInt(R.id.widget_humid_state_color, "setBackgroundResource",
                            R.drawable.bg_widget_dot_level_3
                        )
                        3 -> views.setInt(R.id.widget_humid_state_color, "setBackgroundResource",
                            R.drawable.bg_widget_dot_level_4
                        )
                        4 -> views.setInt(R.id.widget_humid_state_color, "setBackgroundResource",
                            R.drawable.bg_widget_dot_level_5
                        )
                    }

                    // The CO2 reading is written only on models that show its row, matching the
                    // container visibility set earlier on this page.
                    if (DeviceModel.AWAIR_MINT == data.device!!.type || DeviceModel.AWAIR_GLOW_C == data.device!!.type) {
                        views.setInt(R.id.widget_co2_container, "setVisibility", View.GONE)
                    } else {
                        views.setTextViewText(R.id.widget_co2_sensor_value, carbonDioxide.toString())
                        when (co2Level) {
                            0 -> views.setInt(R.id.widget_co2_state_color, "setBackgroundResource",
                                R.drawable.bg_widget_dot_level_1
                            )
                            1 -> views.setInt(R.id.widget_co2_state_color, "setBackgroundResource",
                                R.drawable.bg_widget_dot_level_2
                            )
                            2 -> views.setInt(R.id.widget_co2_state_color, "setBackgroundResource",
                                R.drawable.bg_widget_dot_level_3
                            )
                            3 -> views.setInt(R.id.widget_co2_state_color, "setBackgroundResource",
                                R.drawable.bg_widget_dot_level_4
                            )
                            4 -> views.setInt(R.id.widget_co2_state_color, "setBackgroundResource",
                                R.drawable.bg_widget_dot_level_5
                            )
                        }
                    }

                    views.setTextViewText(R.id.widget_voc_sensor_value, volatiles.toString())
                    when (vocLevel) {
                        0 -> views.setInt(R.id.widget_voc_state_color, "setBackgroundResource",
                            R.drawable.bg_widget_dot_level_1
                        )
                        1 -> views.setInt(R.id.widget_voc_state_color, "setBackgroundResource",
                            R.drawable.bg_widget_dot_level_2
                        )
                        2 -> views.setInt(R.id.widget_voc_state_color, "setBackgroundResource",
                            R.drawable.bg_widget_dot_level_3
                        )
                        3 -> views.setInt(R.id.widget_voc_state_color, "setBackgroundResource",
                            R.drawable.bg_widget_dot_level_4
                        )
                        4 -> views.setInt(R.id.widget_voc_state_color, "setBackgroundResource",
                            R.drawable.bg_widget_dot_level_5
                        )
                    }

                    // Glow devices never get a dust value; for every other model, dust or PM2.5 is
                    // written according to the model check above.
                    if (DeviceModel.AWAIR_GLOW == data.device!!.type || DeviceModel.AWAIR_GLOW_C == data.device!!.type) {
                        views.setInt(R.id.widget_dust_container, "setVisibility", View.INVISIBLE)
                    } else {
                        views.setTextViewText(R.id.widget_dust_sensor_value, dust.toString())
                        when (dustLevel) {
                            0 -> views.setInt(
                                R.id.widget_dust_state_color, "setBackgroundResource",
                                R.drawable.bg_widget_dot_level_1)
                            1 -> views.setInt(
                                R.id.widget_dust_state_color, "setBackgroundResource",
                                R.drawable.bg_widget_dot_level_2)
                            2 -> views.setInt(
                                R.id.widget_dust_state_color, "setBackgroundResource",
                                R.drawable.bg_widget_dot_level_3)
                            3 -> views.setInt(
                                R.id.widget_dust_state_color, "setBackgroundResource",
                                R.drawable.bg_widget_dot_level_4)
                            4 -> views.setInt(
                                R.id.widget_dust_state_color, "setBackgroundResource",
                                R.drawable.bg_widget_dot_level_5)
                        }
                    }

                    // Both branches add the page, so the flipper always has exactly one child per
                    // item and pageIndex stays aligned with pageCount.
                    mainViews.addView(R.id.widget_views, views)
                } else {
                    mainViews.addView(R.id.widget_views, views)
                }
            }
            // A new RemoteViews starts on the first child, so it is advanced pageIndex times to
            // reopen the page the user was on; with pageIndex 2, two showNext calls land on the
            // third page.
            if (pageIndex > 0) {
                for (i in 0 until pageIndex) {
                    mainViews.showNext(R.id.widget_views)
                }

            }
            // Indicators are drawn from the shared index and count, then the full layout replaces
            // the loading layout pushed at the start.
            WidgetIndicators.updateIndicators(context, mainViews, pageIndex, pageCount)
            appWidgetManager.updateAppWidget(appWidgetId, mainViews)
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_views)
            Log.d("AwairWidgetProvider", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date()))
        }
    }

    /**
     * Lets the presenter clear each removed widget id. The paging state is shared, so it is reset
     * for every widget, including ones that remain.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        for (appWidgetId in appWidgetIds!!) {
            presenter.clearWidget(appWidgetId)
        }
        pageIndex = 0
        pageCount = 0
    }

    /**
     * Marks this instance as enabled, which stops onUpdate on this instance from requesting data
     * from the presenter.
     */
    override fun onEnabled(context: Context) {
        enabled = true
    }

    override fun onDisabled(context: Context) {
    }

    /**
     * Every broadcast passes through here: the presenter is injected first, because both the
     * standard callbacks reached through super.onReceive and the custom actions below use it.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // Inject
        val applicationComponent = AwairApplication.getApplicationComponent()
        val builder = applicationComponent.getWidgetBuilder()
        builder.provider(this)

        val component = builder.build()
        component.inject(this)

        // AppWidgetProvider dispatches the standard widget broadcasts to onUpdate, onDeleted,
        // onEnabled and onDisabled; the when block below then does extra work for the actions it
        // names.
        super.onReceive(context, intent)

        val action = intent?.action
        // The non-null assertion means a null context throws here, after the standard callbacks
        // have already run.
        this.context = context!!

        if (intent != null && action != null) {
            when (action) {
                "co.cysavan.awair.ACTION_REFRESH_CLICK" -> {
                    val appWidgetId = intent.getIntExtra(
                            AppWidgetManager.EXTRA_APPWIDGET_ID,
                            AppWidgetManager.INVALID_APPWIDGET_ID
                    )
                    val appWidgetManager = AppWidgetManager.getInstance(context)

                    presenter.updateWidget(context, appWidgetManager, appWidgetId)
                }
                "co.cysavan.awair.ACTION_VIEWS_BACK" -> {
                    val appWidgetId = intent.getIntExtra(
                        AppWidgetManager.EXTRA_APPWIDGET_ID,
                        AppWidgetManager.INVALID_APPWIDGET_ID
                    )

                    // A fresh main layout carrying only the flip and the indicators, sent with
                    // partiallyUpdateAppWidget, moves the current pages without rebuilding them.
                    val mainViews = RemoteViews(context.packageName, R.layout.layout_awair_widget_main)
                    mainViews.showPrevious(R.id.widget_views)
                    // Wraps backwards: with three pages, going back from 0 gives -1, which becomes
                    // 2.
                    pageIndex--
                    if (pageIndex < 0) pageIndex = pageCount - 1

                    WidgetIndicators.updateIndicators(context, mainViews, pageIndex, pageCount)

                    AppWidgetManager.getInstance(context)?.partiallyUpdateAppWidget(
                        appWidgetId, mainViews
                    )
                }
                "co.cysavan.awair.ACTION_VIEWS_NEXT" -> {
                    val appWidgetId = intent.getIntExtra(
                        AppWidgetManager.EXTRA_APPWIDGET_ID,
                        AppWidgetManager.INVALID_APPWIDGET_ID
                    )

                    // Same partial-update approach as back, but flipping forward.
                    val mainViews = RemoteViews(context.packageName, R.layout.layout_awair_widget_main)
                    mainViews.showNext(R.id.widget_views)
                    // Wraps forwards: with three pages, going next from 2 gives 3, which becomes
                    // 0.
                    pageIndex++
                    if (pageIndex >= pageCount) pageIndex = 0

                    WidgetIndicators.updateIndicators(context, mainViews, pageIndex, pageCount)

                    AppWidgetManager.getInstance(context)?.partiallyUpdateAppWidget(
                        appWidgetId, mainViews
                    )
                }
                "co.cysavan.awair.ACTION_GLOW_SWITCH" -> {
                    val appWidgetId = intent.getIntExtra(
                        AppWidgetManager.EXTRA_APPWIDGET_ID,
                        AppWidgetManager.INVALID_APPWIDGET_ID
                    )

                    // The device id comes from the extra put on the Glow button in updateWidgets;
                    // 0 is the default when the extra is missing.
                    val deviceId = intent.getIntExtra("APPWIDGET_DEVICE_ID", 0)

                    // A non-null result means the device belongs to another user's space; then no
                    // command is sent and a message naming that space is shown instead.
                    val oneOfNotYourSpaceDevice = presenter.findNotOwnerDevice(deviceId, widgetItems)

                    if (oneOfNotYourSpaceDevice == null) {
                        var glowDevice: ADevice? = null
                        // Finds the device with the tapped id in the presenter's device list for
                        // this widget; if no id matches, glowDevice stays null and nothing is
                        // sent.
                        val list = presenter.getWidgetDevices(appWidgetId)!!.devices

                        for (device in list) {
                            if (device.id != null && device.id == deviceId) {
                                glowDevice = device
                                break
                            }
                        }

                        // Glow gets a direct switch command with the state opposite to its current
                        // one, while Glow C first asks the presenter for its IoT state.
                        glowDevice?.let {
                            if (DeviceModel.AWAIR_GLOW == glowDevice.type) {
                                presenter.sendSwitchCommand(
                                    appWidgetId,
                                    glowDevice.type!!,
                                    glowDevice.id!!,
                                    DeviceFeature.SWITCH,
                                    !DeviceUtils.isGlowEnabled(glowDevice),
                                    context,
                                    AppWidgetManager.getInstance(context)
                                )
                            } else if (DeviceModel.AWAIR_GLOW_C == glowDevice.type) {
                                presenter.fetchIoTState(glowDevice.type!!, glowDevice.id!!, false, context, appWidgetId)
                            }
                        }
                    } else {
                        // The localized message is a format string filled with the name of the
                        // other user's space.
                        Toast.makeText(context, context.getString(R.string.glow_people_click_message).format(oneOfNotYourSpaceDevice.space!!.name), Toast.LENGTH_SHORT).show()
                    }
                }
                // The standard update has already run through super.onReceive; here the same
                // broadcast is set to fire again in 30 seconds, so update rounds repeat every 30
                // seconds.
                AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                    cancelAlarm()
                    // The time is taken from the wall clock because the alarm uses RTC, which also
                    // means it does not wake a sleeping device.
                    val nextUpdate = System.currentTimeMillis() + 30000
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for the
                    // repeat, so a new update replaces the pending alarm instead of adding a
                    // second one.
                    alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    alarmManager!!.set(AlarmManager.RTC, nextUpdate, alarmIntent!!)
                }
                // Runs when the last widget is removed, to stop the repeating update alarm.
                AppWidgetManager.ACTION_APPWIDGET_DISABLED -> {
                    // This instance may not have scheduled the alarm, so it looks up an existing
                    // PendingIntent for an update broadcast to this provider with request code 0;
                    // FLAG_NO_CREATE returns null when none exists, and then cancelAlarm does
                    // nothing.
                    if (alarmIntent == null) {
                        val updateIntent = Intent(context, AwairWidgetProvider::class.java)
                        updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                        alarmIntent = PendingIntent.getBroadcast(context, 0, updateIntent, PendingIntent.FLAG_NO_CREATE)
                        alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    }
                    cancelAlarm()
                }
            }
        }
    }

    /**
     * The presenter is asked for data for every given widget id, as long as onEnabled has not run
     * on this instance.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIDs: IntArray
    ) {
        // Injection is repeated here so that presenter is set before the loop, whichever path led
        // to onUpdate.
        super.onUpdate(context, appWidgetManager, appWidgetIDs)

        // Inject
        val applicationComponent = AwairApplication.getApplicationComponent()
        val builder = applicationComponent.getWidgetBuilder()
        builder.provider(this)

        val component = builder.build()
        component.inject(this)

        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIDs) {
            if (!enabled) {
                presenter.updateWidget(context, appWidgetManager, appWidgetId)
            }
        }
    }

    /**
     * Cancels both the PendingIntent and the alarm registered with it; it does nothing unless both
     * fields were set earlier on this instance.
     */
    private fun cancelAlarm() {
        if (alarmManager != null && alarmIntent != null) {
            alarmIntent!!.cancel()
            alarmManager!!.cancel(alarmIntent!!)
        }
    }

    /**
     * Pushes the single-page layout with the progress bar and login button hidden.
     */
    private fun showContent(context: Context, appWidgetManager: AppWidgetManager?, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.layout_awair_widget)

        views.setInt(R.id.widget_item_progressbar, "setVisibility", View.GONE)
        views.setInt(R.id.widget_login_btn, "setVisibility", View.GONE)

        appWidgetManager?.updateAppWidget(appWidgetId, views)
    }

    /**
     * Logged-out layout: a dash score, no refresh controls and no Glow switch, with a login button
     * that opens the splash screen.
     */
    private fun showDisconnected(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.layout_awair_widget)
        views.setInt(R.id.widget_score_background, "setBackgroundResource", R.drawable.bg_widget_disconnected)
        views.setTextViewText(R.id.widget_score_txt, "-")

        views.setInt(R.id.widget_refresh_icon, "setVisibility", View.GONE)
        views.setInt(R.id.widget_refresh_progress, "setVisibility", View.GONE)

        views.setInt(R.id.widget_login_btn, "setVisibility", View.VISIBLE)
        views.setInt(R.id.widget_item_device_glow_on_off_container, "setVisibility", View.GONE)

        // The widget id is the request code, so each widget's login button has its own
        // PendingIntent.
        val intent = Intent(context, SplashActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, 0)
        views.setOnClickPendingIntent(R.id.widget_login_btn, pendingIntent)

        // Passing null removes the device-tap handlers, so tapping the card no longer opens the
        // overview screen while logged out.
        views.setOnClickPendingIntent(R.id.widget_upper_container, null)
        views.setOnClickPendingIntent(R.id.widget_bottom_container, null)

        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_sensor_views)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * The passed manager is not used; a fresh instance is fetched for the given context and handed
     * to the presenter.
     */
    override fun refreshWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val appWidgetManager = AppWidgetManager.getInstance(context)

        presenter.updateWidget(context, appWidgetManager, appWidgetId)
    }

    /**
     * Receives the space data, sets the connected state, and rebuilds all pages for the widget;
     * spaceResponse and the presenter's device list must both be non-null.
     */
    override fun updateWidgetsWithSpaces(spaceResponse: SpacePreferenceResponse?, context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val list = presenter.getDevicesInSpaces(appWidgetId, spaceResponse!!)!!

        // Set before updateWidgets, which copies it into the tutorial flag that decides whether
        // readings are shown.
        connected = true
        list.forEach {
            // Each item with a stale score pushes the progress-hidden layout; updateWidgets then
            // pushes its loading layout and the full pages over it.
            if (DeviceUtils.isDeviceScoreStale(it.device!!)) {
                showContent(context, appWidgetManager, appWidgetId)
            }
        }

        updateWidgets(context, appWidgetManager, appWidgetId, list)
    }

    /**
     * Order matters: connected and the tutorial flag are cleared first, so any later updateWidgets
     * call draws dashes until updateWidgetsWithSpaces sets connected again.
     */
    override fun showUnauthorized(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        connected = false
        AwairApplication.setShowTutorial(connected)
        showDisconnected(context, appWidgetManager, appWidgetId)
    }
}
