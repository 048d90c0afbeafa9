/*
 * Declares the Dagger subcomponent that injects IftttConnectActivity. Its builder binds the
 * activity, its lifecycle stream and the screen interface, which IftttConnectModule turns into the
 * presenter.
 */
package co.cysavan.awair.feature.device.awairplus.ifttt;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;

import com.trello.rxlifecycle.ActivityEvent;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

@Subcomponent(modules = {ActivityModule2.class, IftttConnectModule.class})
public interface IftttSubcomponent {
    void inject(IftttConnectActivity activity);

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        Builder activity(Activity activity);

        @BindsInstance
        Builder lifecycle(Observable<ActivityEvent> lifecycle);

        /**
         * Binds the IftttConnectInteractor that the presenter reports the token or an error to.
         */
        @BindsInstance
        Builder presenter(IftttConnectInteractor presenter);

        IftttSubcomponent build();
    }
}
