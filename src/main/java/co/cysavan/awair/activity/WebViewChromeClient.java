/*
 * Feeds WebView load progress into the activity's progress bar and shows each page title in the
 * top text view. A null or empty title leaves the previous text in place.
 */
package co.cysavan.awair.activity;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewChromeClient extends WebChromeClient {
    final WebViewActivity activity;

    WebViewChromeClient( WebViewActivity activity ) {
        super();
        this.activity = activity;
    }

    @Override public void onProgressChanged( WebView view, int newProgress ) {
        super.onProgressChanged( view, newProgress );
        activity.webviewProgressBar.setProgress( newProgress );
    }

    @Override public void onReceivedTitle( WebView view, String title ) {
        super.onReceivedTitle( view, title );

        if ( !TextUtils.isEmpty( title ) ) { activity.topTv.setText( title ); }
    }
}
