/*
 * Dagger subcomponent for the invitation popup. Its builder takes the activity, view and lifecycle
 * stream, and inject fills the activity's @Inject fields from that graph.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup

import android.app.Activity
import com.trello.rxlifecycle.ActivityEvent
import co.cysavan.awair.dagger.module.ActivityModule2
import dagger.BindsInstance
import dagger.Subcomponent
import rx.Observable

@Subcomponent(modules = [ActivityModule2::class, InvitationPopupModule::class])
interface InvitationPopupSubcomponent {
    fun inject(activity: InvitationPopupActivity)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun bindActivity(activity: Activity): Builder

        @BindsInstance
        fun bindView(view: InvitationPopupView): Builder

        @BindsInstance
        fun bindLifecycle(lifecycle: Observable<ActivityEvent>): Builder

        // Fails if any of the three bind calls was skipped, since none of the bound values is
        // nullable.
        fun build(): InvitationPopupSubcomponent
    }
}
