/*
 * Dagger factory that builds a RoomSettingsPresenter by pulling each dependency from its Provider
 * and passing them to RoomSettingsModule.providePresenter. get, provideInstance and
 * proxyProvidePresenter form a chain: get hands the stored module and providers to
 * provideInstance, which resolves each provider and calls proxyProvidePresenter. Nothing is
 * cached, so every get yields a new presenter built from fresh provider values.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting;

import com.trello.rxlifecycle.ActivityEvent;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceCreator;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceDeleter;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomSettingsPresenter_Factory implements Factory<RoomSettingsPresenter> {
  /**
   * The module instance whose providePresenter method does the actual construction.
   */
  private final RoomSettingsModule module;

  private final Provider<RoomSettingsView> viewProvider;

  private final Provider<rx.Observable<ActivityEvent>> lifecycleProvider;

  private final Provider<RoomPreferenceCreator> createApiProvider;

  private final Provider<RoomPreferenceUpdater> updateApiProvider;

  private final Provider<RoomPreferenceDeleter> deleteApiProvider;

  public RoomSettingsPresenter_Factory(RoomSettingsModule module, Provider<RoomSettingsView> viewProvider, Provider<rx.Observable<ActivityEvent>> lifecycleProvider, Provider<RoomPreferenceCreator> createApiProvider, Provider<RoomPreferenceUpdater> updateApiProvider, Provider<RoomPreferenceDeleter> deleteApiProvider) {  
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.createApiProvider = createApiProvider;
    this.updateApiProvider = updateApiProvider;
    this.deleteApiProvider = deleteApiProvider;
  }

  @Override
  public RoomSettingsPresenter get() {  
    // Passes the stored module and providers on; no instance is kept between calls.
    return provideInstance(module, viewProvider, lifecycleProvider, createApiProvider, updateApiProvider, deleteApiProvider);
  }

  public static RoomSettingsPresenter_Factory create(RoomSettingsModule module, Provider<RoomSettingsView> viewProvider, Provider<rx.Observable<ActivityEvent>> lifecycleProvider, Provider<RoomPreferenceCreator> createApiProvider, Provider<RoomPreferenceUpdater> updateApiProvider, Provider<RoomPreferenceDeleter> deleteApiProvider) {  
    // Static entry point that only stores the module and providers; nothing is resolved until get
    // is called.
    return new RoomSettingsPresenter_Factory(module, viewProvider, lifecycleProvider, createApiProvider, updateApiProvider, deleteApiProvider);
  }

  public static RoomSettingsPresenter provideInstance(RoomSettingsModule module, Provider<RoomSettingsView> viewProvider, Provider<rx.Observable<ActivityEvent>> lifecycleProvider, Provider<RoomPreferenceCreator> createApiProvider, Provider<RoomPreferenceUpdater> updateApiProvider, Provider<RoomPreferenceDeleter> deleteApiProvider) {  
    // Each provider's get runs once per presenter built, in argument order.
    return proxyProvidePresenter(module, viewProvider.get(), lifecycleProvider.get(), createApiProvider.get(), updateApiProvider.get(), deleteApiProvider.get());
  }

  public static RoomSettingsPresenter proxyProvidePresenter(RoomSettingsModule instance, RoomSettingsView view, rx.Observable<ActivityEvent> provider, RoomPreferenceCreator createApi, RoomPreferenceUpdater updateApi, RoomPreferenceDeleter deleteApi) {  
    // A null from providePresenter becomes a NullPointerException carrying this message, not a
    // null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(view, provider, createApi, updateApi, deleteApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
