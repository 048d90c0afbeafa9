/*
 * Builds two lookup tables that map enum ordinals to small case numbers, so code can switch over
 * SensorMetric and SensorType by indexing an int array. The first table gives SCORE, TEMP, HUMID,
 * CO2, VOC and DUST the values 1 to 6. The second gives TEMP, HUMID, CO2, VOC and DUST the values
 * 1 to 5. Slots for any constant not listed stay at 0.
 */
package co.cysavan.awair.feature.device.trend;

import co.cysavan.awair.api.SensorType;
import co.cysavan.awair.feature.device.metric.SensorMetric;

class EnumSwitchMaps {
  /**
   * Sized by the current number of SensorMetric constants so every ordinal has a slot; unlisted
   * constants keep the default 0.
   */
  static final int[] $SwitchMap$co$cysavan$awair$feature$device$metric$SensorMetric = new int[SensorMetric.values().length];
  /**
   * Despite its name, this table is indexed by SensorType ordinals, as the static block shows.
   */
  static final int[] $SwitchMap$co$cysavan$awair$api$SensorComponent;

  static {
    // Each assignment has its own try, so a constant that no longer exists (NoSuchFieldError)
    // leaves only its own slot at 0 and the rest of the table still fills.
    try {
      $SwitchMap$co$cysavan$awair$feature$device$metric$SensorMetric[SensorMetric.SCORE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$co$cysavan$awair$feature$device$metric$SensorMetric[SensorMetric.TEMP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$co$cysavan$awair$feature$device$metric$SensorMetric[SensorMetric.HUMID.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$co$cysavan$awair$feature$device$metric$SensorMetric[SensorMetric.CO2.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$co$cysavan$awair$feature$device$metric$SensorMetric[SensorMetric.VOC.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$co$cysavan$awair$feature$device$metric$SensorMetric[SensorMetric.DUST.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$co$cysavan$awair$api$SensorComponent = new int[SensorType.values().length];
    try {
      $SwitchMap$co$cysavan$awair$api$SensorComponent[SensorType.TEMP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$co$cysavan$awair$api$SensorComponent[SensorType.HUMID.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$co$cysavan$awair$api$SensorComponent[SensorType.CO2.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$co$cysavan$awair$api$SensorComponent[SensorType.VOC.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$co$cysavan$awair$api$SensorComponent[SensorType.DUST.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
  }
}
