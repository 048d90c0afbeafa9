/*
 * Holds the room name text of a divider row; ButterKnife.bind runs
 * RoomDividerItemHolder_ViewBinding, which sets roomNameText for OverviewAdapter to fill.
 */
package co.cysavan.awair.feature.overview.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.widget.recyclerview.markers.RecyclerTag;

/**
 * A room divider item in the Overview Adapter recyclerview
 *
 */
public class RoomDividerItemHolder extends RecyclerView.ViewHolder implements RecyclerTag {

  TextView roomNameText;

  public RoomDividerItemHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }
}
