/*
 * Forwards a debounced click on the close view to WebViewActivity.onCloseClick, which finishes the
 * activity and closes the page.
 */
package co.cysavan.awair.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseButtonListener extends DebouncingOnClickListener {
    final WebViewActivity_ViewBinding binding;
    final WebViewActivity activity;

    CloseButtonListener( WebViewActivity_ViewBinding binding, WebViewActivity activity ) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick( View view ) {
        activity.onCloseClick();
    }
}
