/*
 * Package-private class with no members and no behaviour.
 */
package co.cysavan.awair.data;

class SensorSwitchMap {
}
