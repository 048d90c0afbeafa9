/*
 * Looks up the splash logo and progress bar under a root view, assigns them to the activity, and
 * clears them on unbind, which may run once.
 */
package co.cysavan.awair.feature.splash;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target) {
        // With no root given, the search starts at the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.logo = Utils.findRequiredView(source, R.id.splash_logo, "field 'logo'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.splash_progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
        target.progressBar = null;
    }
}
