/*
 * Binds the JSON "data" array into a list of ADeviceSleepReportSetting entries; the getter and
 * setter pass the same list reference through, and a missing key leaves it null for callers to
 * check.
 */
package co.cysavan.awair.api.response.sleepreport;

import co.cysavan.awair.api.model.sleepreport.ADeviceSleepReportSetting;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class SleepReportSettingsResponse {
    @JsonProperty("data")
    private List<ADeviceSleepReportSetting> data;

    public List<ADeviceSleepReportSetting> getData() {
        return data;
    }

    public void setData(List<ADeviceSleepReportSetting> data) {
        this.data = data;
    }
}
