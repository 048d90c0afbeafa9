/*
 * Rebuilds a DeviceLocation from a parcel via its protected constructor, reachable from the same
 * package; newArray returns a null-filled array of the given size.
 */
package co.cysavan.awair.api.model.spaceroom;

import android.os.Parcel;
import android.os.Parcelable;

final class DeviceLocationCreator implements Parcelable.Creator<DeviceLocation> {
    @Override
    public DeviceLocation createFromParcel(final Parcel source) {
        return new DeviceLocation(source);
    }

    @Override
    public DeviceLocation[] newArray(final int size) {
        return new DeviceLocation[size];
    }
}
