/*
 * Holds the content cards that Jackson reads from the response's "data" array. The field is named
 * contents, so the @JsonProperty mapping is what binds it to that key.
 */
package co.cysavan.awair.api.response;

import co.cysavan.awair.api.model.content.AContentCard;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ContentCardResponse {
    @JsonProperty("data")
    private List<AContentCard> contents;

    public List<AContentCard> getContents() {
        return contents;
    }

    public void setContents(List<AContentCard> contents) {
        this.contents = contents;
    }
}
