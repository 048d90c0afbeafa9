/*
 * Loads the stored device's name for the dialog and sends a rename to the server. load reads the
 * device preference once and hands the result to DeviceLoadSubscriber. save sends a patch carrying
 * only the name, and PatchNameSubscriber then closes the dialog, stores the name and posts the
 * change. Both streams work on an io thread, deliver on the main thread and stop at the dialog's
 * DESTROY event.
 */
package co.cysavan.awair.feature.device.setting.name;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.request.device.PatchDeviceRequest;
import co.cysavan.awair.prefs.DevicePreference;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.service.device.DevicePatchService;

public class DeviceSettingNamePresenterImpl implements DeviceSettingNamePresenter {
    private final rx.Observable<FragmentEvent> lifecycle;
    private final DevicePatchService apiService;
    /**
     * Resolved once in the constructor from the store, for this device type and id.
     */
    private final DevicePreference deviceSource;

    /**
     * Package-private so the subscribers in this package can reach the view and the device
     * details.
     */
    final DeviceSettingNameView view;
    final DeviceModel deviceType;
    final Integer deviceId;
    final DeviceStore deviceRepositoryFactory;

    DeviceSettingNamePresenterImpl(DeviceSettingNameView view, rx.Observable<FragmentEvent> lifecycle, DevicePatchService apiService, DeviceStore deviceRepositoryFactory, DeviceModel deviceType, Integer deviceId) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.apiService = apiService;
        this.deviceRepositoryFactory = deviceRepositoryFactory;
        this.deviceSource = deviceRepositoryFactory.getDevicePreference(deviceType, deviceId);
        this.deviceType = deviceType;
        this.deviceId = deviceId;
    }

    @Override
    public void save(String name) {
        PatchDeviceRequest.PatchDeviceBuilder builder = new PatchDeviceRequest.PatchDeviceBuilder();
        builder.withName(name);
        PatchDeviceRequest patchDeviceRequest = builder.build();

        // A response that arrives after the dialog is destroyed is dropped, so no view call
        // reaches a destroyed dialog.
        apiService.patchDevice(deviceType, deviceId, patchDeviceRequest)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new PatchNameSubscriber(this, name));
    }

    @Override
    public void load() {
        deviceSource
                .getPreference()
                .asObservable()
                .first()
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new DeviceLoadSubscriber(this));
    }
}
