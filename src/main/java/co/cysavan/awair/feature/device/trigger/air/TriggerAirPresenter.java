/*
 * Defines the one operation the air trigger screen asks of its presenter: sending a trigger
 * payload, together with its air model, device type and activation mode, for one device index.
 */
package co.cysavan.awair.feature.device.trigger.air;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.feature.device.trigger.models.TriggerAirModel;

public interface TriggerAirPresenter {
  void submitTrigger(DeviceModel deviceModel, int deviceIndex, Object object, TriggerAirModel triggerAirModel, DeviceType deviceType, ActivationMode activationMode);
}
