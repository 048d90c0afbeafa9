package co.cysavan.awair.feature.account.gender;

/**
 * A null isMale passed to saveGender removes the gender.
 */
public interface GenderPresenter {
    /**
     * Load any initial view data
     */
    void load();

    /**
     * Patch the user's gender, on success the view will be finished with the new gender
     */
    void saveGender(Boolean isMale);
}
