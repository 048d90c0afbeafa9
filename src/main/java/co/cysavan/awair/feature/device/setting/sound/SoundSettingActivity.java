/*
 * Lets the user set a device's sound volume and pick ringtone and toggle sounds. onCreate binds
 * views and builds the Dagger subcomponent that injects the presenter, device id and device type.
 * It then feeds the stored volume into the seek bar. Dragging sends a play command at the new
 * volume, and back navigation saves the volume and closes the screen. Sound choices come back from
 * SelectSoundActivity and are persisted in AppPreferences.
 */
package co.cysavan.awair.feature.device.setting.sound;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundActivity;
import co.cysavan.awair.util.AppPreferences;

import javax.inject.Inject;

public class SoundSettingActivity extends BaseActivity implements SoundSettingView {

	ImageView backButton;

	ImageView soundOffIcon;

	ImageView soundOnIcon;

	AppCompatSeekBar soundVolumeControlSeekBar;

	RelativeLayout ringtoneButton;

	TextView ringtoneSelectedText;

	RelativeLayout toggleButton;

	TextView toggleSelectedText;

	@Inject Integer deviceID;
	@Inject DeviceModel deviceType;
	@Inject SoundSettingPresenter presenter;

	/**
	 * VolumeSeekBarListener keeps this in step with the seek bar, including programmatic changes,
	 * and back navigation saves it.
	 */
	int volume;
	private String ringtoneSound;
	private String toggleSound;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		AppPreferences appPreferences;
		// A null intent leaves response null; it is used only on the matching result code.
		String response = data == null ? null : data.getStringExtra("RESPONSE_SELECT_SOUND");
		// 700/702: ringtone request and result, 800/802: toggle-button request and result
		switch (requestCode) {
			case 700:
				if (resultCode == 702) {
					ringtoneSound = response;
					ringtoneSelectedText.setText(response);
					appPreferences = AppPreferences.getInstance(AwairApplication.getAppContext());
					appPreferences.putString("PREF_RINGTONE_MODE", response);
				}
				break;
			case 800:
				if (resultCode == 802) {
					toggleSound = response;
					toggleSelectedText.setText(response);
					appPreferences = AppPreferences.getInstance(AwairApplication.getAppContext());
					appPreferences.putString("PREF_TOGGLE_SOUND_MODE", response);
				}
				break;
		}
	}

	/**
	 * Does not finish directly: setVolume saves the value and then calls close(), which finishes
	 * the activity.
	 */
	@Override public void onBackPressed() {
		presenter.setVolume(volume);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sound_setting);
		ButterKnife.bind(this);
		SoundSettingComponent.Builder builder = AwairApplication.getApplicationComponent().getSoundSettingBuilder();

		builder.activity(this).lifecycle(lifecycle()).view(this);
		// inject must run before the presenter field is used on the next line.
		builder.build().inject(this);

		presenter.observeVolume().subscribe(new ProgressSubscriber(this));

		soundVolumeControlSeekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));

		// Setting progress in code still updates volume through onProgressChanged, but only a
		// finished drag reaches onStopTrackingTouch, where the device command is sent.
		soundOffIcon.setOnClickListener(view -> soundVolumeControlSeekBar.setProgress(0));

		soundOnIcon.setOnClickListener(view -> soundVolumeControlSeekBar.setProgress(100));

		ringtoneButton.setOnClickListener(view -> {
			Intent intent = new Intent(this, SelectSoundActivity.class);
			intent.putExtra("KEY_DEVICE_ID", deviceID);
			intent.putExtra("KEY_DEVICE_TYPE", deviceType);
			intent.putExtra("KEY_SOUND_OPTION_TYPE", "ringtone");
			intent.putExtra("KEY_RINGTONE_SOUND", ringtoneSound);
			// Request code 700 routes the picker's answer to the ringtone branch of
			// onActivityResult.
			startActivityForResult(intent, 700);
		});

		toggleButton.setOnClickListener(view -> {
			Intent intent = new Intent(this, SelectSoundActivity.class);
			intent.putExtra("KEY_DEVICE_ID", deviceID);
			intent.putExtra("KEY_DEVICE_TYPE", deviceType);
			intent.putExtra("KEY_SOUND_OPTION_TYPE", "toggleButton");
			intent.putExtra("KEY_TOGGLE_SOUND", toggleSound);
			startActivityForResult(intent, 800);
		});

		AppPreferences appPref = AppPreferences.getInstance(getBaseContext());
		ringtoneSound = appPref.getString("PREF_RINGTONE_MODE");
		// An empty stored choice falls back to "Open", which the picker then also receives as the
		// current ringtone.
		if (ringtoneSound.equals("")) {
			ringtoneSound = "Open";
		}
		ringtoneSelectedText.setText(ringtoneSound);

		appPref = AppPreferences.getInstance(getBaseContext());
		toggleSound = appPref.getString("PREF_TOGGLE_SOUND_MODE");
		if (toggleSound.equals("")) {
			// The toggle sound gets the same fallback, with "Tap" as its default.
			toggleSound = "Tap";
		}
		toggleSelectedText.setText(toggleSound);

		backButton.setOnClickListener(view -> presenter.setVolume(volume));
	}

	@Override public void close() {
		finish();
	}
}
