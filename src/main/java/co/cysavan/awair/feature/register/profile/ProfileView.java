/*
 * Callbacks through which a profile save shows its progress and leaves the form.
 */
package co.cysavan.awair.feature.register.profile;

public interface ProfileView {
	void showLoading();

	void hideLoading();

	void navigateToOverview();
}
