/*
 * Binds the JSON "data" array into a list of ASleepReportHistory entries under a field named
 * sleepReportHistories; the @JsonProperty key, not the field name, decides the mapping, and an
 * absent key leaves the list null.
 */
package co.cysavan.awair.api.response.sleepreport;

import co.cysavan.awair.api.model.sleepreport.ASleepReportHistory;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class SleepReportHistoryResponse {
    @JsonProperty("data")
    private List<ASleepReportHistory> sleepReportHistories;

    public List<ASleepReportHistory> getSleepReportHistories() {
        return sleepReportHistories;
    }

    public void setSleepReportHistories(List<ASleepReportHistory> sleepReportHistories) {
        this.sleepReportHistories = sleepReportHistories;
    }
}
