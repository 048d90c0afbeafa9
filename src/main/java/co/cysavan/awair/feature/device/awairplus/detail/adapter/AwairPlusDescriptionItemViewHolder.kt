/*
 * Holds the three text views of a description row, which ButterKnife finds by id in the inflated
 * row.
 */
package co.cysavan.awair.feature.device.awairplus.detail.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import co.cysavan.awair.R
import co.cysavan.awair.custom.AwairTextView

class AwairPlusDescriptionItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.descriptionTitle)
    lateinit var descriptionTitle: AwairTextView

    @BindView(R.id.description)
    lateinit var description: AwairTextView

    @BindView(R.id.descriptionMore)
    lateinit var descriptionMore: AwairTextView

    /**
     * The fields are lateinit, so reading them before bind runs would throw; binding here makes
     * them usable once construction ends.
     */
    init {
        ButterKnife.bind(this, itemView)
    }
}
