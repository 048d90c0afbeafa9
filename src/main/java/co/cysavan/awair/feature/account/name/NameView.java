/*
 * The callbacks the presenter uses to update the name dialog: show the loaded names, report a
 * finished save with the joined display name, or show a failure.
 */
package co.cysavan.awair.feature.account.name;

public interface NameView {
    void showNames(String firstName, String lastName);
    void onNameSaved(String displayName);
    void showError();
}
