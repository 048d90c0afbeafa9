/*
 * Persists trigger air and schedule models as JSON strings in app preferences and restores them,
 * one entry per device model, group id and device type. Saving serializes with the application's
 * shared ObjectMapper. Loading first builds a fallback model (a per-type preset for air, a bare
 * model for schedules) and returns it whenever nothing is stored or parsing fails. A stored entry
 * replaces the fallback entirely: nothing from the preset is merged into a parsed model.
 */
package co.cysavan.awair.feature.device.trigger.models;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.StringUtil;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Locale;

public final class TriggerStore {
  public static void saveAirModel(DeviceModel deviceModel,
                                  int groupId,
                                  DeviceType deviceType,
                                  TriggerAirModel model) {
    // A null model is ignored, leaving any earlier entry under the key in place.
    if (model == null) {
      return;
    }

    try {
      ObjectMapper objectMapper = AwairApplication.getObjectMapper();
      String json = objectMapper.writeValueAsString(model);
      AppPreferences.getInstance(AwairApplication.getAppContext())
          .putString(airModelKey(deviceModel, groupId, deviceType), json);
    } catch (JsonProcessingException e) {
      e.printStackTrace();
    }
  }

  public static void saveScheduleModel(DeviceModel deviceModel,
                                       int groupId,
                                       DeviceType deviceType,
                                       TriggerScheduleModel model) {
    if (model == null) {
      return;
    }

    try {
      ObjectMapper objectMapper = AwairApplication.getObjectMapper();
      String json = objectMapper.writeValueAsString(model);
      AppPreferences.getInstance(AwairApplication.getAppContext())
          .putString(scheduleModelKey(deviceModel, groupId, deviceType), json);
    } catch (JsonProcessingException e) {
      e.printStackTrace();
    }
  }

  public static TriggerAirModel loadAirModel(DeviceModel deviceModel,
                                           int groupId,
                                             DeviceType deviceType) {
    // The preset is built before reading so it can serve both the no-entry path and the
    // parse-failure path. It is null for any device type the preset switch does not list.
    TriggerAirModel model = createAirModelPresetDefaults(deviceType, deviceModel);

    try {
      ObjectMapper objectMapper = AwairApplication.getObjectMapper();
      String json = AppPreferences.getInstance(AwairApplication.getAppContext())
          .getString(airModelKey(deviceModel, groupId, deviceType));
      // A missing or empty entry means nothing was saved under this key, so the preset stands in.
      if (StringUtil.isNullOrEmpty(json)) {
        return model;
      }

      return objectMapper.readValue(json, TriggerAirModel.class);
    } catch (IOException e) {
      e.printStackTrace();
      return model;
    }
  }

  public static TriggerScheduleModel loadScheduleModel(DeviceModel deviceModel,
                                                  int groupId,
                                                  DeviceType deviceType) {
    // The fallback schedule carries only the device type, and its on/off times stay null, so
    // hasTriggerRule() is false until times are set.
    TriggerScheduleModel model = createScheduleModelIfNotPresent(deviceType);

    try {
      ObjectMapper objectMapper = AwairApplication.getObjectMapper();
      String json = AppPreferences.getInstance(AwairApplication.getAppContext())
          .getString(scheduleModelKey(deviceModel, groupId, deviceType));
      if (StringUtil.isNullOrEmpty(json)) {
        return model;
      }

      // Jackson builds the object through its no-argument constructor, so the cache fields keep
      // their defaults unless the JSON carries them, and other absent keys stay null.
      return objectMapper.readValue(json, TriggerScheduleModel.class);
    } catch (IOException e) {
      e.printStackTrace();
      return model;
    }
  }


  /**
   * Keys combine the model value, group id and device-type label: group 3 yields
   * PREF_TRIGGER_AIR_MODEL_<model value>_3_<type label>. Changing this format orphans previously
   * saved entries. Air and schedule keys differ only in their prefix.
   */
  private static String airModelKey(DeviceModel deviceModel,
                                   int groupId,
                                   DeviceType deviceType) {
    return String.format(Locale.getDefault(),
        "PREF_TRIGGER_AIR_MODEL_%s_%d_%s",
        deviceModel.getValue(),
        groupId,
        deviceType.getLabel());
  }

  private static String scheduleModelKey(DeviceModel deviceModel,
                                        int groupId,
                                         DeviceType deviceType) {
    return String.format(Locale.getDefault(),
        "PREF_TRIGGER_SCHEDULE_MODEL_%s_%d_%s",
        deviceModel.getValue(),
        groupId,
        deviceType.getLabel());
  }

  private static TriggerScheduleModel createScheduleModelIfNotPresent(DeviceType deviceType) {
    TriggerScheduleModel model = new TriggerScheduleModel();
    model.setFunctionalityType(deviceType);

    return model;
  }

