/*
 * Turns the device's IoT state response into a displayed schedule. onNext stores the states on the
 * presenter and finds the schedule trigger. It records that trigger as the device's functionality
 * in schedule mode. It then loads the stored model for the trigger's DeviceType, applies the
 * trigger, saves the model and shows it.
 */
package co.cysavan.awair.feature.device.trigger.schedule;

import co.cysavan.awair.api.model.device.ADeviceFunctionality;
import co.cysavan.awair.api.model.iotstate.trigger.ATrigger;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.api.response.iotstate.GetIoTStateResponse;
import co.cysavan.awair.feature.device.trigger.models.TriggerScheduleModel;
import co.cysavan.awair.feature.device.trigger.models.TriggerStore;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class TriggerStateSubscriber extends ApiErrorSubscriber<GetIoTStateResponse>
{
	final TriggerSchedulePresenterImpl presenter;
	
	TriggerStateSubscriber(TriggerSchedulePresenterImpl presenter)
	{
		this.presenter = presenter;
	}
	
	@Override
	public void onError(Throwable e)
	{
		super.onError(e);
	}
	
	@Override
	public void onNext(GetIoTStateResponse response)
	{
		super.onNext(response);
		// Stored on the presenter before any of the calls below, all of which go through that same
		// presenter.
		this.presenter.states = response.getStates();
		
		ATrigger trigger = this.presenter.findScheduleTrigger();
		ADeviceFunctionality functionality = new ADeviceFunctionality();
		functionality.setName(trigger.getName());
		functionality.setTriggerType(ActivationMode.SCHEDULE.getValue());
		this.presenter.deviceService.setFunctionality(this.presenter.deviceType, this.presenter.deviceId, functionality);
		
		// The trigger's name is used both as the functionality name above and as the label that
		// selects the DeviceType key for the stored model.
		DeviceType deviceType = DeviceType.fromLabel(trigger.getName());
		TriggerScheduleModel model = TriggerStore.loadScheduleModel(this.presenter.deviceType, this.presenter.deviceId, deviceType);
		
		this.presenter.applyTrigger(model, trigger);
		// Saved after applyTrigger, so the stored copy matches what is shown next.
		TriggerStore.saveScheduleModel(this.presenter.deviceType, this.presenter.deviceId, deviceType, model);
		
		this.presenter.view.showSchedule(model);
	}
}
