/*
 * Binds a display list response: the "data" array becomes the displays list, alongside the
 * "pagination" object.
 */
package co.cysavan.awair.api.response;

import co.cysavan.awair.api.model.ADisplay;
import co.cysavan.awair.api.model.APagination;
import co.cysavan.awair.util.ListUtil;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class DisplayListResponse {
    @JsonProperty("data")
    private List<ADisplay> displays;

    @JsonProperty("pagination")
    private APagination pagination;

    /**
     * Returns null when ListUtil.isEmpty reports the list empty, and otherwise the first display.
     * Any further entries are ignored, so this suits responses that are expected to hold one
     * display.
     */
    public ADisplay getDisplay() {
        return ListUtil.isEmpty(getDisplays()) ? null : getDisplays().get(0);
    }

    public List<ADisplay> getDisplays() {
        return displays;
    }

    public APagination getPagination() {
        return pagination;
    }

    public void setDisplays(List<ADisplay> displays) {
        this.displays = displays;
    }

    public void setPagination(APagination pagination) {
        this.pagination = pagination;
    }
}
