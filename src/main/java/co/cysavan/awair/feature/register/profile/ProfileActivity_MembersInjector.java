/*
 * Sets ProfileActivity's presenter field for Dagger. injectMembers takes a new value from the
 * provider on every call and passes it to the static injectPresenter.
 */
package co.cysavan.awair.feature.register.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
	private final Provider<ProfilePresenter> presenterProvider;

	public ProfileActivity_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(ProfileActivity instance) {
		injectPresenter(instance, presenterProvider.get());
	}

	public static void injectPresenter(ProfileActivity instance, ProfilePresenter presenter) {
		instance.presenter = presenter;
	}
}
