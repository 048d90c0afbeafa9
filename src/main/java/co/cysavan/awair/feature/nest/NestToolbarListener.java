/*
 * Handles toolbar taps for NestWebViewActivity by reading and writing its nestPageLoaded, webView,
 * nestUrl and toolbar fields directly.
 */
package co.cysavan.awair.feature.nest;

import android.os.Build;

import co.cysavan.awair.widget.toolbar.AwairToolbar;

class NestToolbarListener implements AwairToolbar.ToolbarListener {

    final NestWebViewActivity activity;

    NestToolbarListener(NestWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseClick() {

    }

    @Override
    public void onMenuClick() {
        if (activity.nestPageLoaded) {
            // evaluateJavascript exists from KitKat on; older versions run the same script through
            // a javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.webView.evaluateJavascript("window.saveSettings();", null);
            } else {
                activity.webView.loadUrl("javascript:window.saveSettings();");
            }
        }
    }

    @Override
    public void onBackClick() {
        // Until a Nest page is shown, back closes the screen. After that, back reloads the last
        // nestUrl, clears the flag and hides the menu button.
        if (!activity.nestPageLoaded) {
            activity.finish();
        } else {
            activity.webView.loadUrl(activity.nestUrl);
            activity.nestPageLoaded = false;
            activity.toolbar.hideMenuButton();
            activity.toolbar.setMenuButtonSelected(activity.nestPageLoaded);
        }
    }
}
