/*
 * Dagger module that supplies the trigger screen's device id, device model and presenter. The id
 * and the model are read from BundleArgs. The presenter is built as a TriggerPresenter2 from those
 * values plus the injected view, lifecycle stream and service objects.
 */
package co.cysavan.awair.feature.device.trigger;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.functionality.FunctionalityDeleter;
import co.cysavan.awair.functionality.FunctionalityFetcher;
import co.cysavan.awair.functionality.FunctionalityUpdater;
import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.prefs.DeviceStore;

import com.trello.rxlifecycle.FragmentEvent;

import dagger.Module;
import dagger.Provides;

@Module
public class TriggerModule {

    @Provides
    public Integer provideDeviceId(BundleArgs storage) {
        return storage.getInt("KEY_DEVICE_ID");
    }

    @Provides
    public DeviceModel provideDeviceType(BundleArgs storage) {
        // If getSerializable returns null here, the Dagger factory for this binding throws,
        // because the method is not marked @Nullable.
        return (DeviceModel) storage.getSerializable("KEY_DEVICE_TYPE");
    }

    @Provides
    public TriggerPresenter providePresenter(
            TriggerView view,
            rx.Observable<FragmentEvent> callback,
            FunctionalityFetcher settings, FunctionalityUpdater preferences,
            FunctionalityDeleter deviceStore,
            DeviceStore spacePreferenceFetcher,
            SpacePreferenceFetcher functionalityFetcher,
            IotStateGetter airModel,
            IotStatePoster scheduleModel,
            DeviceModel api,
            Integer deviceId) {
        // Arguments are passed on by position in parameter order, so each one's type, not its
        // parameter name, shows what it is. Reordering them changes what TriggerPresenter2
        // receives.
        return new TriggerPresenter2(view, callback, settings, preferences, deviceStore,
                spacePreferenceFetcher, functionalityFetcher,  airModel, scheduleModel, api,
                deviceId);
    }

}
