/*
 * Callbacks that LeServiceConnection forwards after storing or clearing its BluetoothLeService
 * reference.
 */
package co.cysavan.awair.bluetooth;

import android.content.ComponentName;
import android.os.IBinder;

// Code to manage Service lifecycle.
public interface ServiceConnectionListener {
    void onServiceConnected(ComponentName componentName, IBinder iBinder);
    void onServiceDisconnected(ComponentName componentName);
}
