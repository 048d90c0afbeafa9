/*
 * Loads and saves a device's air-quality trigger, which is stored as IoT state keyed by the device
 * type value and id. On load, GetTriggerSubscriber puts the fetched states into ioTStates.
 * readTriggerFromStates then parses the trigger state into an ATrigger, and fillModel turns that
 * into a TriggerAirModel for the view. Saving runs the other way: buildTrigger turns the model
 * into an ATrigger, which is wrapped in a request and posted, and PostTriggerSubscriber then
 * stores the functionality and model. fillModel and buildTrigger use the same sensor names and
 * conditions.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import android.util.Log
import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.model.appliance.ActivationMode
import co.cysavan.awair.api.model.appliance.DeviceType as AFunctionalityType
import co.cysavan.awair.api.model.appliance.TriggerType
import co.cysavan.awair.api.model.device.ADeviceFunctionality
import co.cysavan.awair.api.model.functionality.air.ATriggerTimeRange
import co.cysavan.awair.api.model.functionality.air.TriggerAirType
import co.cysavan.awair.api.model.iotstate.IoTState
import co.cysavan.awair.api.model.iotstate.trigger.AMotionTrigger
import co.cysavan.awair.api.model.iotstate.trigger.AScheduleTrigger
import co.cysavan.awair.api.model.iotstate.trigger.ASensorTrigger
import co.cysavan.awair.api.model.iotstate.trigger.ATrigger
import co.cysavan.awair.api.request.iotstate.GlowCTriggerRequest
import co.cysavan.awair.api.request.iotstate.IoTStateRequest
import co.cysavan.awair.feature.device.trigger.models.TriggerAirModel
import co.cysavan.awair.iotstate.IotStateGetter
import co.cysavan.awair.iotstate.IotStatePoster
import co.cysavan.awair.prefs.DeviceStore
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import java.util.Arrays
import rx.Observable

class AirTriggerPresenter(val view: TriggerView,
                          private val lifecycle: Observable<com.trello.rxlifecycle.ActivityEvent>,
                          private val getIoTStateUseCase: IotStateGetter,
                          private val postIoTStateUseCase: IotStatePoster,
                          val devicesPreference: DeviceStore) : TriggerPresenter {

    /**
     * Holds the states from the last successful load. GetTriggerSubscriber sets it, and it must be
     * set before readTriggerFromStates runs, since that method returns the default trigger while
     * this is null.
     */
    internal var ioTStates: List<IoTState>? = null

    /**
     * Fetches states under the key "<deviceType.value>_<deviceId>"; for example, id 7 gives a key
     * ending in "_7". The work runs on the io scheduler, results arrive on the main thread, and
     * the stream is unsubscribed when the activity reaches DESTROY.
     */
    override fun loadTrigger(deviceType: DeviceModel, deviceId: Int) {
        this.getIoTStateUseCase.getIotState(deviceType.value + "_" + deviceId)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .subscribe(GetTriggerSubscriber(this, deviceType, deviceId))
    }


    /**
     * Posts the model, converted by buildTrigger, under the same key format as loadTrigger.
     * PostTriggerSubscriber shows loading when the post starts, and either finishes the view or
     * shows an error when it ends.
     */
    override fun saveTrigger(deviceType: DeviceModel, deviceId: Int, model: TriggerAirModel) {
        val request = IoTStateRequest(GlowCTriggerRequest(buildTrigger(model)))

        this.postIoTStateUseCase.postIotState(deviceType.value + "_" + deviceId, request)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(PostTriggerSubscriber(this, deviceType, deviceId, model))
    }

    /**
     * Starts from a trigger with the UNKNOWN functionality label and the UNKNOWN type, so callers
     * get a non-null result when no trigger state exists or none parses.
     */
    internal fun readTriggerFromStates(): ATrigger {

        val builder = ATrigger.Companion.Builder()
        builder.withName(AFunctionalityType.UNKNOWN.label)
        builder.withType(TriggerType.UNKNOWN.value)
        var trigger = builder.build()


        // Gson serializes desiredJson to a JSON string, and Jackson then maps that string onto
        // ATrigger.
        val jsonConverter = com.google.gson.Gson()
        val objectMapper = ObjectMapper()
        this.ioTStates?.let {
            // Each state name must have at least four slash-separated segments, because index 3 is
            // read directly. Every matching state overwrites trigger, so the last match in the
            // list wins.
            for (state in it!!) {
                // The fourth slash-separated segment of the state name marks the trigger state
                if (state?.name != null && state.desiredJson != null && state.name?.split("/")!![3] == "trigger") {

                    val jsonString = jsonConverter.toJson(state.desiredJson, LinkedHashMap::class.java)
                    Log.d("GlowCTriggerAir", jsonString)
                    try {
                        // A state whose parse throws IOException is skipped, and trigger keeps the
                        // default or the value parsed from an earlier state.
                        trigger = objectMapper.readValue(jsonString, ATrigger::class.java)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return trigger

    }

    /**
     * Copies the trigger's fields into model, and trigger.sensorTriggers must be non-null. Each
     * known sensor and condition sets its threshold and its Active flag; entries with other
     * sensors or conditions change nothing.
     */
    internal fun fillModel(model: TriggerAirModel, trigger: ATrigger) {
        // Maps the stored name back to a functionality type, the reverse of the label that
        // buildTrigger writes.
        model.functionalityType = AFunctionalityType.fromLabel(trigger.name)
        for (sensorTrigger in trigger.sensorTriggers!!) {
            if (sensorTrigger.sensor != null) {
                // A threshold of 1 is replaced by the sensor's default value
                when (sensorTrigger.sensor) {
                    "temp" -> if (sensorTrigger.condition == "above") {
                        // Example: a temp trigger with condition "above" and threshold 1 gives
                        // tempHigh 20, while threshold 26 gives 26; both cases set tempHighActive.
                        if (sensorTrigger.threshold == 1) {
                            model.tempHigh = 20
                        } else {
                            model.tempHigh = sensorTrigger.threshold
                        }
                        model.tempHighActive = true
                    } else if (sensorTrigger.condition == "below") {
                        if (sensorTrigger.threshold == 1) {
                            model.tempLow = 20
                        } else {
                            model.tempLow = sensorTrigger.threshold
                        }
                        model.tempLowActive = true
                    }
                    "humid" -> if (sensorTrigger.condition == "above") {
                        if (sensorTrigger.threshold == 1) {
                            // Humidity uses 40 and voc uses 300 in place of a threshold of 1; voc
                            // has only an "above" bound.
                            model.humidHigh = 40
                        } else {
                            model.humidHigh = sensorTrigger.threshold
                        }
                        model.humidHighActive = true
                    } else if (sensorTrigger.condition == "below") {
                        if (sensorTrigger.threshold == 1) {
                            model.humidLow = 40
                        } else {
                            model.humidLow = sensorTrigger.threshold
                        }
                        model.humidLowActive = true
                    }
                    "voc" -> if (sensorTrigger.condition == "above") {
                        if (sensorTrigger.threshold == 1) {
                            model.vocHigh = 300
                        } else {
                            model.vocHigh = sensorTrigger.threshold
                        }
                        model.vocHighActive = true
                    }
                }
            }
        }

            // Schedule types copy the start and end hour and minute into a new time range, which
            // needs scheduleTrigger to be non-null. Presence types become MOTION, and any other
            // type leaves airConditionType unchanged.
            if (TriggerType.SENSOR_VALUE_SCHEDULE.value == trigger.type) {
                val scheduleTrigger = trigger.scheduleTrigger
                model.airConditionType = TriggerAirType.TIME_RANGE
                model.airConditionTimeRange = ATriggerTimeRange()
                model.airConditionTimeRange!!.fromHour = scheduleTrigger!!.start_hour
                model.airConditionTimeRange!!.fromMinute = scheduleTrigger.start_minute
                model.airConditionTimeRange!!.toHour = scheduleTrigger.end_hour
                model.airConditionTimeRange!!.toMinute = scheduleTrigger.end_minute
            } else if (TriggerType.SENSOR_VALUE_PRESENSE.value == trigger.type) {
                model.airConditionType = TriggerAirType.MOTION
            }

    }

    /**
     * Builds the trigger to post from model. functionalityType and all five Active flags must be
     * non-null, because they are dereferenced with !!. A bound is included only when its flag is
     * true and its value is set.
     */
    internal fun buildTrigger(model: TriggerAirModel): ATrigger {

        val builder = ATrigger.Companion.Builder()
        builder.withName(model.functionalityType!!.label)

        // Example: tempHighActive true with tempHigh 25, all other flags false and MOTION selected
        // gives one entry ("temp", 25, "above") and type SENSOR_VALUE_PRESENSE.
        val sensorTriggerArrayList = ArrayList<ASensorTrigger>()
        if (model.tempHighActive!! && model.tempHigh != null) {
            sensorTriggerArrayList.add(ASensorTrigger("temp", model.tempHigh!!, "above"))
        }

        if (model.tempLowActive!! && model.tempLow != null) {
            sensorTriggerArrayList.add(ASensorTrigger("temp", model.tempLow!!, "below"))
        }

        if (model.humidHighActive!! && model.humidHigh != null) {
            sensorTriggerArrayList.add(ASensorTrigger("humid", model.humidHigh!!, "above"))
        }

        if (model.humidLowActive!! && model.humidLow != null) {
            sensorTriggerArrayList.add(ASensorTrigger("humid", model.humidLow!!, "below"))
        }

        if (model.vocHighActive!! && model.vocHigh != null) {
            sensorTriggerArrayList.add(ASensorTrigger("voc", model.vocHigh!!, "above"))
        }

        // The builder gets sensor triggers only when at least one bound is active.
        if (!sensorTriggerArrayList.isEmpty()) {
            builder.withSensorTriggers(sensorTriggerArrayList)
        }

        // A TIME_RANGE with a set time range becomes a schedule trigger covering all seven day
        // indexes, 0 through 6. MOTION becomes a presence trigger with an empty motion trigger.
        // Anything else, including TIME_RANGE without a range, is a plain sensor-value trigger.
        if (TriggerAirType.TIME_RANGE == model.airConditionType && model.airConditionTimeRange != null && model.airConditionTimeRange!!.hasTimeRange()) {
            val daysOfWeek = Arrays.asList(0, 1, 2, 3, 4, 5, 6)
            val scheduleTrigger = AScheduleTrigger(daysOfWeek, model.airConditionTimeRange!!.fromHour, model.airConditionTimeRange!!.fromMinute, model.airConditionTimeRange!!.toHour, model.airConditionTimeRange!!.toMinute)
            builder.withType(TriggerType.SENSOR_VALUE_SCHEDULE.value)
            builder.withScheduleTrigger(scheduleTrigger)
        } else if (TriggerAirType.MOTION == model.airConditionType) {
            builder.withType(TriggerType.SENSOR_VALUE_PRESENSE.value)
            val motionTrigger = AMotionTrigger()
            builder.withMotionTrigger(motionTrigger)
        } else {
            builder.withType(TriggerType.SENSOR_VALUE.value)
        }


        return builder.build()
    }

    /**
     * Records the functionality label and the activation mode value for this device in the device
     * store; PostTriggerSubscriber calls it after a successful post.
     */
    internal fun saveFunctionality(deviceType: DeviceModel, deviceId: Int,
                                   functionalityType: AFunctionalityType,
                                   activationMode: ActivationMode) {

        val functionality = ADeviceFunctionality()
        functionality.name = functionalityType.label
        functionality.triggerType = activationMode.value
        this.devicesPreference.setFunctionality(deviceType, deviceId, functionality)
    }


}
