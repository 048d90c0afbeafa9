/*
 * Carries the MQTT access token that Jackson reads from the "mqttAccessToken" key. The field stays
 * null if that key is missing.
 */
package co.cysavan.awair.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class MqttTokenResponse {

    @JsonProperty("mqttAccessToken")
    private String mqttAccessToken;

    public String getMqttAccessToken() {
        return mqttAccessToken;
    }

    public void setMqttAccessToken(String mqttAccessToken) {
        this.mqttAccessToken = mqttAccessToken;
    }


}
