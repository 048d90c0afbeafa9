/*
 * On each broadcast it receives, it injects the token client through a Dagger subcomponent and
 * re-registers the FCM token on an IO thread, passing the stored PREF_FCM_ENABLED flag (default
 * true). PostTokenSubscriber observes the result on the main thread.
 */
package co.cysavan.awair.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.domain.FcmTokenClient;
import co.cysavan.awair.util.AppPreferences;

import javax.inject.Inject;

public class LocaleChangedReceiver extends BroadcastReceiver {

    @Inject
    FcmTokenClient postMobileTokenUseCase;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Fills the injected field here, before its use just below.
        AwairApplication.getApplicationComponent()
                .localeChangedSubcomponent(new LocaleChangedModule())
                .inject(LocaleChangedReceiver.this);

        postMobileTokenUseCase.registerFcmToken(AppPreferences.getInstance(context).getBoolean("PREF_FCM_ENABLED", true))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new PostTokenSubscriber(this, context));
    }
}
