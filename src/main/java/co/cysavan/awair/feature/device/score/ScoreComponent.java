/*
 * Declares the Dagger subcomponent that injects ScoreFragment. Its builder must receive the
 * activity, the fragment, the ScoreView2 and the fragment lifecycle stream as bound instances
 * before build(). The three listed modules then derive every other dependency from those
 * instances.
 */
package co.cysavan.awair.feature.device.score;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.FragmentBundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

@Subcomponent(modules = {ActivityModule2.class, FragmentBundleModule.class, ScoreModule.class})
public interface ScoreComponent {

    void inject(ScoreFragment frag);

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        Builder activity(Activity activity);

        @BindsInstance
        Builder fragment(Fragment fragment);

        @BindsInstance
        Builder view(ScoreView2 view);

        /**
         * The presenter built by ScoreModule receives this stream and ends each of its Rx
         * subscriptions when the stream emits DESTROY.
         */
        @BindsInstance
        Builder lifecycleProvider(Observable<FragmentEvent> lifecycleProvider);

        ScoreComponent build();
    }
}
