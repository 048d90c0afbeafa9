/*
 * Shows a five-step brightness picker for one device, backed by a stored percentage kept per
 * device type and id. onCreate reads the stored value, which is 100 when nothing is saved, and
 * onCreateView binds the views and marks the levels to match it. Each tap on a level or on the up
 * and down buttons re-marks the levels and reports the new percentage to the hosting activity. The
 * selected state of the views holds the current level; save writes that level back under the same
 * key and closes the dialog, and onDetach sends a final FINISH event.
 */
package co.cysavan.awair.feature.device.setting.glow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.DisplayHelper;

import java.util.Locale;

public class DeviceSettingBrightnessDialog extends DialogFragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_DEVICE_ID = "device_id";
    private static final String ARG_DEVICE_TYPE = "device_type";

    /**
     * These view fields are package-visible so the binding class can assign them after inflation;
     * they stay null until onCreateView binds them.
     */
    View upButton;

    ImageView brightnessLevel5;

    ImageView brightnessLevel4;

    ImageView brightnessLevel3;

    ImageView brightnessLevel2;

    ImageView brightnessLevel1;

    View downButton;

    View saveButton;

    private int deviceId;
    private DeviceModel deviceType;
    /**
     * Percentage loaded in onCreate and applied once in onCreateView; later changes live only in
     * the views' selected state, not in this field.
     */
    private int brightness;
    /**
     * Set from the host activity in onAttach and cleared in onDetach; the click handlers call it,
     * so it must be set while the views can be tapped.
     */
    private BrightnessChangeListener listener;

    // The highest selected level, as a percentage
    private int getBrightnessPercent() {
        // Checks from the top level down, so only the highest selected view counts; with nothing
        // selected the result falls back to 20.
        if (brightnessLevel5.isSelected()) {
            return 100;
        } else if (brightnessLevel4.isSelected()) {
            return 80;
        } else if (brightnessLevel3.isSelected()) {
            return 60;
        } else if (brightnessLevel2.isSelected()) {
            return 40;
        } else {
            return 20;
        }
    }

    /**
     * Each highlight method keeps the bar contiguous, selecting levels 1 through n and clearing
     * the rest, which getBrightnessPercent relies on.
     */
    private void highlightOneLevel() {
        brightnessLevel1.setSelected(true);
        brightnessLevel2.setSelected(false);
        brightnessLevel3.setSelected(false);
        brightnessLevel4.setSelected(false);
        brightnessLevel5.setSelected(false);
    }

    private void highlightTwoLevels() {
        brightnessLevel1.setSelected(true);
        brightnessLevel2.setSelected(true);
        brightnessLevel3.setSelected(false);
        brightnessLevel4.setSelected(false);
        brightnessLevel5.setSelected(false);
    }

    private void highlightThreeLevels() {
        brightnessLevel1.setSelected(true);
        brightnessLevel2.setSelected(true);
        brightnessLevel3.setSelected(true);
        brightnessLevel4.setSelected(false);
        brightnessLevel5.setSelected(false);
    }

    private void highlightFourLevels() {
        brightnessLevel1.setSelected(true);
        brightnessLevel2.setSelected(true);
        brightnessLevel3.setSelected(true);
        brightnessLevel4.setSelected(true);
        brightnessLevel5.setSelected(false);
    }

    private void highlightFiveLevels() {
        brightnessLevel1.setSelected(true);
        brightnessLevel2.setSelected(true);
        brightnessLevel3.setSelected(true);
        brightnessLevel4.setSelected(true);
        brightnessLevel5.setSelected(true);
    }

    /**
     * Arguments go in a Bundle rather than a constructor, so the framework can recreate the
     * fragment with the same device id and type.
     */
    public static DeviceSettingBrightnessDialog newInstance(int deviceId, DeviceModel deviceType) {
        DeviceSettingBrightnessDialog fragment = new DeviceSettingBrightnessDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_DEVICE_ID, deviceId);
        args.putSerializable(ARG_DEVICE_TYPE, deviceType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Implemented by the host activity; it receives this class's simple name, an event name and,
     * for brightness changes, the percentage as a string.
     */
    public interface BrightnessChangeListener {
        void onEvent(String screenName, String... params);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails at attach time if the host does not implement the listener, rather
            // than at the first click.
            listener = (BrightnessChangeListener) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            deviceId = getArguments().getInt(ARG_DEVICE_ID);
            deviceType = (DeviceModel) getArguments().getSerializable(ARG_DEVICE_TYPE);
        }

        // The key joins the device type value and id, for example PREF_GLOW_BRIGHTNESS_<type>_7
        // for id 7; the save handler must build the same string, and the default of 100 selects
        // all five levels.
        brightness = AppPreferences.getInstance(getContext())
                .getInt(String.format(Locale.getDefault(), "PREF_GLOW_BRIGHTNESS_%s_%d",
                        deviceType.getValue(), deviceId), 100);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_brightness, container);

        // requestFeature has to run before the dialog's content is set, which is why it is called
        // here and not in onStart; the transparent background lets the layout draw its own shape.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps do not close the dialog; the save button dismisses it.
        setCancelable(false);

        // Binding must come before the listener setup below, because it fills every view field
        // those lines use.
        ButterKnife.bind(this, view);

        // Tapping a level selects it and every level below, then reports that level's fixed
        // percentage: level 1 is 20 and each higher level adds 20.
        brightnessLevel1.setOnClickListener(v -> {
            highlightOneLevel();
            listener.onEvent(DeviceSettingBrightnessDialog.class.getSimpleName(),
                    "BRIGHTNESS_CHANGED", String.valueOf(20));
        });

        brightnessLevel2.setOnClickListener(v -> {
            highlightTwoLevels();
            listener.onEvent(DeviceSettingBrightnessDialog.class.getSimpleName(),
                    "BRIGHTNESS_CHANGED", String.valueOf(40));
        });

        brightnessLevel3.setOnClickListener(v -> {
            highlightThreeLevels();
            listener.onEvent(DeviceSettingBrightnessDialog.class.getSimpleName(),
                    "BRIGHTNESS_CHANGED", String.valueOf(60));
        });

        brightnessLevel4.setOnClickListener(v -> {
            highlightFourLevels();
            listener.onEvent(DeviceSettingBrightnessDialog.class.getSimpleName(),
                    "BRIGHTNESS_CHANGED", String.valueOf(80));
        });

        brightnessLevel5.setOnClickListener(v -> {
            highlightFiveLevels();
            listener.onEvent(DeviceSettingBrightnessDialog.class.getSimpleName(),
                    "BRIGHTNESS_CHANGED", String.valueOf(100));

        });

        // Steps up one level. From 60 (three levels) it applies and reports 80; at 100 nothing
        // happens and no event is sent.
        upButton.setOnClickListener(v -> {
            if (getBrightnessPercent() < 100) {
                int brightnessPercent = getBrightnessPercent() + 20;
                applyBrightness(brightnessPercent);
                listener.onEvent(DeviceSettingBrightnessDialog.class.getSimpleName(),
                        "BRIGHTNESS_CHANGED", String.valueOf(brightnessPercent));
            }
        });

        downButton.setOnClickListener(v -> {
            // Steps down one level. From 40 it applies and reports 20; at 20 the lowest level
            // stays selected and no event is sent.
            if (getBrightnessPercent() > 20) {
                int brightnessPercent = getBrightnessPercent() - 20;
                applyBrightness(brightnessPercent);
                listener.onEvent(DeviceSettingBrightnessDialog.class.getSimpleName(),
                        "BRIGHTNESS_CHANGED", String.valueOf(brightnessPercent));
            }
        });

        saveButton.setOnClickListener(v -> {
            // Saves the level read from the views, not the brightness field, so taps are kept only
            // when save is pressed.
            AppPreferences.getInstance(getContext())
                    .putInteger(String.format(Locale.getDefault(),
                            "PREF_GLOW_BRIGHTNESS_%s_%d", deviceType.getValue(), deviceId),
                            getBrightnessPercent());
            dismissAllowingStateLoss();
        });

        // Marks the loaded value once all handlers are set; a stored 70, for example, falls in the
        // 61 to 80 band and selects four levels.
        applyBrightness(brightness);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // FINISH is reported before the listener is dropped; clearing it releases the reference to
        // the activity.
        listener.onEvent(DeviceSettingBrightnessDialog.class.getSimpleName(), "FINISH");
        listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // If there is no associated dialog, we can't make any changes to it
        if (getDialog() == null) {
            return;
        }
        // Set the width
        getDialog().getWindow().setLayout(
                DisplayHelper.dpToPx(285.0F, getResources()),
                getDialog().getWindow().getAttributes().height);
    }


    // Selects every level up to the one matching the given percentage
    private void applyBrightness(int brightness) {
        // Any value rounds up to the next multiple of 20: 0 or less gives one level, 41 gives
        // three, and anything over 80 gives five.
        if (brightness <= 20) {
            highlightOneLevel();
        } else if (brightness <= 40) {
            highlightTwoLevels();
        } else if (brightness <= 60) {
            highlightThreeLevels();
        } else if (brightness <= 80) {
            highlightFourLevels();
        } else {
            highlightFiveLevels();
        }
    }
}
