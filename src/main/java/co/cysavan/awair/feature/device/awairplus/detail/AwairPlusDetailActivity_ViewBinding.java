/*
 * ButterKnife binding that fills the view fields of AwairPlusDetailActivity from its layout and
 * clears them on unbind. The back button, badge and shortcut container are bound as plain View,
 * while the type and partner texts are cast to AwairTextView and the three lists to RecyclerView.
 * Each required lookup throws if its id is missing or has the wrong type, so the activity's layout
 * must define all eight ids.
 */
package co.cysavan.awair.feature.device.awairplus.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public final class AwairPlusDetailActivity_ViewBinding implements Unbinder {
  private AwairPlusDetailActivity target;

  public AwairPlusDetailActivity_ViewBinding(AwairPlusDetailActivity target) {
    // Searches the window's decor view, so this must run after the activity has set its content
    // view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AwairPlusDetailActivity_ViewBinding(AwairPlusDetailActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredView(source, R.id.awair_plus_detail_back_button, "field 'backBtn'");
    target.badge = Utils.findRequiredView(source, R.id.awair_plus_detail_badge, "field 'badge'");
    target.typeText = Utils.findRequiredViewAsType(source, R.id.awair_plus_detail_type, "field 'typeText'", AwairTextView.class);
    target.poweredByIfttt = Utils.findRequiredViewAsType(source, R.id.awair_plus_detail_ifttt_text, "field 'poweredByIfttt'", AwairTextView.class);
    target.shortcutContainer = Utils.findRequiredView(source, R.id.awair_plus_detail_shortcut_container, "field 'shortcutContainer'");
    target.descriptionRecyclerView = Utils.findRequiredViewAsType(source, R.id.awair_plus_detail_description_list, "field 'descriptionRecyclerView'", RecyclerView.class);
    target.supportRecyclerView = Utils.findRequiredViewAsType(source, R.id.awair_plus_detail_support_list, "field 'supportRecyclerView'", RecyclerView.class);
    target.shortcutRecyclerView = Utils.findRequiredViewAsType(source, R.id.awair_plus_detail_shortcut_list, "field 'shortcutRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AwairPlusDetailActivity target = this.target;
    // Only the first unbind clears the fields; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields set in the constructor are nulled here, so a field added above needs a
    // matching line below.
    target.backBtn = null;
    target.badge = null;
    target.typeText = null;
    target.poweredByIfttt = null;
    target.shortcutContainer = null;
    target.descriptionRecyclerView = null;
    target.supportRecyclerView = null;
    target.shortcutRecyclerView = null;
  }
}
