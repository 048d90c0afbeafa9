/*
 * Handles the result of saving a schedule trigger and drives the presenter's loading indicator
 * around the request. onStart shows loading. A successful onNext first has the presenter update
 * the device functionality, then stores the schedule model locally under the device and trigger
 * key, then hides loading. onError hides loading after the base class has handled the error.
 */
package co.cysavan.awair.feature.device.trigger.schedule;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.feature.device.trigger.models.TriggerScheduleModel;
import co.cysavan.awair.feature.device.trigger.models.TriggerStore;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SaveScheduleSubscriber extends ApiErrorSubscriber<Object>
{
	final TriggerSchedulePresenterImpl presenter;
	final DeviceModel deviceType;
	final int deviceId;
	final DeviceType triggerKey;
	final ActivationMode triggerType;
	final TriggerScheduleModel model;
	
	/**
	 * Captures everything onNext needs, because the response is typed as Object and nothing is
	 * read from it here.
	 */
	SaveScheduleSubscriber(TriggerSchedulePresenterImpl presenter, DeviceModel deviceType, int deviceId, DeviceType triggerKey, ActivationMode triggerType, TriggerScheduleModel model)
	{
		this.presenter = presenter;
		this.deviceType = deviceType;
		this.deviceId = deviceId;
		this.triggerKey = triggerKey;
		this.triggerType = triggerType;
		this.model = model;
	}
	
	@Override
	public void onError(Throwable e)
	{
		super.onError(e);
		this.presenter.view.hideLoading();
	}
	
	@Override
	public void onNext(Object response)
	{
		super.onNext(response);
		this.presenter.updateDeviceFunctionality(this.deviceType, this.deviceId, this.triggerKey, this.triggerType);
		TriggerStore.saveScheduleModel(deviceType, deviceId, triggerKey, model);
		this.presenter.view.hideLoading();
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		this.presenter.view.showLoading();
	}
}
