/*
 * Gives access to one device's own stored copy, kept as JSON under a key made from the device's
 * type value and id.
 */
package co.cysavan.awair.prefs;

import android.annotation.SuppressLint;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import co.cysavan.awair.api.DeviceKey;
import co.cysavan.awair.api.model.device.ADevice;

import com.fasterxml.jackson.databind.ObjectMapper;

public class DevicePreference {

    private final RxSharedPreferences prefs;
    final ObjectMapper mapper;
    private final String key;

    @SuppressLint("DefaultLocale")
    public DevicePreference(RxSharedPreferences prefs, ObjectMapper mapper, DeviceKey deviceKey) {
        this.prefs = prefs;
        this.mapper = mapper;
        // Example: a type whose value formats as x, with id 7, gives PREF_DEVICE_x_7; no locale is
        // passed, so %d follows the default locale.
        this.key = String.format("PREF_DEVICE_%s_%d", deviceKey.getType().getValue(), deviceKey.getId());
    }

    public Preference<ADevice> getPreference() {
        return prefs.getObject(this.key, new DevicePreferenceConverter(this));
    }
}
