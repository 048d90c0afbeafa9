package co.cysavan.awair.activity;

import android.graphics.Bitmap;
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

        view.loadUrl( url );

        return true;
    }
}
