/*
 * Shows a list dialog where the user picks one value for a device or app setting, and reports the
 * pick to a SettingEventListener. The setting type and current value, plus device id and model for
 * device settings, travel in the fragment arguments. onCreate reads them back, and onCreateView
 * uses model and type to choose a title and build rows of label, explanation and key for
 * SettingDialogAdapter. The adapter calls onSettingSelected, which stores Awair and Glow choices
 * in AppPreferences per device before reporting. setListener must be called before any selection
 * or detach, since those paths call the listener directly.
 */
package co.cysavan.awair.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.adapter.mqtt.SettingDialogAdapter;
import co.cysavan.awair.adapter.mqtt.SettingSelectListener;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.GlowMode;
import co.cysavan.awair.feature.device.setting.glow.AutomaticShutoffOption;
import co.cysavan.awair.feature.device.setting.glow.MotionPoweredLightOption;
import co.cysavan.awair.feature.device.setting.glow.NotificationOption;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.SettingsEnums;

import java.util.ArrayList;
import java.util.Locale;

public class SettingListDialogFragment extends DialogFragment
        implements SettingSelectListener {

    /**
     * Bound by SettingListDialogFragment_ViewBinding when onCreateView calls ButterKnife.bind.
     */
    TextView titleTv;
    RecyclerView settingList;
    TextView closeTv;

    /**
     * settingType is matched against resource strings to choose both the rows and the storage. A
     * null deviceType marks a non-device setting and selects the last group of branches.
     */
    private String settingType;
    private String currentValue;
    private int deviceId;
    private DeviceModel deviceType;
    private AwairApplication app;
    private SettingEventListener listener;
    private SettingDialogAdapter adapter;

    /**
     * Device id and model go into arguments so they survive re-creation. Type and current value
     * are stored in arguments as well.
     */
    public static SettingListDialogFragment newDeviceInstance(String type, String curValue, int id, DeviceModel deviceType) {
        SettingListDialogFragment fragment = new SettingListDialogFragment();
        // Fields are also set directly, so the instance carries the values even before onCreate
        // re-reads them from the arguments.
        fragment.settingType = type;
        fragment.currentValue = curValue;
        Bundle args = new Bundle();
        args.putString("setting_type", type);
        args.putString("current_value", curValue);
        args.putInt("device_id", id);
        args.putSerializable("device_type", deviceType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For settings with no device: no id or model is stored, so onCreate leaves deviceId at 0 and
     * deviceType null, which routes both row building and selection to the non-device branches.
     */
    public static SettingListDialogFragment newInstance(String type, String curValue) {
        SettingListDialogFragment fragment = new SettingListDialogFragment();
        fragment.settingType = type;
        fragment.currentValue = curValue;
        Bundle args = new Bundle();
        args.putString("setting_type", type);
        args.putString("current_value", curValue);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The preference key depends on which entry (1 to 3) of device_mqtt_awair the type equals, and
     * has the device id appended; for example, id 7 with entry 2 gives "PREF_BRIGHTNESS_7". The
     * value is the chosen row's key and is reported unchanged, even when no entry matched and
     * nothing was stored.
     */
    private void saveAwairSetting(String value) {
        AppPreferences preferences = AppPreferences.getInstance(getActivity());
        if (settingType.equals(getResources().getStringArray(R.array.device_mqtt_awair)[1])) {
            preferences.putString(String.format(Locale.getDefault(), "PREF_DISPLAY_MODE_%d", deviceId), value);

        } else if (settingType.equals(getResources().getStringArray(R.array.device_mqtt_awair)[2])) {
            preferences.putString(String.format(Locale.getDefault(), "PREF_BRIGHTNESS_%d", deviceId), value);

        } else if (settingType.equals(getResources().getStringArray(R.array.device_mqtt_awair)[3])) {
            preferences.putString(String.format(Locale.getDefault(), "PREF_KNOCKING_%d", deviceId), value);
        }
        listener.onEvent(SettingListDialogFragment.class.getSimpleName(),
                settingType,
                value);
    }

    /**
     * Glow rows use the option title as their key, so the choice becomes a boolean by comparing it
     * with the ON option's title. The boolean is stored per device and reported as "true" or
     * "false"; a type matching neither entry stores nothing and reports "false".
     */
    private void saveGlowSetting(String value) {
        AppPreferences preferences = AppPreferences.getInstance(getActivity());
        boolean choice = false;
        if (settingType.equals(getResources().getStringArray(R.array.device_mqtt_glow)[2])) {
            choice = value.equals(getResources().getString(MotionPoweredLightOption.ON.getTitleRes()));
            preferences.putBoolean(String.format(Locale.getDefault(), "PREF_GLOW_MOTION_POWERED_LIGHT_%d", deviceId), choice);

        } else if (settingType.equals(getResources().getStringArray(R.array.device_mqtt_glow)[3])) {
            choice = value.equals(getResources().getString(AutomaticShutoffOption.ON.getTitleRes()));
            preferences.putBoolean(String.format(Locale.getDefault(), "PREF_GLOW_AUTOMATIC_SHUTOFF_%d", deviceId), choice);
        }
        listener.onEvent(SettingListDialogFragment.class.getSimpleName(),
                settingType,
                String.valueOf(choice));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything is re-read from the arguments, so a fragment re-created by the system gets
        // the values the factory set.
        if (getArguments() != null) {
            settingType = getArguments().getString("setting_type");
            currentValue = getArguments().getString("current_value");
            deviceId = getArguments().getInt("device_id");
            // Only newDeviceInstance stores a model; without one deviceType stays null.
            if (getArguments().getSerializable("device_type") != null) {
                deviceType = (DeviceModel) getArguments().getSerializable("device_type");
            }
        }
        app = (AwairApplication) getActivity().getApplicationContext();
        // Not cancelable, so back presses and outside taps don't close it; closeTv's dismiss is
        // the way out.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_dialog_awair_list, container, false);
        ButterKnife.bind(this, layout);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Each row is {label, explanation, key}, and the key is the value onSettingSelected
        // receives.
        ArrayList<String[]> list = new ArrayList<>();
        if (DeviceModel.AWAIR == deviceType) {
            if (settingType.equals(getResources().getStringArray(R.array.device_mqtt_awair)[1])) {
                titleTv.setText(getResources().getString(R.string.set_display));
                // Only one of the two temperature display variants is offered: the C variant when
                // this preference is true and the F variant when it is false. Every other display
                // mode is always listed.
                boolean degree = AppPreferences.getInstance(getContext()).getBoolean("PREF_UNIT_OF_DEGREE");
                for (SettingsEnums.DisplayMode2 displayMode : SettingsEnums.DisplayMode2.values()) {
                    if (displayMode == (SettingsEnums.DisplayMode2.TEMP_HUMID_C)) {
                        if (degree) {
                            // Display rows carry no explanation text.
                            list.add(new String[]{getString(displayMode.getLabelResId()), null, displayMode.getKey()});
                        }
                    } else if (displayMode == SettingsEnums.DisplayMode2.TEMP_HUMID_F) {
                        if (!degree) {
                            list.add(new String[]{getString(displayMode.getLabelResId()), null, displayMode.getKey()});
                        }
                    } else {
                        list.add(new String[]{getString(displayMode.getLabelResId()), null, displayMode.getKey()});
                    }
                }
                adapter = new SettingDialogAdapter(getActivity(), list, true, currentValue, this);

            } else if (settingType.equals(getResources().getStringArray(R.array.device_mqtt_awair)[2])) {
                titleTv.setText(getResources().getString(R.string.set_brightness));
                for (SettingsEnums.BrightnessMode brightnessMode : SettingsEnums.BrightnessMode.values()) {
                    list.add(new String[]{getString(brightnessMode.getLabelResId()),
                            getString(brightnessMode.getExplainResId()),
                            brightnessMode.getKey()});
                }
                adapter = new SettingDialogAdapter(getActivity(), list, false, currentValue, this);

            } else if (settingType.equals(getResources().getStringArray(R.array.device_mqtt_awair)[3])) {
                titleTv.setText(getResources().getString(R.string.set_knocking));
                for (SettingsEnums.KnockingMode knockingMode : SettingsEnums.KnockingMode.values()) {
                    list.add(new String[]{getString(knockingMode.getLabelResId()),
                            getString(knockingMode.getExplainResId()),
                            knockingMode.getKey()});
                }
                adapter = new SettingDialogAdapter(getActivity(), list, false, currentValue, this);
            }

        } else if ((DeviceModel.AWAIR_GLOW == deviceType) ||
                (DeviceModel.AWAIR_GLOW_C == deviceType)) {
            if (settingType.equals(getResources().getStringArray(R.array.device_mqtt_glow)[2])) {
                titleTv.setText(getResources().getString(R.string.set_glow_motion_powered_light));
                // The key is the title string, which saveGlowSetting turns back into a boolean.
                for (MotionPoweredLightOption value : MotionPoweredLightOption.values()) {
                    list.add(new String[]{getString(value.getTitleRes()),
                            getString(value.getExplainRes()),
                            getString(value.getTitleRes())});
                }
                adapter = new SettingDialogAdapter(getActivity(), list, false, currentValue, this);

            } else if (settingType.equals(getResources().getStringArray(R.array.device_mqtt_glow)[3])) {
                titleTv.setText(getResources().getString(R.string.set_glow_automatic_shutoff));
                for (AutomaticShutoffOption value : AutomaticShutoffOption.values()) {
                    list.add(new String[]{getString(value.getTitleRes()),
                            getString(value.getExplainRes()),
                            getString(value.getTitleRes())});
                }
                adapter = new SettingDialogAdapter(getActivity(), list, false, currentValue, this);
            }
            
        } else {
            // Without a device model, the type is matched against app-level setting strings
            // instead of the device arrays.
            if (settingType.equals(getResources().getString(R.string.account_setting_push_notification))) {
                titleTv.setText(getResources().getString(R.string.set_glow_notification));
                for (NotificationOption value : NotificationOption.values()) {
                    list.add(new String[]{getString(value.getTitleRes()),
                            getString(value.getExplainRes()),
                            getString(value.getTitleRes())});
                }
                adapter = new SettingDialogAdapter(getActivity(), list, false, currentValue, this);

            } else if (settingType.equals(getResources().getString(R.string.awair_temperature_unit))) {
                titleTv.setText(getResources().getString(R.string.awair_temperature_unit));
                // These app-level lists relabel the close button as done.
                closeTv.setText(getString(R.string.awair_done));

                // Keys "C" and "F" are forwarded unchanged by onSettingSelected.
                list.add(new String[]{getString(R.string.celsius), getString(R.string.awair_temperature_unit), "C"});
                list.add(new String[]{getString(R.string.fahrenheit), getString(R.string.awair_temperature_unit), "F"});
                adapter = new SettingDialogAdapter(getActivity(), list, false, currentValue, this);

            } else if (settingType.equals(getResources().getString(R.string.glowc_mode_choose))) {
                titleTv.setText(getResources().getString(R.string.glowc_mode_choose));
                closeTv.setText(getString(R.string.awair_done));

                // The mode, day mode and night mode lists share these three rows, keyed by
                // GlowMode values.
                list.add(new String[]{"Air Status", "GlowCDisplayMode", GlowMode.AIR_STATUS.getValue()});
                list.add(new String[]{"Ambient", "GlowCDisplayMode", GlowMode.AMBIENT.getValue()});
                list.add(new String[]{"Light Off", "GlowCDisplayMode", GlowMode.LIGHT_OFF.getValue()});
                adapter = new SettingDialogAdapter(getActivity(), list, false, currentValue, this);

            } else if (settingType.equals(getResources().getString(R.string.glowc_motion_powered_duration))) {
                titleTv.setText(getResources().getString(R.string.glowc_motion_powered_duration));
                closeTv.setText(getString(R.string.awair_done));

                // Keys are bare numbers, so "1" and "5" stand for minutes while "10" and "30"
                // stand for seconds; onSettingSelected forwards these four keys unchanged.
                list.add(new String[]{"10 Sec", "Motion-Powered Light Duration", "10"});
                list.add(new String[]{"30 Sec", "Motion-Powered Light Duration", "30"});
                list.add(new String[]{"1 Min", "Motion-Powered Light Duration", "1"});
                list.add(new String[]{"5 Min", "Motion-Powered Light Duration", "5"});
                adapter = new SettingDialogAdapter(getActivity(), list, false, currentValue, this);

            } else if (settingType.equals(getResources().getString(R.string.glowc_day_mode_choose))) {
                titleTv.setText(getResources().getString(R.string.glowc_day_mode_choose));
                closeTv.setText(getString(R.string.awair_done));

                list.add(new String[]{"Air Status", "GlowCDisplayMode", GlowMode.AIR_STATUS.getValue()});
                list.add(new String[]{"Ambient", "GlowCDisplayMode", GlowMode.AMBIENT.getValue()});
                list.add(new String[]{"Light Off", "GlowCDisplayMode", GlowMode.LIGHT_OFF.getValue()});
                adapter = new SettingDialogAdapter(getActivity(), list, false, currentValue, this);

            } else if (settingType.equals(getResources().getString(R.string.glowc_night_mode_choose))) {
                titleTv.setText(getResources().getString(R.string.glowc_night_mode_choose));
                closeTv.setText(getString(R.string.awair_done));

                list.add(new String[]{"Air Status", "GlowCDisplayMode", GlowMode.AIR_STATUS.getValue()});
                list.add(new String[]{"Ambient", "GlowCDisplayMode", GlowMode.AMBIENT.getValue()});
                list.add(new String[]{"Light Off", "GlowCDisplayMode", GlowMode.LIGHT_OFF.getValue()});
                adapter = new SettingDialogAdapter(getActivity(), list, false, currentValue, this);
            }
        }

        // If no branch matched, adapter is still null and the list shows no rows.
        settingList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        settingList.setAdapter(adapter);
        closeTv.setOnClickListener(v -> dismiss());
        return layout;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Tells the listener the dialog is finished, whatever closed it, before dropping the
        // reference.
        listener.onEvent(SettingListDialogFragment.class.getSimpleName(),
                "FINISH");
        listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null)
            return;

        // Fixes the width at 285dp converted to pixels while keeping the window's existing height.
        int width = (int) app.displayHelper.dpToPixels(285.0F);
        int height = getDialog().getWindow().getAttributes().height;
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onSettingSelected(int position, String setting) {

        // Device models save through their helpers; otherwise the key alone decides. Unit, Glow
        // mode and duration keys pass through unchanged. Anything else, such as a notification
        // option, is reported as whether the first row was picked: position 0 gives "true" and
        // position 1 gives "false".
        if (DeviceModel.AWAIR == deviceType) {
            saveAwairSetting(setting);

        } else if ((DeviceModel.AWAIR_GLOW == deviceType) ||
                (DeviceModel.AWAIR_GLOW_C == deviceType)) {
            // GLOW
            saveGlowSetting(setting);

        } else if (setting.equals("C") || setting.equals("F")) {
            listener.onEvent(SettingListDialogFragment.class.getSimpleName(),
                    settingType,
                    setting);

        } else if (setting.equals(GlowMode.AIR_STATUS.getValue()) || setting.equals(GlowMode.AMBIENT.getValue()) || setting.equals(GlowMode.DAY_NIGHT.getValue()) || setting.equals(GlowMode.LIGHT_OFF.getValue())) {
            listener.onEvent(SettingListDialogFragment.class.getSimpleName(),
                    settingType,
                    setting);

        } else if (setting.equals("10") || setting.equals("30") || setting.equals("1") || setting.equals("5")) {
            listener.onEvent(SettingListDialogFragment.class.getSimpleName(),
                    settingType,
                    setting);

        } else {
            listener.onEvent(SettingListDialogFragment.class.getSimpleName(),
                    settingType,
                    String.valueOf(position == 0));
        }
    }

    /**
     * Receives the fragment's simple class name followed by the setting type and value, or just
     * "FINISH" on detach.
     */
    public interface SettingEventListener {
        void onEvent(String fragment, String... data);
    }

    public void setListener(SettingEventListener listener) {
        this.listener = listener;
    }
}
