/*
 * Binds InterestPrefFragment's four view fields to views found by id in the inflated layout and
 * clears them again on unbind. Each lookup requires the id to be present with the matching type,
 * so a layout that lacks one fails during binding rather than later. The binding keeps the
 * fragment as its target until unbind.
 */
package co.cysavan.awair.feature.register.preference.interest;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class InterestPrefFragment_ViewBinding implements Unbinder {
  private InterestPrefFragment target;

  public InterestPrefFragment_ViewBinding(InterestPrefFragment target, View source) {
    this.target = target;

    target.doneButton = Utils.findRequiredViewAsType(source, R.id.tv_room_setting_done, "field 'doneButton'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pref_room_setting_list, "field 'recyclerView'", RecyclerView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_room_setting_title, "field 'titleText'", TextView.class);
    target.subTitleText = Utils.findRequiredViewAsType(source, R.id.tv_room_setting_sub, "field 'subTitleText'", TextView.class);
  }

  /**
   * Only one unbind is allowed: the target is cleared first, so a second call throws
   * IllegalStateException. Nulling the fields drops the fragment's references to the views.
   */
  @Override
  public void unbind() {
    InterestPrefFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doneButton = null;
    target.recyclerView = null;
    target.titleText = null;
    target.subTitleText = null;
  }
}
