/*
 * Binds a switch list response: the "data" array becomes the switches list, and "pagination" is
 * kept alongside it.
 */
package co.cysavan.awair.api.response;

import co.cysavan.awair.api.model.APagination;
import co.cysavan.awair.api.model.device.glow.ASwitch;
import co.cysavan.awair.util.ListUtil;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class SwitchListResponse {
    @JsonProperty("pagination")
    private APagination pagination;

    @JsonProperty("data")
    private List<ASwitch> switches;

    public APagination getPagination() {
        return pagination;
    }

    /**
     * Returns null when ListUtil.isEmpty reports the list empty, and otherwise the first switch.
     * Later entries are ignored, so this suits single-switch responses.
     */
    public ASwitch getSwitch() {
        return ListUtil.isEmpty(getSwitches()) ? null : getSwitches().get(0);
    }

    public List<ASwitch> getSwitches() {
        return switches;
    }

    public void setPagination(APagination pagination) {
        this.pagination = pagination;
    }

    public void setSwitches(List<ASwitch> switches) {
        this.switches = switches;
    }
}
