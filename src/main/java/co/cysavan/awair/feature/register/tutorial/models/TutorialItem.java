/*
 * Holds one tutorial page's flags, position, device, icon resource, title and description,
 * readable only through getters; it is Serializable so TutorialPageFragment can carry it in its
 * arguments Bundle.
 */
package co.cysavan.awair.feature.register.tutorial.models;

import co.cysavan.awair.model.SensorType;

import java.io.Serializable;

public class TutorialItem implements Serializable{

  private boolean highlighted;
  private boolean hasIcon;
  private int position;
  /**
   * Serialized along with the item, so SensorType must itself be serializable for the Bundle to be
   * saved.
   */
  private SensorType device;
  /**
   * Read by TutorialPageFragment only when hasIcon is true.
   */
  private int iconRes;
  private String title;
  private String description;

  public TutorialItem(boolean highlighted, boolean hasIcon, int position, SensorType device,
      int iconRes, String title, String description) {
    this.highlighted = highlighted;
    this.hasIcon = hasIcon;
    this.position = position;
    this.iconRes = iconRes;
    this.title = title;
    this.description = description;
    this.device = device;
  }

  public String getDescription() {
    return description;
  }

  public int getIconRes() {
    return iconRes;
  }

  public String getTitle() {
    return title;
  }

  public SensorType getDevice() {
    return device;
  }

  public int getPosition() {
    return position;
  }

  public boolean hasIcon() {
    return hasIcon;
  }

  public boolean isHighlighted() {
    return highlighted;
  }
}
