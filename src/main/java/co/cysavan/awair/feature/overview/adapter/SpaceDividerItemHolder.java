/*
 * Holds the views of a space header row: a clickable container, the space and location names and a
 * small weather icon. SpaceDividerItemHolder_ViewBinding sets these fields when ButterKnife.bind
 * runs in the constructor.
 */
package co.cysavan.awair.feature.overview.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.widget.recyclerview.markers.RecyclerTag;

/**
 * A space divider item in the Overview Adapter recyclerview
 *
 */
public class SpaceDividerItemHolder extends RecyclerView.ViewHolder implements RecyclerTag {

  RelativeLayout spaceDividerContainer;
  AwairTextView spaceName;
  AwairTextView locationName;
  ImageView smalWeatherImg;

  public SpaceDividerItemHolder(View view ) {
    super(view);
    ButterKnife.bind(this, view);
  }
}
