/*
 * Forwards a debounced click on the more view to WebViewActivity.onMoreButton, which opens a popup
 * menu to open the page elsewhere or copy its link.
 */
package co.cysavan.awair.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreButtonListener extends DebouncingOnClickListener {
    final WebViewActivity_ViewBinding binding;
    final WebViewActivity activity;

    MoreButtonListener( WebViewActivity_ViewBinding binding, WebViewActivity activity ) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override public void doClick( View view ) {
        activity.onMoreButton();
    }
}
