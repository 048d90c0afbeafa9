/*
 * Callback through which shortcut tiles report the code of the tapped shortcut.
 */
package co.cysavan.awair.feature.device.awairplus.detail.adapter

interface AwairPlusShortcutItemClickListener{
    fun onShortcutClick(shortcutCode:String)
}
