/*
 * Base RxJava subscriber that ignores items and completion and logs error messages under the
 * runtime class name, so subclasses get their own tag; null or empty messages are skipped.
 */
package co.cysavan.awair.subscriber;

import android.util.Log;

import co.cysavan.awair.util.StringUtil;

import rx.Subscriber;

public class LoggingSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e) {
        if (!StringUtil.isNullOrEmpty(e.getMessage())) {
            Log.e(getClass().getName(), e.getMessage());
        }
    }

    @Override
    public void onNext(T t) {}
}
