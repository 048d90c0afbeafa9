/*
 * Builds display strings for trigger thresholds by indexing fixed five-entry step tables and
 * appending a unit, and converts temperatures for the unit chosen in app preferences. Each
 * table-backed label takes a level from 0 to 4, and anything outside that range throws from the
 * array access.
 */
package co.cysavan.awair.feature.device.trigger.display;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.util.AppPreferences;

public final class ValueFormat {
  /**
   * Every step table holds exactly five entries, and the label methods rely on that to share one
   * 0-4 level scale.
   */
  public static final String[] celsiusSteps = {
      "22", "26", "28", "30", "32"
  };
  public static final String[] celsiusStepsReversed = {
      "13", "16", "19", "22", "26"
  };
  public static final String[] fahrenheitSteps = {
      "71", "78", "82", "86", "89"
  };
  public static final String[] fahrenheitStepsReversed = {
      "55", "60", "66", "71", "78"
  };
  public static final String[] humidityPercentSteps = {
      "40", "50", "60", "65", "80"
  };
  public static final String[] humidityPercentStepsReversed = {
      "15",  "20", "35", "40", "50"
  };
  public static final String[] ppmSteps = {
      "0", "1000", "1500", "2000", "3000"
  };
  public static final String[] vocPpbSteps = {
      "0", "345", "849", "1200", "1487"
  };
  public static final String[] lowTempSteps = {
      "16","20", "24", "28", "32"
  };
  public static final String[] highFahrenheitSteps = {
      "61", "68", "75", "82", "89"
  };
  public static final String[] percentSteps = {
      "30", "40", "50", "60", "70"
  };
  public static final String[] intervalSteps = {
      "0", "300", "600", "900", "1200"
  };

  public static String vocPpbLabel(int index) {
    return vocPpbSteps[index] + "ppb";
  }

  public static String ppmLabel(int index) {
    return ppmSteps[index] + "ppm";
  }

  /**
   * Unlike the table-backed labels, this and percentLabel print the given number itself, not a
   * table entry.
   */
  public static String ppbLabel(int index) { return index + "ppb"; }

  public static String percentLabel(int index) { return index + "%"; }

  public static String formatTemperature(int temp) {
    String tempStr;

    // A true PREF_UNIT_OF_DEGREE preference selects Celsius. Otherwise the value, taken as
    // Celsius, is converted: 22 gives 22 * 1.8 + 32 = 71.6, which rounds to 72°F.
    if (AppPreferences.getInstance(AwairApplication.getAppContext())
        .getBoolean("PREF_UNIT_OF_DEGREE")) {
      tempStr = temp + "\u00B0C";
    } else {
      tempStr = Math.round(temp * 1.8 + 32) + "\u00B0F";
    }
    return tempStr;
  }

  public static String humidityPercentLabel(int level) {
    return humidityPercentSteps[level] + "%";
  }

  // Reversed labels count the level from the end of the step list.
  public static String humidityPercentReversedLabel(int level) {
    // Level 0 reads index 4 ("50%") and level 4 reads index 0 ("15%").
    return humidityPercentStepsReversed[humidityPercentStepsReversed.length - 1 - level] + "%";
  }

  public static String temperatureUnitLabel(int level) {
    if (AppPreferences.getInstance(AwairApplication.getAppContext())
        .getBoolean("PREF_UNIT_OF_DEGREE")) {
      return celsiusSteps[level] + "\u00B0C";
    }
    return fahrenheitSteps[level] + "\u00B0F";
  }

  /**
   * Uses the same end-first indexing as the reversed humidity label: in Celsius, level 1 reads
   * index 3, giving "22°C".
   */
  public static String reversedTemperatureLabel(int level) {
    if (AppPreferences.getInstance(AwairApplication.getAppContext())
        .getBoolean("PREF_UNIT_OF_DEGREE")) {
      return celsiusStepsReversed[celsiusStepsReversed.length - 1 - level] + "\u00B0C";
    }
    return fahrenheitStepsReversed[fahrenheitStepsReversed.length - 1 - level] + "\u00B0F";
  }
}
