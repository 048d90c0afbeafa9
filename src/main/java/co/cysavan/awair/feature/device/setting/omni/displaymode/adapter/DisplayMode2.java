/*
 * Lists the display modes, each pairing a string resource for its title with a short text value;
 * fromValue maps a value back to its constant.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode.adapter;

import co.cysavan.awair.R;

public enum  DisplayMode2 {
  NONE(R.string.none, "none"),
  CYCLING(R.string.cycling, "cycling"),
  AWAIR_SCORE(R.string.awair_score, "score"),
  TEMPERATURE(R.string.temperature, "temp"),
  HUMIDITY(R.string.humidity, "humid"),
  CO2(R.string.co2, "co2"),
  CHEMICALS(R.string.voc, "voc"),
  DUST_PM25(R.string.dust_pm25, "pm25"),
  CLOCK(R.string.clock, "clock");

  private String value;

  private int titleRes;

  DisplayMode2(int titleRes, String value) {
    this.titleRes = titleRes;
    this.value = value;
  }

  public String getValue() {
    return this.value;
  }

  public int getTitleRes() {
    return titleRes;
  }

  /**
   * Scans the constants and compares each value exactly and case-sensitively, so "temp" gives
   * TEMPERATURE, while "Temp", an unknown value or null gives null.
   */
  public static DisplayMode2 fromValue(String value) {
    for (DisplayMode2 mode : DisplayMode2.values()) {
      if (mode.getValue().equals(value)) {
        return mode;
      }
    }
    return null;
  }
}
