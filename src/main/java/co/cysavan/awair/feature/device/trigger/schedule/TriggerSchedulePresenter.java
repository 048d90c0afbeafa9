/*
 * Operations the schedule screen's presenter offers: loading, and saving a TriggerScheduleModel
 * for a device type and id. saveScheduleDetailed also takes a trigger key, a DeviceType and an
 * ActivationMode.
 */
package co.cysavan.awair.feature.device.trigger.schedule;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.feature.device.trigger.models.TriggerScheduleModel;

public interface TriggerSchedulePresenter
{
	void load();
	void saveSchedule(DeviceModel deviceType, int deviceId, TriggerScheduleModel scheduleModel);
	void saveScheduleDetailed(DeviceModel deviceType, int deviceId, Object triggerKey, TriggerScheduleModel scheduleModel, DeviceType deviceCategory, ActivationMode triggerType);
}
