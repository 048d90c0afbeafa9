/*
 * Declares an empty package-private class with no members.
 */
package co.cysavan.awair.api.request.device;

class DeviceRequestStub {
}
