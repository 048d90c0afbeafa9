/*
 * Fills the three @Inject fields of AwairApplication from providers, as used by the component's
 * inject(AwairApplication) method. The fields are package-visible, so these setters can assign
 * them directly.
 */
package co.cysavan.awair;

import co.cysavan.awair.prefs.WidgetPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.eclipse.paho.android.service.MqttAndroidClient;

public final class AwairApplicationMembersInjector
        implements MembersInjector<AwairApplication> {

    private final Provider<MqttAndroidClient> mqttAndroidClientProvider;
    private final Provider<com.f2prateek.rx.preferences.Preference<Integer>> appVersionPreferenceProvider;
    private final Provider<WidgetPreferences> widgetPreferenceProvider;

    public AwairApplicationMembersInjector(Provider<MqttAndroidClient> mqttAndroidClientProvider,
                                           Provider<com.f2prateek.rx.preferences.Preference<Integer>> appVersionPreferenceProvider,
                                           Provider<WidgetPreferences> widgetPreferenceProvider) {
        this.mqttAndroidClientProvider = mqttAndroidClientProvider;
        this.appVersionPreferenceProvider = appVersionPreferenceProvider;
        this.widgetPreferenceProvider = widgetPreferenceProvider;
    }

    /**
     * Calls each provider's get() once, in field order, so every injection pass receives whatever
     * instance each provider returns at that moment.
     */
    @Override
    public void injectMembers(AwairApplication instance) {
        injectMqttClient(instance, mqttAndroidClientProvider.get());
        injectAppVersionPreference(instance, appVersionPreferenceProvider.get());
        injectWidgetPreference(instance, widgetPreferenceProvider.get());
    }

    /**
     * The static helpers assign one field each, so they can also be called on their own without a
     * providers instance.
     */
    public static void injectMqttClient(AwairApplication instance, MqttAndroidClient mqttAndroidClient) {
        instance.mqttAndroidClient = mqttAndroidClient;
    }

    public static void injectAppVersionPreference(AwairApplication instance, com.f2prateek.rx.preferences.Preference<Integer> appVersionPreference) {
        instance.appVersionPreference = appVersionPreference;
    }

    public static void injectWidgetPreference(AwairApplication instance, WidgetPreferences widgetPreference) {
        instance.widgetPreference = widgetPreference;
    }
}
