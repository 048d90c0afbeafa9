/*
 * Stand-in for FirebaseInstanceIdService (removed from com.google.firebase:firebase-iid; not in the
 * served 20.0.1, and older versions are not served here): a plain Service base with an overridable
 * onTokenRefresh(). Nothing in this stand-in calls onTokenRefresh; onBind returns null.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
