/*
 * Stand-in for RxPermissions 0.8 (com.tbruyelle.rxpermissions:rxpermissions, not served by any
 * registry here): getInstance(Context) and request(String...). The answer is the platform's real
 * grant state (true only if every permission is granted). When something is missing and the
 * context is a FragmentActivity, the permissions are requested through a headless fragment and the
 * state seen after the user's answer is emitted; otherwise the current state is emitted at once.
 */
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {

    private static final String FRAGMENT_TAG = "RxPermissionsStandIn";
    private static final int REQUEST_CODE = 42;

    private final Context context;

    RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                if (isGranted(context, permissions) || !(context instanceof FragmentActivity)) {
                    subscriber.onNext(isGranted(context, permissions));
                    subscriber.onCompleted();
                    return;
                }
                FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                RequestFragment fragment = new RequestFragment();
                fragment.subscriber = subscriber;
                fragment.permissions = permissions;
                manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            }
        });
    }

    static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions once it is created and answers with the state seen afterwards. */
    public static class RequestFragment extends Fragment {
        Subscriber<? super Boolean> subscriber;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            if (subscriber == null) {
                // Recreated by the system without a waiting caller: nothing to answer.
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            if (subscriber != null && !subscriber.isUnsubscribed()) {
                subscriber.onNext(isGranted(getActivity(), permissions));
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
