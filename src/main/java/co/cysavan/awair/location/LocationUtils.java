/*
 * Turns a geocoded Address into a short display string and checks whether the device has any
 * location provider switched on. formatAddress produces the string the geocoding service puts in
 * its result bundle, so its output is the text a listener finally receives.
 */
package co.cysavan.awair.location;

import android.content.Context;
import android.location.Address;
import android.location.LocationManager;

import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility methods for basic location manipulation
 */
public final class LocationUtils {

    public static String formatAddress(Address address) {
        if (address == null) {
            return "";
        }
        // Parts are collected from most specific to broadest (street, sub-locality, locality,
        // sub-admin area, admin area, country), skipping null or empty fields, so the first kept
        // part is the most specific one available.
        List<String> addressParts = new ArrayList<>();
        if (!StringUtil.isNullOrEmpty(address.getThoroughfare())) {
            addressParts.add(address.getThoroughfare());
        }
        if (!StringUtil.isNullOrEmpty(address.getSubLocality())) {
            addressParts.add(address.getSubLocality());
        }
        if (!StringUtil.isNullOrEmpty(address.getLocality())) {
            addressParts.add(address.getLocality());
        }
        if (!StringUtil.isNullOrEmpty(address.getSubAdminArea())) {
            addressParts.add(address.getSubAdminArea());
        }
        if (!StringUtil.isNullOrEmpty(address.getAdminArea())) {
            addressParts.add(address.getAdminArea());
        }
        if (!StringUtil.isNullOrEmpty(address.getCountryName())) {
            addressParts.add(address.getCountryName());
        }
        if (ListUtil.isEmpty(addressParts)) {
            return "";
        } else if (addressParts.size() == 1) {
            return addressParts.get(0);
        }
        // only the first part of the address is shown
        List<String> firstAddress = addressParts.subList(0, 1);
        // For example, with no street, a sub-locality of "Old Town" and a country name, the parts
        // are [Old Town, country] and only the one-element sublist holding "Old Town" is joined.
        return StringUtil.join(firstAddress, " ");
    }

    /**
     * True when either the GPS or the network provider is enabled; false only when both are
     * disabled.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled =
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled || networkEnabled;
    }
}
