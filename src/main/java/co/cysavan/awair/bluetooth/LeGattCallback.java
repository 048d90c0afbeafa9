/*
 * Reacts to GATT events for BluetoothLeService by writing straight into that service's fields and
 * broadcasting intents. A connect resets requestType to FIRST_ANNOUNCE, stores the gatt and posts
 * service discovery to the main looper, and a successful discovery then asks the service to find
 * its characteristic. Writes go out in chunks: each successful write callback advances sentBytes
 * and sends the next chunk of lastData until packetCount is reached. Notifications are appended to
 * the shared buffer, which is broadcast as one response once its text ends with the closing
 * bracket expected for the current requestType.
 */
package co.cysavan.awair.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Bluetooth 연결과 상태 변화를 관리하는 클래스
 * */

class LeGattCallback extends BluetoothGattCallback {

    /**
     * Owning service whose fields (buffer, requestType, sentBytes, connection state, gatt) this
     * callback reads and changes directly.
     */
    final BluetoothLeService service;

    LeGattCallback(BluetoothLeService service) {
        this.service = service;
    }
    @Override
    public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {

        // Only logged next to status and newState; the branches below go by newState alone.
        final int realConnectionState = service.bluetoothManager.getConnectionState(gatt.getDevice(), BluetoothProfile.GATT);

        Log.d(BluetoothLeService.TAG, "onConnectionStateChange - status: " + status + ", newState: " + newState + ", realConnectionState: " + realConnectionState);

        if (newState == BluetoothProfile.STATE_CONNECTED) {
            // A fresh connection expects the device's first announcement, so the reply decoder is
            // reset before any notification can arrive.
            service.requestType = GattCommand.FIRST_ANNOUNCE;
            service.connectionState = BluetoothProfile.STATE_CONNECTED;
            service.bluetoothGatt = gatt;
            service.broadcastAction("co.cysavan.awair.bluetooth.ACTION_GATT_CONNECTED");

            Log.d(BluetoothLeService.TAG, "Connected to GATT server.");
            // Attempts to discover services after successful connection.
            new Handler(Looper.getMainLooper()).post(() -> {
                // Runs on the main thread; the boolean from discoverServices, whether discovery
                // started, is only logged.
                Log.d(BluetoothLeService.TAG, "Attempting to start service discovery:" + service.bluetoothGatt.discoverServices());

            });
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // On disconnect the stored gatt is left in place; only the state field changes and a
            // broadcast goes out.
            service.connectionState = BluetoothProfile.STATE_DISCONNECTED;
            service.broadcastAction("co.cysavan.awair.bluetooth.ACTION_GATT_DISCONNECTED");
            Log.d(BluetoothLeService.TAG, "Disconnected from GATT server.");
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Log.d(BluetoothLeService.TAG, "onServicesDiscovered received: " + status);
        // The characteristic lookup runs only after a successful discovery; a failure is logged
        // and nothing else happens.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            service.broadcastAction("co.cysavan.awair.bluetooth.ACTION_GATT_SERVICES_DISCOVERED");
            service.findAwairCharacteristic();
        } else {
            Log.w(BluetoothLeService.TAG, "onServicesDiscovered received: " + status);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);

        Log.w(BluetoothLeService.TAG, "onCharacteristicWrite status: " + status);


        Intent intent = new Intent("co.cysavan.awair.bluetooth.ACTION_ON_CHARACTERISTIC_WRITE");
        // getStringValue(0) decodes the value from offset 0, so receivers see the chunk just
        // written along with the write status.
        intent.putExtra("co.cysavan.awair.bluetooth.EXTRA_WRITE_STRING", characteristic.getStringValue(0));
        intent.putExtra("co.cysavan.awair.bluetooth.EXTRA_STATUS", status);
        service.sendBroadcast(intent);

        // Only a successful write moves on; after a failed write this method sends no further
        // chunk. Example with packetCount 3: the callback for chunk 0 sends chunk 1, the one for
        // chunk 1 sends chunk 2, and after chunk 2 sentBytes becomes 3 and sending stops.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            service.sentBytes++;
            if (service.sentBytes < service.packetCount) {
                // 다음 패킷 전송
                service.writeChunk(service.lastData, service.sentBytes);
            }
        }
    }

    @Override
    public void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
        // new String uses the platform default charset; pieces are appended because one response
        // can span several notifications.
        String dataString = new String(characteristic.getValue());
        service.buffer += dataString;

        switch (service.requestType) {
            case FIRST_ANNOUNCE:
            case SET_COUNTRY:
            case GET_FW_VERSION:
            case TCP_CONNECTION_TEST:
            case DEVICE_REGISTER:
            case DEVICE_REGISTER_FOR_OMNI:
            case SET_MQTT_TOKEN:
            case LOCATION_SETTING:
                // These replies count as complete once the trimmed buffer ends with '}'; until
                // then each piece stays buffered. Example: notifications "{a:" then "1}" yield one
                // broadcast of "{a:1}".
                if(service.buffer.trim().endsWith("}")){
                    Log.d(BluetoothLeService.TAG, service.buffer);
                    service.broadcastResponse("co.cysavan.awair.bluetooth.ACTION_DATA_AVAILABLE", service.requestType, service.buffer);
                    service.buffer = "";
                }
                break;

            case WIFI_SETUP:
                // Wi-Fi setup replies end with ']' instead, so the list is only broadcast once it
                // is closed.
                if(service.buffer.trim().endsWith("]")){
                    service.broadcastResponse("co.cysavan.awair.bluetooth.ACTION_DATA_AVAILABLE", service.requestType, service.buffer);
                    Log.d(BluetoothLeService.TAG, service.buffer);
                    service.buffer = "";
                }
                break;

            case WIFI_CONFIG:
                if(service.buffer.trim().endsWith("}")){
                    Log.d(BluetoothLeService.TAG, service.buffer);

                    // True only when the first '}' is also the last character, meaning the buffer
                    // holds a single object; it is then sent untrimmed.
                    if(service.buffer.trim().length() == service.buffer.trim().indexOf("}")+1) {
                        service.broadcastResponse("co.cysavan.awair.bluetooth.ACTION_DATA_AVAILABLE", service.requestType, service.buffer);
                        service.buffer = "";
                    } else {

                        //하나의 characteristic값에 2개 이상의 스트링이 넘어오는 경우
                        String[] respArr = service.buffer.trim().split("\\}");
                        Log.d(BluetoothLeService.TAG, "Wifi 상태 한개!" + respArr.length);

                        // split drops each '}', so it is added back per piece. Example: "{a}{b}"
                        // splits into "{a" and "{b", and "{a}" and "{b}" are broadcast separately.
                        for(int i=0; i < respArr.length; i++) {
                            String data = respArr[i]+"}";
                            service.broadcastResponse("co.cysavan.awair.bluetooth.ACTION_DATA_AVAILABLE", service.requestType, data);
                        }
                        // Cleared only after every piece is sent, so nothing carries over into the
                        // next notification.
                        service.buffer = "";
                    }
                }
                break;

            default:
                break;
        }
    }

}
