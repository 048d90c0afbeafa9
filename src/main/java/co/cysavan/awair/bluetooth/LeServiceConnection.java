/*
 * Binds to BluetoothLeService: on connect it unwraps the local binder, initializes the service and
 * only then notifies the listener, and on disconnect it clears the held service before notifying.
 * getService returns null before binding and after a disconnect.
 */
package co.cysavan.awair.bluetooth;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public class LeServiceConnection implements ServiceConnection {

    private static final String TAG = "h";

    private BluetoothLeService service;
    private final ServiceConnectionListener listener;

    // 리스너를 받아야 한다.
    public LeServiceConnection(ServiceConnectionListener listener) {
        this.listener = listener;
    }

    public BluetoothLeService getService(){
        return service;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Log.d(TAG, "onServiceConnected");

        // The cast works only for the LocalBinder that BluetoothLeService hands out within this
        // process.
        service = ((BluetoothLeService.LocalBinder) iBinder).getService();
        service.initialize();
        listener.onServiceConnected(componentName,iBinder);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Log.d(TAG, "onServiceDisconnected");
        service = null;
        listener.onServiceDisconnected(componentName);
    }
}
