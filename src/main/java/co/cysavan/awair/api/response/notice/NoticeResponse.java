/*
 * Binds a notice from JSON as flat fields: title, description, image and button strings, a mode
 * string, from and to strings kept as sent, and a notify flag, with no parsing or checks in this
 * class.
 */
package co.cysavan.awair.api.response.notice;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class NoticeResponse {
    @JsonProperty("button")
    private String button;
    @JsonProperty("description")
    private String description;
    @JsonProperty("from")
    private String from;
    @JsonProperty("image")
    private String image;
    @JsonProperty("mode")
    private String mode;
    /**
     * Boxed Boolean, so the flag has three states: true, false, or null when the key is absent;
     * testing it in an if statement unboxes it and throws NullPointerException on null.
     */
    @JsonProperty("notify")
    private Boolean notify;
    @JsonProperty("title")
    private String title;
    @JsonProperty("to")
    private String to;

    public String getButton() {
        return button;
    }

    public String getDescription() {
        return description;
    }

    public String getFrom() {
        return from;
    }

    public String getImage() {
        return image;
    }

    public String getMode() {
        return mode;
    }

    public Boolean getNotify() {
        return notify;
    }

    public String getTitle() {
        return title;
    }

    public String getTo() {
        return to;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setNotify(Boolean notify) {
        this.notify = notify;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
