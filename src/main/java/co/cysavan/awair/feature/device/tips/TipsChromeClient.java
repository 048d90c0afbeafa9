/*
 * Forwards the WebView's load progress, from 0 to 100, to the fragment's progress bar, which
 * TipsWebViewClient shows and hides around each page load.
 */
package co.cysavan.awair.feature.device.tips;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class TipsChromeClient extends WebChromeClient {

  final TipsFragment fragment;

  TipsChromeClient(TipsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onProgressChanged(WebView view, int newProgress) {
    super.onProgressChanged(view, newProgress);
    // Reads the fragment's bound view on every callback, so the views must be bound while the page
    // loads.
    fragment.tipsProgress.setProgress(newProgress);
  }
}
