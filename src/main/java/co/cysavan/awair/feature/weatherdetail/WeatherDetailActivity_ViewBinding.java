/*
 * Binds five views of the weather detail activity into its fields by id and clears them again on
 * unbind.
 */
package co.cysavan.awair.feature.weatherdetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public final class WeatherDetailActivity_ViewBinding implements Unbinder {
  private WeatherDetailActivity target;

  public WeatherDetailActivity_ViewBinding(WeatherDetailActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WeatherDetailActivity_ViewBinding(WeatherDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name appears in that error message.
    target.toolbarBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.awair_weather_detail_toolbar_back_button, "field 'toolbarBtn'", ImageView.class);
    target.toolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.awair_weather_detail_toolbar_title, "field 'toolbarTitle'", AwairTextView.class);
    target.toolbarUnit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.awair_weather_detail_toolbar_unit, "field 'toolbarUnit'", AwairTextView.class);
    target.refreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.awair_weather_detail_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.webView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.awair_weather_detail_webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WeatherDetailActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBtn = null;
    target.toolbarTitle = null;
    target.toolbarUnit = null;
    target.refreshLayout = null;
    target.webView = null;
  }
}
