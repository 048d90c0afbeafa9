/*
 * Shows one web page from the intent's data URL in a WebView and lets the page receive the device
 * location. onCreate configures the WebView, attaches WebPageClient and WebViewChromeClient, loads
 * the page, and exposes a WebViewJsBridge under the name "android". startLocationUpdates starts a
 * LocationClient. Each fix goes to LocationAddressIntentService, and the page's window.setLocation
 * receives coordinates. The more and close views, wired by WebViewActivity_ViewBinding, open a
 * popup menu and finish the activity.
 */
package co.cysavan.awair.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import butterknife.ButterKnife;

import co.cysavan.awair.R;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.location.LocationAddressIntentService;
import co.cysavan.awair.location.LocationAddressResultReceiver;
import co.cysavan.awair.location.LocationClient;
import co.cysavan.awair.location.LocationUtils;
import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.util.WebViewJsBridge;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseActivity implements LocationClient.ClientListener, LocationAddressResultReceiver
        .AddressListener {

    /**
     * ButterKnife.bind fills these view fields through WebViewActivity_ViewBinding. The client
     * classes in this package read them directly.
     */
    ImageView moreBtn;
    TextView topTv;
    WebView wbContent;
    ProgressBar webviewProgressBar;
    /**
     * Holds the page URL after the scheme rewrite. It stays null when onCreate returns early, and
     * the popup menu actions reuse it.
     */
    private String url;
    private LocationClient locationClient = null;
    private LocationAddressResultReceiver locationReceiver = null;
    /**
     * Set when updates start and cleared once a fix has been forwarded to the page.
     */
    private boolean locationRequested = false;

    @SuppressLint("SetJavaScriptEnabled") @Override protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.activity_general_webview );

        ButterKnife.bind( this );

        Intent intent = getIntent();
        if ( intent != null ) {
            String link = intent.getDataString();

            String authorizationToken = null;

            // An Authorization value in the intent's headers bundle is sent as a header with the
            // initial load only.
            final Bundle headers = intent.getBundleExtra( "com.android.browser.headers" );
            if ( headers != null ) {
                authorizationToken = headers.getString( "Authorization" );
            }

            // With an empty or missing data string, the WebView is never configured and url stays
            // null.
            if ( StringUtil.isNullOrEmpty( link ) ) {
                showToast( "Loading Error", false );
                return;
            }

            // App scheme links are loaded over HTTPS
            url = link.replace( "co.cysavan.awair://", "https://" );

            // Caching is off, so each launch fetches the page fresh.
            wbContent.getSettings().setCacheMode( WebSettings.LOAD_NO_CACHE );
            wbContent.getSettings().setJavaScriptEnabled( true );
            wbContent.getSettings().setJavaScriptCanOpenWindowsAutomatically( true );
            wbContent.getSettings().setDomStorageEnabled( true );
            final int currentApiVersion = android.os.Build.VERSION.SDK_INT;
            wbContent.setWebViewClient( new WebPageClient( this ) );
            wbContent.setWebChromeClient( new WebViewChromeClient( this ) );

            if ( Build.VERSION.SDK_INT >= 19 ) {
                wbContent.setLayerType( View.LAYER_TYPE_HARDWARE, null );
            } else {
                wbContent.setLayerType( View.LAYER_TYPE_SOFTWARE, null );
            }

            // Example: an intent carrying Authorization "Bearer x" loads url with that one extra
            // header. Without it, a plain load is made.
            if ( authorizationToken != null ) {
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put( "Authorization", authorizationToken );
                wbContent.loadUrl( url, extraHeaders );
            } else {
                wbContent.loadUrl( url );
            }

            // Add WebView JavaScript Interface Class
            wbContent.addJavascriptInterface( new WebViewJsBridge( wbContent, this ), "android" );
        }
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if ( locationClient != null ) {
            locationClient.stopLocationUpdates();
        }
    }

    /**
     * Stops any earlier client first, then builds a new client and receiver. Updates start only
     * when LocationUtils reports location enabled and the new client is not already requesting.
     * Otherwise nothing starts and locationRequested keeps its value.
     */
    public void startLocationUpdates() {
        if ( locationClient != null ) {
            locationClient.stopLocationUpdates();
        }

        locationClient = new LocationClient( this, this );
        locationReceiver = new LocationAddressResultReceiver( new Handler(), this );

        if ( LocationUtils.isLocationEnabled( this ) ) {
            if ( locationClient != null ) {
                if ( !locationClient.isRequesting() ) {
                    locationClient.startLocationUpdates();
                    locationRequested = true;
                }
            }
        }
    }

    /**
     * Every fix, not only the first, is sent to LocationAddressIntentService together with the
     * receiver built in startLocationUpdates.
     */
    @Override public void onLocationChanged( Location location ) {
        Intent fetchAddressServiceIntent = new Intent( this, LocationAddressIntentService.class );
        fetchAddressServiceIntent.putExtra( "co.cysavan.awair.location.RECEIVER", locationReceiver );
        fetchAddressServiceIntent.putExtra( "co.cysavan.awair.location.INPUT_LOCATION_DATA_EXTRA", location );
        startService( fetchAddressServiceIntent );

        // Only the first fix after a request is passed on to the page
        if ( locationRequested ) {
            // Example: a fix at 37.5, 127.0 runs window.setLocation(37.5,127.0); in the page.
            // evaluateJavascript exists from API 19, and older versions run the same script as a
            // javascript: URL.
            if ( Build.VERSION.SDK_INT >= 19 ) {
                wbContent.evaluateJavascript( "window.setLocation(" + location.getLatitude() + "," + location
                        .getLongitude() + ");", null );
            } else {
                wbContent.loadUrl( "javascript:window.setLocation(" + location.getLatitude() + "," + location
                        .getLongitude() + ");" );
            }

            locationRequested = false;
        }
    }

    @Override public void onLocationError() {

    }

    @Override public void onAddressFound( final String address ) {

    }

    @Override public void onAddressError() {

    }

    public void onCloseClick() {
        finish();
    }

    /**
     * Builds a new popup anchored to moreBtn on each press. "Open with" hands url to any app that
     * handles ACTION_VIEW, and "copy link" puts url on the clipboard under the label "awair".
     */
    public void onMoreButton() {
        PopupMenu popup = new PopupMenu( this, moreBtn );

        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate( R.menu.menu_web_view, popup.getMenu() );

        popup.setOnMenuItemClickListener( item -> {

            switch ( item.getItemId() ) {
                case R.id.wb_pop_open_with:
                    startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( url ) ) );
                    break;
                case R.id.wb_pop_copy_link:
                    ClipboardManager clipboard = (ClipboardManager) getSystemService( Context.CLIPBOARD_SERVICE );
                    ClipData clip = ClipData.newPlainText( "awair", url );
                    clipboard.setPrimaryClip( clip );
                    break;
            }

            // Returning true marks every menu click as handled, including ids the switch does not
            // match.
            return true;
        } );

        popup.show();
    }

}
