/*
 * Binds the five view fields of TipsFragment to views in the inflated tips layout by resource id,
 * and unbind clears them. ButterKnife's findRequiredViewAsType throws an IllegalStateException
 * naming the field when a view is missing or has the wrong type, so a mismatched layout fails
 * during binding.
 */
package co.cysavan.awair.feature.device.tips;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.AwairSimpleAirStatusView;

public class TipsFragment_ViewBinding implements Unbinder {
  private TipsFragment target;

  public TipsFragment_ViewBinding(TipsFragment target, View source) {
    this.target = target;

    // The quoted field names only appear in the exception message when a lookup fails.
    target.airStatusView =
        butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tips_air_status_view, "field 'airStatusView'",
            AwairSimpleAirStatusView.class);
    target.tipsWebView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tips_web_view, "field 'tipsWebView'", WebView.class);
    target.tipsProgress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tips_progress, "field 'tipsProgress'", ProgressBar.class);
    target.tipsRefreshBar =
        butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tips_refresh_bar, "field 'tipsRefreshBar'", RelativeLayout.class);
    target.tipsRefreshBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tips_refresh_btn, "field 'tipsRefreshBtn'", ImageView.class);
  }

  /**
   * Clearing target first makes a second unbind throw instead of quietly doing nothing.
   */
  @Override public void unbind() {
    TipsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.airStatusView = null;
    target.tipsWebView = null;
    target.tipsProgress = null;
    target.tipsRefreshBar = null;
    target.tipsRefreshBtn = null;
  }
}
