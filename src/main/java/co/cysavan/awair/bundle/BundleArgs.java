/*
 * Merges a saved-state Bundle and an arguments Bundle into one private Bundle and serves typed
 * reads from it. Arguments are copied second, so on a shared key the argument value wins.
 */
package co.cysavan.awair.bundle;

import android.os.Bundle;

public class BundleArgs {

    public static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";

    private final Bundle bundle = new Bundle();

    public BundleArgs(Bundle savedInstanceState, Bundle arguments) {
        if (savedInstanceState != null) {
            bundle.putAll(savedInstanceState);
        }
        if (arguments != null) {
            bundle.putAll(arguments);
        }
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Bundle.getInt yields 0 for a missing key, so this never returns null.
     */
    public Integer getInt(String key) {
        return bundle.getInt(key);
    }

    public Object getSerializable(String key) {
        return bundle.getSerializable(key);
    }

    public Object get(String key) {
        return bundle.get(key);
    }

    public String getString(String key) {
        return bundle.getString(key, null);
    }

    public void remove(String profileId) {
        bundle.remove(profileId);
    }

    /**
     * Returns null when the key is absent, letting callers tell an unset flag from false.
     */
    public Boolean getBoolean(String extraFromOverflow) {
        if (bundle.containsKey(extraFromOverflow))
            return bundle.getBoolean(extraFromOverflow);
        return null;
    }
}
