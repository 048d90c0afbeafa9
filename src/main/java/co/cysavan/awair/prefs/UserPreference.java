/*
 * Exposes the stored user as a preference under the fixed key PREF_USER, building a new
 * UserConverter on each getPreference call.
 */
package co.cysavan.awair.prefs;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import co.cysavan.awair.api.model.AUser;

import com.fasterxml.jackson.databind.ObjectMapper;

public class UserPreference {


    private final RxSharedPreferences prefs;
    /**
     * Package-private so UserConverter can read it through its owner.
     */
    final ObjectMapper mapper;

    public UserPreference(final RxSharedPreferences prefs, final ObjectMapper mapper) {
        this.prefs = prefs;
        this.mapper = mapper;
    }

    public Preference<AUser> getPreference() {
        return prefs.getObject("PREF_USER", new UserConverter(this));
    }

}
