/*
 * Callbacks the presenter and its observers use to drive the trigger screen. They cover showing
 * and hiding progress, showing or editing the air, schedule and eco-motion settings, reporting
 * whether the device's space is still selected, and refreshing or closing the view.
 */
package co.cysavan.awair.feature.device.trigger;

import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.feature.device.trigger.models.TriggerAirModel;
import co.cysavan.awair.feature.device.trigger.models.TriggerScheduleModel;

public interface TriggerView {

    void showEcoMotionEditor();

    void showProgress();

    void showTriggerSettings(DeviceType functionality);

    void showAirTrigger(TriggerAirModel model);

    void showScheduleTrigger(TriggerScheduleModel model);

    void showSpaceSelected(boolean spaceStillSelected, String defaultSpaceName);

    void hideProgress();

    void showAirEditor();

    void showScheduleEditor();

    void showTriggerEdit(DeviceType functionality);

    void finishView();

    void refreshView();
}
