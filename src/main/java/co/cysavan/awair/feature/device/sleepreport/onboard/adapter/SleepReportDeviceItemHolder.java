/*
 * Holds the three text views of a device row; ButterKnife.bind fills the package-private fields
 * through SleepReportDeviceItemHolder_ViewBinding.
 */
package co.cysavan.awair.feature.device.sleepreport.onboard.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SleepReportDeviceItemHolder extends RecyclerView.ViewHolder {

  TextView nameView;

  TextView locationView;

  TextView subscribeView;

  public SleepReportDeviceItemHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

}
