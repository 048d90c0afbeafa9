/*
 * Lets Android's Parcel machinery rebuild Space objects: each is read by Space's Parcel
 * constructor, and newArray returns arrays whose slots start null.
 */
package co.cysavan.awair.api.model.spaceroom;

import android.os.Parcel;
import android.os.Parcelable;

final class SpaceCreator implements Parcelable.Creator<Space> {
    @Override
    public Space createFromParcel(final Parcel source) {
        return new Space(source);
    }

    @Override
    public Space[] newArray(final int size) {
        return new Space[size];
    }
}
