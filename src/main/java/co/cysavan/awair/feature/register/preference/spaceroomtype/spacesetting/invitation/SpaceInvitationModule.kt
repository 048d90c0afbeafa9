/*
 * Provides the presenter as a SpaceInvitationPresenterImpl built from the bound view and lifecycle
 * plus the getter, poster and deleter use cases. The provider has no scope annotation, so every
 * injection builds a new instance.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation

import co.cysavan.awair.domain.account.store.InvitedPeopleDeleter
import co.cysavan.awair.domain.account.store.InvitedPeopleGetter
import co.cysavan.awair.domain.account.store.InvitePeoplePoster
import dagger.Module
import dagger.Provides

@Module
class SpaceInvitationModule {

    @Provides
    fun providePresenter(
        view: SpaceInvitationView,
        lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>,
        invitedPeopleUseCase: InvitedPeopleGetter,
        invitePeopleUseCase: InvitePeoplePoster,
        deletePeopleUseCase: InvitedPeopleDeleter
    ): SpaceInvitationPresenter {

        return SpaceInvitationPresenterImpl(view, lifecycle, invitedPeopleUseCase, invitePeopleUseCase, deletePeopleUseCase)
    }
}
