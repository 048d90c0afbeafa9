/*
 * Binds SpaceDividerItemHolder's four fields to views found by id in source and clears them again
 * on unbind. Each lookup is required and typed, so the layout must hold all four ids with matching
 * view classes, or construction fails with an error that names the quoted field.
 */
package co.cysavan.awair.feature.overview.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public class SpaceDividerItemHolder_ViewBinding implements Unbinder {
  private SpaceDividerItemHolder target;

  public SpaceDividerItemHolder_ViewBinding(SpaceDividerItemHolder target, View source) {
    this.target = target;

    target.spaceDividerContainer = Utils.findRequiredViewAsType(source, R.id.overview_space_divider_container, "field 'spaceDividerContainer'", RelativeLayout.class);
    target.spaceName = Utils.findRequiredViewAsType(source, R.id.overview_space_divider_space_name_txt, "field 'spaceName'", AwairTextView.class);
    target.locationName = Utils.findRequiredViewAsType(source, R.id.overview_space_divider_location_name_txt, "field 'locationName'", AwairTextView.class);
    target.smalWeatherImg = Utils.findRequiredViewAsType(source, R.id.overview_space_divider_weather_img, "field 'smalWeatherImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpaceDividerItemHolder target = this.target;
    // The target reference is the only bound flag: unbinding twice throws, and after unbind the
    // holder's fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spaceDividerContainer = null;
    target.spaceName = null;
    target.locationName = null;
    target.smalWeatherImg = null;
  }
}
