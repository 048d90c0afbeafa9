/*
 * Single call the fragment makes to load the space preference.
 */
package co.cysavan.awair.feature.device.awairplus;

public interface AwairPlusPresenter {
    void loadSpacePreference(int deviceId);
}
