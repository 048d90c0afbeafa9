/*
 * Controls page loading in the tips WebView. It shows the fragment's progress bar when a page
 * starts and hides it when the page finishes. It also decides where clicked links open.
 */
package co.cysavan.awair.feature.device.tips;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TipsWebViewClient extends WebViewClient {

  final TipsFragment fragment;

  TipsWebViewClient(TipsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
  }

  @Override public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    fragment.tipsProgress.setVisibility(View.GONE);
  }

  @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
    fragment.tipsProgress.setVisibility(View.VISIBLE);
  }

  /**
   * Always returns true, so the WebView never loads on its own. Https links on the current page's
   * host load here; any other link goes to another app, and a missing handler is only logged.
   */
  @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
    if (isSameSecureHost(view.getUrl(), url)) {
      view.loadUrl(url);
    } else {
      try {
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
      } catch (ActivityNotFoundException e) {
        e.printStackTrace();
      }
    }
    return true;
  }

  /**
   * Returns false when either address is null. Otherwise the target must use https and have the
   * same host as the current page, ignoring case, so an http link to the same host still opens
   * outside.
   */
  private static boolean isSameSecureHost(String currentUrl, String targetUrl) {
    if (currentUrl == null || targetUrl == null) {
      return false;
    }
    Uri current = Uri.parse(currentUrl);
    Uri target = Uri.parse(targetUrl);
    return "https".equalsIgnoreCase(target.getScheme())
        && target.getHost() != null
        && target.getHost().equalsIgnoreCase(current.getHost());
  }
}
