/*
 * Screen callbacks driven by the air trigger presenter's subscribers.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import co.cysavan.awair.feature.device.trigger.models.TriggerAirModel

interface TriggerView {

    fun showLoading()

    fun hideLoading()

    fun showError()

    fun showTrigger(model: TriggerAirModel)

    fun finishView()
}
