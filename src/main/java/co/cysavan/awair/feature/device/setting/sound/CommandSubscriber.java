/*
 * Receives the result of the sound command that the presenter posts to a device; both callbacks
 * pass everything on to the inherited error-handling subscriber behavior.
 */
package co.cysavan.awair.feature.device.setting.sound;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class CommandSubscriber extends ApiErrorSubscriber<Object> {

	final SoundSettingPresenterImpl presenter;

	CommandSubscriber(SoundSettingPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override public void onError(Throwable t) {
		super.onError(t);
	}

	@Override public void onNext(Object response) {
		super.onNext(response);
	}
}
