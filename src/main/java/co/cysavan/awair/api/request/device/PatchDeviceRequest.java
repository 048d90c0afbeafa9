/*
 * Builds a partial device update whose JSON holds only the keys that were chosen. Each value field
 * is paired with a JSON-ignored flag; PatchDeviceBuilder starts every flag true, clears one
 * whenever its with method is called, and build copies values and flags into a new request. When
 * the request is serialized, PatchDeviceFilter reads the flags and drops each flagged property, so
 * a field set to null through the builder is still sent as null while an untouched field produces
 * no key.
 */
package co.cysavan.awair.api.request.device;

import com.fasterxml.jackson.annotation.JsonFilter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.PropertyWriter;
import com.fasterxml.jackson.databind.ser.impl.SimpleBeanPropertyFilter;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Jackson looks this id up in the mapper's filter provider, which must map it to a filter such as
 * PatchDeviceFilter; without a matching entry, serializing this class fails.
 */
@JsonFilter("patchDeviceFilter")
@Keep
@KeepClassMembers
public class PatchDeviceRequest {

    @JsonProperty("name")
    private String name;
    /**
     * The flags are marked JsonIgnore so they never appear in the output themselves; the nested
     * filter reads them directly, since it can reach this class's private fields.
     */
    @JsonIgnore
    private boolean ignoreName;

    @JsonProperty("space_type")
    private String spaceType;
    @JsonIgnore
    private boolean ignoreSpaceType;

    @JsonProperty("location_name")
    private String locationName;

    @JsonIgnore
    private boolean ignoreLocationName;

    @JsonProperty("latitude")
    private Double latitude;

    @JsonIgnore
    private boolean ignoreLatitude;

    @JsonProperty("longitude")
    private Double longitude;
    @JsonIgnore
    private boolean ignoreLongitude;

    @JsonProperty("timezone")
    private String timezone;
    @JsonIgnore
    private boolean ignoreTimezone;

