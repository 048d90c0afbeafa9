/*
 * ButterKnife binding that looks up the activity's title, close, back, progress and list views by
 * id and assigns them to its fields, then clears them again on unbind. Every lookup is required,
 * so a layout missing any of these ids fails at bind time with the quoted field name.
 */
package co.cysavan.awair.feature.nest.list;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class NestListActivity_ViewBinding implements Unbinder {
  private NestListActivity target;

  public NestListActivity_ViewBinding(NestListActivity target) {
    // With no explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NestListActivity_ViewBinding(NestListActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source,
        R.id.tv_ds_top_title, "field 'titleTv'", TextView.class);
    target.closeBtn = Utils.findRequiredView(source, R.id.iv_ds_top_close, "field 'closeBtn'");
    target.backBtn = Utils.findRequiredView(source, R.id.iv_ds_top_back, "field 'backBtn'");
    target.progressBarRl = Utils.findRequiredViewAsType(source,
        R.id.progressBar_rl, "field 'progressBarRl'", RelativeLayout.class);
    target.nestRecyclerView = Utils.findRequiredViewAsType(source,
        R.id.awair_device_lv, "field 'nestRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NestListActivity target = this.target;
    // A second unbind throws, because the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.closeBtn = null;
    target.backBtn = null;
    target.progressBarRl = null;
    target.nestRecyclerView = null;
  }
}
