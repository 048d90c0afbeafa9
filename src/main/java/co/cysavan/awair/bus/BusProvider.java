/*
 * Lazily creates one shared Bus; synchronized, so concurrent first calls get the same instance.
 */
package co.cysavan.awair.bus;

import com.hwangjr.rxbus.Bus;

public final class BusProvider {

    private static Bus bus;

    public static synchronized Bus getBus() {
        if (bus == null) {
            bus = new Bus();
        }
        return bus;
    }
}
