package co.cysavan.awair.broadcastreceiver;

import co.cysavan.awair.domain.FcmTokenClient;

import dagger.MembersInjector;

public final class LocaleReceiverInjector implements MembersInjector<LocaleChangedReceiver> {

	/**
	 * Assigns the field directly, so postMobileTokenUseCase must not be private.
	 */
	public static void injectPostMobileTokenUseCase(LocaleChangedReceiver instance, FcmTokenClient postMobileTokenUseCase) {
        instance.postMobileTokenUseCase = postMobileTokenUseCase;
    }
}
