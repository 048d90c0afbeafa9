/*
 * Stand-in for Fabric 1.4 (io.fabric.sdk.android:fabric, not served by any registry here): the
 * type of what Fabric.with(...) accepts. Crash reporting can't be had here; this does nothing.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
