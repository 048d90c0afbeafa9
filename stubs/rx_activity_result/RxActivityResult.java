/*
 * Stand-in for RxActivityResult 0.4 (com.github.VictorAlbertos:RxActivityResult, RxJava 1 line, not
 * served by any registry here): register(Application), on(activity) and
 * Builder.startIntentSender(...). The intent sender is started for a result from a headless
 * fragment added to the activity (which must be a FragmentActivity); the Result the activity
 * receives is emitted, then the stream completes.
 */
package rx_activity_result;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import rx.Observable;
import rx.Subscriber;

public final class RxActivityResult {

    private static final String FRAGMENT_TAG = "RxActivityResultStandIn";
    private static final int REQUEST_CODE = 43;

    static Application application;

    private RxActivityResult() {
    }

    public static void register(Application application) {
        RxActivityResult.application = application;
    }

    public static <T extends Activity> Builder<T> on(T activity) {
        return new Builder<T>(activity);
    }

    public static class Builder<T extends Activity> {
        final T activity;

        Builder(T activity) {
            this.activity = activity;
        }

        public Observable<Result<T>> startIntentSender(final IntentSender intentSender, final Intent fillInIntent,
                final int flagsMask, final int flagsValues, final int extraFlags) {
            return Observable.create(new Observable.OnSubscribe<Result<T>>() {
                @Override
                public void call(Subscriber<? super Result<T>> subscriber) {
                    if (!(activity instanceof FragmentActivity)) {
                        subscriber.onError(new IllegalStateException("Stand-in needs a FragmentActivity"));
                        return;
                    }
                    ResultFragment<T> fragment = new ResultFragment<T>();
                    fragment.subscriber = subscriber;
                    fragment.intentSender = intentSender;
                    fragment.fillInIntent = fillInIntent;
                    fragment.flags = new int[]{flagsMask, flagsValues, extraFlags};
                    ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                            .add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
                }
            });
        }
    }

    /** Starts the intent sender once it is created and hands the result on. */
    public static class ResultFragment<T extends Activity> extends Fragment {
        Subscriber<? super Result<T>> subscriber;
        IntentSender intentSender;
        Intent fillInIntent;
        int[] flags;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            if (subscriber == null) {
                // Recreated by the system without a waiting caller: nothing to answer.
                remove();
                return;
            }
            try {
                startIntentSenderForResult(intentSender, REQUEST_CODE, fillInIntent, flags[0], flags[1], flags[2], null);
            } catch (IntentSender.SendIntentException e) {
                subscriber.onError(e);
                subscriber = null;
                remove();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            if (subscriber != null && !subscriber.isUnsubscribed()) {
                subscriber.onNext(new Result<T>(resultCode));
                subscriber.onCompleted();
            }
            subscriber = null;
            remove();
        }

        private void remove() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
