/*
 * Gives Bluetooth screens a shared lifecycle. onCreate binds BluetoothLeService through a
 * LeServiceConnection built from the subclass's callback and registers the subclass's GATT
 * receiver for a fixed set of GATT and bonding actions. onDestroy undoes both steps.
 */
package co.cysavan.awair;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.bluetooth.BluetoothLeService;
import co.cysavan.awair.bluetooth.LeServiceConnection;
import co.cysavan.awair.bluetooth.ServiceConnectionListener;

public abstract class BaseBluetoothActivity extends BaseActivity {


    protected BluetoothAdapter bluetoothAdapter;
    public LeServiceConnection bluetoothService;
    protected BroadcastReceiver gattReceiver;

    /**
     * Must return a non-null receiver, because onCreate throws IllegalStateException otherwise. It
     * is called once per activity instance.
     */
    protected abstract BroadcastReceiver createGattReceiver();
    protected abstract ServiceConnectionListener createBluetoothCallback();

    private IntentFilter buildGattIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("co.cysavan.awair.bluetooth.ACTION_GATT_CONNECTED");
        intentFilter.addAction("co.cysavan.awair.bluetooth.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("co.cysavan.awair.bluetooth.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("co.cysavan.awair.bluetooth.ACTION_DATA_AVAILABLE");
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        intentFilter.addAction("co.cysavan.awair.bluetooth.ACTION_ON_CHARACTERISTIC_WRITE");
        intentFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        return intentFilter;
    }

    /**
     * Re-registers the GATT receiver after every activity result. The receiver has to be currently
     * registered, since unregisterReceiver throws IllegalArgumentException for a receiver that is
     * not registered.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        unregisterReceiver(gattReceiver);
        registerReceiver(gattReceiver, buildGattIntentFilter());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BluetoothManager btManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = btManager.getAdapter();
        // The service connection is created and bound before the receiver exists. The subclass
        // callback therefore must not assume gattReceiver is set when the connection is
        // established.
        bluetoothService = new LeServiceConnection(createBluetoothCallback());
        Intent bluetoothServiceIntent = new Intent(this, BluetoothLeService.class);
        bindService(bluetoothServiceIntent, bluetoothService, Context.BIND_AUTO_CREATE);

        gattReceiver = createGattReceiver();
        if (gattReceiver == null) {
            throw new IllegalStateException("broadcastReceiver should exist");
        }
        registerReceiver(gattReceiver, buildGattIntentFilter());
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered and the service unbound here, matching the register and
        // bind calls in onCreate.
        super.onDestroy();
        unregisterReceiver(gattReceiver);
        Log.d("BluetoothActivity", "onDestroy");
        unbindService(bluetoothService);
    }
}
