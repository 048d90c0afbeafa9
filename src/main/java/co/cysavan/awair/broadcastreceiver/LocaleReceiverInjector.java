/*
 * Dagger members injector for LocaleChangedReceiver's package-private token client field.
 * injectMembers takes a value from the provider on each call and passes it to the static setter,
 * which can also be called directly with an instance already in hand.
 */
package co.cysavan.awair.broadcastreceiver;

import co.cysavan.awair.domain.FcmTokenClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocaleReceiverInjector implements MembersInjector<LocaleChangedReceiver> {

	private final Provider<FcmTokenClient> postMobileTokenUseCaseProvider;

	public LocaleReceiverInjector(Provider<FcmTokenClient> postMobileTokenUseCaseProvider) {
		this.postMobileTokenUseCaseProvider = postMobileTokenUseCaseProvider;
	}

	@Override
	public void injectMembers(LocaleChangedReceiver instance) {
		injectPostMobileTokenUseCase(instance, postMobileTokenUseCaseProvider.get());
	}

	public static void injectPostMobileTokenUseCase(LocaleChangedReceiver instance, FcmTokenClient postMobileTokenUseCase) {
        instance.postMobileTokenUseCase = postMobileTokenUseCase;
    }
}