  /**
   * Each listed device type gets its own preset; the switch has no default, so any other type
   * returns null.
   */
  private static TriggerAirModel createAirModelPresetDefaults(DeviceType deviceType, DeviceModel deviceModel) {
    TriggerAirModel model = null;
    switch (deviceType) {
      case LAMP:
        model = lampPreset(deviceModel);
        break;
      case HUMIDIFIER:
        model = humidifierPreset(deviceModel);
        break;
      case AIR_PURIFIER:
        model = airPurifierPreset(deviceModel);
        break;
      case FAN:
        model = fanPreset(deviceModel);
        break;
      case DEHUMIDIFIER:
        model = dehumidifierPreset(deviceModel);
        break;
      case HEATER:
        model = heaterPreset(deviceModel);
        break;
      case AIR_CONDITIONER:
        model = airConditionerPreset(deviceModel);
        break;
    }

    return model;
  }

  /**
   * In each preset here, the device model constant without a suffix gets threshold 1 and the one
   * ending in _C gets the larger value. Any other device model leaves the threshold null, while
   * the Active flag is set true regardless.
   */
  private static TriggerAirModel lampPreset(DeviceModel deviceModel) {
    TriggerAirModel model = new TriggerAirModel();
    model.setFunctionalityType(DeviceType.LAMP);
    // CO2 is enabled only for the model without a suffix; the _C model gets the VOC threshold
    // alone.
    if (DeviceModel.AWAIR_GLOW == deviceModel) {
      model.setCo2High(1);
      model.setCo2HighActive(true);
    }
    if (DeviceModel.AWAIR_GLOW == deviceModel) {
      model.setVocHigh(1);
    } else if (DeviceModel.AWAIR_GLOW_C == deviceModel) {
      model.setVocHigh(350);
    }
    model.setVocHighActive(true);
    return model;
  }

  private static TriggerAirModel humidifierPreset(DeviceModel deviceModel) {
    TriggerAirModel model = new TriggerAirModel();
    model.setFunctionalityType(DeviceType.HUMIDIFIER);

    if (DeviceModel.AWAIR_GLOW == deviceModel) {
      model.setHumidLow(1);
    } else if (DeviceModel.AWAIR_GLOW_C == deviceModel) {
      model.setHumidLow(40);
    }
    model.setHumidLowActive(true);
    return model;
  }

  private static TriggerAirModel dehumidifierPreset(DeviceModel deviceModel) {
    TriggerAirModel model = new TriggerAirModel();
    model.setFunctionalityType(DeviceType.DEHUMIDIFIER);
    if (DeviceModel.AWAIR_GLOW == deviceModel) {
      model.setHumidHigh(1);
    } else if (DeviceModel.AWAIR_GLOW_C == deviceModel) {
      model.setHumidHigh(50);
    }
    model.setHumidHighActive(true);
    return model;
  }

  private static TriggerAirModel heaterPreset(DeviceModel deviceModel) {
    TriggerAirModel model = new TriggerAirModel();
    model.setFunctionalityType(DeviceType.HEATER);
    if (DeviceModel.AWAIR_GLOW == deviceModel) {
      model.setTempLow(1);
    } else if (DeviceModel.AWAIR_GLOW_C == deviceModel) {
      model.setTempLow(22);
    }
    model.setTempLowActive(true);
    return model;
  }

  private static TriggerAirModel airPurifierPreset(DeviceModel deviceModel) {
    TriggerAirModel model = new TriggerAirModel();
    model.setFunctionalityType(DeviceType.AIR_PURIFIER);
    if (DeviceModel.AWAIR_GLOW == deviceModel) {
      model.setVocHigh(1);
    } else if (DeviceModel.AWAIR_GLOW_C == deviceModel) {
      model.setVocHigh(350);
    }
    model.setVocHighActive(true);
    return model;
  }

  /**
   * The fan preset combines a high-temperature trigger with the same CO2 and VOC settings as the
   * lamp preset.
   */
  private static TriggerAirModel fanPreset(DeviceModel deviceModel) {
    TriggerAirModel model = new TriggerAirModel();
    model.setFunctionalityType(DeviceType.FAN);
    if (DeviceModel.AWAIR_GLOW == deviceModel) {
      model.setTempHigh(1);
    } else if (DeviceModel.AWAIR_GLOW_C == deviceModel) {
      model.setTempHigh(26);
    }
    model.setTempHighActive(true);
    if (DeviceModel.AWAIR_GLOW == deviceModel) {
      model.setCo2High(1);
      model.setCo2HighActive(true);
    }
    if (DeviceModel.AWAIR_GLOW == deviceModel) {
      model.setVocHigh(1);
    } else if (DeviceModel.AWAIR_GLOW_C == deviceModel) {
      model.setVocHigh(350);
    }
    model.setVocHighActive(true);
    return model;
  }

  /**
   * Matches the fan's temperature part, without the CO2 and VOC triggers.
   */
  private static TriggerAirModel airConditionerPreset(DeviceModel deviceModel) {
    TriggerAirModel model = new TriggerAirModel();
    model.setFunctionalityType(DeviceType.AIR_CONDITIONER);
    if (DeviceModel.AWAIR_GLOW == deviceModel) {
      model.setTempHigh(1);
    } else if (DeviceModel.AWAIR_GLOW_C == deviceModel) {
      model.setTempHigh(26);
    }
    model.setTempHighActive(true);
    return model;
  }
}
