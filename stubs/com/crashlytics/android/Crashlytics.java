/*
 * Stand-in for Crashlytics 2.10 (com.crashlytics.sdk.android:crashlytics, not served by any
 * registry here): a Kit for Fabric.with and setUserIdentifier(String), which are accepted and do
 * nothing; crash reporting can't be had here.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public static void setUserIdentifier(String identifier) {
    }
}
