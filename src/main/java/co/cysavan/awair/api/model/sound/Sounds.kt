/*
 * Wraps an optional list of StatusInfo entries, which starts as null and is never set here. Two
 * instances are equal when their lists are equal, including when both are null.
 */
package co.cysavan.awair.api.model.sound

class Sounds {
    val sounds: List<StatusInfo>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Sounds) return false

        if (sounds != other.sounds) return false

        return true
    }

    override fun hashCode(): Int {
        return sounds?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Sounds(sounds=$sounds)"
    }
}
