package co.cysavan.awair.feature.account;

import co.cysavan.awair.api.TemperatureUnit;

/**
 * The contract by which a Presenter must adhere to to and with the
 * {@link AccountSettingActivity}.
 */
public interface AccountContract {
    /**
     * Reload any missing data for the activity.
     */
    void getUser();

    /**
     * Toggle notification off or on.
     *
     * @param enabled
     *          True if `on`; false otherwise.
     */
    void changeNotification(boolean enabled);

    /**
     * Sends the unit to the server, then sets it on the stored user and the session user.
     */
    void changeTemperatureUnit(TemperatureUnit unit);

    /**
     * Logout the user.
     */
    void logOut();

    /**
     * Load the notification setting.
     */
    void loadNotificationSetting();

    /**
     * Sends a password reset email.
     *
     * @param email
     *          The account's email.
     */
    void requestPasswordReset(String email);
}
