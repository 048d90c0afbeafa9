/*
 * Handles the IoT state response started by AirTriggerPresenter.loadTrigger. It puts the states on
 * the presenter, parses them into a trigger and records the functionality in the device store with
 * AIR mode. It then fills a TriggerAirModel, caches it in TriggerStore and shows it in the view.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.model.appliance.ActivationMode
import co.cysavan.awair.api.model.appliance.DeviceType as AFunctionalityType
import co.cysavan.awair.api.model.device.ADeviceFunctionality
import co.cysavan.awair.api.response.iotstate.GetIoTStateResponse
import co.cysavan.awair.feature.device.trigger.models.TriggerAirModel
import co.cysavan.awair.feature.device.trigger.models.TriggerStore
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class GetTriggerSubscriber internal constructor(internal val presenter: AirTriggerPresenter, internal val deviceType: DeviceModel, internal val deviceId: Int) : ApiErrorSubscriber<GetIoTStateResponse>() {

    override fun onNext(t: GetIoTStateResponse) {
        super.onNext(t)
        // Must come before readTriggerFromStates, which reads ioTStates.
        this.presenter.ioTStates = t.states
        val trigger = this.presenter.readTriggerFromStates()
        val functionality = ADeviceFunctionality()
        functionality.name = trigger.name
        functionality.triggerType = ActivationMode.AIR.value
        presenter.devicesPreference.setFunctionality(deviceType, deviceId, functionality)

        // When no trigger state parsed, the name is the UNKNOWN label from the default trigger, so
        // the stored functionality and the cache entry use that label.
        val functionalityType = AFunctionalityType.fromLabel(trigger.name)
        val model = TriggerAirModel()
        this.presenter.fillModel(model, trigger)

        TriggerStore.saveAirModel(deviceType,
                deviceId, functionalityType, model)

        this.presenter.view.showTrigger(model)
    }
}
