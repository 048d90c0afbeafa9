/*
 * Supplies InvitationPopupPresenter for Dagger by calling InvitationPopupModule.providePresenter
 * with a view and an activity lifecycle stream taken from two providers. get forwards to
 * provideInstance, which resolves both providers and hands the values to proxyProvidePresenter.
 * The static methods let a component use this logic without holding the factory object. Nothing is
 * cached, so each get call goes through the module again.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup;

import com.trello.rxlifecycle.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class InvitationPopupModule_ProvidePresenterFactory implements Factory<InvitationPopupPresenter> {
  private final InvitationPopupModule module;

  private final Provider<InvitationPopupView> viewProvider;

  private final Provider<Observable<ActivityEvent>> lifecycleProvider;

  public InvitationPopupModule_ProvidePresenterFactory(InvitationPopupModule module,
      Provider<InvitationPopupView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static InvitationPopupModule_ProvidePresenterFactory create(
      InvitationPopupModule module, Provider<InvitationPopupView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider) {
    return new InvitationPopupModule_ProvidePresenterFactory(module, viewProvider, lifecycleProvider);
  }

  public static InvitationPopupPresenter provideInstance(InvitationPopupModule module,
      Provider<InvitationPopupView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider) {
    return proxyProvidePresenter(module, viewProvider.get(), lifecycleProvider.get());
  }

  public static InvitationPopupPresenter proxyProvidePresenter(
      InvitationPopupModule instance, InvitationPopupView view,
      Observable<ActivityEvent> lifecycleProvider) {
    // A null from the module method becomes a NullPointerException with this message, so a null
    // presenter never reaches the injection site.
    return Preconditions.checkNotNull(instance.providePresenter(view, lifecycleProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InvitationPopupPresenter get() {
    return provideInstance(module, viewProvider, lifecycleProvider);
  }
}
