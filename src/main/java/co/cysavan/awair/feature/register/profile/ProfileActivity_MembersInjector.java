package co.cysavan.awair.feature.register.profile;

import dagger.MembersInjector;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
	/**
	 * Sets the field directly, so the activity's presenter field must not be private.
	 */
	public static void injectPresenter(ProfileActivity instance, ProfilePresenter presenter) {
		instance.presenter = presenter;
	}
}
