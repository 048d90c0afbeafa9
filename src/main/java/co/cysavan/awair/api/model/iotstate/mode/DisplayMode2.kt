/*
 * Wraps a nullable mode string and gives it value equality based only on that string.
 */
package co.cysavan.awair.api.model.iotstate.mode

class DisplayMode2 constructor(private var mode: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayMode2) return false

        return this.mode == other.mode
    }

    /**
     * A null mode hashes to 0 through Kotlin's nullable hashCode, so two null-mode instances stay
     * consistent with equals.
     */
    override fun hashCode(): Int {
        return this.mode.hashCode()
    }

    override fun toString(): String {
        return "ADisplayMode(mode=$mode)"
    }
}
