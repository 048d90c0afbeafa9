/*
 * Rebuilds LocationModel objects from a Parcel through its package-private Parcel constructor;
 * LocationModel.CREATOR holds the instance Android uses.
 */
package co.cysavan.awair.location;

import android.os.Parcel;
import android.os.Parcelable;

final class LocationModelCreator implements Parcelable.Creator<LocationModel> {
    @Override
    public LocationModel createFromParcel(final Parcel source) {
        return new LocationModel(source);
    }

    @Override
    public LocationModel[] newArray(final int size) {
        return new LocationModel[size];
    }
}
