/*
 * Extends the shared location model with its rooms, a device count, a location and weather, all
 * bound by Jackson from the keys shown. Its parcel form is the base fields, then location, then
 * weather; the Parcel constructor reads them back in that order, loading each nested object with
 * its own class's class loader.
 */
package co.cysavan.awair.api.model.spaceroom;

import android.os.Parcel;
import android.os.Parcelable;

import co.cysavan.awair.api.model.weather.AWeather;
import co.cysavan.awair.location.LocationModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class Space extends DeviceLocation implements Parcelable {

    @JsonProperty("rooms")
    private ArrayList<Room> rooms;

    /**
     * A primitive int, so a missing deviceCount key reads as 0 rather than null.
     */
    @JsonProperty("deviceCount")
    private int deviceCount;

    @JsonProperty("location")
    private LocationModel location;

    @JsonProperty("weather")
    private AWeather weather;

    public Space() {
    }

    public int getDeviceCount() {
        return this.deviceCount;
    }

    public LocationModel getLocation() {
        return this.location;
    }

    public ArrayList<Room> getRooms() {
        return this.rooms;
    }

    public AWeather getWeather() {
        return this.weather;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public void setLocation(LocationModel location) {
        this.location = location;
    }

    public void setRooms(ArrayList<Room> rooms) {
        this.rooms = rooms;
    }

    public void setWeather(AWeather weather) {
        this.weather = weather;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable also records the object's class name so readParcelable can find its
        // creator; a null location or weather is written and read back as null.
        dest.writeParcelable(this.location, flags);
        dest.writeParcelable(this.weather, flags);
    }

    /**
     * Takes id before name, like Room, and reorders them for the base constructor.
     */
    public Space(String id, String name, String kind, String homekitUuid, LocationModel location, AWeather weather) {
        super(name, id, kind, homekitUuid);
        this.location = location;
        this.weather = weather;
    }

    protected Space(Parcel in) {
        super(in);
        this.location = in.readParcelable(LocationModel.class.getClassLoader());
        this.weather = in.readParcelable(AWeather.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Space> CREATOR = new SpaceCreator();
}
