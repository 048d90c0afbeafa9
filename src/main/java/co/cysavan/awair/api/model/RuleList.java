/*
 * Wraps a list of ARule, which Jackson reads from the JSON key data.
 */
package co.cysavan.awair.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class RuleList {

    @JsonProperty("data")
    private List<ARule> rules;

    public List<ARule> getRules() {
        return rules;
    }
}
