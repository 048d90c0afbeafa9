/*
 * Holds the icon, card and label views of a shortcut tile, which ButterKnife looks up by id in the
 * inflated row.
 */
package co.cysavan.awair.feature.device.awairplus.detail.adapter

import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import co.cysavan.awair.R
import co.cysavan.awair.custom.AwairTextView

class AwairPlusShortcutItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.shortcutIcon)
    lateinit var shortcutIcon: ImageView

    @BindView(R.id.shortcutView)
    lateinit var shortcutView: CardView

    @BindView(R.id.shortcutDescription)
    lateinit var shortcutDescription: AwairTextView

    /**
     * Binding in init fills the lateinit fields before the adapter first reads them; without it
     * any access would throw.
     */
    init {
        ButterKnife.bind(this, itemView)
    }
}
