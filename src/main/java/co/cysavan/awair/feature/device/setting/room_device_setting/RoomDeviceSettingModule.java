/*
 * Dagger module for the room and device settings screen: it pulls the device id out of the
 * screen's bundle arguments and builds the presenter from the view, lifecycle stream and three
 * data sources.
 */
package co.cysavan.awair.feature.device.setting.room_device_setting;

import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.onboarding.roompreference.RoomTypesFetcher;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.service.device.DeviceRegistrationService;

import com.trello.rxlifecycle.ActivityEvent;

import rx.Observable;

import dagger.Module;
import dagger.Provides;

@Module
public class RoomDeviceSettingModule {

    @Provides
    public Integer provideDeviceId(BundleArgs args) {
        // The value under KEY_DEVICE_ID is returned boxed as an Integer.
        return args.getInt("KEY_DEVICE_ID");
    }

    @Provides
    public RoomDeviceSettingPresenter providePresenter(RoomDeviceSettingView view, Observable<ActivityEvent> lifecycleProvider, SpacePreferenceFetcher spaceRepository, RoomTypesFetcher roomRepository, DeviceRegistrationService deviceRepository) {
        return new RoomDeviceSettingPresenterImpl(view, lifecycleProvider, spaceRepository, roomRepository, deviceRepository);
    }
}
