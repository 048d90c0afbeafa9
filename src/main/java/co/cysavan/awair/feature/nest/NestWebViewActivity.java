/*
 * Runs a Nest sign-in flow in a WebView and tracks whether a Nest thermostat page is showing.
 * onCreate reads the device id and type from the intent, then sets up the WebView and toolbar. It
 * then loads the login URL with a bearer token header. As pages load, WebClient keeps
 * nestPageLoaded and nestUrl current, and NestToolbarListener reads them to save settings or step
 * back. The NestView callbacks toggle the loading panel and close the screen.
 */
package co.cysavan.awair.feature.nest;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.dagger.module.ActivityModule;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.WebViewJsBridge;
import co.cysavan.awair.widget.toolbar.AwairToolbar;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NestWebViewActivity extends BaseActivity implements NestView {

    /**
     * ButterKnife.bind fills these through NestWebViewActivity_ViewBinding. They are
     * package-private so the binding and NestToolbarListener can reach them.
     */
    AwairToolbar toolbar;
    WebView webView;
    /**
     * Set in onCreate through NestWebComponent.
     */
    @Inject
    NestPresenter presenter;

    /**
     * Native bridge that page JavaScript sees as "android". It is kept so WebClient can add it
     * again for a listed host.
     */
    private WebViewJsBridge jsBridge;
    private int deviceId;
    private DeviceModel deviceType;
    /**
     * Becomes true once a resource loads while the original URL is a Nest thermostat page. It
     * gates the menu save action and sets how back behaves.
     */
    boolean nestPageLoaded;
    /**
     * Last URL containing "nest?" seen in shouldOverrideUrlLoading. Back returns here from a Nest
     * page.
     */
    String nestUrl;

    @Override
    public void dismiss() {
        finish();
    }

    /**
     * As in NestListActivity, onSuccess and onFailure show and hide the progress.
     */
    @Override
    public void onSuccess() {
        showLoadingPanel();
    }

    @Override
    public void onFailure() {
        hideSpinner2();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        // Builds the subcomponent with this activity as both the NestView and the lifecycle
        // source, then fills presenter.
        AwairApplication.getApplicationComponent().nestWebComponent(new ActivityModule(this), new NestWebModule(this, lifecycle())
        ).inject(this);

        // A missing id defaults to 0, and that 0 then appears in deviceUuid.
        deviceId = getIntent().getIntExtra("co.cysavan.awair.feature.nest.list.NestWebViewActivity.device_id", 0);
        // There is no default here. A missing type leaves deviceType null, and loadLoginPage then
        // throws a NullPointerException on getValue.
        deviceType = (DeviceModel) getIntent().getSerializableExtra("co.cysavan.awair.feature.nest.list.NestWebViewActivity.device_type");
        nestPageLoaded = false;

        WebSettings settings = webView.getSettings();
        // Caching is off, so every load fetches its page from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new ChromeClient());
        webView.setWebViewClient(new WebClient());
        webView.setClickable(false);
        jsBridge = new WebViewJsBridge(webView, this);
        // Registered for the first page. WebClient later adds or removes it on each navigation.
        webView.addJavascriptInterface(jsBridge, "android");
        toolbar.setTitle(getString(R.string.nest_tool_bar_title));
        toolbar.hideMenuButton();
        // The menu button stays hidden until WebClient detects a Nest page.
        toolbar.setOnToolbarClickListener(new NestToolbarListener(this));
        loadLoginPage();
    }

    private void loadLoginPage() {
        // Staging builds use the "stg-" prefixed host
        String baseUrl = "post21Production".toLowerCase().contains("staging")
                ? "https://thermostats-trigger.example/".replace("https://", "https://stg-")
                : "https://thermostats-trigger.example/";
        // Example: a device type value v and deviceId 12 give the deviceUuid "v_12".
        String deviceUuid = deviceType.getValue() + "_" + deviceId;
        String loginUrl = baseUrl + "v1/service-providers/nest/oauth2/login?deviceUuid=" + deviceUuid + "&lang=en";
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Content-Type", "text/html; charset=utf-8");
        // The token is read from app preferences and sent as a bearer token with the login
        // request.
        extraHeaders.put("Authorization", "Bearer " + AppPreferences.getInstance(this).getString("PREF_ACCESS_TOKEN"));
        loadUrlWithHeaders(loginUrl, extraHeaders);
    }

    /**
     * Extra headers are sent with this load request.
     */
    @SuppressLint("JavascriptInterface")
    public void loadUrlWithHeaders(String url, Map<String, String> extraHeaders) {
        webView.loadUrl(url, extraHeaders);
    }

    private class ChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Shows the page's alert text in a dialog the user cannot cancel. result.confirm on OK
            // lets the page continue, and returning true tells the WebView the alert is handled.
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle(R.string.notification);
            builder.setMessage(message);
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
            builder.setCancelable(false);
            builder.create().show();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (!TextUtils.isEmpty(title) && !title.contains("https://")) {
                toolbar.setTitle(title);
            }
        }
    }

    private class WebClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // The check uses getOriginalUrl, not the resource url. Every subresource of a Nest
            // thermostat page therefore sets the flag again and shows the menu button.
            if (view.getOriginalUrl() != null && view.getOriginalUrl().contains("mobile-web.example/#/thermostats/nest/")) {
                nestPageLoaded = true;
                toolbar.showMenuButton();
                toolbar.setMenuButtonSelected(nestPageLoaded);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errCode, String desc, String failingUrl) {
            // Reports the failure with a toast and leaves nestPageLoaded unchanged.
            showToast("Loading Error", false);
        }

        private boolean isTrustedUrl(String url) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (host == null || !"https".equalsIgnoreCase(uri.getScheme())) {
                return false;
            }
            return host.equalsIgnoreCase("thermostats-trigger.example")
                    || host.equalsIgnoreCase("stg-thermostats-trigger.example")
                    || host.equalsIgnoreCase("mobile-web.example");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only pages from the app's own hosts get the native bridge
            if (isTrustedUrl(url)) {
                view.addJavascriptInterface(jsBridge, "android");
            } else {
                view.removeJavascriptInterface("android");
            }
            // The redirect check comes first, so a redirect URL never becomes nestUrl even if it
            // contains "nest?". Both branches load the URL in this WebView and return true, so no
            // outside browser opens.
            if (url.contains("/nest/oauth2/redirect")) {
                view.loadUrl(url);
            } else {
                if (url.contains("nest?")) {
                    nestUrl = url;
                    nestPageLoaded = false;
                    toolbar.hideMenuButton();
                    toolbar.setMenuButtonSelected(nestPageLoaded);
                }
                view.loadUrl(url);
            }
            return true;
        }
    }
}
