/*
 * Connects NestDetailActivity's view fields to the views in its layout, and later clears them. The
 * constructor looks up each id under a root view, checks that the view exists and has the declared
 * type, and assigns it straight to the activity's field. The three level lists are built in a
 * fixed order. unbind reverses this once, setting each of those fields back to null.
 */
package co.cysavan.awair.feature.nest.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class NestDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws.
   */
  private NestDetailActivity target;

  public NestDetailActivity_ViewBinding(NestDetailActivity target) {
    // With only the activity given, the lookup root is the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NestDetailActivity_ViewBinding(NestDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type; the quoted text appears only in that message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_ds_top_title, "field 'titleTv'", TextView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.tv_ds_top_save, "field 'saveTv'", TextView.class);
    target.conditionTv = Utils.findRequiredViewAsType(source, R.id.condition_tv, "field 'conditionTv'", TextView.class);
    target.recentTv = Utils.findRequiredViewAsType(source, R.id.recent_tv, "field 'recentTv'", TextView.class);
    target.dustUnit = Utils.findRequiredViewAsType(source, R.id.dust_unit, "field 'dustUnit'", TextView.class);
    target.co2OpaTv = Utils.findRequiredViewAsType(source, R.id.co2_opa_tv, "field 'co2OpaTv'", TextView.class);
    target.vocOpaTv = Utils.findRequiredViewAsType(source, R.id.voc_opa_tv, "field 'vocOpaTv'", TextView.class);
    target.dustOpaTv = Utils.findRequiredViewAsType(source, R.id.dust_opa_tv, "field 'dustOpaTv'", TextView.class);
    target.moveToNest = Utils.findRequiredViewAsType(source, R.id.move_to_nest, "field 'moveToNest'", TextView.class);
    target.desconnectTv = Utils.findRequiredViewAsType(source, R.id.nest_disconnect_tv, "field 'desconnectTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.acitivity_message_tv, "field 'messageTv'", TextView.class);
    // closeBtn and backBtn are plain View fields, so no type check is made for them.
    target.closeBtn = Utils.findRequiredView(source, R.id.iv_ds_top_close, "field 'closeBtn'");
    target.backBtn = Utils.findRequiredView(source, R.id.iv_ds_top_back, "field 'backBtn'");
    target.progressBarRl = Utils.findRequiredViewAsType(source, R.id.progressBar_rl, "field 'progressBarRl'", RelativeLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.pb_ds_top, "field 'progress'", ProgressBar.class);
    target.topToggleIbtn = Utils.findRequiredViewAsType(source, R.id.top_toggle_btn, "field 'topToggleIbtn'", ImageButton.class);
    target.co2ToggleBtn = Utils.findRequiredViewAsType(source, R.id.co2_toggle_btn, "field 'co2ToggleBtn'", ToggleButton.class);
    target.vocToggleBtn = Utils.findRequiredViewAsType(source, R.id.voc_toggle_btn, "field 'vocToggleBtn'", ToggleButton.class);
    target.dustToggleBtn = Utils.findRequiredViewAsType(source, R.id.dust_toggle_btn, "field 'dustToggleBtn'", ToggleButton.class);
    target.nestCondition = Utils.findRequiredViewAsType(source, R.id.nest_condition, "field 'nestCondition'", ScrollView.class);
    target.nestRecentActivity = Utils.findRequiredViewAsType(source, R.id.nest_recent_activity, "field 'nestRecentActivity'", FrameLayout.class);
    target.triggerHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.nest_trigger_history_recycler_view, "field 'triggerHistoryRecyclerView'", RecyclerView.class);
    target.triggerHistoryEmptyView = Utils.findRequiredViewAsType(source, R.id.nest_trigger_history_empty_view, "field 'triggerHistoryEmptyView'", TextView.class);
    // This order fixes the list indices: index 0 is opacity5 and index 4 is opacity1, which the
    // activity's selected-index and apply methods rely on. The VOC and dust lists below use the
    // same order.
    target.co2IvArrList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.co2_opacity5_iv, "field 'co2IvArrList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.co2_opacity4_iv, "field 'co2IvArrList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.co2_opacity3_iv, "field 'co2IvArrList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.co2_opacity2_iv, "field 'co2IvArrList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.co2_opacity1_iv, "field 'co2IvArrList'", ImageView.class));
    target.vocIvArrList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.voc_opacity5_iv, "field 'vocIvArrList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.voc_opacity4_iv, "field 'vocIvArrList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.voc_opacity3_iv, "field 'vocIvArrList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.voc_opacity2_iv, "field 'vocIvArrList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.voc_opacity1_iv, "field 'vocIvArrList'", ImageView.class));
    target.dustIvArrList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.dust_opacity5_iv, "field 'dustIvArrList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.dust_opacity4_iv, "field 'dustIvArrList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.dust_opacity3_iv, "field 'dustIvArrList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.dust_opacity2_iv, "field 'dustIvArrList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.dust_opacity1_iv, "field 'dustIvArrList'", ImageView.class));
  }

  @Override
  public void unbind() {
    NestDetailActivity target = this.target;
    // Guards against a second unbind, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set to null, so the activity no longer holds
    // references to its views.
    target.titleTv = null;
    target.saveTv = null;
    target.conditionTv = null;
    target.recentTv = null;
    target.dustUnit = null;
    target.co2OpaTv = null;
    target.vocOpaTv = null;
    target.dustOpaTv = null;
    target.moveToNest = null;
    target.desconnectTv = null;
    target.messageTv = null;
    target.closeBtn = null;
    target.backBtn = null;
    target.progressBarRl = null;
    target.progress = null;
    target.topToggleIbtn = null;
    target.co2ToggleBtn = null;
    target.vocToggleBtn = null;
    target.dustToggleBtn = null;
    target.nestCondition = null;
    target.nestRecentActivity = null;
    target.triggerHistoryRecyclerView = null;
    target.triggerHistoryEmptyView = null;
    target.co2IvArrList = null;
    target.vocIvArrList = null;
    target.dustIvArrList = null;
  }
}
