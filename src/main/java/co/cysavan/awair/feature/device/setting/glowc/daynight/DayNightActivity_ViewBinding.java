/*
 * Finds the views of the day/night light screen by resource ID, stores them in DayNightActivity
 * fields, and clears them in unbind. The day and night halves mirror each other, each with a time
 * label, a mode row, a setting row and an ambient color row. The rows are looked up with
 * findRequiredView and kept as plain View, while labels and swatches are cast to AwairTextView or
 * ImageView. Each lookup is required, so a missing ID or a wrong element type fails at
 * construction with the quoted field name in the message.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;

public final class DayNightActivity_ViewBinding implements Unbinder {
  private DayNightActivity target;

  public DayNightActivity_ViewBinding(DayNightActivity target) {
    // Searching from the decor view needs the activity's content view to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public DayNightActivity_ViewBinding(DayNightActivity target, View source) {
    // The stored target is what unbind clears later, and its null state marks the bindings as
    // released.
    this.target = target;

    target.backButton = Utils.findRequiredViewAsType(source, R.id.day_night_back_button, "field 'backButton'", ImageView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.day_night_close_button, "field 'closeButton'", ImageView.class);
    target.dayTime = Utils.findRequiredViewAsType(source, R.id.day_night_day_time, "field 'dayTime'", AwairTextView.class);
    // The container is bound as a bare View, so no cast can fail for it; only its presence in the
    // layout is checked.
    target.dayModeContainer = Utils.findRequiredView(source, R.id.day_night_day_mode_container, "field 'dayModeContainer'");
    target.dayMode = Utils.findRequiredViewAsType(source, R.id.day_night_day_mode, "field 'dayMode'", AwairTextView.class);
    target.daySettingContainer = Utils.findRequiredView(source, R.id.day_night_day_setting_container, "field 'daySettingContainer'");
    target.daySettingValue = Utils.findRequiredViewAsType(source, R.id.day_night_day_setting_value, "field 'daySettingValue'", AwairTextView.class);
    target.dayAmbientContainer = Utils.findRequiredView(source, R.id.day_night_day_ambient_container, "field 'dayAmbientContainer'");
    target.dayAmbientColor = Utils.findRequiredViewAsType(source, R.id.day_night_day_ambient_color, "field 'dayAmbientColor'", ImageView.class);
    // The night bindings follow the same pattern as the day ones above, so an ID or field added to
    // one half usually needs its mirror in the other half.
    target.nightTime = Utils.findRequiredViewAsType(source, R.id.day_night_night_time, "field 'nightTime'", AwairTextView.class);
    target.nightModeContainer = Utils.findRequiredView(source, R.id.day_night_night_mode_container, "field 'nightModeContainer'");
    target.nightMode = Utils.findRequiredViewAsType(source, R.id.day_night_night_mode, "field 'nightMode'", AwairTextView.class);
    target.nightSettingContainer = Utils.findRequiredView(source, R.id.day_night_night_setting_container, "field 'nightSettingContainer'");
    target.nightSettingValue = Utils.findRequiredViewAsType(source, R.id.day_night_night_setting_value, "field 'nightSettingValue'", AwairTextView.class);
    target.nightAmbientContainer = Utils.findRequiredView(source, R.id.day_night_night_ambient_container, "field 'nightAmbientContainer'");
    target.nightAmbientColor = Utils.findRequiredViewAsType(source, R.id.day_night_night_ambient_color, "field 'nightAmbientColor'", ImageView.class);
  }

  @Override
  public void unbind() {
    DayNightActivity target = this.target;
    // Calling unbind twice throws here instead of silently doing nothing, so each binding must be
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The whole set of fields is cleared, so the activity must not touch these views after unbind.
    target.backButton = null;
    target.closeButton = null;
    target.dayTime = null;
    target.dayModeContainer = null;
    target.dayMode = null;
    target.daySettingContainer = null;
    target.daySettingValue = null;
    target.dayAmbientContainer = null;
    target.dayAmbientColor = null;
    target.nightTime = null;
    target.nightModeContainer = null;
    target.nightMode = null;
    target.nightSettingContainer = null;
    target.nightSettingValue = null;
    target.nightAmbientContainer = null;
    target.nightAmbientColor = null;
  }
}
