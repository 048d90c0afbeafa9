/*
 * Jackson-mapped progress report for an over-the-air upgrade, with progress and result strings
 * under hyphenated JSON keys plus an integer percent.
 */
package co.cysavan.awair.api.model.ota;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class OtaUpgradeResponse {

    /**
     * Explicit key names are required because hyphens cannot appear in Java field names.
     */
    @JsonProperty("ota-http-progress")
    private String otaHttpProgress;

    @JsonProperty("ota-http-result")
    private String otaHttpResult;

    /**
     * A boxed Integer that is null when absent; no 0 to 100 range is enforced here.
     */
    @JsonProperty("percent")
    private Integer percent;

    public String getOtaHttpProgress() {
        return otaHttpProgress;
    }

    public String getOtaHttpResult() {
        return otaHttpResult;
    }

    public Integer getPercent() {
        return percent;
    }

    public void setOtaHttpProgress(String otaHttpProgress) {
        this.otaHttpProgress = otaHttpProgress;
    }

    public void setOtaHttpResult(String otaHttpResult) {
        this.otaHttpResult = otaHttpResult;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

}
