package co.cysavan.awair.prefs;

import c.b.a.a.f_2;
import c.b.a.a.j_2;

import co.cysavan.awair.api.model.AUser;

import com.fasterxml.jackson.databind.ObjectMapper;

public class UserPreference {


    private final j_2 prefs;
    /**
     * Package-private so UserConverter can reach it.
     */
    final ObjectMapper mapper;

    public UserPreference(final j_2 prefs, final ObjectMapper mapper) {
        this.prefs = prefs;
        this.mapper = mapper;
    }

    /**
     * A single user entry, always under "PREF_USER".
     */
    public f_2<AUser> getPreference() {
        return prefs.a("PREF_USER", new UserConverter(this));
    }

}
