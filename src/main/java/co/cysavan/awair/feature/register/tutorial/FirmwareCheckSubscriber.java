/*
 * Turns a paired upgrade check and current firmware version into one FirmwareStatus. It records
 * that status in FirmwareRegistry under a key built from this subscriber's device model and index,
 * then publishes it on the presenter. The model and index are fixed at construction, so one
 * subscriber serves one device.
 */
package co.cysavan.awair.feature.register.tutorial;

import androidx.core.util.Pair;

import co.cysavan.awair.api.DeviceKey;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.AFirmwareVersion;
import co.cysavan.awair.api.response.device.firmware.CheckUpgradeResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.firmware.FirmwareRegistry;
import co.cysavan.awair.util.firmware.FirmwareStatus;

import rx.subjects.BehaviorSubject;

/**
 * Registers the firmware status of the device and hands it to the presenter.
 */
class FirmwareCheckSubscriber
        extends ApiErrorSubscriber<Pair<CheckUpgradeResponse, AFirmwareVersion>> {

    private final TutorialPresenter owner;
    private final DeviceModel api;
    private final Integer index;

    FirmwareCheckSubscriber(final TutorialPresenter owner, final DeviceModel api,
                            final Integer index) {
        this.owner = owner;
        this.api = api;
        this.index = index;
    }

    @Override
    public void onNext(Pair<CheckUpgradeResponse, AFirmwareVersion> calls) {
        super.onNext(calls);
        CheckUpgradeResponse firmwareResponse = calls.first;
        AFirmwareVersion firmwareVersion = calls.second;
        // With no upgrade response, the status still carries the current version but reports no
        // upgrade and a null target. calls.second must be non-null either way, because getVersion
        // is read in both branches.
        final FirmwareStatus status = firmwareResponse != null ? new FirmwareStatus(
                firmwareVersion.getVersion(), firmwareResponse.getUpgradeAvailable(),
                firmwareResponse.getTargetVersion()) : new FirmwareStatus(firmwareVersion.getVersion(), false, null);
        FirmwareRegistry.register(new DeviceKey(api, index), status);
        // Replaces the presenter's subject with a new BehaviorSubject seeded with status, so
        // anything that subscribes to the new subject receives this status at once.
        owner.stateSubject = BehaviorSubject.create(status);
    }
}
