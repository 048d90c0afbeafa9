/*
 * Holds the title and check views of one display mode row, which ButterKnife.bind fills in through
 * the matching _ViewBinding class when the holder is built.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class OmniDisplayModeItemViewHolder extends RecyclerView.ViewHolder {

  TextView titleView;

  View checkedView;

  public OmniDisplayModeItemViewHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }
}
