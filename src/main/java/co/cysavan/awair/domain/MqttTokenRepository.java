package co.cysavan.awair.domain;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.response.MqttTokenResponse;
import co.cysavan.awair.util.AppPreferences;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.Observable;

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
     * The lambda passed to doOnNext writes getMqttAccessToken() into preferences under
     * "PREF_MQTT_TOKEN"; anything that later reads the token relies on that exact key string.
     */
    public Observable<MqttTokenResponse> fetchMqttToken() {
        return appService.getMqttToken().subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext((Action1<MqttTokenResponse>) mqttTokenResponse -> preferences.putString("PREF_MQTT_TOKEN", mqttTokenResponse.getMqttAccessToken()));
    }
}
