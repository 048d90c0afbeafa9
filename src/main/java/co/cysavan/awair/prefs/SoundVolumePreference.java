package co.cysavan.awair.prefs;

import c.b.a.a.f_2;
import c.b.a.a.j_2;

import co.cysavan.awair.api.DeviceModel;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Sound volume setting, kept under its own key for each device type and id.
 */
public class SoundVolumePreference {

    private j_2 prefs;
    private DeviceModel deviceType;
    private Integer deviceId;

    @Inject
    public SoundVolumePreference(j_2 prefs, DeviceModel deviceType, Integer deviceId) {
        this.prefs = prefs;
        this.deviceType = deviceType;
        this.deviceId = deviceId;
    }

    public f_2<Integer> getVolumePreference() {
        // The type is formatted with its toString. Type "T" with id 3 gives
        // "KEY_SOUND_VOLUME_T_3", and a null id yields "null" in the key.
        String key = String.format(Locale.getDefault(), "KEY_SOUND_VOLUME_%s_%d", deviceType, deviceId);

        return prefs.a(key, Integer.valueOf(50));
    }
}
