/*
 * Holds the views of one row in a settings dialog list. The row has a display section with an
 * image and text, an "other" section with a title and body, and a check image. ButterKnife finds
 * all of them in the row view.
 */
package co.cysavan.awair.adapter.mqtt

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import co.cysavan.awair.R

class SettingDialogItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.fragment_setting_dialog_container) lateinit var settingDialogContainer: RelativeLayout

    @BindView(R.id.fragment_setting_dialog_display_container) lateinit var settingDialogDisplayContainer: RelativeLayout
    @BindView(R.id.fragment_setting_dialog_display_image) lateinit var settingDialogDisplayImage: ImageView
    @BindView(R.id.fragment_setting_dialog_display_text) lateinit var settingDialogDisplayText: TextView

    @BindView(R.id.fragment_setting_dialog_other_container) lateinit var settingDialogOtherContainer: RelativeLayout
    @BindView(R.id.fragment_setting_dialog_other_title) lateinit var settingDialogOtherTitle: TextView
    @BindView(R.id.fragment_setting_dialog_other_body) lateinit var settingDialogOtherBody: TextView

    @BindView(R.id.fragment_setting_dialog_check) lateinit var settingDialogCheck: ImageView


    /**
     * Binding runs in the constructor, so the adapter can read the views as soon as it creates the
     * holder. Reading any lateinit view field before this would throw.
     */
    init {
        ButterKnife.bind(this, itemView)
    }
}
