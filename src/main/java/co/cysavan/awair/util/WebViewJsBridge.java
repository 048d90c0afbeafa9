/*
 * Exposes methods to page JavaScript through the WebView JavaScript interface, and each annotated
 * method becomes callable from the page. Each method casts host to the one type it needs: a
 * Context for launching intents, or a specific view or activity for callbacks. A page should
 * therefore call only the methods that match the host the bridge was built with; any other call
 * throws ClassCastException.
 */
package co.cysavan.awair.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import co.cysavan.awair.R;
import co.cysavan.awair.activity.WebViewActivity;
import co.cysavan.awair.feature.nest.NestView;
import co.cysavan.awair.feature.register.SignUpView;
import co.cysavan.awair.feature.weatherdetail.WeatherDetailView;

public class WebViewJsBridge {
    private Object host;
    private WebView webView;

    public WebViewJsBridge(WebView webView, Object host) {
        this.webView = webView;
        this.host = host;
    }

    @JavascriptInterface
    public void getLocation() {
        ((WebViewActivity) host).startLocationUpdates();
    }

    /**
     * Hands only http and https links to an external viewer; null links and any other or missing
     * scheme are ignored.
     */
    @JavascriptInterface
    public void presentBrowser(String url) {
        if (url == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        ((Context) host).startActivity(intent);
    }

    @JavascriptInterface
    public void presentWebView(String url) {
        if (url == null || !url.startsWith("https:")) {
            return;
        }
        // Route the link to the app's own URL scheme so it opens in-app
        url = "co.cysavan.awair" + url.substring("https".length());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ((Context) host).startActivity(intent);
    }

    @JavascriptInterface
    public void dismiss() {
        ((NestView) host).dismiss();
    }

    /**
     * When the page dismisses its intro, the host shows the terms.
     */
    @JavascriptInterface
    public void dismissIntro() {
        ((SignUpView) host).showTerms();
    }

    @JavascriptInterface
    public void presentMapView(String url) {
        ((WeatherDetailView) host).openUrl(url);
    }

    /**
     * Opens a store listing through a market: URI. If no app can handle it, a short toast is shown
     * and the exception does not propagate.
     */
    @JavascriptInterface
    public void navigateToPlayStore() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.nest.android&hl=en"));
            ((Context)host).startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText((Context)host, R.string.common_not_launch_play_store, Toast.LENGTH_SHORT).show();
        }
    }
}
