/*
 * Builds the JSON body for a partial user update, in which only the fields a caller explicitly set
 * are written. PatchUserRequestBuilder starts every field as ignored and clears a field's flag
 * when its setter runs, and build() hands the values and flags to the full constructor. During
 * serialization, the @JsonFilter id "patchUserFilter" routes each property through
 * PatchUserPropertyFilter, which compares the property name with the matching flag and leaves
 * flagged ones out. The flags only take effect when the ObjectMapper's FilterProvider maps that id
 * to PatchUserPropertyFilter.
 */
package co.cysavan.awair.api.request.user;

import co.cysavan.awair.api.TemperatureUnit;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.PropertyWriter;
import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
@JsonFilter(value = "patchUserFilter")
public class PatchUserRequest {

    @JsonProperty("firstName")
    private String firstName;

    @JsonProperty("lastName")
    private String lastName;

    /**
     * dobMonth has no ignore flag, so the filter never omits it. NON_NULL writes it only when it
     * is non-null, and neither constructor assigns it.
     */
    @JsonProperty("dobMonth")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Integer dobMonth;

    @JsonProperty("dobYear")
    private Integer dobYear;

    @JsonProperty("gender")
    private String gender;

    @JsonProperty("tempUnit")
    private TemperatureUnit tempUnit;

    @JsonIgnore
    private boolean ignoreFirstName;

    @JsonIgnore
    private boolean ignoreLastName;

    @JsonIgnore
    private boolean ignoreDobYear;

    @JsonIgnore
    private boolean ignoreGender;

    @JsonIgnore
    private boolean ignoreTempUnit;

    /**
     * Every flag stays false here, so every property passes the filter and is written, including
     * null values.
     */
    public PatchUserRequest() { }

    public Integer getDobYear() {
        return dobYear;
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

    /**
     * Each value is paired with its flag. A true flag omits the property whatever its value is, so
     * a null value with a false flag is still sent as an explicit null.
     */
    public PatchUserRequest(String firstName, boolean ignoreFirstName, String lastName, boolean ignoreLastName,
                            Integer dobYear, boolean ignoreDobYear, String gender, boolean ignoreGender,
                            TemperatureUnit tempUnit, boolean ignoreTempUnit) {
        this.firstName = firstName;
        this.ignoreFirstName = ignoreFirstName;
        this.lastName = lastName;
        this.ignoreLastName = ignoreLastName;
        this.dobYear = dobYear;
        this.ignoreDobYear = ignoreDobYear;
        this.gender = gender;
        this.ignoreGender = ignoreGender;
        this.tempUnit = tempUnit;
        this.ignoreTempUnit = ignoreTempUnit;
    }

    /**
     * Omits properties of a {@link PatchUserRequest} whose ignore flag is set.
     */
    public static class PatchUserPropertyFilter extends SimpleBeanPropertyFilter {
        /**
         * Each helper is true only when the writer is for its own property and that property's
         * flag is set. The cast relies on serializeAsField checking the type first.
         */
        private boolean isDobYearIgnored(Object obj, PropertyWriter writer) {
            return "dobYear".equals(writer.getName()) && ((PatchUserRequest) obj).ignoreDobYear;
        }

        private boolean isFirstNameIgnored(Object obj, PropertyWriter writer) {
            return "firstName".equals(writer.getName()) && ((PatchUserRequest) obj).ignoreFirstName;
        }

        private boolean isGenderIgnored(Object obj, PropertyWriter writer) {
            return "gender".equals(writer.getName()) && ((PatchUserRequest) obj).ignoreGender;
        }

        private boolean isLastNameIgnored(Object obj, PropertyWriter writer) {
            return "lastName".equals(writer.getName()) && ((PatchUserRequest) obj).ignoreLastName;
        }

        private boolean isTempUnitIgnored(Object obj, PropertyWriter writer) {
            return "tempUnit".equals(writer.getName()) && ((PatchUserRequest) obj).ignoreTempUnit;
        }

        /**
         * Example: new PatchUserRequestBuilder().setGender("f").build() leaves only ignoreGender
         * false. The writers for firstName, lastName, dobYear and tempUnit hit a true helper and
         * are omitted, gender reaches super, and dobMonth, being null, is dropped by NON_NULL. The
         * result is {"gender":"f"}.
         */
        @Override
        public void serializeAsField(Object pojo, JsonGenerator jgen, SerializerProvider prov,
                                     PropertyWriter writer) throws Exception {
            if (pojo instanceof PatchUserRequest) {
                if (isTempUnitIgnored(pojo, writer) || isGenderIgnored(pojo, writer) ||
                        isDobYearIgnored(pojo, writer) ||isFirstNameIgnored(pojo, writer) ||
                        isLastNameIgnored(pojo, writer)) {
                    // For plain JSON output, serializeAsOmittedField writes nothing for the
                    // property. The return is needed because falling through to super would write
                    // the property anyway.
                    writer.serializeAsOmittedField(pojo, jgen, prov);
                    return;
                }
                super.serializeAsField(pojo, jgen, prov, writer);
            } else {
                // Objects of any other type serialize normally, so this filter changes nothing for
                // them.
                super.serializeAsField(pojo, jgen, prov, writer);
            }
        }

        /**
         * SimpleBeanPropertyFilter's serializeAsField writes a property only when include returns
         * true. Returning true here leaves every omission to the flag checks above.
         */
        @Override
        protected boolean include(BeanPropertyWriter writer) {
            return true;
        }

        @Override
        protected boolean include(PropertyWriter writer) {
            return true;
        }
    }

    /**
     * Every field is ignored until a value is set for it.
     */
    public static class PatchUserRequestBuilder {
        private String firstName;

        private String lastName;

        private Integer dobYear;

        private String gender;

        private TemperatureUnit tempUnit;

        /**
         * The flags default to true, so a field whose setter is never called is left out of the
         * request.
         */
        private boolean ignoreFirstName = true;

        private boolean ignoreLastName = true;

        private boolean ignoreDobYear = true;

        private boolean ignoreGender = true;

        private boolean ignoreTempUnit = true;

        /**
         * Each setter stores its value, clears its flag and returns the builder for chaining.
         * Passing null still clears the flag, so the request then carries an explicit null.
         */
        public PatchUserRequestBuilder setFirstName(String firstName) {
            this.firstName = firstName;
            this.ignoreFirstName = false;
            return this;
        }

        public PatchUserRequestBuilder setGender(String gender) {
            this.gender = gender;
            this.ignoreGender = false;
            return this;
        }

        public PatchUserRequestBuilder setLastName(String lastName) {
            this.lastName = lastName;
            this.ignoreLastName = false;
            return this;
        }

        public PatchUserRequestBuilder setDobYear(Integer dobYear) {
            this.dobYear = dobYear;
            this.ignoreDobYear = false;
            return this;
        }

        public PatchUserRequestBuilder setTempUnit(TemperatureUnit tempUnit) {
            this.tempUnit = tempUnit;
            this.ignoreTempUnit = false;
            return this;
        }

        /**
         * build() copies the builder's current state into a new request, so later setter calls do
         * not change a request that was already built.
         */
        public PatchUserRequest build() {
            return new PatchUserRequest(this.firstName, this.ignoreFirstName,
                    this.lastName, this.ignoreLastName, this.dobYear, this.ignoreDobYear, this.gender,
                    this.ignoreGender, this.tempUnit, this.ignoreTempUnit);
        }
    }
}
