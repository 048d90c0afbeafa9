/*
 * Pairs a DeviceLocation with its list position and a selection flag. Only the flag can change
 * after construction.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.models;

import co.cysavan.awair.api.model.spaceroom.DeviceLocation;

public class SpaceRoomItem {

  private int index;

  private DeviceLocation location;

  private Boolean selected;

  public SpaceRoomItem(int index, DeviceLocation location, Boolean selected) {
    this.index = index;
    this.location = location;
    this.selected = selected;
  }

  public DeviceLocation getLocation() {
    return location;
  }

  public Boolean getSelected() {
    return selected;
  }

  public int getIndex() {
    return index;
  }

  public void setSelected(Boolean selected) {
    this.selected = selected;
  }
}
