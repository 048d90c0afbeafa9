/*
 * Drives the activity's progress bar from page-load events and decides where followed links go. A
 * link on the same host as the current page loads in the WebView, and any other link goes to
 * another app through ACTION_VIEW. Load errors, and links that no app can open, show a "Loading
 * Error" toast.
 */
package co.cysavan.awair.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebPageClient extends WebViewClient {
    final WebViewActivity activity;

    WebPageClient( WebViewActivity activity ) {
        super();
        this.activity = activity;
    }

    @Override public void onPageFinished( WebView view, String url ) {
        super.onPageFinished( view, url );

        activity.webviewProgressBar.setVisibility( View.GONE );
    }

    @Override public void onPageStarted( WebView view, String url, Bitmap favicon ) {
        activity.webviewProgressBar.setVisibility( View.VISIBLE );
    }

    @Override public void onReceivedError( WebView view, int errorCode, String description, String failingUrl ) {
        activity.showToast( "Loading Error", false );
    }

    @Override public boolean shouldOverrideUrlLoading( WebView view, String url ) {

        String currentUrl = view.getUrl();
        String currentHost = currentUrl == null ? null : Uri.parse( currentUrl ).getHost();
        // Hosts compare without regard to case. A null host on either side fails the match, so
        // such links take the external path.
        if ( currentHost != null && currentHost.equalsIgnoreCase( Uri.parse( url ).getHost() ) ) {
            view.loadUrl( url );
            return true;
        }

        try {
            Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( url ) );
            intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
            view.getContext().startActivity( intent );
        } catch ( ActivityNotFoundException e ) {
            activity.showToast( "Loading Error", false );
        }

        // Returns true on both paths, so the WebView never loads the link itself, whether the
        // external launch worked or failed.
        return true;
    }
}
