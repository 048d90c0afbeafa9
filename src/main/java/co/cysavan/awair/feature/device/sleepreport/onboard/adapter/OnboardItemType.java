/*
 * Row kinds the adapter maps one-to-one onto its three view types.
 */
package co.cysavan.awair.feature.device.sleepreport.onboard.adapter;

public enum OnboardItemType {
    HEADER, LOADING, DEVICE
}
