/*
 * Supplies the score screen's presenter and the device identity it needs. provideScorePresenter
 * combines the view and lifecycle stream bound in the subcomponent builder with service clients
 * provided elsewhere in the graph. provideDeviceType and provideDeviceId read the device type and
 * id from BundleArgs, and Dagger feeds both values back into the presenter.
 */
package co.cysavan.awair.feature.device.score;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.DisplayListClient;
import co.cysavan.awair.domain.ScoreService;
import co.cysavan.awair.domain.SwitchService;
import co.cysavan.awair.device.IotMetaGetter;
import co.cysavan.awair.device.IotMetaPatcher;
import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;

import com.trello.rxlifecycle.FragmentEvent;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class ScoreModule {

    /**
     * Binds the ScorePresenter2 interface to ScorePresenter. Arguments are passed by position, so
     * their order must match the constructor's. Note that switchApi is received there as
     * statusApi.
     */
    @Provides
    public ScorePresenter2 provideScorePresenter(ScoreView2 view,
                                                 Observable<FragmentEvent> lifecycleProvider,
                                                 ScoreService deviceApi,
                                                 DeviceCommandClient commandApi,
                                                 SwitchService switchApi,
                                                 DisplayListClient displayApi,
                                                 DeviceStore storage,
                                                 SpacePreferenceFetcher batteryApi,
                                                 IotStateGetter metaApi,
                                                 IotMetaGetter firmwareApi,
                                                 IotStatePoster iotStateApi,
                                                 IotMetaPatcher settingsApi,
                                                 DeviceModel deviceType,
                                                 Integer deviceId) {
        return new ScorePresenter(view, lifecycleProvider, deviceApi, commandApi, switchApi, displayApi, storage, batteryApi, metaApi, firmwareApi, iotStateApi, settingsApi, deviceType, deviceId);
    }

    @Provides
    public DeviceModel provideDeviceType(BundleArgs args) {
        // Reads the value stored under KEY_DEVICE_TYPE and casts it. A value of any other type
        // fails the cast when injection runs.
        return (DeviceModel) args.getSerializable("KEY_DEVICE_TYPE");
    }

    @Provides
    public Integer provideDeviceId(BundleArgs args) {
        // This is provided as an unqualified Integer. A second unqualified Integer binding in the
        // same component would be a duplicate binding, which Dagger rejects.
        return args.getInt("KEY_DEVICE_ID");
    }
}
