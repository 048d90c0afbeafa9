/*
 * Holds the single text view of a support row, which ButterKnife binds by id when the holder is
 * built.
 */
package co.cysavan.awair.feature.device.awairplus.detail.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import co.cysavan.awair.R
import co.cysavan.awair.custom.AwairTextView

class AwairPlusSupportItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.support)
    lateinit var support: AwairTextView
    init {
        ButterKnife.bind(this, itemView)
    }
}
