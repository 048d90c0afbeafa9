/*
 * Static helpers that read device and score objects and fill missing fields with defaults. A score
 * counts as stale when any part is missing or when it is older than forty seconds. Display mode
 * falls back to SCORE, brightness to 100 and trigger type to UNKNOWN. Some helpers accept only
 * Glow types and throw IllegalStateException for others. The air status view calls isStale to
 * choose between showing readings and the disconnected state.
 */
package co.cysavan.awair.util.display;

import android.content.res.Resources;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.DisplayMode2;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.score.AScore;
import co.cysavan.awair.util.TimestampUtil;
import co.cysavan.awair.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class DeviceUtils {
  /**
   * A missing value, index, sensor or timestamp makes the score stale, so when this returns false
   * all four are present.
   */
  public static boolean isStale(AScore score) {
    if( score == null || score.getScore() == null
            || score.getIndex() == null || score.getSensor() == null
            || StringUtil.isNullOrEmpty(score.getTimestamp())) {
      return true;
    }

    long epoch = TimestampUtil.parseToCalendar(score.getTimestamp()).getTimeInMillis();
    Date date = new Date();
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    long now = cal.getTimeInMillis();

    // A reading is fresh only when it is at most 40,000 ms old. A timestamp 30 s old gives a
    // 30,000 ms gap and returns false; one 41 s old gives 41,000 ms and returns true. A timestamp
    // ahead of the device clock gives a negative gap and counts as fresh.
    return !((now - epoch) <= 40_000L);
  }

  public static String getDeviceKey(DeviceModel model , Integer id) {
    // Joins the model value and the id with an underscore, so id 7 gives the model value followed
    // by "_7". A null id throws when toString is called.
    return model.getValue() +"_"+ id.toString();
  }

  public static boolean isGlowOn(ADevice device) {
    if(DeviceModel.AWAIR_GLOW != device.getType() && DeviceModel.AWAIR_GLOW_C != device.getType()) {
      throw new IllegalStateException("device type must be Glow");
    }

    // A Glow with no switch data is reported as off rather than throwing.
    return device.getGlowSwitch() != null && device.getGlowSwitch().isOn();
  }

  public static DisplayMode2 getDisplayMode(ADevice device) {
    if(DeviceModel.AWAIR_GLOW != device.getType()) {
      throw new IllegalStateException("device type must be Glow");
    }

    if(device.getDisplay() != null && device.getDisplay().getMode() != null) {
      return DisplayMode2.fromValue(device.getDisplay().getMode());
    }

    return DisplayMode2.SCORE;
  }

  public static int getBrightness(ADevice device) {
    if(device.getDisplay() != null && device.getDisplay().getBrightness() != null) {
      return device.getDisplay().getBrightness();
    }

    return 100;
  }

  public static ActivationMode getTriggerType2(ADevice device) {
    if(device.getFunctionality() != null && device.getFunctionality().getTriggerType() != null) {
      return ActivationMode.fromValue(device.getFunctionality().getTriggerType());
    }

    return ActivationMode.UNKNOWN;
  }

  public static boolean isDeviceScoreStale(ADevice device) {
    return isStale(device.getScore());
  }

  public static String getDeviceName(DeviceModel model, Resources resources) {
    // AWAIR and AWAIR_R2 share one label, and any model not listed gets the empty string.
    String name = "";
    if (model.equals(DeviceModel.AWAIR) || model.equals(DeviceModel.AWAIR_R2)) {
      name = resources.getString(R.string.device_name_awair);
    } else if (model.equals(DeviceModel.AWAIR_GLOW)) {
      name = resources.getString(R.string.device_name_glow);
    } else if (model.equals(DeviceModel.AWAIR_GLOW_C)) {
      name = resources.getString(R.string.device_name_glowc);
    } else if (model.equals(DeviceModel.AWAIR_MINT)) {
      name = resources.getString(R.string.device_name_mint);
    } else if (model.equals(DeviceModel.AWAIR_OMNI)) {
      name = resources.getString(R.string.device_name_omni);
    }

    return name;
  }

  /**
   * Unlike isGlowOn, this returns false for non-Glow types instead of throwing, so it can be used
   * on a mixed device list.
   */
  public static boolean isGlowEnabled(ADevice device) {
    return (device.getType() == DeviceModel.AWAIR_GLOW ||
            device.getType() == DeviceModel.AWAIR_GLOW_C )
            && device.getGlowSwitch() != null && device.getGlowSwitch().isOn();
  }


  public static List<ADevice> filterGlowC(List<ADevice> devices){
    List<ADevice> devicess = new ArrayList<>();

    // A null list throws. Null entries are skipped, and the result is a new list that keeps the
    // input order.
    for(ADevice device: devices) {
      if(device != null  && DeviceModel.AWAIR_GLOW_C == device.getType()) {
        devicess.add(device);
      }
    }

    return devicess;
  }
}
