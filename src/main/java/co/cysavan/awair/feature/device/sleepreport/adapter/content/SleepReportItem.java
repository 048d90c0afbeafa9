/*
 * Holds one row of the sleep report list: a type plus the fields that type's bind reads. These are
 * literal or resource-id texts for header, content and disconnection rows, chart data for pie
 * chart rows, and a timestamp set later for trend rows. Fields a constructor leaves out stay null
 * or 0, and the adapter treats an id of 0 as no resource.
 */
package co.cysavan.awair.feature.device.sleepreport.adapter.content;

import co.cysavan.awair.feature.device.sleepreport.models.SleepReportChartData;

public class SleepReportItem {
  private SleepReportItemType type;
  private SleepReportChartData summary;
  /**
   * For headers, the adapter prefers these over the matching resource ids.
   */
  private String title, description;
  /**
   * 0 means unset; the adapter's header bind checks this before using an id.
   */
  private int titleResId, descriptionResId, imageResId;
  private String imageUrl;
  /**
   * Set only through setTimestamp, after construction; a trend row hands it back on click.
   */
  private String timestamp;

  public SleepReportItem(SleepReportItemType type) {
    this.type = type;
  }

  public SleepReportItem(SleepReportItemType type, String title, String description) {
    this(type);
    this.title = title;
    this.description = description;
  }

  public SleepReportItem(SleepReportItemType type, String title, String description, String imageUrl) {
    this(type, title, description);
    this.imageUrl = imageUrl;
  }

  /**
   * The int overload stores resource ids. It sets type directly, with the same effect as
   * this(type).
   */
  public SleepReportItem(SleepReportItemType type, int title, int body) {
    this.type = type;
    this.titleResId = title;
    this.descriptionResId = body;
  }

  public SleepReportItem(SleepReportItemType type, int title, int body, int image) {
    this(type, title, body);
    this.imageResId = image;
  }

  public SleepReportItem(SleepReportItemType type, SleepReportChartData summary) {
    this(type);
    this.summary = summary;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public String getDescription() {
    return description;
  }

  public int getDescriptionResId() {
    return descriptionResId;
  }

  public int getImageResId() {
    return imageResId;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public SleepReportChartData getSummary() {
    return summary;
  }

  public String getTitle() {
    return title;
  }

  public int getTitleResId() {
    return titleResId;
  }

  public SleepReportItemType getType() {
    return type;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }
}
