package co.cysavan.awair.feature.register.tutorial;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.GlowMode;
import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.model.glowc.display.DisplayAmbient;
import co.cysavan.awair.feature.device.setting.omni.AutoSetting;
import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayMode2;

/**
 * Screen contract for the tutorial. Most calls take the DeviceModel and an int feature index along
 * with the value to show.
 */
public interface TutorialView {

    void showDeviceText(DeviceModel model, Integer index, String text);
    void setDisplayMode(DeviceModel model, int feature, DisplayMode2 mode, Boolean animated);
    void setFeatureEnabled(DeviceModel model, int feature, DeviceFeature featureType, boolean enabled);
    void setFeatureFlag(DeviceModel model, int feature, DeviceFeature featureType, boolean isOn);
    void setAutoSetting(DeviceModel model, int feature, AutoSetting setting, Integer state, Boolean error);
    void showFeatureText(DeviceModel model, int feature, DeviceFeature featureType, String text);
    void showFeatureTexts(DeviceModel model, int feature, DeviceFeature featureType, String text1, String text2);
    void showFeatureError(DeviceModel model, int feature, DeviceFeature featureType, String title);
    void showGlowAmbient(GlowMode mode, String sound, int decibel, DisplayAmbient ambient);
    void showLoading();
    void hideLoading();
    void setAnimating(boolean animating);
    void finishTutorial();
    /**
     * This returns a boxed Boolean, so a caller unboxing it into a boolean gets a
     * NullPointerException if an implementation returns null.
     */
    Boolean getStatus();
    boolean isFinishing();
}
