package co.cysavan.awair.feature.register.profile;

/**
 * ProfileActivity calls this only from the gender step, passing null for any skipped field.
 */
public interface ProfilePresenter {
	/**
	 * Saves user profile. null value means the field is not set.
	 *
	 * @param firstName - first name
	 * @param lastName  - last name
	 * @param dobYear   - birth year
	 * @param gender    - gender
	 */
	void saveProfile(String firstName, String lastName, Integer dobYear, String gender);
}
