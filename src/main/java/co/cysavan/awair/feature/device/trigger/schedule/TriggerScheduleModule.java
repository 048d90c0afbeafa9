/*
 * Tells the dependency graph how to build the schedule presenter and how to read the device id and
 * type from the screen's BundleArgs. The presenter binding creates a new
 * TriggerSchedulePresenterImpl on each request and passes its eight inputs in parameter order.
 */
package co.cysavan.awair.feature.device.trigger.schedule;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.functionality.FunctionalityUpdater;
import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.prefs.DeviceStore;

import dagger.Provides;

import com.trello.rxlifecycle.ActivityEvent;

import rx.Observable;

@dagger.Module
public class TriggerScheduleModule
{
	@Provides
	public TriggerSchedulePresenter providePresenter(TriggerScheduleView scheduleView, Observable<ActivityEvent> lifecycleProvider, FunctionalityUpdater scheduleRepository, DeviceStore scheduler, IotStateGetter triggerRepository, IotStatePoster triggerDataSource, DeviceModel deviceType, Integer deviceId)
	{
		return new TriggerSchedulePresenterImpl(scheduleView, lifecycleProvider, scheduleRepository, scheduler, triggerRepository, triggerDataSource, deviceType, deviceId);
	}

	@Provides
	public Integer provideDeviceId(BundleArgs arguments)
	{
		// The int is autoboxed, so this binding never yields null.
		return arguments.getInt("KEY_DEVICE_ID");
	}

	@Provides
	public DeviceModel provideDeviceType(BundleArgs arguments)
	{
		// Unchecked cast from the stored Serializable; a null result is rejected by the factory's
		// null check.
		return (DeviceModel) arguments.getSerializable("KEY_DEVICE_TYPE");
	}
}
