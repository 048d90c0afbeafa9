/*
 * Holds one device row's views: device name, home name, checkbox, and the container that receives
 * the click handler. The adapter sets the texts, and the listener reads the checkbox.
 */
package co.cysavan.awair.appwidget.widgetconfig.adapter

import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import co.cysavan.awair.custom.AwairTextView

class WidgetConfigHomeItemViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var deviceName: AwairTextView
    lateinit var homeName: AwairTextView
    lateinit var deviceCheckBox: AppCompatCheckBox
    lateinit var deviceContainer: RelativeLayout

    init {
        ButterKnife.bind(this, itemView)
    }

}
