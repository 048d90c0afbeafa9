/*
 * Scopes the injection graph to one device screen: the builder takes the activity, its view and
 * its lifecycle event stream as bound instances, and build then combines them with the activity,
 * bundle and device screen modules. All three must be bound before build, and inject fills
 * DeviceMainActivity's fields.
 */
package co.cysavan.awair.feature.device;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules = {
        ActivityModule2.class, BundleModule.class, DeviceMainModule.class })
public interface DeviceMainSubcomponent {

    @Subcomponent.Builder
    interface SubcomponentBuilder {
        @BindsInstance SubcomponentBuilder bindActivity(Activity activity);
        @BindsInstance SubcomponentBuilder bindView(DeviceMainView view);
        @BindsInstance SubcomponentBuilder bindRouter(rx.Observable<com.trello.rxlifecycle.ActivityEvent> router);
        DeviceMainSubcomponent build();
    }

    void inject(DeviceMainActivity injectHere);
}
