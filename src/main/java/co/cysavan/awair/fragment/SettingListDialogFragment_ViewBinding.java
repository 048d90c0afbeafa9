/*
 * Connects SettingListDialogFragment's title, list and close fields to views in the layout by id,
 * and releases them on unbind.
 */
package co.cysavan.awair.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class SettingListDialogFragment_ViewBinding implements Unbinder {
  private SettingListDialogFragment target;

  public SettingListDialogFragment_ViewBinding(SettingListDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_awair_dialog_title, "field 'titleTv'", TextView.class);
    target.settingList = Utils.findRequiredViewAsType(source, R.id.rv_awair_dialog, "field 'settingList'", RecyclerView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.tv_awair_dialog_cancel, "field 'closeTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SettingListDialogFragment target = this.target;
    // Unbinding twice throws because target is cleared the first time; the fields are then nulled
    // so the fragment no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.settingList = null;
    target.closeTv = null;
  }
}
