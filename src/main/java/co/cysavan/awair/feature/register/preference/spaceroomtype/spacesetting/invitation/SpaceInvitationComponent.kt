/*
 * Dagger subcomponent that injects SpaceInvitationActivity from ActivityModule2 and
 * SpaceInvitationModule. Its builder binds the activity, the view and the activity lifecycle
 * stream. All three must be set before build(), because the presenter provider needs the view and
 * the lifecycle.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation

import android.app.Activity
import co.cysavan.awair.dagger.module.ActivityModule2
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = arrayOf(ActivityModule2::class, SpaceInvitationModule::class))
interface SpaceInvitationComponent {

    fun inject(activity: SpaceInvitationActivity)

    @Subcomponent.Builder
    interface SpaceInvitationComponentBuilder {
        @BindsInstance
        fun setActivity(activity: Activity): SpaceInvitationComponentBuilder

        @BindsInstance
        fun setView(view: SpaceInvitationView): SpaceInvitationComponentBuilder

        @BindsInstance
        fun setLifecycle(lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>): SpaceInvitationComponentBuilder

        fun build(): SpaceInvitationComponent
    }
}
