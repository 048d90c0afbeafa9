package co.cysavan.awair.feature.register.profile;

import c.h.a.a_2;
import c.h.a.j_2;

import co.cysavan.awair.api.request.user.PatchUserRequest;
import co.cysavan.awair.user.UserUpdater;

import l.i_2;

public class ProfilePresenterImpl implements ProfilePresenter {
	final ProfileView view;
	private final i_2<a_2> lifecycleProvider;
	private final UserUpdater userUpdater;

	ProfilePresenterImpl(ProfileView view,
			i_2<a_2> lifecycleProvider,
			UserUpdater userUpdater) {
		this.view = view;
		this.lifecycleProvider = lifecycleProvider;
		this.userUpdater = userUpdater;
	}

	/**
	 * Copies all four values into the patch request as given, nulls included.
	 */
	@Override public void saveProfile(String firstName,
			String lastName,
			Integer dobYear,
			String gender) {
		PatchUserRequest.PatchUserRequestBuilder requestBuilder =
				new PatchUserRequest.PatchUserRequestBuilder();
		requestBuilder.setFirstName(firstName);
		requestBuilder.setLastName(lastName);
		requestBuilder.setDobYear(dobYear);
		requestBuilder.setGender(gender);

		// SaveProfileSubscriber gets the result; it keeps this presenter so it can reach the view.
		userUpdater.updateUser(requestBuilder.build())
				.a(j_2.a(lifecycleProvider, a_2.DESTROY))
				.a(l.a.b.a_2.a())
				.b(l.h.a_2.c())
				.a(new SaveProfileSubscriber(this));
	}
}
