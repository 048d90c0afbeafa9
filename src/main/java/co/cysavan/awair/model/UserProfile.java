/*
 * Holds a user's account details and preferred temperature unit. The constructor sets every field,
 * setters change some of them, and toJson exports a subset as a JSONObject.
 */
package co.cysavan.awair.model;

import co.cysavan.awair.api.TemperatureUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfile {

    /**
     * id and the three birth-date parts are boxed Integers, so each may be null.
     */
    private Integer id;
    private String email;
    private String name;
    private String lastName;
    private Integer dobYear;
    private Integer dobMonth;
    private Integer dobDay;
    private String gender;

    private TemperatureUnit preferences;

    public UserProfile(Integer id, String email, String name, String lastName, Integer dobYear, Integer dobMonth, Integer dobDay, String gender, TemperatureUnit preferences) {
        this.id = id;
        this.email = email;
        this.name = name;
        this.lastName = lastName;
        this.dobYear = dobYear;
        this.dobMonth = dobMonth;
        this.dobDay = dobDay;
        this.gender = gender;
        this.preferences = preferences;
    }

    public String getEmail() {
        return email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes only email, gender and dobYear, and each only when non-null. Id, name, last name, birth month,
     * birth day and preferences are never written, and an all-null profile gives an empty object.
     */
    public JSONObject toJson() {
        // The try is needed because put declares JSONException; if put throws, the stack trace is
        // printed and null is returned, so callers must handle null as well as an empty object.
        try {
            JSONObject obj = new JSONObject();
            if (email != null) {
                obj.put("email", email);
            }
            if (gender != null) {
                obj.put("gender", gender);
            }
            if (dobYear != null) {
                // dobYear is a boxed Integer, so it is stored as a JSON number rather than a
                // string.
                obj.put("dobYear", dobYear);
            }
            return obj;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setDobYear(Integer dobYear) {
        this.dobYear = dobYear;
    }

    public void setPreferences(TemperatureUnit preferences) {
        this.preferences = preferences;
    }
}
