/*
 * Holds one selectable room type (display name, kind key and a selection flag) and lets it travel
 * between screens as a Parcelable. Jackson fills name and kind from the JSON keys "name" and
 * "kind", and BaseSpaceRoomTypeCreator rebuilds instances from a Parcel through the protected
 * constructor.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The ProGuard annotations keep this class and its members from being removed or renamed during
 * shrinking.
 */
@Keep @KeepClassMembers
public class BaseSpaceRoomType implements Parcelable {
  @JsonProperty("name") private String name;
  @JsonProperty("kind") private String kind;
  private Boolean isSelected;

  /**
   * Jackson needs this no-argument constructor to create an instance before it sets the annotated
   * fields.
   */
  public BaseSpaceRoomType() {}

  public String getKind() {
    return kind;
  }

  public String getName() {
    return name;
  }

  public Boolean getSelected() {
    return isSelected;
  }

  public void setKind(String kind) {
    this.kind = kind;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSelected(Boolean selected) {
    isSelected = selected;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The write order name, kind, flag must match the read order in the Parcel constructor, or the
    // fields come back shifted.
    dest.writeString(this.name);
    dest.writeString(this.kind);
    // 0 = null, 1 = true, 2 = false
    dest.writeByte(
        (byte) (this.isSelected == null ? 0 : this.isSelected ? 1 : 2)
    );
  }

  public BaseSpaceRoomType (String name, String kind) {
    this.name = name;
    this.kind = kind;
  }

  protected BaseSpaceRoomType(Parcel in) {
    this.name = in.readString();
    this.kind = in.readString();
    byte tmpIsSelected = in.readByte();
    this.isSelected =
        tmpIsSelected == 0 ? null : tmpIsSelected == 1 ? Boolean.TRUE : Boolean.FALSE;
  }

  /**
   * Android reads this static CREATOR field to rebuild instances, for example when the list
   * arrives through getParcelableArrayListExtra.
   */
  public static final Creator<BaseSpaceRoomType> CREATOR = new BaseSpaceRoomTypeCreator();
}
