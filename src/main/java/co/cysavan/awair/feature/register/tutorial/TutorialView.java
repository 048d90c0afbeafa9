/*
 * Operations a tutorial screen exposes for changing device settings, showing ambient state,
 * toggling a loading indicator and ending the tutorial. Most setting calls take a DeviceModel
 * together with an int feature index, plus a feature type, mode or setting with its value.
 */
package co.cysavan.awair.feature.register.tutorial;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.GlowMode;
import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.model.glowc.display.DisplayAmbient;
import co.cysavan.awair.feature.device.setting.omni.AutoSetting;
import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayMode2;

public interface TutorialView {

    void checkFirmwareUpgrade(DeviceModel model, Integer index, String text);
    void setOmniDisplayMode(DeviceModel model, int feature, DisplayMode2 mode, Boolean animated);
    void setSafetyFeatureEnabled(DeviceModel model, int feature, DeviceFeature featureType, boolean enabled);
    void setLightBeaconEnabled(DeviceModel model, int feature, DeviceFeature featureType, boolean isOn);
    void setOmniLed(DeviceModel model, int feature, AutoSetting setting, Integer state, Boolean error);
    void setDisplayMode(DeviceModel model, int feature, DeviceFeature featureType, String text);
    void sendTutorial(DeviceModel model, int feature, DeviceFeature featureType, String text1, String text2);
    void setTutorialMode(DeviceModel model, int feature, DeviceFeature featureType, String title);
    void setAmbientState(GlowMode mode, String sound, int decibel, DisplayAmbient ambient);
    /**
     * The interface does not enforce that each showLoading is paired with hideLoading, so callers
     * are responsible for matching them.
     */
    void showLoading();
    void hideLoading();
    void setCelsius(boolean animating);
    void finishTutorial();
    Boolean getStatus();
    /**
     * The signature matches Activity.isFinishing(), so an Activity that implements this interface
     * satisfies the method without writing its own.
     */
    boolean isFinishing();
}
