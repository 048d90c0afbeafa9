/*
 * ButterKnife binding that finds the activity's eight views by resource id, assigns them to its
 * fields, and clears them again on unbind. Each lookup is required and type-checked, so a missing
 * id or a view of another class fails during binding with an exception that names the field. The
 * one-argument constructor binds against the window's decor view.
 */
package co.cysavan.awair.feature.device.setting.sound;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class SoundSettingActivity_ViewBinding implements Unbinder {
	private SoundSettingActivity target;

	public SoundSettingActivity_ViewBinding(SoundSettingActivity target) {
		// Searching from the decor view finds the views of the layout set by setContentView, so
		// binding has to come after that call.
		this(target, target.getWindow().getDecorView());
	}

	public SoundSettingActivity_ViewBinding(SoundSettingActivity target, View source) {
		this.target = target;

		target.backButton =
				Utils.findRequiredViewAsType(source, R.id.sound_setting_back_arrow_button, "field 'backButton'", ImageView.class);
		target.soundOffIcon =
				Utils.findRequiredViewAsType(source, R.id.sound_setting_icon_volume_off, "field 'soundOffIcon'", ImageView.class);
		target.soundOnIcon =
				Utils.findRequiredViewAsType(source, R.id.sound_setting_icon_volume_on, "field 'soundOnIcon'", ImageView.class);
		target.soundVolumeControlSeekBar = Utils.findRequiredViewAsType(source, R.id.sound_setting_seekbar, "field 'soundVolumeControlSeekBar'",
				AppCompatSeekBar.class);
		target.ringtoneButton =
				Utils.findRequiredViewAsType(source, R.id.sound_setting_ringtone_layout, "field 'ringtoneButton'", RelativeLayout.class);
		target.ringtoneSelectedText = Utils.findRequiredViewAsType(source, R.id.sound_setting_ringtone_selected_txt, "field 'ringtoneSelectedText'",
				TextView.class);
		target.toggleButton =
				Utils.findRequiredViewAsType(source, R.id.sound_setting_toggle_button_layout, "field 'toggleButton'", RelativeLayout.class);
		target.toggleSelectedText = Utils.findRequiredViewAsType(source, R.id.sound_setting_toggle_button_selected_txt, "field 'toggleSelectedText'",
				TextView.class);
	}

	@Override public void unbind() {
		SoundSettingActivity target = this.target;
		// A second unbind throws because target was nulled by the first. Target is cleared before
		// the fields, so the binding keeps no reference to the activity afterward.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.backButton = null;
		target.soundOffIcon = null;
		target.soundOnIcon = null;
		target.soundVolumeControlSeekBar = null;
		target.ringtoneButton = null;
		target.ringtoneSelectedText = null;
		target.toggleButton = null;
		target.toggleSelectedText = null;
	}
}
