/*
 * Holds the views of one device row; ButterKnife.bind fills the fields through
 * DeviceItemHolder_ViewBinding, and the score view is then shrunk and its status text hidden.
 */
package co.cysavan.awair.feature.overview.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.custom.ScoreView;
import co.cysavan.awair.widget.recyclerview.markers.RecyclerTag;

/**
 * A device item in the Overview Adapter recyclerview
 *
 */
public class DeviceItemHolder extends RecyclerView.ViewHolder implements RecyclerTag {
  /**
   * Package-private so the binding class can assign these fields and OverviewAdapter can read them
   * directly.
   */
  ScoreView scoreView;
  TextView primaryText;
  TextView secondaryTextFirst;
  TextView secondaryTextSecond;

  View onOffContainer;
  ImageView onOffIcon;
  ProgressBar onOffProgressBar;

  public DeviceItemHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
    // Sizing must come after bind, since scoreView is null until the binding has run.
    scoreView.setScoreTextViewSize(24);
    scoreView.setStatusTextViewSize(13);
    scoreView.setVisibilityStatus(false);
  }
}
