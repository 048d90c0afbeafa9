/*
 * Converts the stored device list to and from a JSON string for one preference key, using the
 * ObjectMapper of the DeviceStore it belongs to.
 */
package co.cysavan.awair.prefs;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;

import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.util.StringUtil;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.util.List;

class DeviceListConverter implements Preference.Adapter<List<ADevice>> {

    final DeviceStore owner;

    DeviceListConverter(final DeviceStore owner) {
        this.owner = owner;
    }

    @Override
    public List<ADevice> get(final String key, final SharedPreferences preferences) {
        // A missing or empty string yields null rather than an empty list, and so does JSON that
        // fails to parse, after its stack trace is printed.
        String json = preferences.getString(key, "");

        if (!StringUtil.isNullOrEmpty(json)) {
            try {
                // The type reference keeps ADevice as the element type, which a plain List.class
                // would lose to erasure.
                return owner.mapper.readValue(json, new DeviceListTypeReference(this));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void set(final String key, final List<ADevice> value, final SharedPreferences.Editor editor) {
        try {
            // If serialization fails nothing is put, so the value stored before stays in place.
            String serialized = owner.mapper.writeValueAsString(value);
            editor.putString(key, serialized);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }
}
