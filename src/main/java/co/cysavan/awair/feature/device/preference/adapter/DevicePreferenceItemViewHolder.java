/*
 * Keeps one row's icon, name, description and check views so binding a row needs no view lookups.
 * ButterKnife.bind fills these package-private fields from itemView when the holder is built.
 */
package co.cysavan.awair.feature.device.preference.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class DevicePreferenceItemViewHolder extends RecyclerView.ViewHolder {

  ImageView icon;

  TextView nameView;

  TextView descriptionView;

  View checkView;

  public DevicePreferenceItemViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
