/*
 * Holds the Activity it was constructed with, and declares no provider methods.
 */
package co.cysavan.awair.dagger.module;

import android.app.Activity;

import dagger.Module;

@Module
public class ActivityModule {

    protected final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
