package co.cysavan.awair.domain;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.response.MqttTokenResponse;
import co.cysavan.awair.util.AppPreferences;

import javax.inject.Inject;

import l.c.b_2;
import l.i_2;

import retrofit2.Retrofit;

public class MqttTokenRepository {
    private AppService appService;
    private AppPreferences preferences;

    @Inject
    public MqttTokenRepository(Retrofit retrofit, AppPreferences preferences) {
        this.appService = retrofit.create(AppService.class);
        this.preferences = preferences;
    }

    /**
     * The lambda passed to b writes getMqttAccessToken() into preferences under "PREF_MQTT_TOKEN";
     * anything that later reads the token relies on that exact key string.
     */
    public i_2<MqttTokenResponse> fetchMqttToken() {
        return appService.getMqttToken().b(l.h.a_2.c())
                .a(l.a.b.a_2.a())
                .b((b_2<MqttTokenResponse>) mqttTokenResponse -> preferences.putString("PREF_MQTT_TOKEN", mqttTokenResponse.getMqttAccessToken()));
    }
}
