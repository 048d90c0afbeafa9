/*
 * Supplies the stored sound volume for one device, identified by model and id, as an integer
 * preference.
 */
package co.cysavan.awair.prefs;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import co.cysavan.awair.api.DeviceModel;

import java.util.Locale;

import javax.inject.Inject;

public class SoundVolumePreference {

    private RxSharedPreferences prefs;
    private DeviceModel deviceType;
    private Integer deviceId;

    @Inject
    public SoundVolumePreference(RxSharedPreferences prefs, DeviceModel deviceType, Integer deviceId) {
        this.prefs = prefs;
        this.deviceType = deviceType;
        this.deviceId = deviceId;
    }

    public Preference<Integer> getVolumePreference() {
        // The model is formatted with %s, so its string form becomes part of the key; a volume
        // never set reads as 50.
        String key = String.format(Locale.getDefault(), "KEY_SOUND_VOLUME_%s_%d", deviceType, deviceId);

        return prefs.getInteger(key, Integer.valueOf(50));
    }
}
