package co.cysavan.awair.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The location of a space: a place name, its coordinates (used for the weather) and the time zone
 * it was chosen in.
 */
@Keep
@KeepClassMembers
public class LocationModel implements Parcelable {

    @JsonProperty("location_name")
    private String locationName;

    @JsonProperty("latitude")
    private Double latitude;

    @JsonProperty("longitude")
    private Double longitude;

    @JsonProperty("timezone")
    private String timezone;

    public LocationModel() {
    }

    public LocationModel(String locationName, Double latitude, Double longitude, String timezone) {
        this.locationName = locationName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timezone = timezone;
    }

    LocationModel(Parcel in) {
        locationName = in.readString();
        // Each nullable Double is a flag byte (0 means null) followed by the value only when the
        // flag is 1.
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            longitude = null;
        } else {
            longitude = in.readDouble();
        }
        timezone = in.readString();
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public Double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locationName);
        if (latitude == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(latitude);
        }
        if (longitude == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(longitude);
        }
        dest.writeString(timezone);
    }

    public static final Parcelable.Creator<LocationModel> CREATOR = new LocationModelCreator();
}
