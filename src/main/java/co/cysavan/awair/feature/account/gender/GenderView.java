package co.cysavan.awair.feature.account.gender;

/**
 * Called from the presenter's observers. showLoading and hideLoading bracket each save.
 */
public interface GenderView {
    /**
     * Show the loading indicator
     */
    void showLoading();

    /**
     * Hide the loading indicator
     */
    void hideLoading();

    /**
     * Bind the current gender, null when none is set
     */
    void bindGender(Boolean isMale);

    /**
     * Finish the activity and return the new gender
     * @param gender   gender to pass back on finishing the activity
     */
    void finishWithGender(String gender);
}
