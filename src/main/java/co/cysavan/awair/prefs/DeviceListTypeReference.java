/*
 * Subclassing TypeReference fixes List<ADevice> as its generic supertype, which Jackson reads to
 * build a list of ADevice objects rather than of plain maps.
 */
package co.cysavan.awair.prefs;

import co.cysavan.awair.api.model.device.ADevice;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

class DeviceListTypeReference extends TypeReference<List<ADevice>> {

    final DeviceListConverter owner;

    DeviceListTypeReference(final DeviceListConverter owner) {
        this.owner = owner;
    }
}
