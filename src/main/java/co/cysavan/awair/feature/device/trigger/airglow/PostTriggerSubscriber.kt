/*
 * Follows the post started by AirTriggerPresenter.saveTrigger and drives the view. onStart shows
 * loading as the subscription begins. On success it saves the functionality and caches the model
 * in TriggerStore, then hides loading and finishes the view. On failure it hides loading and shows
 * an error.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.model.appliance.ActivationMode
import co.cysavan.awair.api.response.iotstate.PostIoTStateResponse
import co.cysavan.awair.feature.device.trigger.models.TriggerAirModel
import co.cysavan.awair.feature.device.trigger.models.TriggerStore
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class PostTriggerSubscriber internal constructor(internal val presenter: AirTriggerPresenter, internal val deviceType: DeviceModel, internal val deviceId: Int, internal val model: TriggerAirModel) : ApiErrorSubscriber<PostIoTStateResponse>() {

    override fun onNext(t: PostIoTStateResponse) {
        super.onNext(t)

        // Stores the functionality with AIR mode, the same mode GetTriggerSubscriber records on
        // load.
        this.presenter.saveFunctionality(deviceType, deviceId, this.model.functionalityType, ActivationMode.AIR)

        TriggerStore.saveAirModel(deviceType,
                deviceId, this.model.functionalityType, this.model)

        this.presenter.view.hideLoading()
        this.presenter.view.finishView()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        this.presenter.view.hideLoading()
        this.presenter.view.showError()
    }

    override fun onStart() {
        super.onStart()
        this.presenter.view.showLoading()
    }
}
