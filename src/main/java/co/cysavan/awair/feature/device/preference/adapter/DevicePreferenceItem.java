/*
 * Holds one selectable row: display name, description, icon resource id, a numeric id and a
 * mutable selected flag that the adapter toggles. The constructor does not set id, so it stays 0,
 * and selected starts false.
 */
package co.cysavan.awair.feature.device.preference.adapter;

public class DevicePreferenceItem {

  private String name;

  private String description;

  private int iconResId;

  private int id;

  private boolean selected;

  public DevicePreferenceItem(String name, String description, int iconResId) {
    this.name = name;
    this.description = description;
    this.iconResId = iconResId;
  }

  public String getDescription() {
    return description;
  }

  public int getIconResId() {
    return iconResId;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
