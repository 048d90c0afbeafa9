/*
 * Rebuilds BaseSpaceRoomType objects and arrays from a Parcel for the Android Parcelable
 * machinery.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.models;

import android.os.Parcel;
import android.os.Parcelable;

final class BaseSpaceRoomTypeCreator implements Parcelable.Creator<BaseSpaceRoomType> {
  @Override
  public BaseSpaceRoomType createFromParcel(Parcel source) {
    // Works only because this class shares a package with the protected Parcel constructor, which
    // does the actual field reads.
    return new BaseSpaceRoomType(source);
  }

  @Override
  public BaseSpaceRoomType[] newArray(int size) {
    // The array holds size null slots for the framework to fill.
    return new BaseSpaceRoomType[size];
  }
}
