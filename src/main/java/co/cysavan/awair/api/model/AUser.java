package co.cysavan.awair.api.model;

import co.cysavan.awair.api.TemperatureUnit;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The signed-in user (GET v1/users/self). The same JSON is cached in preferences, so edits made
 * with the setters are what the app reads back until the next fetch.
 */
@Keep
@KeepClassMembers
public class AUser {

    @JsonProperty("userId")
    private Integer userId;

    @JsonProperty("email")
    private String email;

    @JsonProperty("firstName")
    private String firstName;

    @JsonProperty("lastName")
    private String lastName;

    @JsonProperty("dobYear")
    private Integer dobYear;

    @JsonProperty("dobMonth")
    private Integer dobMonth;

    @JsonProperty("dobDay")
    private Integer dobDay;

    /**
     * "male" or "female" (see Gender), or null when not set.
     */
    @JsonProperty("gender")
    private String gender;

    @JsonProperty("tempUnit")
    private TemperatureUnit tempUnit;

    public Integer getDobDay() {
        return dobDay;
    }

    public Integer getDobMonth() {
        return dobMonth;
    }

    public Integer getDobYear() {
        return dobYear;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public TemperatureUnit getTempUnit() {
        return tempUnit;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setDobYear(Integer dobYear) {
        this.dobYear = dobYear;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setTempUnit(TemperatureUnit tempUnit) {
        this.tempUnit = tempUnit;
    }
}
