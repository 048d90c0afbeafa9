/*
 * Shows a list of shortcut tiles in a RecyclerView, each with an icon, a card background color and
 * a label. A tap on a tile passes that tile's code to a listener. Holders are created from the
 * shortcut row layout and filled on bind from the model at that position.
 */
package co.cysavan.awair.feature.device.awairplus.detail.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.cysavan.awair.R
import co.cysavan.awair.feature.device.awairplus.detail.model.AwairPlusShortcutItemModel

/**
 * The context is kept to resolve icon drawables.
 */
class AwairPlusShortcutItemAdapter(private val context:Context,
                                   private val itemModels: List<AwairPlusShortcutItemModel>,
                                   private val onAwairPlusShortcutItemClickListener: AwairPlusShortcutItemClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_awair_plus_detail_shortcut, parent, false)
        return AwairPlusShortcutItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemModels.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AwairPlusShortcutItemViewHolder
        val model = itemModels[position]
        // shortcutIcon is treated as a drawable resource id; an id that does not exist in
        // resources makes getDrawable throw.
        viewHolder.shortcutIcon.setImageDrawable(ContextCompat.getDrawable(context,model.shortcutIcon))
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF0000" gives
        // opaque red; an unparsable string throws IllegalArgumentException during bind.
        viewHolder.shortcutView.setCardBackgroundColor(Color.parseColor(model.shortcutBackColor))
        // Set on every bind so a recycled tile reports the current model's code.
        viewHolder.itemView.setOnClickListener {
            onAwairPlusShortcutItemClickListener.onShortcutClick(model.shortcutCode)
        }
        viewHolder.shortcutDescription.text = model.shortcutDescription
    }
}
