/*
 * Holds the three row views that the display-mode adapter fills; ButterKnife.bind assigns them
 * from the row view when the holder is constructed.
 */
package co.cysavan.awair.feature.device.setting.awair.displaymode.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public  class AwairDisplayModeItemViewHolder extends RecyclerView.ViewHolder {

  /**
   * Package-private so the binding class in this package can assign it.
   */
  ImageView iconView;
  TextView titleView;
  View checkImageView;

  public AwairDisplayModeItemViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }
}
