/*
 * Dagger module that builds the presenter from the view and lifecycle stream bound in the
 * subcomponent builder.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup

import com.trello.rxlifecycle.ActivityEvent
import dagger.Module
import dagger.Provides
import rx.Observable

@Module
class InvitationPopupModule {

    /**
     * The signature has no wildcards, so the parameter matches the bound Observable key.
     */
    @Provides @JvmSuppressWildcards
    fun providePresenter(view: InvitationPopupView, lifecycle: Observable<ActivityEvent>)
        : InvitationPopupPresenter = InvitationPopupPresenterImpl(view, lifecycle)

}
