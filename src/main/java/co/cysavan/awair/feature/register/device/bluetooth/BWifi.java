/*
 * Holds one Wi-Fi network entry read by Jackson. Each private field is bound to a JSON key
 * ("BSSID", "chan", "RSSI", "security", "SSID") and is reached through plain getters and setters.
 */
package co.cysavan.awair.feature.register.device.bluetooth;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The ProGuard keep annotations preserve the class and its members by name, which Jackson's
 * reflective binding relies on.
 */
@Keep @KeepClassMembers
public class BWifi {

  @JsonProperty("BSSID") private String bssid;
  /**
   * Channel and signal strength are boxed, so a missing key leaves null rather than 0.
   */
  @JsonProperty("chan") private Integer chan;
  @JsonProperty("RSSI") private Integer rssi;
  @JsonProperty("security") private String security;
  @JsonProperty("SSID") private String ssid;

  public String getBssid() {
    return bssid;
  }

  public Integer getChan() {
    return chan;
  }

  public Integer getRssi() {
    return rssi;
  }

  public String getSecurity() {
    return security;
  }

  public String getSsid() {
    return ssid;
  }

  public void setBssid(String bssid) {
    this.bssid = bssid;
  }

  public void setChan(Integer chan) {
    this.chan = chan;
  }

  public void setRssi(Integer rssi) {
    this.rssi = rssi;
  }

  public void setSecurity(String security) {
    this.security = security;
  }

  public void setSsid(String ssid) {
    this.ssid = ssid;
  }
}
