/*
 * Looks up the layout and image of a one-image card by resource id and stores them in its holder,
 * throwing if either view is missing or has another type. unbind nulls both fields and throws if
 * it is called a second time.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class OneImageCardHolder_ViewBinding implements Unbinder {
  private OneImageCardHolder target;

  public OneImageCardHolder_ViewBinding(OneImageCardHolder target, View source) {
    this.target = target;

    target.holderButton = Utils.findRequiredViewAsType(source, R.id.homeroom_one_image_layout, "field 'holderButton'", RelativeLayout.class);
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.homeroom_one_image_card_img, "field 'cardImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    OneImageCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holderButton = null;
    target.cardImage = null;
  }
}
