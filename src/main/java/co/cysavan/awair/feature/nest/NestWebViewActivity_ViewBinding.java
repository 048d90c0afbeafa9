/*
 * ButterKnife binding that finds the toolbar and WebView in the activity's layout, assigns them to
 * its fields and clears them on unbind. The one-argument constructor searches the window's decor
 * view. findRequiredViewAsType throws if a view id is missing or has the wrong type.
 */
package co.cysavan.awair.feature.nest;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

public class NestWebViewActivity_ViewBinding implements Unbinder {
    private NestWebViewActivity target;

    public NestWebViewActivity_ViewBinding(NestWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NestWebViewActivity_ViewBinding(NestWebViewActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.nest_toolbar, "field 'toolbar'", AwairToolbar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        NestWebViewActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.webView = null;
    }
}
