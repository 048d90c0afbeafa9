/*
 * Finds the views of the light settings screen by resource ID, stores them in
 * LightSettingsActivity fields, and clears them in unbind. The mode rows for air status, ambient
 * and day/night, and the motion-powered container, are bound as plain View. The value labels, the
 * color swatch, the back button and the SwitchCompat are cast to their types. Every lookup is
 * required, so a missing ID fails at construction with the quoted field name in the error.
 */
package co.cysavan.awair.feature.device.setting.glowc.lightsetting;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public final class LightSettingsActivity_ViewBinding implements Unbinder {
  private LightSettingsActivity target;

  public LightSettingsActivity_ViewBinding(LightSettingsActivity target) {
    // Using the decor view means the activity's layout must be set before this constructor is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  public LightSettingsActivity_ViewBinding(LightSettingsActivity target, View source) {
    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.light_settings_back_button, "field 'backButton'", ImageView.class);
    target.airStatus = Utils.findRequiredView(source, R.id.light_settings_mode_air_status, "field 'airStatus'");
    target.airBrightness = Utils.findRequiredViewAsType(source, R.id.light_settings_air_brightness, "field 'airBrightness'", AwairTextView.class);
    target.ambient = Utils.findRequiredView(source, R.id.light_settings_mode_ambient, "field 'ambient'");
    target.ambientColor = Utils.findRequiredViewAsType(source, R.id.light_settings_ambient_color, "field 'ambientColor'", ImageView.class);
    target.dayNight = Utils.findRequiredView(source, R.id.light_settings_mode_day_night, "field 'dayNight'");
    target.dayNightOnOff = Utils.findRequiredViewAsType(source, R.id.light_settings_mode_day_night_onoff, "field 'dayNightOnOff'", AwairTextView.class);
    // The motion-powered toggle must be a SwitchCompat in the layout, or the cast in this lookup
    // fails.
    target.motionPoweredOnOff = Utils.findRequiredViewAsType(source, R.id.light_settings_motion_powered_onoff, "field 'motionPoweredOnOff'", SwitchCompat.class);
    target.motionPoweredContainer = Utils.findRequiredView(source, R.id.light_settings_motion_powered_container, "field 'motionPoweredContainer'");
    target.motionPoweredTime = Utils.findRequiredViewAsType(source, R.id.light_settings_motion_powered_time, "field 'motionPoweredTime'", AwairTextView.class);
  }

  @Override
  public void unbind() {
    LightSettingsActivity target = this.target;
    // The target reference doubles as a released flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so code running after unbind must not use these views.
    target.backButton = null;
    target.airStatus = null;
    target.airBrightness = null;
    target.ambient = null;
    target.ambientColor = null;
    target.dayNight = null;
    target.dayNightOnOff = null;
    target.motionPoweredOnOff = null;
    target.motionPoweredContainer = null;
    target.motionPoweredTime = null;
  }
}
