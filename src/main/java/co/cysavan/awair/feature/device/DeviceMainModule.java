/*
 * Supplies the per-screen values for the device screen, each read from the launch arguments under
 * a fixed key, and builds the presenter from them. The device type is nullable so a missing or
 * absent type reaches DeviceMainActivity as null, and the same type and id handed to the activity
 * are also given to the presenter.
 */
package co.cysavan.awair.feature.device;

import androidx.annotation.Nullable;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.domain.account.store.SpacePreferenceUpdater;
import co.cysavan.awair.prefs.DeviceStore;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class DeviceMainModule {

    @Provides
    @Named("KEY_DEVICE_ID")
    public Integer provideDeviceId(BundleArgs args) {
        return args.getInt("KEY_DEVICE_ID");
    }

    @Provides
    @Nullable
    public DeviceModel provideDeviceType(BundleArgs args) {
        // The stored Serializable is cast to DeviceModel; an absent entry yields null, which the
        // activity treats as a reason to finish.
        return (DeviceModel) args.getSerializable("KEY_DEVICE_TYPE");
    }

    @Provides
    public int providePagerPosition(BundleArgs args) {
        return args.getInt("KEY_DEVICE_MAIN_VIEW_PAGER_POSITION");
    }

    @Provides
    public String provideTimestamp(BundleArgs args) {
        return args.getString("KEY_TIMESTAMP");
    }

    @Provides
    public DeviceMainPresenter providePresenter(DeviceMainView view,
                                                rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycleProvider,
                                                DeviceStore deviceRepository,
                                                SpacePreferenceFetcher spacePreferenceFetcher,
                                                SpacePreferenceUpdater spacePreferenceApi,
                                                @Nullable DeviceModel deviceType,
                                                @Named("KEY_DEVICE_ID") Integer deviceId) {
        // The concrete presenter receives the view, lifecycle events, device store and space
        // preference fetcher and updater alongside the id and type.
        return new DeviceMainPresenter2(view, lifecycleProvider, deviceRepository,
                spacePreferenceFetcher, spacePreferenceApi, deviceType, deviceId);
    }
}
