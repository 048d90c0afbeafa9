/*
 * Sends a play-sound command to one device through DeviceCommandClient, using the device type and
 * id taken from the bundle. PlaySoundSubscriber receives the result.
 */
package co.cysavan.awair.feature.device.setting.sound.selectsound

import co.cysavan.awair.api.DeviceFeature
import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.request.command.sound.CommandSoundRequest
import co.cysavan.awair.api.request.command.sound.SoundRequest
import co.cysavan.awair.domain.DeviceCommandClient
import rx.Observable

class SoundPresenterImpl(private var view: SelectSoundView,
                         private var lifecycle: Observable<com.trello.rxlifecycle.ActivityEvent>,
                         private var postCommandUseCase: DeviceCommandClient,
                         private var deviceType: DeviceModel,
                         private var deviceId: Int) : SoundPresenter {

    override fun playSound(isNoti: Boolean, file: String) {
        val commandSoundRequest = CommandSoundRequest()
        // Each call sets only one of notiSound or buttonSound, chosen by isNoti; the other keeps
        // whatever this constructor gave it.
        val sound = SoundRequest("play-external", null, 50, null, null)
        if (isNoti) {
            sound.notiSound = file
        } else {
            sound.buttonSound = file
        }
        commandSoundRequest.payload = sound

        // Posted under the SOUND feature. The work runs on the io scheduler, results arrive on the
        // main thread, and the subscription ends when the activity reaches DESTROY.
        this.postCommandUseCase.postDeviceCommand(this.deviceType, this.deviceId, DeviceFeature.SOUND, commandSoundRequest)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(this.lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(PlaySoundSubscriber())
    }

}
