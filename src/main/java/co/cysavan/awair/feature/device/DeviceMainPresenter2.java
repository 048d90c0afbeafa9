/*
 * Drives the device main screen and pushes each result to DeviceMainView: it loads the device's
 * name, finds which space holds the device, and saves a new location for a space. Every call
 * starts an RxJava 1 stream that works on the io scheduler, delivers on the Android main thread,
 * and stops when the activity emits DESTROY. Results come back through subscriber classes that
 * hold this presenter and reach into its package-private view field or into selectSpaceForDevice.
 * The device preference is resolved once, in the constructor, from the device type and id.
 */
package co.cysavan.awair.feature.device;

import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.domain.account.store.SpacePreferenceUpdater;
import co.cysavan.awair.location.LocationModel;
import co.cysavan.awair.prefs.DevicePreference;
import co.cysavan.awair.prefs.DeviceStore;

import java.util.ArrayList;

public class DeviceMainPresenter2 implements DeviceMainPresenter {
    /**
     * Package-private so that the subscriber classes in this package can update the screen
     * directly.
     */
    final DeviceMainView view;
    private final rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycleProvider;
    private final DevicePreference deviceSource;
    private final SpacePreferenceFetcher spaceSource;
    private final SpacePreferenceUpdater spaceApi;
    private final DeviceModel apiClient;
    private final Integer deviceId;

    DeviceMainPresenter2(DeviceMainView view, rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycleProvider,
                         DeviceStore deviceStore,
                         SpacePreferenceFetcher spaceFetcher,
                         SpacePreferenceUpdater spaceUpdater,
                         DeviceModel apiClient,
                         Integer deviceId) {
        this.view = view;
        this.lifecycleProvider = lifecycleProvider;
        // loadDevice checks deviceSource for null, so getDevicePreference may return null here; it
        // stays null without a device type, as the activity then finishes at once.
        deviceSource = apiClient == null ? null : deviceStore.getDevicePreference(apiClient, deviceId);
        spaceSource = spaceFetcher;
        spaceApi = spaceUpdater;
        this.apiClient = apiClient;
        this.deviceId = deviceId;
    }
    @Override
    public void refresh() {
        // The response goes to SpacePreferenceSubscriber, which passes its space list to
        // selectSpaceForDevice.
        spaceSource.getSpacePreference()
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new SpacePreferenceSubscriber(this));
    }

    @Override
    public void logSupportClick() {
        AnalyticsEvents.logHowToFixDeviceDisconnected(apiClient, deviceId);
    }

    @Override
    public void loadDevice() {
        if (deviceSource == null)
            return;

        // Each ADevice the preference observable emits goes to DeviceNameSubscriber, which shows
        // that device's name.
        deviceSource.getPreference()
                .asObservable()
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new DeviceNameSubscriber(this));
    }

    @Override
    public void saveLocation(String spaceId, String spaceName, String spaceNickName, LocationModel locationModel, String spaceType) {
        // On success, SpaceChangeSubscriber shows the weather detail for the returned Space; on
        // failure, it shows a toast.
        spaceApi.putSpacePreference(spaceId, spaceName, spaceNickName, locationModel, spaceType)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new SpaceChangeSubscriber(this));
    }

    // Shows the first space that holds a room containing this device.
    final void selectSpaceForDevice(ArrayList<Space> spaces) {
        // The search walks spaces, rooms and devices in list order and returns at the first match,
        // so an earlier space wins over a later one. When nothing matches, the view is left
        // unchanged. For example, spaces [A{r1:[3]}, B{r2:[7]}] with deviceId 7 show B.
        for (Space space : spaces) {
            if (space == null)
                continue;

            for (Room room : space.getRooms()) {
                if (room == null)
                    continue;

                for (ADevice adevice : room.getDevices()) {
                    if (adevice == null)
                        continue;

                    // equals compares the boxed Integer ids by value; == would compare object
                    // references.
                    if (deviceId.equals(adevice.getId())) {
                        view.setSpace(space);
                        return;
                    }
                }
            }
        }
    }
}
