/*
 * Builds the score screen's ScorePresenter2 for Dagger from the ScoreModule plus fourteen
 * dependencies, one Provider per field. get passes every provider to provideFromProviders, which
 * resolves each one once and hands the values to providePresenter. providePresenter delegates to
 * the module's provideScorePresenter and throws if that returns null. Nothing is cached here, so
 * whether two get calls share a presenter depends only on the module and the providers.
 */
package co.cysavan.awair.feature.device.score;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.DisplayListClient;
import co.cysavan.awair.domain.ScoreService;
import co.cysavan.awair.domain.SwitchService;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.device.IotMetaGetter;
import co.cysavan.awair.device.IotMetaPatcher;
import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.prefs.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class ScorePresenterFactory implements Factory<ScorePresenter2> {
    private final ScoreModule module;
    /**
     * Supplies the view the presenter drives; it is resolved on each get, like the rest of the
     * providers.
     */
    private final Provider<ScoreView2> viewProvider;
    /**
     * Stream of RxLifecycle FragmentEvent values, passed to the module unchanged.
     */
    private final Provider<Observable<FragmentEvent>> lifecycleProvider;
    private final Provider<ScoreService> scoreServiceProvider;
    private final Provider<DeviceCommandClient> deviceCommandClientProvider;
    private final Provider<SwitchService> switchServiceProvider;
    private final Provider<DisplayListClient> displayListClientProvider;
    private final Provider<DeviceStore> deviceStoreProvider;
    private final Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider;
    private final Provider<IotStateGetter> iotStateGetterProvider;
    private final Provider<IotMetaGetter> iotMetaGetterProvider;
    private final Provider<IotStatePoster> iotStatePosterProvider;
    private final Provider<IotMetaPatcher> iotMetaPatcherProvider;
    /**
     * The last two providers name the device the presenter works on rather than a service, and are
     * resolved on each get at the same time as the services.
     */
    private final Provider<DeviceModel> deviceModelProvider;
    private final Provider<Integer> deviceIdProvider;

    /**
     * Only stores the module and the fourteen providers without calling any of them, so no
     * dependency is created until get runs.
     */
    public ScorePresenterFactory(ScoreModule scoreModule, Provider<ScoreView2> viewProvider, Provider<Observable<FragmentEvent>> lifecycleProvider, Provider<ScoreService> scoreServiceProvider, Provider<DeviceCommandClient> deviceCommandClientProvider, Provider<SwitchService> switchServiceProvider, Provider<DisplayListClient> displayListClientProvider, Provider<DeviceStore> deviceStoreProvider, Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider, Provider<IotStateGetter> iotStateGetterProvider, Provider<IotMetaGetter> iotMetaGetterProvider, Provider<IotStatePoster> iotStatePosterProvider, Provider<IotMetaPatcher> iotMetaPatcherProvider, Provider<DeviceModel> deviceModelProvider, Provider<Integer> deviceIdProvider) {
        this.module = scoreModule;
        this.viewProvider = viewProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.scoreServiceProvider = scoreServiceProvider;
        this.deviceCommandClientProvider = deviceCommandClientProvider;
        this.switchServiceProvider = switchServiceProvider;
        this.displayListClientProvider = displayListClientProvider;
        this.deviceStoreProvider = deviceStoreProvider;
        this.spacePreferenceFetcherProvider = spacePreferenceFetcherProvider;
        this.iotStateGetterProvider = iotStateGetterProvider;
        this.iotMetaGetterProvider = iotMetaGetterProvider;
        this.iotStatePosterProvider = iotStatePosterProvider;
        this.iotMetaPatcherProvider = iotMetaPatcherProvider;
        this.deviceModelProvider = deviceModelProvider;
        this.deviceIdProvider = deviceIdProvider;
    }

    /**
     * Each call resolves every provider again, so a fresh or shared instance of each dependency
     * depends on that provider's scoping.
     */
    public ScorePresenter2 get() {
        return provideFromProviders(this.module, this.viewProvider, this.lifecycleProvider, this.scoreServiceProvider, this.deviceCommandClientProvider, this.switchServiceProvider, this.displayListClientProvider, this.deviceStoreProvider, this.spacePreferenceFetcherProvider, this.iotStateGetterProvider, this.iotMetaGetterProvider, this.iotStatePosterProvider, this.iotMetaPatcherProvider, this.deviceModelProvider, this.deviceIdProvider);
    }

    /**
     * Static entry point equivalent to the constructor; the local copy of module has no effect.
     */
    public static ScorePresenterFactory create(ScoreModule module, Provider<ScoreView2> viewProvider, Provider<Observable<FragmentEvent>> lifecycleProvider, Provider<ScoreService> scoreServiceProvider, Provider<DeviceCommandClient> deviceCommandClientProvider, Provider<SwitchService> switchServiceProvider, Provider<DisplayListClient> displayListClientProvider, Provider<DeviceStore> deviceStoreProvider, Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider, Provider<IotStateGetter> iotStateGetterProvider, Provider<IotMetaGetter> iotMetaGetterProvider, Provider<IotStatePoster> iotStatePosterProvider, Provider<IotMetaPatcher> iotMetaPatcherProvider, Provider<DeviceModel> deviceModelProvider, Provider<Integer> deviceIdProvider) {
        ScoreModule scoreModule = module;
        return new ScorePresenterFactory(scoreModule, viewProvider, lifecycleProvider, scoreServiceProvider, deviceCommandClientProvider, switchServiceProvider, displayListClientProvider, deviceStoreProvider, spacePreferenceFetcherProvider, iotStateGetterProvider, iotMetaGetterProvider, iotStatePosterProvider, iotMetaPatcherProvider, deviceModelProvider, deviceIdProvider);
    }

    /**
     * Calls each provider's get left to right in parameter order, so creation side effects happen
     * in that order. If any provider throws, no presenter is built.
     */
    public static ScorePresenter2 provideFromProviders(ScoreModule module, Provider<ScoreView2> viewProvider, Provider<Observable<FragmentEvent>> lifecycleProvider, Provider<ScoreService> scoreServiceProvider, Provider<DeviceCommandClient> deviceCommandClientProvider, Provider<SwitchService> switchServiceProvider, Provider<DisplayListClient> displayListClientProvider, Provider<DeviceStore> deviceStoreProvider, Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider, Provider<IotStateGetter> iotStateGetterProvider, Provider<IotMetaGetter> iotMetaGetterProvider, Provider<IotStatePoster> iotStatePosterProvider, Provider<IotMetaPatcher> iotMetaPatcherProvider, Provider<DeviceModel> deviceModelProvider, Provider<Integer> deviceIdProvider) {
        return providePresenter(module, viewProvider.get(), lifecycleProvider.get(), scoreServiceProvider.get(), deviceCommandClientProvider.get(), switchServiceProvider.get(), displayListClientProvider.get(), deviceStoreProvider.get(), spacePreferenceFetcherProvider.get(), iotStateGetterProvider.get(), iotMetaGetterProvider.get(), iotStatePosterProvider.get(), iotMetaPatcherProvider.get(), deviceModelProvider.get(), deviceIdProvider.get());
    }

    /**
     * Values reach provideScorePresenter by position, not by name. For example, batteryClient
     * carries the SpacePreferenceFetcher, and stateClient, metaClient and patchClient carry the
     * IoT state getter, meta getter and meta patcher. Keep the order in step with the module
     * method when changing it.
     */
    public static ScorePresenter2 providePresenter(ScoreModule instance, ScoreView2 scoreView, Observable<FragmentEvent> lifecycle, ScoreService scoreService, DeviceCommandClient deviceService, SwitchService switchService, DisplayListClient displayService, DeviceStore deviceStore, SpacePreferenceFetcher batteryClient, IotStateGetter stateClient, IotMetaGetter metaClient, IotStatePoster iotStatePoster, IotMetaPatcher patchClient, DeviceModel deviceType, Integer deviceId) {
        ScorePresenter2 provideScorePresenter = instance.provideScorePresenter(scoreView, lifecycle, scoreService, deviceService, switchService, displayService, deviceStore, batteryClient, stateClient, metaClient, iotStatePoster, patchClient, deviceType, deviceId);
        // Turns a null from the module into a NullPointerException carrying this message, so
        // callers never see a null presenter.
        Preconditions.checkNotNull(provideScorePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideScorePresenter;
    }
}
