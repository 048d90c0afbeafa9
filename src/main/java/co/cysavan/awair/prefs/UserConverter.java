/*
 * Converts an AUser to and from JSON for the preference built by UserPreference, using that
 * object's mapper.
 */
package co.cysavan.awair.prefs;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.util.StringUtil;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;

class UserConverter implements Preference.Adapter<AUser> {

    final UserPreference owner;

    UserConverter(final UserPreference owner) {
        this.owner = owner;
    }

    @Override
    public AUser get(final String key, final SharedPreferences preferences) {
        // An absent or empty entry gives null, and so does JSON that can't be read; the error is
        // printed and swallowed.
        String userJson = preferences.getString(key, "");

        if (!StringUtil.isNullOrEmpty(userJson)) {
            try {
                return owner.mapper.readValue(userJson, AUser.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public void set(final String key, final AUser value, final SharedPreferences.Editor editor) {
        try {
            // On a serialization error the editor is left untouched, so the user stored earlier
            // stays.
            String serialized = owner.mapper.writeValueAsString(value);
            editor.putString(key, serialized);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }
}
