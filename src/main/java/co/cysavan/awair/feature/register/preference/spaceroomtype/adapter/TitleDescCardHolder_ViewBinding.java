/*
 * Binds the three views of a title-and-description card into its holder by resource id and later
 * releases them. Each lookup throws if the view is missing or has another class. unbind must run
 * at most once: it clears the stored target first, then nulls the three fields.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public class TitleDescCardHolder_ViewBinding implements Unbinder {
  private TitleDescCardHolder target;

  public TitleDescCardHolder_ViewBinding(TitleDescCardHolder target, View source) {
    this.target = target;

    target.holderButton = Utils.findRequiredViewAsType(source, R.id.homeroom_title_desc_button, "field 'holderButton'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.homeroom_title_desc_card_title, "field 'titleText'", AwairTextView.class);
    target.descText = Utils.findRequiredViewAsType(source, R.id.homeroom_title_desc_card_desc, "field 'descText'", AwairTextView.class);
  }

  @Override
  public void unbind() {
    TitleDescCardHolder target = this.target;
    // Clearing target before nulling the fields means a repeated call throws here instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holderButton = null;
    target.titleText = null;
    target.descText = null;
  }
}
