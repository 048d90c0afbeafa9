/*
 * The operations the name dialog asks of its presenter: load the current name for display, and
 * submit a new first and last name.
 */
package co.cysavan.awair.feature.account.name;

public interface NamePresenter {
    void getUserName();
    void saveName(String first, String last);
}
