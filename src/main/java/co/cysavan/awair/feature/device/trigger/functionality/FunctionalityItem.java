/*
 * Holds one selectable functionality: its device type plus the resource ids of its icon, title and
 * description, set once in the constructor and exposed through getters only.
 */
package co.cysavan.awair.feature.device.trigger.functionality;

import co.cysavan.awair.api.model.appliance.DeviceType;

public class FunctionalityItem {

  private int titleRes;
  private int iconRes;
  private DeviceType type;
  private int descriptionRes;

  /**
   * The argument order is type, icon, title, description, which differs from the field order.
   */
  public FunctionalityItem(DeviceType type, int iconRes, int titleRes, int descriptionRes) {
    this.type = type;
    this.iconRes = iconRes;
    this.titleRes = titleRes;
    this.descriptionRes = descriptionRes;
  }

  public int getDescriptionRes() {
    return descriptionRes;
  }

  public DeviceType getType() {
    return type;
  }

  public int getIconRes() {
    return iconRes;
  }

  public int getTitleRes() {
    return titleRes;
  }
}
