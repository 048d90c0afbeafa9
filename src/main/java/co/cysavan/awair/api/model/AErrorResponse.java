package co.cysavan.awair.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The error body of a failed API call. Callers compare the message text, e.g. "Email address is
 * not confirmed.", so it is kept exactly as received.
 */
@Keep
@KeepClassMembers
public class AErrorResponse {

    @JsonProperty("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
