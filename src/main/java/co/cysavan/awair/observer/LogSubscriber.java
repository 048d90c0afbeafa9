/*
 * RxJava subscriber that ignores items and completion, and logs each error with its stack trace
 * under the tag AWAIR.
 */
package co.cysavan.awair.observer;

import android.util.Log;

import rx.Subscriber;

public class LogSubscriber<T> extends Subscriber<T> {

    @Override public void onCompleted() {
    }

    @Override public void onError(Throwable e) {
        Log.e("AWAIR", e.getMessage(), e);
    }

    @Override public void onNext(T t) {
    }
}
