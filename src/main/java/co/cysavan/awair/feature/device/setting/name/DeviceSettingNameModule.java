/*
 * Tells the injector how to read the device id and type from the fragment's bundle arguments and
 * how to build the presenter from them. The id and type feed the presenter provider, so the
 * presenter works on the device named by those arguments.
 */
package co.cysavan.awair.feature.device.setting.name;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.service.device.DevicePatchService;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceSettingNameModule {
    @Provides
    public Integer provideDeviceId(BundleArgs store) {
        return store.getInt("KEY_DEVICE_ID");
    }

    @Provides
    public DeviceModel provideDeviceType(BundleArgs store) {
        // A stored value of another type fails this cast. A null passes the cast but is rejected
        // by the factory's null check.
        return (DeviceModel) store.getSerializable("KEY_DEVICE_TYPE");
    }

    @Provides
    public DeviceSettingNamePresenter providePresenter(DeviceSettingNameView view,
                                                       rx.Observable<FragmentEvent> lifecycle,
                                                       DevicePatchService apiService,
                                                       DeviceStore deviceRepositoryFactory,
                                                       DeviceModel deviceType,
                                                       Integer deviceId) {
        return new DeviceSettingNamePresenterImpl(view, lifecycle, apiService, deviceRepositoryFactory, deviceType, deviceId);
    }
}
