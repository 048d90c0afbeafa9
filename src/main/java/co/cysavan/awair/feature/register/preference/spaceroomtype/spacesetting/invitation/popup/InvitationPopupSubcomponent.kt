package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup

import android.app.Activity
import c.h.a.a_2
import co.cysavan.awair.dagger.module.ActivityModule2
import dagger.BindsInstance
import dagger.Subcomponent
import l.i_2

/**
 * One instance is built per activity in onCreate, then discarded after inject().
 */
@Subcomponent(modules = [ActivityModule2::class, InvitationPopupModule::class])
interface InvitationPopupSubcomponent {
    fun inject(activity: InvitationPopupActivity)

    @Subcomponent.Builder
    interface Builder {
        // Every @BindsInstance call here is required before build().
        @BindsInstance
        fun bindActivity(activity: Activity): Builder

        @BindsInstance
        fun bindView(view: InvitationPopupView): Builder

        @BindsInstance
        fun bindLifecycle(lifecycle: i_2<a_2>): Builder

        fun build(): InvitationPopupSubcomponent
    }
}
