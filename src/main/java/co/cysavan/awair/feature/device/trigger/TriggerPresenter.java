/*
 * Defines the operations the trigger screen calls on its presenter. Most of them are keyed by a
 * device model and an integer code, with DeviceType naming the functionality and ActivationMode or
 * TriggerType the trigger kind. TriggerModule binds this interface to a TriggerPresenter2, which
 * is also the type the observers in this package call back into.
 */
package co.cysavan.awair.feature.device.trigger;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.api.model.appliance.TriggerType;
import co.cysavan.awair.feature.device.trigger.models.TriggerAirModel;
import co.cysavan.awair.feature.device.trigger.models.TriggerScheduleModel;

public interface TriggerPresenter {

    void selectPosition(int position);

    void loadFunctionality(DeviceModel device, int code);

    void saveTrigger(DeviceModel spaceId, int code, DeviceType activationMode);

    void updateTrigger(DeviceModel spaceId, int code, DeviceType functionality,
                       ActivationMode triggerType);

    void setTriggerEnabled(DeviceModel spaceId, int code, DeviceType functionality, boolean enabled);

    /**
     * The air and schedule save methods each take the model to persist along with the
     * functionality and mode it applies to.
     */
    void saveAirTrigger(DeviceModel spaceId, int code,
                                               TriggerAirModel model,
                                               DeviceType feedback,
                                               ActivationMode activationMode);

    void saveScheduleTrigger(DeviceModel spaceId, int code,
                                                    TriggerScheduleModel model,
                                                    DeviceType functionality,
                                                    ActivationMode activationMode);

    /**
     * Unlike the other methods, this one takes an untyped result and a TriggerType rather than an
     * ActivationMode.
     */
    void handleTriggerResult(DeviceModel spaceId, int code, Object result,
                             DeviceType functionality,
                             TriggerType triggerType);

    void setSchedule(TriggerScheduleModel schedule);

    void setLoading(boolean isLoading);

    void deleteTrigger(DeviceModel spaceId, int code, DeviceType functionality,
                       ActivationMode triggerType);

}
