/*
 * Holds a space header row's view, whose spaceName text the adapter sets to the space name.
 */
package co.cysavan.awair.appwidget.widgetconfig.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import co.cysavan.awair.custom.AwairTextView

class WidgetConfigSpaceItemViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var spaceName: AwairTextView

    init {
        ButterKnife.bind(this, itemView)
    }

}
