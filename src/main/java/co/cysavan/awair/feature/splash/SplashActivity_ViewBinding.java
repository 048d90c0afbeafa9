package co.cysavan.awair.feature.splash;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.a.d_2;

import co.cysavan.awair.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    /**
     * Binds against the window's decor view, so setContentView must already have run.
     */
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.logo = d_2.a(source, R.id.splash_logo, "field 'logo'");
        target.progressBar = d_2.b(source, R.id.splash_progress_bar, "field 'progressBar'", ProgressBar.class);
    }
}
