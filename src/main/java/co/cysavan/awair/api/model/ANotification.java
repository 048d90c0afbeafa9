package co.cysavan.awair.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * One inbox item (GET v1/users/self/inbox-items). The link, when present, is opened on a tap.
 */
@Keep
@KeepClassMembers
public class ANotification {

    @JsonProperty("title")
    private String title;

    @JsonProperty("description")
    private String description;

    @JsonProperty("device_name")
    private String deviceName;

    /**
     * Null when the item has no icon.
     */
    @JsonProperty("icon_url")
    private String iconUrl;

    /**
     * The raw ISO timestamp string.
     */
    @JsonProperty("timestamp")
    private String timestamp;

    @JsonProperty("link")
    private String link;

    public String getDescription() {
        return description;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLink() {
        return link;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }
}
