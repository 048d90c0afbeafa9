/*
 * Receives the list position and the string value of the chosen setting.
 */
package co.cysavan.awair.adapter.mqtt

interface SettingSelectListener {
    fun onSettingSelected(position: Int, value: String)
}
