/*
 * Carries the paging flags that Jackson binds from a JSON response. Keep annotations stop ProGuard
 * from stripping or renaming the members.
 */
package co.cysavan.awair.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class APagination {

    /**
     * This is a Boolean wrapper, so it is null when has_next is missing. Unboxing it straight into
     * a boolean would then throw.
     */
    @JsonProperty("has_next")
    private Boolean hasNext;

    /**
     * Bound from next_to and held as a string exactly as received.
     */
    @JsonProperty("next_to")
    private String nextTo;

    public Boolean getHasNext() {
        return hasNext;
    }

    public String getNextTo() {
        return nextTo;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setNextTo(String nextTo) {
        this.nextTo = nextTo;
    }
}
