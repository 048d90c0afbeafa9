/*
 * Click handler for a device row: when tapped, it passes the adapter's item at the bound position
 * and that row's checkbox to the adapter's listener.
 */
package co.cysavan.awair.appwidget.widgetconfig.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class HomeItemClickListener(
        private val adapter: WidgetConfigAdapter,
        private val position: Int,
        private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.onWidgetConfigItemClickListener.onItemCheckClick(adapter.items[position], (holder as WidgetConfigHomeItemViewHolder).deviceCheckBox)
    }
}
