/*
 * Receives Bluetooth broadcasts during BLE device setup and moves the setup activity between its
 * screens. Each known action is matched in turn and logged to analytics with the activity's device
 * type and id. A GATT connect picks the next screen by device family and bond state, a disconnect
 * resets setup, and service discovery enables the Wi-Fi search button for families whose button is
 * not held back until the device's first announce. Data broadcasts carry a GattCommand and a JSON
 * payload whose fields drive Wi-Fi configuration, registration and MQTT setup. All state lives on
 * the activity, whose fields this receiver reads and writes directly.
 */
package co.cysavan.awair.feature.register.device;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import co.cysavan.awair.R;
import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.bluetooth.GattCommand;
import co.cysavan.awair.feature.register.device.bluetooth.BWifi;
import co.cysavan.awair.fragment.SetupWifiDialogFragment;
import co.cysavan.awair.model.Measurement;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class SetupBleReceiver extends BroadcastReceiver {

    /**
     * The setup activity whose views, device fields, presenter and bluetoothService every branch
     * below reads or changes.
     */
    final SetupBleActivity activity;

    SetupBleReceiver(SetupBleActivity activity) {
        this.activity = activity;
    }

    /**
     * Dispatches on the intent action through one if/else chain, so at most one branch runs; an
     * action that matches none falls through without effect.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if ("co.cysavan.awair.bluetooth.ACTION_ON_CHARACTERISTIC_WRITE".equals(action)) {
            // A characteristic write only produces an analytics event; the screen state is left
            // unchanged.
            AnalyticsEvents.logBluetoothReceiver(activity.getDeviceType(activity.selectedDevice), activity.deviceId, "co.cysavan.awair.bluetooth.ACTION_ON_CHARACTERISTIC_WRITE");
            final int status = intent.getIntExtra("co.cysavan.awair.bluetooth.EXTRA_STATUS", -1);
            final String writeString = intent.getStringExtra("co.cysavan.awair.bluetooth.EXTRA_WRITE_STRING");
        } else if ("co.cysavan.awair.bluetooth.ACTION_GATT_CONNECTED".equals(action)) {
            AnalyticsEvents.logBluetoothReceiver(activity.getDeviceType(activity.selectedDevice), activity.deviceId, "co.cysavan.awair.bluetooth.ACTION_GATT_CONNECTED");
            // The scan timer is cancelled first, whichever branch follows, because a connection
            // has now been made.
            activity.cancelScanTimer();
            Log.d(SetupBleActivity.TAG, "onReceive - ACTION_GATT_CONNECTED");
            // With no device selected the connection is not kept: the UI goes back to the find
            // state and the service is told to disconnect.
            if (activity.selectedDevice == null) {
                activity.showFindState();
                activity.bluetoothService.getService().disconnect();
            } else if (activity.isActive) {
                Log.d(SetupBleActivity.TAG, "waitingNavigateToWifi");
            } else if (activity.isAwair(activity.selectedDevice) ||
                    activity.isAwairNumbered(activity.selectedDevice)) {
                // Awair and numbered Awair devices must be bonded. A bonded device goes straight
                // to the Wi-Fi search; otherwise the PIN pairing screen is shown and is told
                // whether the device is the numbered variant.
                if (activity.isBonded(activity.selectedDevice)) {
                    Log.d(SetupBleActivity.TAG, "navigateToWifi");
                    activity.showWifiFindState();
                } else {
                    Log.d(SetupBleActivity.TAG, "navigateToNougat");
                    activity.showNougatPin(activity.isAwairNumbered(activity.selectedDevice));
                }
            } else if (activity.isAwairGlow(activity.selectedDevice) || activity.isAwairMint(activity.selectedDevice)) {
                // Glow and Mint go to the Wi-Fi search without any bond check.
                activity.showWifiFindState();
            } else if (activity.isAwairGlowC(activity.selectedDevice) || activity.isAwairOmni(activity.selectedDevice) || activity.isAwairR2(activity.selectedDevice)) {
                // Glow C, Omni and R2 also get the Wi-Fi search, but with its button disabled. The
                // button is enabled again only by a FIRST_ANNOUNCE whose connected value is
                // "success", because the services-discovered branch below skips these three
                // families.
                activity.wifiFindButton.setEnabled(false);
                activity.showWifiFindState();
            }
        } else if ("co.cysavan.awair.bluetooth.ACTION_GATT_DISCONNECTED".equals(action)) {
            AnalyticsEvents.logBluetoothReceiver(activity.getDeviceType(activity.selectedDevice), activity.deviceId, "co.cysavan.awair.bluetooth.ACTION_GATT_DISCONNECTED");
            Log.d(SetupBleActivity.TAG, "onReceive - ACTION_GATT_DISCONNECTED");
            // A disconnect resets the whole BLE setup, whatever device or step was active.
            activity.resetBleSetup();
        } else if ("co.cysavan.awair.bluetooth.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
            AnalyticsEvents.logBluetoothReceiver(activity.getDeviceType(activity.selectedDevice), activity.deviceId, "co.cysavan.awair.bluetooth.ACTION_GATT_SERVICES_DISCOVERED");
            // For every family except Glow C, Omni and R2, discovering services is what enables
            // the Wi-Fi search button.
            if (!activity.isAwairGlowC(activity.selectedDevice) && !activity.isAwairOmni(activity.selectedDevice) && !activity.isAwairR2(activity.selectedDevice))
                activity.wifiFindButton.setEnabled(true);
        } else if ("co.cysavan.awair.bluetooth.ACTION_DATA_AVAILABLE".equals(action)) {
            AnalyticsEvents.logBluetoothReceiver(activity.getDeviceType(activity.selectedDevice), activity.deviceId, "co.cysavan.awair.bluetooth.ACTION_DATA_AVAILABLE");
            Log.d(SetupBleActivity.TAG, "onReceive - ACTION_DATA_AVAILABLE");
            // The request type names the command that the JSON payload answers, and the switch
            // below reads the payload according to it; types not listed reach the default case and
            // are ignored.
            final GattCommand requestType = (GattCommand) intent.getSerializableExtra("co.cysavan.awair.bluetooth.EXTRA_REQUEST_TYPE");
            final String data = intent.getStringExtra("co.cysavan.awair.bluetooth.EXTRA_DATA");
            Log.d(SetupBleActivity.TAG, "onReceive - " + data);
            // These locals are parsed from the payload, and each case fills only the ones it
            // needs. success and end start false, so a missing optional key counts as failure.
            String deviceType = null;
            Integer deviceId = null;
            String sccd = null;
            String connected = null;
            boolean success = false;
            boolean end = false;
            String state = null;
            boolean mtqqConnected = false;
            JSONObject jsonObject;
            switch (requestType) {
                case TCP_CONNECTION_TEST:
                    try {
                        // The connection test counts as Wi-Fi connected whatever its success
                        // value. That value, and the optional mqtts, https-ota and https-time
                        // codes, go only to analytics, and each code is passed as null when
                        // absent. A missing success key throws, which skips onWifiConnected.
                        jsonObject = new JSONObject(data);
                        AnalyticsEvents.logConnectionTestResponse(jsonObject.getBoolean("success"), jsonObject.has("mqtts") ? Integer.valueOf(jsonObject.getInt("mqtts")) : null, jsonObject.has("https-ota") ? Integer.valueOf(jsonObject.getInt("https-ota")) : null, jsonObject.has("https-time") ? Integer.valueOf(jsonObject.getInt("https-time")) : null, activity.getDeviceType(activity.selectedDevice), activity.deviceId, data);
                        activity.onWifiConnected();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case SET_COUNTRY:
                    try {
                        jsonObject = new JSONObject(data);
                        // The success and reboot keys are both required. If either is missing, the
                        // exception skips onCountrySet, so the service is notified for any
                        // complete response, even one where success is false.
                        AnalyticsEvents.logSetCountryCodeResponse(jsonObject.getBoolean("success"), jsonObject.getBoolean("reboot"), activity.getDeviceType(activity.selectedDevice), activity.deviceId, data);
                        activity.bluetoothService.getService().onCountrySet(activity.getDeviceType(activity.selectedDevice), activity.deviceId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case GET_FW_VERSION:
                    try {
                        // Subscriptions are dropped before parsing, so even a malformed response
                        // ends the wait.
                        activity.unsubscribeAll();
                        jsonObject = new JSONObject(data);
                        // Both keys are optional. A missing success leaves the flag false and the
                        // flow stops here. A missing fw_version keeps the firmwareVersion already
                        // stored, which is later passed to openPreference after MQTT setup.
                        if (jsonObject.has("success")) {
                            success = jsonObject.getBoolean("success");
                        }
                        if (jsonObject.has("fw_version")) {
                            activity.firmwareVersion = jsonObject.getString("fw_version");
                        }
                        AnalyticsEvents.logGetFwVersionResponse(success, activity.firmwareVersion, activity.getDeviceType(activity.selectedDevice), activity.deviceId, data);
                        if (success) {
                            activity.startDeviceConnect();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case WIFI_CONFIG:
                    try {
                        jsonObject = new JSONObject(data);
                        // The end, success and state keys are required. device_id is optional and
                        // is stored on the activity at once, so the analytics call below already
                        // carries it.
                        end = jsonObject.getBoolean("end");
                        success = jsonObject.getBoolean("success");
                        state = jsonObject.getString("state");
                        if (jsonObject.has("device_id")) {
                            deviceId = jsonObject.getInt("device_id");
                            activity.deviceId = deviceId;
                        }
                        AnalyticsEvents.logWifiConfigResponse(end, success, state, activity.getDeviceType(activity.selectedDevice), activity.deviceId, data);
                        // Responses with end set to false are progress updates: they are logged
                        // and nothing else happens until the final response arrives.
                        if (end) {
                            activity.unsubscribeAll();
                            if (success) {
                                // On final success, Glow C, Omni and R2 continue through the
                                // service's onWifiConfigured, while other families report Wi-Fi
                                // connected directly.
                                if (activity.isAwairGlowC(activity.selectedDevice) || activity.isAwairOmni(activity.selectedDevice) || activity.isAwairR2(activity.selectedDevice)) {
                                    activity.bluetoothService.getService().onWifiConfigured(activity.getDeviceType(activity.selectedDevice), activity.deviceId);
                                } else {
                                    // deviceId here is this response's value, so a final response
                                    // without device_id sets the activity's id to null before
                                    // onWifiConnected runs.
                                    activity.deviceId = deviceId;
                                    activity.onWifiConnected();
                                }
                            } else {
                                // On failure the network list replaces the spinner and a failure
                                // toast appears. Any open Wi-Fi dialog has its save progress reset
                                // and is then dismissed; dismissAllowingStateLoss lets it close
                                // even after the activity's state has been saved.
                                activity.unsubscribeAll();
                                activity.wifiListView.setVisibility(View.VISIBLE);
                                activity.wifiListProgressBar.setVisibility(View.GONE);
                                activity.showToast(activity.getResources().getString(R.string.wifi_connection_fail), false);
                                if (SetupWifiDialogFragment.currentFragment != null) {
                                    SetupWifiDialogFragment.resetSaveProgress(true, false);
                                    SetupWifiDialogFragment.currentFragment.dismissAllowingStateLoss();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case LOCATION_SETTING:
                    try {
                        // success is required. Only failure changes the UI: the connect button's
                        // arrow comes back and its spinner is hidden. On success nothing further
                        // happens in this branch.
                        success = new JSONObject(data).getBoolean("success");
                        AnalyticsEvents.logSendLocaleResponse(success, activity.getDeviceType(activity.selectedDevice), activity.deviceId, data);
                        activity.unsubscribeAll();
                        if (!success) {
                            activity.connectButtonArrow.setVisibility(View.VISIBLE);
                            activity.connectButtonProgressBar.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case WIFI_SETUP:
                    // A scan result has arrived, so the BLE timeout is stopped; the subscription
                    // is null-checked because no timeout may have been started.
                    if (activity.bleTimeoutSubscription != null) {
                        activity.bleTimeoutSubscription.unsubscribe();
                    }
                    AnalyticsEvents.logResponseWifiSetup(activity.getDeviceType(activity.selectedDevice), activity.deviceId, data);
                    // Each parsed network becomes a Measurement of SSID, RSSI and security. When
                    // no network is parsed, updateWifiList is not called, so the list already
                    // shown stays as it is.
                    final List<Measurement> networks = new ArrayList<>();
                    List<BWifi> wifiMeasurements = activity.presenter.parseWifiList(data);
                    if (!ListUtil.isEmpty(wifiMeasurements)) {
                        for (BWifi measurement : wifiMeasurements) {
                            networks.add(new Measurement(measurement.getSsid(), measurement.getRssi(), measurement.getSecurity()));
                        }
                    }
                    if (networks.size() > 0) {
                        activity.updateWifiList(networks);
                    }
                    break;
                case DEVICE_REGISTER:
                    try {
                        // success is required; if the key is missing, the exception skips the
                        // unsubscribe, detach and UI steps below. Otherwise the presenter is
                        // detached whatever the result. Success opens preferences with no firmware
                        // version, and failure restores the connect button.
                        success = new JSONObject(data).getBoolean("success");
                        AnalyticsEvents.logDeviceRegisterResponse(success, activity.getDeviceType(activity.selectedDevice), activity.deviceId, null, data);
                        activity.unsubscribeAll();
                        activity.presenter.detach();
                        if (success) {
                            activity.openPreference(null);
                        } else {
                            activity.connectButtonArrow.setVisibility(View.VISIBLE);
                            activity.connectButtonProgressBar.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case DEVICE_REGISTER_FOR_OMNI:
                    try {
                        // success is required, while device_id, device_type and sccd are optional
                        // in the payload.
                        jsonObject = new JSONObject(data);
                        success = jsonObject.getBoolean("success");
                        if (jsonObject.has("device_id")) {
                            deviceId = jsonObject.getInt("device_id");
                        }
                        if (jsonObject.has("device_type")) {
                            deviceType = jsonObject.getString("device_type");
                        }
                        if (jsonObject.has("sccd")) {
                            sccd = jsonObject.getString("sccd");
                        }

                        activity.unsubscribeAll();
                        activity.presenter.detach();

                        // Analytics receives the activity's earlier deviceId, because the
                        // payload's id is stored only when registration goes ahead.
                        AnalyticsEvents.logDeviceRegisterResponse(success, activity.getDeviceType(activity.selectedDevice), activity.deviceId, sccd, data);
                        // Registration needs success plus all three fields, and sccd must not be
                        // empty. For example, success true with an empty sccd restores the connect
                        // button instead of registering.
                        if (success && deviceId != null && deviceType != null && !StringUtil.isNullOrEmpty(sccd)) {
                            activity.deviceId = deviceId;
                            activity.presenter.registerDevice(deviceType, deviceId, sccd);
                        } else {
                            activity.connectButtonArrow.setVisibility(View.VISIBLE);
                            activity.connectButtonProgressBar.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case SET_MQTT_TOKEN:
                    try {
                        // Both keys are optional and handled separately. success is only logged,
                        // and mqtt-connected alone decides the next step, so a response without it
                        // leaves the connect button unchanged.
                        activity.unsubscribeAll();
                        jsonObject = new JSONObject(data);
                        if (jsonObject.has("success")) {
                            success = jsonObject.getBoolean("success");
                            AnalyticsEvents.logMqttResponse(success);
                        }
                        if (jsonObject.has("mqtt-connected")) {
                            mtqqConnected = jsonObject.getBoolean("mqtt-connected");
                            AnalyticsEvents.logMqttConnectedResponse(mtqqConnected);
                            if (mtqqConnected) {
                                // When MQTT is connected, preferences open with the firmware
                                // version stored by GET_FW_VERSION, or null if none was received.
                                activity.openPreference(activity.firmwareVersion);
                            } else {
                                activity.connectButtonArrow.setVisibility(View.VISIBLE);
                                activity.connectButtonProgressBar.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case FIRST_ANNOUNCE:
                    // The device's first announcement is logged before parsing, so it is recorded
                    // even when the payload is malformed.
                    AnalyticsEvents.logFirstAnnounce(activity.getDeviceType(activity.selectedDevice), activity.deviceId, "first_announce");
                    try {
                        jsonObject = new JSONObject(data);
                        if (jsonObject.has("connected")) {
                            connected = jsonObject.getString("connected");
                        }
                        if (jsonObject.has("device_type")) {
                            deviceType = jsonObject.getString("device_type");
                        }
                        // Only a connected value of exactly "success" enables the Wi-Fi search
                        // button; any other value, or a missing key, leaves the button as it was.
                        if ("success".equals(connected)) {
                            activity.wifiFindButton.setEnabled(true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
            AnalyticsEvents.logBluetoothReceiver(activity.getDeviceType(activity.selectedDevice), activity.deviceId, BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            Log.d(SetupBleActivity.TAG, "onReceive - ACTION_BOND_STATE_CHANGED");
            // Both states default to BluetoothDevice.ERROR when the extra is missing, so such a
            // broadcast never matches the check below.
            int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
            int previousState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR);
            // Only the change from BOND_BONDING to BOND_BONDED counts; a change from BONDED to
            // NONE, for example, is ignored. For the selected device, the service is told the
            // address is bonded, the presenter saves the MAC address, and the Wi-Fi search is
            // shown.
            if (previousState == BluetoothDevice.BOND_BONDING && bondState == BluetoothDevice.BOND_BONDED) {
                if (activity.selectedDevice != null) {
                    Log.d(SetupBleActivity.TAG, "onReceive - BONDED");
                    activity.bluetoothService.getService().onBonded(activity.selectedDevice.getAddress());
                    activity.presenter.saveBluetoothMac(activity.selectedDevice.getAddress());
                    activity.showWifiFindState();
                }
            }
        } else if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(action)) {
            // Pairing requests are only logged; this receiver does not answer the request itself.
            AnalyticsEvents.logBluetoothReceiver(activity.getDeviceType(activity.selectedDevice), activity.deviceId, BluetoothDevice.ACTION_PAIRING_REQUEST);
        }
    }
}
