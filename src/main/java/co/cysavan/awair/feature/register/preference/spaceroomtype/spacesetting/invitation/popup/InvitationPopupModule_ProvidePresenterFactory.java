package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup;

import c.h.a.a_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import l.i_2;

/**
 * Each get call builds a new presenter; nothing here keeps the instance.
 */
public final class InvitationPopupModule_ProvidePresenterFactory implements Factory<InvitationPopupPresenter> {
  private final InvitationPopupModule module;

  private final Provider<InvitationPopupView> viewProvider;

  private final Provider<i_2<a_2>> lifecycleProvider;

  public InvitationPopupModule_ProvidePresenterFactory(InvitationPopupModule module,
      Provider<InvitationPopupView> viewProvider,
      Provider<i_2<a_2>> lifecycleProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static InvitationPopupModule_ProvidePresenterFactory create(
      InvitationPopupModule module, Provider<InvitationPopupView> viewProvider,
      Provider<i_2<a_2>> lifecycleProvider) {
    return new InvitationPopupModule_ProvidePresenterFactory(module, viewProvider, lifecycleProvider);
  }

  public static InvitationPopupPresenter provideInstance(InvitationPopupModule module,
      Provider<InvitationPopupView> viewProvider,
      Provider<i_2<a_2>> lifecycleProvider) {
    // Asks both providers again on every call, the view first and then the lifecycle.
    return proxyProvidePresenter(module, viewProvider.get(), lifecycleProvider.get());
  }

  public static InvitationPopupPresenter proxyProvidePresenter(
      InvitationPopupModule instance, InvitationPopupView view,
      i_2<a_2> lifecycleProvider) {
    // If the module method returns null, this throws, so null never reaches the injected field.
    return Preconditions.checkNotNull(instance.providePresenter(view, lifecycleProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InvitationPopupPresenter get() {
    return provideInstance(module, viewProvider, lifecycleProvider);
  }
}
