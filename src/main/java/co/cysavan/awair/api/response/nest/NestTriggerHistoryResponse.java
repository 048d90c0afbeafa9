/*
 * Wraps the JSON "data" array as a list of ANestTriggerHistory entries; an absent key leaves the
 * list null rather than empty, so callers should check it before iterating.
 */
package co.cysavan.awair.api.response.nest;

import co.cysavan.awair.api.model.nest.ANestTriggerHistory;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class NestTriggerHistoryResponse {
    @JsonProperty("data")
    private List<ANestTriggerHistory> data;

    public List<ANestTriggerHistory> getData() {
        return data;
    }

    public void setData(List<ANestTriggerHistory> data) {
        this.data = data;
    }
}
