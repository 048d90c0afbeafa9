/*
 * Shows the description entries of a list in a RecyclerView and forwards a tap on a row to a
 * listener with that row's link. onCreateViewHolder inflates the description row layout and wraps
 * it in a description view holder. onBindViewHolder fills the holder's three text views from the
 * model at that position. The row count follows the size of the list given at construction.
 */
package co.cysavan.awair.feature.device.awairplus.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.cysavan.awair.R
import co.cysavan.awair.feature.device.awairplus.detail.model.AwairPlusDescriptionItemModel

class AwairPlusDescriptionItemAdapter(private val itemModels: List<AwairPlusDescriptionItemModel>,
                                      private val onAwairPlusDetailItemClickListener: AwairPlusDetailItemClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_awair_plus_detail_description, parent, false)
        return AwairPlusDescriptionItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemModels.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on every holder coming from onCreateViewHolder above; a holder of any
        // other type would throw ClassCastException.
        val viewHolder = holder as AwairPlusDescriptionItemViewHolder
        val model = itemModels[position]
        viewHolder.descriptionTitle.text = model.descriptionTitle
        viewHolder.description.text = model.description
        viewHolder.descriptionMore.text = model.descriptionMore
        // The listener is set again on each bind, so a recycled row reports the link of the model
        // it now shows, not the one it showed before.
        viewHolder.itemView.setOnClickListener {
            onAwairPlusDetailItemClickListener.onLinkClick(model.link)
        }
    }
}
