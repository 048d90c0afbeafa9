/*
 * Implements the Bluetooth service connection callbacks for the BLE setup activity; as written,
 * neither callback uses the binder, the component name or the activity it holds.
 */
package co.cysavan.awair.feature.register.device;

import android.content.ComponentName;
import android.os.IBinder;

import co.cysavan.awair.bluetooth.ServiceConnectionListener;

class BleServiceConnection implements ServiceConnectionListener {

    final SetupBleActivity activity;

    BleServiceConnection(SetupBleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