    public Double getLatitude() {
        return latitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getSpaceType() {
        return spaceType;
    }

    public String getTimezone() {
        return timezone;
    }

    /**
     * Leaves every ignore flag false, so a request made here has all six keys written, including
     * null ones.
     */
    public PatchDeviceRequest() {

    }

    /**
     * Private, so requests with flags set can only come from PatchDeviceBuilder.build.
     */
    private PatchDeviceRequest(String name, boolean ignoreName, String spaceType, boolean ignoreSpaceType,
                               String locationName, boolean ignoreLocationName, Double latitude, boolean ignoreLatitude,
                               Double longitude, boolean ignoreLongitude,
                               String timezone, boolean ignoreTimezone) {
        this.name = name;
        this.ignoreName = ignoreName;
        this.spaceType = spaceType;
        this.ignoreSpaceType = ignoreSpaceType;
        this.locationName = locationName;
        this.ignoreLocationName = ignoreLocationName;
        this.latitude = latitude;
        this.ignoreLatitude = ignoreLatitude;
        this.longitude = longitude;
        this.ignoreLongitude = ignoreLongitude;
        this.timezone = timezone;
        this.ignoreTimezone = ignoreTimezone;

    }

    /**
     * Omits the properties of a {@link PatchDeviceRequest} whose ignore flag is set.
     */
    public static class PatchDeviceFilter extends SimpleBeanPropertyFilter {

        /**
         * Each helper compares writer.getName(), which is the JSON name from JsonProperty, not the
         * Java field name; renaming a key means changing the string in its helper too, or that
         * property is always written.
         */
        private boolean shouldOmitLatitude(Object object, PropertyWriter writer) {
            final boolean omitted;
            if ("latitude".equals(writer.getName())) {
                PatchDeviceRequest request = (PatchDeviceRequest) object;
                omitted = request.ignoreLatitude;
            } else {
                omitted = false;
            }
            return omitted;
        }

        private boolean shouldOmitLocationName(Object object, PropertyWriter writer) {
            final boolean omitted;
            if ("location_name".equals(writer.getName())) {
                PatchDeviceRequest request = (PatchDeviceRequest) object;
                omitted = request.ignoreLocationName;
            } else {
                omitted = false;
            }
            return omitted;
        }

        private boolean shouldOmitLongitude(Object object, PropertyWriter writer) {
            final boolean omitted;
            if ("longitude".equals(writer.getName())) {
                PatchDeviceRequest request = (PatchDeviceRequest) object;
                omitted = request.ignoreLongitude;
            } else {
                omitted = false;
            }
            return omitted;
        }
        private boolean shouldOmitName(Object object, PropertyWriter writer) {
            final boolean omitted;
            if ("name".equals(writer.getName())) {
                PatchDeviceRequest request = (PatchDeviceRequest) object;
                omitted = request.ignoreName;
            } else {
                omitted = false;
            }
            return omitted;
        }
        private boolean shouldOmitSpaceType(Object object, PropertyWriter writer) {
            final boolean omitted;
            if ("space_type".equals(writer.getName())) {
                PatchDeviceRequest request = (PatchDeviceRequest) object;
                omitted = request.ignoreSpaceType;
            } else {
                omitted = false;
            }
            return omitted;
        }
        private boolean shouldOmitTimezone(Object object, PropertyWriter writer) {
            final boolean omitted;
            if ("timezone".equals(writer.getName())) {
                PatchDeviceRequest request = (PatchDeviceRequest) object;
                omitted = request.ignoreTimezone;
            } else {
                omitted = false;
            }
            return omitted;
        }

        /**
         * Called once per property while a bean is written. Each helper returns false for every
         * name but its own, so at most one can match a given writer.
         */
        @Override
        public void serializeAsField(Object object, JsonGenerator jgen, SerializerProvider provider, PropertyWriter writer) throws Exception {
            // The instanceof test keeps other bean types using this filter away from the casts in
            // the helpers, and their properties are written normally.
            if (object instanceof PatchDeviceRequest &&
                    (shouldOmitLatitude(object, writer) ||
                            shouldOmitLongitude(object, writer) ||
                            shouldOmitLocationName(object, writer)||
                            shouldOmitName(object, writer)||
                            shouldOmitSpaceType(object, writer)||
                            shouldOmitTimezone(object, writer))) {
                // For JSON output this writes nothing, so the key is left out rather than sent as
                // null.
                writer.serializeAsOmittedField(object, jgen, provider);
            } else {
                // The base class writes the property when include accepts it, which the overrides
                // below always do.
                super.serializeAsField(object, jgen, provider, writer);
            }
        }

        /**
         * Both include overrides accept every property, so the base filter never drops anything by
         * itself and omission depends only on the flags.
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
     * Builds a request in which only the values that were set are sent.
     */
    public static class PatchDeviceBuilder {
        private String name;
        private String spaceType;
        private String locationName;
        private Double latitude;
        private Double longitude;
        private String timezone;
        /**
         * Flags start true, so any field whose with method is never called is left out of the
         * JSON.
         */
        private boolean ignoreName = true;
        private boolean ignoreSpaceType = true;
        private boolean ignoreLocationName = true;
        private boolean ignoreLatitude = true;
        private boolean ignoreLongitude = true;
        private boolean ignoreTimezone = true;

        /**
         * Each with method stores the value and clears its flag, even for null:
         * withName("Desk").withLatitude(null) gives a body with name "Desk" and latitude null, and
         * the other four keys absent.
         */
        public PatchDeviceBuilder withLocationName(String locationName) {
            this.locationName = locationName;
            this.ignoreLocationName = false;
            return this;
        }
        public PatchDeviceBuilder withName(String name) {
            this.name = name;
            this.ignoreName = false;
            return this;
        }
        public PatchDeviceBuilder withSpaceType(String spaceType) {
            this.spaceType = spaceType;
            this.ignoreSpaceType = false;
            return this;
        }
        public PatchDeviceBuilder withLatitude(Double latitude) {
            this.latitude = latitude;
            this.ignoreLatitude = false;
            return this;
        }
        public PatchDeviceBuilder withLongitude(Double longitude) {
            this.longitude = longitude;
            this.ignoreLongitude = false;
            return this;
        }
        public PatchDeviceBuilder withTimezone(String timezone) {
            this.timezone = timezone;
            this.ignoreTimezone = false;
            return this;
        }

        /**
         * Copies the current values and flags into a new request; changing the builder afterwards
         * does not alter requests already built.
         */
        public PatchDeviceRequest build() {
            return new PatchDeviceRequest(name, ignoreName, spaceType, ignoreSpaceType, locationName, ignoreLocationName,
                    latitude, ignoreLatitude, longitude, ignoreLongitude,timezone, ignoreTimezone);
        }

    }
}
