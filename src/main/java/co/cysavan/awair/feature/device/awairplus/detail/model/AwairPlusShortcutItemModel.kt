package co.cysavan.awair.feature.device.awairplus.detail.model

/**
 * Holds one shortcut tile: a drawable resource id, a color string for Color.parseColor, the code
 * reported on tap, and its label.
 */
data class AwairPlusShortcutItemModel(val shortcutIcon: Int,
                                      val shortcutBackColor: String,
                                      val shortcutCode: String,
                                      val shortcutDescription: String)
