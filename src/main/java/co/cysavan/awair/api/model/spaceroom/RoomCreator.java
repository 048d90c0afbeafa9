/*
 * Lets Android's Parcel machinery rebuild Room objects: each is read by Room's Parcel constructor,
 * and newArray returns arrays whose slots start null.
 */
package co.cysavan.awair.api.model.spaceroom;

import android.os.Parcel;
import android.os.Parcelable;

final class RoomCreator implements Parcelable.Creator<Room> {
    @Override
    public Room createFromParcel(final Parcel source) {
        return new Room(source);
    }

    @Override
    public Room[] newArray(final int size) {
        return new Room[size];
    }
}
