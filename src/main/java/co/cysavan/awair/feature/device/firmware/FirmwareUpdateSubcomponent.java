/*
 * Injection scope for the firmware screen. Its builder takes the activity, its lifecycle events
 * and the view interface as bound instances, and the built component fills the activity's fields
 * from three modules. Dagger rejects build when a non-nullable bound instance was never supplied.
 */
package co.cysavan.awair.feature.device.firmware;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules={ActivityModule2.class, BundleModule.class, FirmwareUpdateModule.class})
public interface FirmwareUpdateSubcomponent {
    public void inject(FirmwareUpdateActivity activity);

    @Subcomponent.Builder
    public static interface Builder {
        public FirmwareUpdateSubcomponent build();

        @BindsInstance
        public Builder bindActivity(Activity activity);

        @BindsInstance
        public Builder bindLifecycle(rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle);

        @BindsInstance
        public Builder bindView(FirmwareUpdateView view);
    }

}
