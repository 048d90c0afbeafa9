/*
 * Resets the first entry of the shared list to false.
 */
package co.cysavan.awair.custom

internal class ClearFlagRunnable(private val list: ArrayList<Boolean>) : Runnable {

    override fun run() {
        list[0] = false
    }
}
