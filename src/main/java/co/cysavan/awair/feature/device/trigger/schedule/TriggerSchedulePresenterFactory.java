/*
 * Builds TriggerSchedulePresenter instances for the dependency graph from the module and eight
 * providers. get() passes the providers to proxyProvideTriggerSchedulePresenter, which resolves
 * each one and hands the values to providePresenterChecked. That method calls
 * TriggerScheduleModule.providePresenter and turns a null result into a NullPointerException.
 * Nothing is cached, so every get() resolves all eight providers again and yields a new presenter.
 */
package co.cysavan.awair.feature.device.trigger.schedule;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.functionality.FunctionalityUpdater;
import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.prefs.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class TriggerSchedulePresenterFactory implements Factory<TriggerSchedulePresenter>
{
	private final TriggerScheduleModule module;
	private final Provider<TriggerScheduleView> viewProvider;
	/**
	 * Yields the lifecycle event stream bound on the subcomponent builder.
	 */
	private final Provider<Observable<ActivityEvent>> lifecycleProvider;
	/**
	 * Field names differ from the types they provide: this one yields a FunctionalityUpdater,
	 * which the module receives as scheduleRepository.
	 */
	private final Provider<FunctionalityUpdater> scheduleRepositoryProvider;
	/**
	 * Yields the DeviceStore, which the module receives as scheduler.
	 */
	private final Provider<DeviceStore> schedulerProvider;
	/**
	 * This provider and the next yield the IotStateGetter and the IotStatePoster, which the module
	 * receives as triggerRepository and triggerDataSource.
	 */
	private final Provider<IotStateGetter> triggerRepositoryProvider;
	private final Provider<IotStatePoster> triggerDataSourceProvider;
	/**
	 * The module's own provideDeviceType and provideDeviceId bindings read these two values from
	 * BundleArgs.
	 */
	private final Provider<DeviceModel> deviceTypeProvider;
	private final Provider<Integer> deviceIdProvider;

	public TriggerSchedulePresenterFactory(TriggerScheduleModule module, Provider<TriggerScheduleView> viewProvider, Provider<Observable<ActivityEvent>> lifecycleProvider, Provider<FunctionalityUpdater> scheduleRepositoryProvider, Provider<DeviceStore> schedulerProvider, Provider<IotStateGetter> triggerRepositoryProvider, Provider<IotStatePoster> triggerDataSourceProvider, Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider)
	{
		this.module = module;
		this.viewProvider = viewProvider;
		this.lifecycleProvider = lifecycleProvider;
		this.scheduleRepositoryProvider = scheduleRepositoryProvider;
		this.schedulerProvider = schedulerProvider;
		this.triggerRepositoryProvider = triggerRepositoryProvider;
		this.triggerDataSourceProvider = triggerDataSourceProvider;
		this.deviceTypeProvider = deviceTypeProvider;
		this.deviceIdProvider = deviceIdProvider;
	}

	/**
	 * Static entry point for wiring; it only stores the providers and resolves none of them.
	 */
	public static TriggerSchedulePresenterFactory create(TriggerScheduleModule module, Provider<TriggerScheduleView> viewProvider, Provider<Observable<ActivityEvent>> lifecycleProvider, Provider<FunctionalityUpdater> scheduleRepositoryProvider, Provider<DeviceStore> schedulerProvider, Provider<IotStateGetter> triggerRepositoryProvider, Provider<IotStatePoster> triggerDataSourceProvider, Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider)
	{
		return new TriggerSchedulePresenterFactory(module, viewProvider, lifecycleProvider, scheduleRepositoryProvider, schedulerProvider, triggerRepositoryProvider, triggerDataSourceProvider, deviceTypeProvider, deviceIdProvider);
	}

	public static TriggerSchedulePresenter proxyProvideTriggerSchedulePresenter(TriggerScheduleModule module, Provider<TriggerScheduleView> viewProvider, Provider<Observable<ActivityEvent>> lifecycleProvider, Provider<FunctionalityUpdater> scheduleRepositoryProvider, Provider<DeviceStore> schedulerProvider, Provider<IotStateGetter> triggerRepositoryProvider, Provider<IotStatePoster> triggerDataSourceProvider, Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider)
	{
		// Providers are read left to right, from the view to the device id; a provider that throws
		// stops construction before the module is called.
		return providePresenterChecked(module, viewProvider.get(), lifecycleProvider.get(), scheduleRepositoryProvider.get(), schedulerProvider.get(), triggerRepositoryProvider.get(), triggerDataSourceProvider.get(), deviceTypeProvider.get(), deviceIdProvider.get());
	}

	public static TriggerSchedulePresenter providePresenterChecked(TriggerScheduleModule module, TriggerScheduleView scheduleView, Observable<ActivityEvent> lifecycleProvider, FunctionalityUpdater scheduleRepository, DeviceStore scheduler, IotStateGetter triggerRepository, IotStatePoster triggerDataSource, DeviceModel deviceType, Integer deviceId)
	{
		// The deviceId Integer is passed through unchanged; when it comes from provideDeviceId it
		// cannot be null, because that binding autoboxes an int.
		return Preconditions.checkNotNull(module.providePresenter(scheduleView, lifecycleProvider, scheduleRepository, scheduler, triggerRepository, triggerDataSource, deviceType, deviceId), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public TriggerSchedulePresenter get()
	{
		// Delegates with the stored providers rather than cached values, so each presenter is
		// built from the providers' current outputs.
		return proxyProvideTriggerSchedulePresenter(module, viewProvider, lifecycleProvider, scheduleRepositoryProvider, schedulerProvider, triggerRepositoryProvider, triggerDataSourceProvider, deviceTypeProvider, deviceIdProvider);
	}
}
