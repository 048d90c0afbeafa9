/*
 * Callback through which the presenter enables or disables row clicks.
 */
package co.cysavan.awair.feature.device.awairplus;

public interface AwairPlusView {
    void setClickState(boolean state, String name);
}
