/*
 * Back-key listener for the confirm-email screen. close() opens the splash screen and finishes the
 * activity, while onDebouncedClick does nothing, so only the close path has an effect.
 */
package co.cysavan.awair.feature.register.confirmemail;

import android.content.Intent;

import co.cysavan.awair.feature.splash.SplashActivity;
import co.cysavan.awair.util.ClickDebouncer;

class ConfirmEmailBackCallback implements ClickDebouncer.DebounceListener {
    final ConfirmEmailActivity activity;

    ConfirmEmailBackCallback(ConfirmEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void close() {
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }

    @Override
    public void onDebouncedClick() {}
}
