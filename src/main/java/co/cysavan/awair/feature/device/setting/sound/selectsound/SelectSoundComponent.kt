/*
 * Dagger subcomponent that injects SelectSoundActivity with bindings from the three listed
 * modules. Its builder takes the activity, the view and the activity lifecycle stream as bound
 * instances. All three must be set before build(), because SelectSoundModule needs the view and
 * lifecycle to make the presenter.
 */
package co.cysavan.awair.feature.device.setting.sound.selectsound

import android.app.Activity
import co.cysavan.awair.dagger.module.ActivityModule2
import co.cysavan.awair.dagger.module.BundleModule
import dagger.BindsInstance
import dagger.Subcomponent
import rx.Observable

@Subcomponent(modules = [
    ActivityModule2::class,
    SelectSoundModule::class,
    BundleModule::class
])
interface SelectSoundComponent {
    fun inject(activity: SelectSoundActivity)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun bindActivity(activity: Activity): Builder

        @BindsInstance
        fun bindView(view: SelectSoundView): Builder

        @BindsInstance
        fun bindLifecycle(lifecycle: Observable<com.trello.rxlifecycle.ActivityEvent>): Builder

        fun build(): SelectSoundComponent
    }

}
