/*
 * Wraps the top-level data array of score entries; getData returns the stored list itself, or null
 * if the key was absent.
 */
package co.cysavan.awair.api.model.score;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class AScoreList {

    @JsonProperty("data")
    private List<AScore> data;

    public List<AScore> getData() {
        return this.data;
    }

    public void setData(List<AScore> data) {
        this.data = data;
    }
}
