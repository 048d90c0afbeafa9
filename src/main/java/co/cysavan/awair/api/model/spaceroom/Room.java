/*
 * Extends the shared location model with a list of devices and the Space the room belongs to, both
 * bound by Jackson. Its parcel form is the base fields followed by the space, written and read in
 * that order.
 */
package co.cysavan.awair.api.model.spaceroom;

import android.os.Parcel;
import android.os.Parcelable;

import co.cysavan.awair.api.model.device.ADevice;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class Room extends DeviceLocation implements Parcelable {

    @JsonProperty("devices")
    private ArrayList<ADevice> devices;

    @JsonProperty("space")
    private Space space;

    public Room() {
    }

    public ArrayList<ADevice> getDevices() {
        return this.devices;
    }

    public Space getSpace() {
        return this.space;
    }

    public void setDevices(ArrayList<ADevice> devices) {
        this.devices = devices;
    }

    public void setSpace(Space space) {
        this.space = space;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.space, flags);
    }

    /**
     * Takes id before name but passes them to the base constructor name first, matching that
     * constructor's parameter order.
     */
    public Room(String id, String name, String kind, String homekitUuid, Space space) {
        super(name, id, kind, homekitUuid);
        this.space = space;
    }

    protected Room(Parcel in) {
        super(in);
        this.space = in.readParcelable(Space.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declared here as well so that unparcelling a Room goes through a creator declared on Room
     * rather than the base DeviceLocation creator.
     */
    public static final Parcelable.Creator<Room> CREATOR = new RoomCreator();
}
