/*
 * Holds the settings of one rule entry: an output, pollutant levels for dust, VOC and CO2, a
 * target and a window. Jackson binds these from JSON, and the Keep annotations preserve them for
 * that.
 */
package co.cysavan.awair.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ARuleMeta {

    @JsonProperty("output")
    private String output;

    /**
     * The three pollutant levels are Integer wrappers, so any key missing from the JSON leaves
     * null, not zero. No range check is applied to them.
     */
    @JsonProperty("dust")
    private Integer dust;

    @JsonProperty("voc")
    private Integer voc;

    @JsonProperty("co2")
    private Integer co2;

    /**
     * The target and window keys are kept as raw strings with no parsing.
     */
    @JsonProperty("target")
    private String target;

    @JsonProperty("window")
    private String window;

    public Integer getCo2() {
        return co2;
    }

    public Integer getDust() {
        return dust;
    }

    public String getOutput() {
        return output;
    }

    public String getTarget() {
        return target;
    }

    public Integer getVoc() {
        return voc;
    }

    public String getWindow() {
        return window;
    }

    public void setCo2(Integer co2) {
        this.co2 = co2;
    }

    public void setDust(Integer dust) {
        this.dust = dust;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setVoc(Integer voc) {
        this.voc = voc;
    }

    public void setWindow(String window) {
        this.window = window;
    }
}
