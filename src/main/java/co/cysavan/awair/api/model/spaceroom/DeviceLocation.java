/*
 * Base model shared by spaces and rooms: Jackson fills six string fields from the keys shown, and
 * the class also travels between Android components as a Parcelable. writeToParcel writes the six
 * strings in a fixed order and the protected Parcel constructor reads them back in that order;
 * subclasses call both first and then append their own fields.
 */
package co.cysavan.awair.api.model.spaceroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class DeviceLocation implements Parcelable {

    @JsonProperty("name")
    private String name;

    @JsonProperty("id")
    private String id;

    @JsonProperty("kind")
    private String kind;

    @JsonProperty("homekitUuid")
    private String homekitUuid;

    @JsonProperty("ownerId")
    private String ownerId;

    @JsonProperty("ownerEmail")
    private String ownerEmail;

    /**
     * Jackson needs this no-argument constructor to create the object before filling it.
     */
    public DeviceLocation() {
    }

    public String getHomekitUuid() {
        return homekitUuid;
    }

    public String getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setHomekitUuid(String homekitUuid) {
        this.homekitUuid = homekitUuid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values carry no names, so these writes must match the reads in the Parcel
        // constructor exactly; swapping two lines silently exchanges fields.
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.kind);
        dest.writeString(this.homekitUuid);
        dest.writeString(this.ownerId);
        dest.writeString(this.ownerEmail);
    }

    /**
     * Leaves ownerId and ownerEmail null; takes name before id, while the Room and Space
     * constructors take id first and reorder it here.
     */
    public DeviceLocation(String name, String id, String kind, String homekitUuid) {
        this.name = name;
        this.id = id;
        this.kind = kind;
        this.homekitUuid = homekitUuid;
    }

    protected DeviceLocation(Parcel in) {
        this.name = in.readString();
        this.id = in.readString();
        this.kind = in.readString();
        this.homekitUuid = in.readString();
        this.ownerId = in.readString();
        this.ownerEmail = in.readString();
    }

    /**
     * Android looks up a static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<DeviceLocation> CREATOR =
            new DeviceLocationCreator();
}
