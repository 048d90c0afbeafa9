/*
 * RecyclerView view holder for one device setting row, holding its container, divider, title and
 * description views.
 */
package co.cysavan.awair.feature.device.setting.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import co.cysavan.awair.R
import co.cysavan.awair.custom.AwairTextView

class DeviceSettingItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.device_setting_container)
    lateinit var deviceSettingContainer: LinearLayout
    @BindView(R.id.device_setting_divider)
    lateinit var deviceSettingDivider: View
    @BindView(R.id.device_setting_title)
    lateinit var deviceSettingTitle: AwairTextView
    @BindView(R.id.device_setting_description)
    lateinit var deviceSettingDescription: AwairTextView

    init {
        // Binding in the constructor fills the four lateinit views from itemView, so they can be
        // used as soon as the holder is created.
        ButterKnife.bind(this, itemView)
    }

}
