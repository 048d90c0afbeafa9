/*
 * Handles the token registration result: on error it runs the base class handling and then marks
 * the token as not registered in the server preference, and emitted values go to the base class
 * unchanged.
 */
package co.cysavan.awair.broadcastreceiver;

import android.content.Context;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.AppPreferences;

class PostTokenSubscriber extends ApiErrorSubscriber<Object> {

    final LocaleChangedReceiver receiver;
    final Context context;

    PostTokenSubscriber(LocaleChangedReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        AppPreferences.getInstance(context).putBoolean("PREF_FCM_TOKEN_REGISTERED_IN_SERVER", false);
    }

    @Override
    public void onNext(Object arg) {
        super.onNext(arg);
    }
}
