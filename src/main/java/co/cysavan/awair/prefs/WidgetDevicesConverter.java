package co.cysavan.awair.prefs;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;

import co.cysavan.awair.appwidget.widget.model.AwairWidgetADevices;
import co.cysavan.awair.util.StringUtil;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;

/**
 * Stores a widget's device list as JSON under the given key, using the owner's mapper.
 */
class WidgetDevicesConverter implements Preference.Adapter<AwairWidgetADevices> {

    final WidgetPreferences owner;

    WidgetDevicesConverter(final WidgetPreferences owner) {
        this.owner = owner;
    }

    /**
     * Returns null for a missing or empty entry and also for JSON that cannot be parsed; the error
     * is only printed.
     */
    @Override
    public AwairWidgetADevices get(final String key, final SharedPreferences preferences) {
        String devicesJson = preferences.getString(key, "");

        if (!StringUtil.isNullOrEmpty(devicesJson)) {
            try {
                return owner.mapper.readValue(devicesJson, AwairWidgetADevices.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * If serialization fails, nothing is put into the editor and the previous entry stays.
     */
    @Override
    public void set(final String key, final AwairWidgetADevices value,
                    final SharedPreferences.Editor editor) {
        try {
            String serialized = owner.mapper.writeValueAsString(value);
            editor.putString(key, serialized);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }
}
