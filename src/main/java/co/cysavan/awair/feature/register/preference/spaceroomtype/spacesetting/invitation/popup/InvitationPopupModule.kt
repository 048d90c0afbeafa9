package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup

import c.h.a.a_2
import dagger.Module
import dagger.Provides
import l.i_2

@Module
class InvitationPopupModule {

    /**
     * The wildcard suppression keeps the lifecycle parameter's type identical to the instance
     * bound in the subcomponent builder.
     */
    @Provides @JvmSuppressWildcards
    fun providePresenter(view: InvitationPopupView, lifecycle: i_2<a_2>)
        : InvitationPopupPresenter = InvitationPopupPresenterImpl(view, lifecycle)

}
