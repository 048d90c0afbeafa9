/*
 * Carries a display mode and the air status, ambient and day/night settings, and lets a caller
 * leave any of them out of the JSON it writes. Each property is paired with an ignore flag that is
 * itself never written. While serializing, the nested filter reads those flags. Jackson looks up
 * the filter by the id on the class, so a writer for this type must have a filter provider that
 * maps that id to DisplayFilter.
 */
package co.cysavan.awair.api.model.glowc

import co.cysavan.awair.api.model.glowc.display.DisplayAirStatus
import co.cysavan.awair.api.model.glowc.display.DisplayAmbient
import co.cysavan.awair.api.model.glowc.display.DisplayDayNight
import co.cysavan.awair.api.model.glowc.display.DisplayMode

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

/**
 * This id must match the one given to the filter provider at write time.
 */
@JsonFilter("glowCDisplayFilter")
@Keep
@KeepClassMembers
open class AGlowCDisplay constructor(
    @get:JsonProperty("display") var display: DisplayMode?,
    @field:JsonIgnore var ignoreDisplay: Boolean,
    @get:JsonProperty("display_air_status") var displayAirStatus: DisplayAirStatus?,
    @field:JsonIgnore var ignoreDisplayAirStatus: Boolean,
    @get:JsonProperty("display_ambient") var displayAmbient: DisplayAmbient?,
    @field:JsonIgnore var ignoreDisplayAmbient: Boolean,
    @get:JsonProperty("display_day_night") var displayDayNight: DisplayDayNight?,
    @field:JsonIgnore var ignoreDisplayDayNight: Boolean) {

    companion object {

        // Omits each display property whose matching ignore flag is set.
        class DisplayFilter : SimpleBeanPropertyFilter() {

            /**
             * Writes each property unless the object is an AGlowCDisplay and the property name
             * matches one whose flag is set. For example, with ignoreDisplayAmbient true,
             * display_ambient is omitted, while display, display_air_status and display_day_night
             * are written as usual. Any other property name matches none of the four checks, so it
             * is always written.
             */
            override fun serializeAsField(pojo: Any, jgen: JsonGenerator, provider: SerializerProvider, writer: PropertyWriter) {
                if (pojo is AGlowCDisplay
                    && (isDisplayIgnored(pojo, writer)
                    || isDisplayAirStatusIgnored(pojo, writer)
                    || isDisplayAmbientIgnored(pojo, writer)
                    || isDisplayDayNightIgnored(pojo, writer))) {
                    // The field is dropped from the output rather than written as null.
                    writer.serializeAsOmittedField(pojo, jgen, provider)
                }
                else {
                    super.serializeAsField(pojo, jgen, provider, writer)
                }
            }

            private fun isDisplayIgnored(o: Any?, writer: PropertyWriter): Boolean {
                if ("display" == writer.name) {
                    return (o as AGlowCDisplay).ignoreDisplay
                }
                return false
            }

            private fun isDisplayAirStatusIgnored(o: Any?, writer: PropertyWriter): Boolean {
                if ("display_air_status" == writer.name) {
                    return (o as AGlowCDisplay).ignoreDisplayAirStatus
                }
                return false
            }

            private fun isDisplayAmbientIgnored(o: Any?, writer: PropertyWriter): Boolean {
                if ("display_ambient" == writer.name) {
                    return (o as AGlowCDisplay).ignoreDisplayAmbient
                }
                return false
            }

            private fun isDisplayDayNightIgnored(o: Any?, writer: PropertyWriter): Boolean {
                if ("display_day_night" == writer.name) {
                    return (o as AGlowCDisplay).ignoreDisplayDayNight
                }
                return false
            }

            /**
             * Both include overloads return true, so the base filter drops nothing on its own.
             * That leaves serializeAsField as the only place where fields are skipped.
             */
            override fun include(writer: BeanPropertyWriter?): Boolean {
                return true
            }

            override fun include(writer: PropertyWriter?): Boolean {
                return true
            }
        }
    }
}
