package co.cysavan.awair.api.model.sleepreport;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * One content card of a sleep report ("contents"): a title, a description and an icon.
 */
@Keep
@KeepClassMembers
public class ASleepReportContent {

    @JsonProperty("description")
    private String description;

    @JsonProperty("icon_url")
    private String iconUrl;

    @JsonProperty("title")
    private String title;

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }
}
