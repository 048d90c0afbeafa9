/*
 * Holds the views of one network list row: its container, the name text, a signal image and a
 * security image. ButterKnife binds all of them from the row view.
 */
package co.cysavan.awair.adapter.wifi

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import co.cysavan.awair.R

class WifiListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.fragment_glowd_prereq_step3_item_container) lateinit var wifiItemContainer: RelativeLayout

    @BindView(R.id.hub_setup_step_wifi_list_item_text)
    lateinit var wifiName: TextView

    @BindView(R.id.hub_setup_step_wifi_list_item_signal)
    lateinit var wifiSignal: ImageView

    @BindView(R.id.hub_setup_step_wifi_list_item_image)
    lateinit var wifiSecurity: ImageView

    /**
     * Binding here fills every lateinit field before any adapter code reads them.
     */
    init {
        ButterKnife.bind(this, itemView)
    }
}
