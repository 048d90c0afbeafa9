/*
 * Callback that receives a tapped device row's item and its checkbox.
 */
package co.cysavan.awair.appwidget.widgetconfig.adapter

import androidx.appcompat.widget.AppCompatCheckBox

interface OnWidgetConfigItemClickListener {
    fun onItemCheckClick(item: WidgetConfigItem, checkBox: AppCompatCheckBox)
}
