/*
 * Stand-in for Stetho 1.5 (com.facebook.stetho:stetho, its jars are not served here):
 * initializeWithDefaults(Context) is accepted and does nothing; the debugging inspector can't be
 * had here.
 */
package com.facebook.stetho;

import android.content.Context;

public class Stetho {

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
