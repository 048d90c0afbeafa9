/*
 * Callback passing the position of a clicked setting item.
 */
package co.cysavan.awair.feature.device.setting.adapter

interface SettingItemListener {
    fun onItemClick(position: Int)
}
