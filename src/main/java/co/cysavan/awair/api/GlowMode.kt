/*
 * Lists the glow modes, each holding its own name as a string, and maps each mode to a readable
 * label.
 */
package co.cysavan.awair.api

import com.fasterxml.jackson.annotation.JsonProperty

enum class GlowMode constructor(
    @JsonProperty("mode") val value: String) {

    AIR_STATUS("AIR_STATUS"),
    AMBIENT("AMBIENT"),
    DAY_NIGHT("DAY_NIGHT"),
    LIGHT_OFF("LIGHT_OFF"),
    ANIMATE("ANIMATE");

    companion object {

        /**
         * The else branch is never reached, because all five modes have a case; it returns an
         * empty label.
         */
        fun toLabel(mode: GlowMode): String {
            return when {
                GlowMode.AIR_STATUS == mode -> "Air Status"
                GlowMode.AMBIENT == mode -> "Ambient"
                GlowMode.DAY_NIGHT == mode -> "Day/Night"
                GlowMode.LIGHT_OFF == mode -> "Light Off"
                GlowMode.ANIMATE == mode -> "Animate"
                else -> ""
            }
        }
    }
}
