/*
 * Wires a TrendDailyDateItemHolder to its layout. The constructor looks up the required
 * trend_daily_date_button as a TextView and assigns it, and unbind clears it again, throwing
 * IllegalStateException on a second call.
 */
package co.cysavan.awair.feature.device.trend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class TrendDailyDateItemHolder_ViewBinding implements Unbinder {
  private TrendDailyDateItemHolder target;

  public TrendDailyDateItemHolder_ViewBinding(TrendDailyDateItemHolder target, View source) {
    this.target = target;

    target.dailyDateButton = Utils.findRequiredViewAsType(source, R.id.trend_daily_date_button, "field 'dailyDateButton'", TextView.class);
  }

  @Override
  public void unbind() {
    TrendDailyDateItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dailyDateButton = null;
  }
}
