/*
 * Shows support entries in a RecyclerView as single text rows and passes a tapped row's link to
 * the same listener type the description list uses. Each row is inflated from the support layout,
 * and on bind it gets its text and click handler from the model at its position.
 */
package co.cysavan.awair.feature.device.awairplus.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.cysavan.awair.R
import co.cysavan.awair.feature.device.awairplus.detail.model.AwairPlusSupportItemModel

class AwairPlusSupportItemAdapter(private val itemModels: List<AwairPlusSupportItemModel>,
                                  private val onAwairPlusDetailItemClickListener: AwairPlusDetailItemClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_awair_plus_detail_support, parent, false)
        return AwairPlusSupportItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemModels.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only while onCreateViewHolder returns support holders alone.
        val viewHolder = holder as AwairPlusSupportItemViewHolder
        val model = itemModels[position]
        viewHolder.support.text = model.support
        // Replaced on each bind, so recycled rows report the link of the model now bound.
        viewHolder.itemView.setOnClickListener {
            onAwairPlusDetailItemClickListener.onLinkClick(model.supportLink)
        }
    }
}
