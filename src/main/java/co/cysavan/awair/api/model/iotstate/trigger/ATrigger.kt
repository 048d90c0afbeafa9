/*
 * Models a trigger as Jackson JSON where only the fields set through the Builder appear in the
 * output. Each data property has a matching boolean flag that starts true and is kept out of the
 * JSON. The class names the filter id "aTriggerFilter", and TriggerPropertyFilter, once registered
 * under that id with the ObjectMapper, omits each property whose flag is still true. Builder
 * setters store a value and clear its flag, and build hands both to the private constructor.
 */
package co.cysavan.awair.api.model.iotstate.trigger

import com.fasterxml.jackson.annotation.JsonFilter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter
import com.fasterxml.jackson.databind.ser.PropertyWriter
import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter
import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
@JsonFilter(value = "aTriggerFilter")
class ATrigger {
    /**
     * These flags only steer TriggerPropertyFilter; true means the matching property is left out
     * of the output.
     */
    @JsonIgnore
    var ignoreName = true

    @JsonIgnore
    var ignoreType = true

    @JsonIgnore
    var ignoreSensorTriggers = true

    @JsonIgnore
    var ignoreScheduleTrigger = true

    @JsonIgnore
    var ignoreMotionTrigger = true

    /**
     * The JSON names here must match the strings checked in the filter's shouldOmit helpers, or
     * the flag stops taking effect for that property.
     */
    @JsonProperty("trigger_name")
    var name: String? = null

    @JsonProperty("trigger_type")
    var type: String? = null

    @JsonProperty("sensor_value_triggers")
    var sensorTriggers: List<ASensorTrigger>? = null

    @JsonProperty("schedule_trigger")
    var scheduleTrigger: AScheduleTrigger? = null

    @JsonProperty("presence_trigger")
    var motionTrigger: AMotionTrigger? = null

    /**
     * An instance made this way keeps every flag true, so setting properties directly still leaves
     * them omitted unless the flags are cleared too.
     */
    constructor()
    /**
     * Only Builder calls this, which keeps each flag in step with whether its value was supplied.
     */
    private constructor(
        name: String?,
        ignoreName: Boolean,
        type: String?,
        ignoreType: Boolean,
        sensorTriggers: List<ASensorTrigger>?,
        ignoreSensorTriggers: Boolean,
        scheduleTrigger: AScheduleTrigger?,
        ignoreScheduleTrigger: Boolean,
        motionTrigger: AMotionTrigger?,
        ignoreMotionTrigger: Boolean
    ) {
        this.name = name
        this.ignoreName = ignoreName
        this.type = type
        this.ignoreType = ignoreType
        this.sensorTriggers = sensorTriggers
        this.ignoreSensorTriggers = ignoreSensorTriggers
        this.scheduleTrigger = scheduleTrigger
        this.ignoreScheduleTrigger = ignoreScheduleTrigger
        this.motionTrigger = motionTrigger
        this.ignoreMotionTrigger = ignoreMotionTrigger
    }

    companion object {
        // Omits every property whose matching ignore flag is set on the ATrigger being written.
        class TriggerPropertyFilter : SimpleBeanPropertyFilter() {
            /**
             * Both overloads accept every property, so the base class never drops one; omission is
             * decided only in serializeAsField.
             */
            override fun include(writer: BeanPropertyWriter) = true
            override fun include(writer: PropertyWriter) = true
            /**
             * The cast assumes an ATrigger; serializeAsField checks the type before any helper
             * runs.
             */
            private fun shouldOmitName(o: Any?, writer: PropertyWriter) = "trigger_name" == writer.name && (o as ATrigger).ignoreName
            private fun shouldOmitType(o: Any?, writer: PropertyWriter) = "trigger_type" == writer.name && (o as ATrigger).ignoreType
            private fun shouldOmitSensorTriggers(o: Any?, writer: PropertyWriter) = "sensor_value_triggers" == writer.name && (o as ATrigger).ignoreSensorTriggers
            private fun shouldOmitScheduleTrigger(o: Any?, writer: PropertyWriter) = "schedule_trigger" == writer.name && (o as ATrigger).ignoreScheduleTrigger
            private fun shouldOmitMotionTrigger(o: Any?, writer: PropertyWriter) = "presence_trigger" == writer.name && (o as ATrigger).ignoreMotionTrigger
            /**
             * Example: Builder().withName("x").build() clears only ignoreName, so "trigger_name"
             * goes to super and is written, while "trigger_type" matches shouldOmitType and is
             * omitted.
             */
            override fun serializeAsField(pojo: Any, jgen: JsonGenerator, provider: SerializerProvider, writer: PropertyWriter) {
                if (pojo is ATrigger && (shouldOmitName(pojo, writer) || shouldOmitType(pojo, writer) || shouldOmitSensorTriggers(pojo, writer) || shouldOmitScheduleTrigger(pojo, writer) || shouldOmitMotionTrigger(pojo, writer))) {
                    // The writer handles the skipped property itself rather than it being silently
                    // dropped here.
                    writer.serializeAsOmittedField(pojo, jgen, provider)
                } else {
                    // Since include always returns true, the base class writes the property
                    // normally.
                    super.serializeAsField(pojo, jgen, provider, writer)
                }
            }
        }

        // Setting a value clears its ignore flag so that the value gets serialized.
        class Builder {
            /**
             * The flags start true, like the class defaults, so anything never set stays out of
             * the JSON.
             */
            private var name: String? = null
            private var ignoreName = true
            private var type: String? = null
            private var ignoreType = true
            private var sensorTriggers: List<ASensorTrigger>? = null
            private var ignoreSensorTriggers = true
            private var scheduleTrigger: AScheduleTrigger? = null
            private var ignoreScheduleTrigger = true
            private var motionTrigger: AMotionTrigger? = null
            private var ignoreMotionTrigger = true

            /**
             * Calling a setter again replaces the value; there is no way to set a flag back to
             * true.
             */
            fun withName(name: String): Builder {
                this.name = name
                ignoreName = false
                return this
            }
            fun withType(type: String): Builder {
                this.type = type
                ignoreType = false
                return this
            }
            fun withSensorTriggers(sensorTriggers: List<ASensorTrigger>): Builder {
                this.sensorTriggers = sensorTriggers
                ignoreSensorTriggers = false
                return this
            }
            fun withScheduleTrigger(scheduleTrigger: AScheduleTrigger): Builder {
                this.scheduleTrigger = scheduleTrigger
                ignoreScheduleTrigger = false
                return this
            }
            fun withMotionTrigger(motionTrigger: AMotionTrigger): Builder {
                this.motionTrigger = motionTrigger
                ignoreMotionTrigger = false
                return this
            }

            /**
             * The current state is passed as it is, and the sensor trigger list is handed over as
             * the same reference rather than copied.
             */
            fun build() = ATrigger(name, ignoreName, type, ignoreType, sensorTriggers, ignoreSensorTriggers, scheduleTrigger, ignoreScheduleTrigger, motionTrigger, ignoreMotionTrigger)
        }
    }
}
