/*
 * Fills a SpaceSettingsItemHolder's button, icon, title frame and title text from the row view by
 * id, and nulls them on unbind. Each lookup throws if its id is missing or the view is not of the
 * requested class, so the item_select_space layout that SpaceSettingsAdapter inflates must hold
 * all four.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public class SpaceSettingsItemHolder_ViewBinding implements Unbinder {
  private SpaceSettingsItemHolder target;

  public SpaceSettingsItemHolder_ViewBinding(SpaceSettingsItemHolder target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.select_item_layout, "field 'button'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.select_spaceroom_img, "field 'img'", ImageView.class);
    target.titleBoundary = Utils.findRequiredViewAsType(source, R.id.select_spaceroom_boundary, "field 'titleBoundary'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.select_spaceroom_title, "field 'titleText'", AwairTextView.class);
  }

  @Override
  public void unbind() {
    SpaceSettingsItemHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.img = null;
    target.titleBoundary = null;
    target.titleText = null;
  }
}
