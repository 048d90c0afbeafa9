/*
 * Converts a single ADevice to and from JSON for a preference, using the mapper of the
 * DevicePreference that created it.
 */
package co.cysavan.awair.prefs;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;

import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.util.StringUtil;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;

class DevicePreferenceConverter implements Preference.Adapter<ADevice> {


    final DevicePreference owner;

    DevicePreferenceConverter(final DevicePreference owner) {
        this.owner = owner;
    }

    @Override
    public ADevice get(final String key, final SharedPreferences preferences) {
        // An absent or empty value and unparsable JSON both give null; the parse error is only
        // printed.
        String json = preferences.getString(key, "");

        if (!StringUtil.isNullOrEmpty(json)) {
            try {
                return owner.mapper.readValue(json, ADevice.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void set(final String key, final ADevice value, final SharedPreferences.Editor editor) {
        try {
            // When writing fails the editor gets no new value, so whatever was stored before
            // stays.
            String serialized = owner.mapper.writeValueAsString(value);
            editor.putString(key, serialized);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }
}
