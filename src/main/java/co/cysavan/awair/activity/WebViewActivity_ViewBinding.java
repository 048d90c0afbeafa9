/*
 * Finds the activity's views by id under a root view, stores them in the activity's fields, and
 * attaches debounced click listeners to the more and close views. The one-argument constructor
 * uses the window's decor view as that root, so it must run after setContentView. Each lookup
 * throws, naming the field, when its view is missing or of another type.
 */
package co.cysavan.awair.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    private View moreView;
    private View closeView;

    public WebViewActivity_ViewBinding( WebViewActivity target ) {
        this( target, target.getWindow().getDecorView() );
    }

    public WebViewActivity_ViewBinding( WebViewActivity target, View source ) {
        this.target = target;

        target.webviewProgressBar = Utils.findRequiredViewAsType( source, R.id.pb_webview, "field 'webviewProgressBar'", ProgressBar.class );
        target.topTv = Utils.findRequiredViewAsType( source, R.id.tv_wb_top, "field 'topTv'", TextView.class );
        target.wbContent = Utils.findRequiredViewAsType( source, R.id.wb_content, "field 'wbContent'", WebView.class );

        View view;
        // One lookup serves two purposes: the view is cast to ImageView for the moreBtn field and
        // also receives the click listener.
        view = Utils.findRequiredView( source, R.id.iv_wb_more, "field 'moreBtn' and method 'onMoreButton'" );
        target.moreBtn = Utils.castView( view, R.id.iv_wb_more, "field 'moreBtn'", ImageView.class );
        moreView = view;
        moreView.setOnClickListener( new MoreButtonListener( this, target ) );

        view = Utils.findRequiredView( source, R.id.iv_wb_close, "method 'onCloseClick'" );
        closeView = view;
        closeView.setOnClickListener( new CloseButtonListener( this, target ) );
    }

    @Override
    public void unbind(){
    }
}
