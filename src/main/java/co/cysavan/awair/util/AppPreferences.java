/*
 * Wraps one private SharedPreferences file as a process-wide singleton with typed getters and
 * setters. Readers fall back to an empty string, false or 0 when a key is missing, unless a
 * default is passed. Every write opens a fresh editor and commits with apply, which returns before
 * the disk write finishes.
 */
package co.cysavan.awair.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AppPreferences {

    private static volatile AppPreferences instance = null;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private SimpleDateFormat dateFormat;

    private AppPreferences(Context context) {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        prefs = context.getSharedPreferences("PREF_AWAIR_CONFIG", Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance lazily with a double check; the volatile field lets the unsynchronized
     * first check see a fully built instance. Only the first caller's context is used, and later
     * context arguments are ignored.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences(context);
                }
            }
        }

        return instance;
    }

    public void putString(String key, String value) {
        editor = prefs.edit();
        editor.putString(key, value).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        editor = prefs.edit();
        editor.putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public int getInt(String key, Integer def) {
        return prefs.getInt(key, def);
    }

    /**
     * A null value returns early, leaving any stored entry untouched rather than clearing it.
     */
    public void putInteger(String key, Integer val) {
        if (val == null) {
            return;
        }
        editor = prefs.edit();
        editor.putInt(key, val).apply();
    }

    /**
     * Skips opening an editor when the key is absent.
     */
    public void remove(String key) {
        if (!prefs.contains(key)) {
            return;
        }

        editor = prefs.edit();
        editor.remove(key).apply();
    }
}
