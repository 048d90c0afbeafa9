/*
 * Holds one content card as a Jackson-bound data object: each annotated field takes the JSON key
 * named in its annotation, and the getters and setters only read and write the fields, with no
 * checks or conversion. The ProGuard keep annotations stop the shrinker from removing or renaming
 * the class and its members, which reflective binding relies on. Colors, links, the icon URL and
 * the UUID stay raw strings, so any parsing or validation falls to the code that reads them.
 */
package co.cysavan.awair.api.model.content;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class AContentCard {

    @JsonProperty("bgColor")
    private String bgColor;

    @JsonProperty("body")
    private String body;

    @JsonProperty("contentUuid")
    private String contentUuid;

    @JsonProperty("fontColor")
    private String fontColor;

    @JsonProperty("iconTitle")
    private String iconTitle;

    @JsonProperty("iconTitleColor")
    private String iconTitleColor;

    @JsonProperty("iconUrl")
    private String iconUrl;

    @JsonProperty("imageLink")
    private String imageLink;

    /**
     * Unlike the other fields this one has no JSON annotation, so Jackson can reach it only
     * through the getLiked and setLiked accessors. It starts as false, so a card built without
     * that value reads as not liked.
     */
    private Boolean isLiked = false;

    @JsonProperty("link")
    private String link;

    @JsonProperty("preference")
    private String preference;

    @JsonProperty("renderFormat")
    private String renderFormat;

    @JsonProperty("sensor")
    private String sensor;

    @JsonProperty("title")
    private String title;

    @JsonProperty("type")
    private String type;

    public String getBgColor() {
        return bgColor;
    }

    public String getBody() {
        return body;
    }

    public String getContentUuid() {
        return contentUuid;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getIconTitle() {
        return iconTitle;
    }

    public String getIconTitleColor() {
        return iconTitleColor;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageLink() {
        return imageLink;
    }

    /**
     * Returns the boxed value, which is false until set and null only if setLiked was given null.
     */
    public Boolean getLiked() {
        return isLiked;
    }

    public String getLink() {
        return link;
    }

    public String getPreference() {
        return preference;
    }

    public String getRenderFormat() {
        return renderFormat;
    }

    public String getSensor() {
        return sensor;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setContentUuid(String contentUuid) {
        this.contentUuid = contentUuid;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setIconTitle(String iconTitle) {
        this.iconTitle = iconTitle;
    }

    public void setIconTitleColor(String iconTitleColor) {
        this.iconTitleColor = iconTitleColor;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    /**
     * Accepts null and stores it as is, replacing the false default.
     */
    public void setLiked(Boolean liked) {
        isLiked = liked;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }

    public void setRenderFormat(String renderFormat) {
        this.renderFormat = renderFormat;
    }

    public void setSensor(String sensor) {
        this.sensor = sensor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
