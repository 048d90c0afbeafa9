/*
 * Holder for one device's firmware update state. Version, availability and changelog are set only
 * through the constructors, while the mandatory and optional flags also have getters and setters.
 */
package co.cysavan.awair.util.firmware;

public class FirmwareStatus {
  private String version;
  private Boolean available;
  private String changelog;
  private Boolean mandatory;
  private Boolean optional;

  public Boolean getMandatory() {
    return mandatory;
  }

  public Boolean getOptional() {
    return optional;
  }

  public void setMandatory(Boolean mandatory) {
    this.mandatory = mandatory;
  }

  public void setOptional(Boolean optional) {
    this.optional = optional;
  }

  public FirmwareStatus(String version, Boolean available, String changelog) {
    this.version = version;
    this.available = available;
    this.changelog = changelog;
  }

  /**
   * Version, changelog and both flags stay null.
   */
  public FirmwareStatus(Boolean available) {
    this.available = available;
  }

  public FirmwareStatus() {
  }
}
