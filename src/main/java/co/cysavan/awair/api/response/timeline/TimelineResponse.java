/*
 * Binds the JSON "data" array as a list of TimelineScoreResponse points, each built by Jackson
 * from one array element in the order the array gives.
 */
package co.cysavan.awair.api.response.timeline;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class TimelineResponse {
    @JsonProperty("data")
    private List<TimelineScoreResponse> data;

    public List<TimelineScoreResponse> getData() {
        return data;
    }

    public void setData(List<TimelineScoreResponse> data) {
        this.data = data;
    }
}
