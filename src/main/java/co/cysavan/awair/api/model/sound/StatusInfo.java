/*
 * Holds a title, a description and an enabled flag. Only the flag can be changed through this
 * class.
 */
package co.cysavan.awair.api.model.sound;

public class StatusInfo {

    /**
     * No constructor or setter in this class assigns title or description.
     */
    private String title;
    private String description;
    private boolean enabled;

    public String getTitle() {
        return title;
    }


    public boolean isEnabled() {
        return enabled;
    }

    public String getDescription() {
        return description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
