package co.cysavan.awair.feature.overview;

import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.DeviceKey;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.response.register.SpaceRoomTypeListResponse;
import co.cysavan.awair.api.response.register.SpacePreferenceResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.SpaceUtil;
import co.cysavan.awair.util.display.DeviceUtils;

import java.util.ArrayList;

/**
 * Expects a three-element list. Index 0 is a SpacePreferenceResponse, index 1 a
 * SpaceRoomTypeListResponse, and index 2 a Boolean that says whether the spaces loaded. Any other
 * order fails with ClassCastException.
 */
class OverviewLoadObserver extends ApiErrorSubscriber<ArrayList<Object>> {
    final OverviewPresenter2 presenter;
    final boolean refreshFlag;

    OverviewLoadObserver(OverviewPresenter2 presenter, boolean refreshFlag) {
        this.presenter = presenter;
        this.refreshFlag = refreshFlag;
    }

    @Override
    public void onNext(ArrayList<Object> responses) {
        super.onNext(responses);
        ArrayList<ADevice> devices = new ArrayList<>();

        // Check if the spaces was loaded.
        boolean loadSpaces = (Boolean) responses.get(2);
        if (loadSpaces) {
            // Collect all devices from the spaces.
            presenter.spaces = ((SpacePreferenceResponse) responses.get(0)).getData();
            SpaceUtil.collectDevices(devices, ((SpacePreferenceResponse) responses.get(0)).getData());

            // Set analytics properties.
            AnalyticsEvents.setDeviceCountProperties(devices);

            // Update local store.
            presenter.deviceStateStore.updateDevices(devices);

            // Update glow devices.
            presenter.loadDeviceStates(DeviceUtils.filterGlowC(devices));

            // Count the number of devices per space
            SpaceUtil.countDevicesPerSpace(((SpacePreferenceResponse) responses.get(0)).getData());

            // Load the spaces and room types into the view.
            presenter.view.showSpaces(((SpacePreferenceResponse) responses.get(0)).getData(), ((SpaceRoomTypeListResponse) responses.get(1)).getSpaceRoomTypes());

            // The online signal is sent on both branches. Only the switch signal differs between
            // them.
            presenter.onlineSubject.onNext(true);

            // The space preferences were loaded.
            presenter.switchSubject.onNext(false);

        } else {
            // The space preferences were not loaded; said before the online signal, so the list
            // state never shows a loaded list without spaces.
            presenter.switchSubject.onNext(true);

            presenter.onlineSubject.onNext(true);
        }

        // devices stays empty when the spaces did not load, so the key search then runs over an
        // empty list.
        DeviceKey deviceKey = presenter.findNamedDevice(devices);
        // Evaluation short-circuits, so index 0 is read and cast only when a key was found.
        if (deviceKey != null && presenter.isDeviceAvailable(deviceKey.getId(), ((SpacePreferenceResponse) responses.get(0)).getData())) {
            presenter.view.showSwitchState(deviceKey.getType(), deviceKey.getId());
        }

        presenter.view.showSpaceTabs(presenter.spaces);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // The view error shows only after the base subscriber has handled the throwable.
        presenter.view.showError();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Let the user know that something is happening.
        if (refreshFlag) {
            presenter.view.showLoading();
        }
    }
}
