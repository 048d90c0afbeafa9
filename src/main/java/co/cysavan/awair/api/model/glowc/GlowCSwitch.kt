/*
 * Holds a nullable on state and compares by it alone. A null state equals another null state and
 * hashes to 0.
 */
package co.cysavan.awair.api.model.glowc

class GlowCSwitch constructor(val on: Boolean?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlowCSwitch) return false

        if (on != other.on) return false

        return true
    }

    override fun hashCode(): Int {
        return on?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AGlowCSwitch(on=$on)"
    }
}
