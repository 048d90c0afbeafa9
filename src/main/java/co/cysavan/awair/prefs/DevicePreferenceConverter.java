package co.cysavan.awair.prefs;

import android.content.SharedPreferences;

import c.b.a.a.f_2;

import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.util.StringUtil;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;

/**
 * Stores one device as JSON, using the owner's Jackson mapper.
 */
class DevicePreferenceConverter implements f_2.a_2<ADevice> {


    final DevicePreference owner;

    DevicePreferenceConverter(final DevicePreference owner) {
        this.owner = owner;
    }

    /**
     * Returns null both when nothing is stored and when the stored JSON cannot be parsed; parse
     * errors are only printed.
     */
    @Override
    public ADevice a(final String key, final SharedPreferences preferences) {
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

    /**
     * If serialization fails, nothing is put into the editor and the previous stored value
     * remains.
     */
    @Override
    public void a(final String key, final ADevice value, final SharedPreferences.Editor editor) {
        try {
            String serialized = owner.mapper.writeValueAsString(value);
            editor.putString(key, serialized);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }
}
