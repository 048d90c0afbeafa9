/*
 * Finds the log-out row's clickable view by id, stores it in the holder, and clears it on unbind.
 */
package co.cysavan.awair.feature.nest.list.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class NestLogOutViewHolder_ViewBinding implements Unbinder {
  private NestLogOutViewHolder target;

  public NestLogOutViewHolder_ViewBinding(NestLogOutViewHolder target, View source) {
    this.target = target;

    // Typed as a plain View, so any view type with this id serves as the button.
    target.logOutBtn = Utils.findRequiredView(source, R.id.nest_logout_tv, "field 'logOutBtn'");
  }

  @Override
  public void unbind() {
    NestLogOutViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of running again.
    this.target = null;

    target.logOutBtn = null;
  }
}
