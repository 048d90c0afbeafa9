package co.cysavan.awair.feature.account;

/**
 * Defines what the view for {@link AccountSettingActivity} must do.
 */
public interface AccountView {
    /**
     * Receives an empty string when the user has neither a first nor a last name.
     */
    void setNameText(String name);

    /**
     * Empty when the user has no name. Otherwise it gets the label from
     * FormatUtils.getGenderLabel.
     */
    void setGender(String gender);

    /**
     * Empty when the user has no name. Otherwise it gets FormatUtils.formatYears of the birth
     * year.
     */
    void setBirthday(String birthday);

    /**
     * Update the notification setting of the view.
     *
     * @param enabled True if enabled; false otherwise.
     */
    void setNotificationEnabled(boolean enabled);

    /**
     * Called when the user has been logged out.
     */
    void onLogOutComplete();

    /**
     * Email has been sent to the user's account.
     */
    void onPasswordResetSent();

    /**
     * Display the email in the view.
     *
     * @param email
     *          The user's email.
     */
    void setAccountEmail(String email);
}
