/*
 * Drives the space settings screen by turning view requests into background calls on the injected
 * creator, updater, deleter and fetchers, then routing each result to a matching observer in this
 * package. Those observers reach back into the package-private view and context fields to update
 * the screen or load error strings. Every request chain does its work on the io scheduler,
 * delivers callbacks on the Android main thread and ends once the lifecycle observable emits
 * DESTROY. The other methods are synchronous helpers: a space-type index mapping, an ownership
 * check against the stored user and a room lookup by id.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting;

import android.content.Context;

import com.f2prateek.rx.preferences.Preference;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.api.model.spaceroom.DeviceLocation;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceFetcher;
import co.cysavan.awair.onboarding.roompreference.RoomTypesFetcher;
import co.cysavan.awair.domain.account.store.SpacePreferenceCreator;
import co.cysavan.awair.domain.account.store.SpacePreferenceDeleter;
import co.cysavan.awair.domain.account.store.SpacePreferenceUpdater;
import co.cysavan.awair.location.LocationModel;
import co.cysavan.awair.prefs.UserPreference;

import java.util.ArrayList;

import rx.Observable;

public class SpaceSettingsPresenterImpl implements SpaceSettingsPresenter {
    /**
     * Package-private so the observers in this package can call the view and resolve string
     * resources through context.
     */
    final SpaceSettingsView view;
    final Context context;
    /**
     * Activity lifecycle events; each request is bound to them so its chain ends on DESTROY.
     */
    private final Observable<ActivityEvent> lifecycle;
    private final SpacePreferenceCreator spaceLocationRepository;
    private final SpacePreferenceUpdater spaceCreationRepository;
    private final SpacePreferenceDeleter spaceRepository;
    private final UserPreference userSessionManager;
    private final RoomPreferenceFetcher registerRepository;
    private final RoomTypesFetcher spaceRoomRepository;

    public SpaceSettingsPresenterImpl(SpaceSettingsView activity, Observable<ActivityEvent> lifecycle, SpacePreferenceCreator spaceLocationRepository, SpacePreferenceUpdater spaceCreationRepository, SpacePreferenceDeleter spaceRepository, UserPreference UserSessionManager, RoomPreferenceFetcher RegisterRepository, RoomTypesFetcher spaceRoomRepository) {
        this.view = activity;
        this.lifecycle = lifecycle;
        this.spaceLocationRepository = spaceLocationRepository;
        this.spaceCreationRepository = spaceCreationRepository;
        this.spaceRepository = spaceRepository;
        this.userSessionManager = UserSessionManager;
        this.registerRepository = RegisterRepository;
        this.spaceRoomRepository = spaceRoomRepository;
        // the view is the hosting activity
        context = (Context) activity;
    }

    @Override
    public void deleteSpacePreference(String spaceId) {
        // subscribeOn(io) moves the delete call off the main thread, while observeOn(mainThread)
        // brings the callback back so the observer can touch the activity's UI; binding to DESTROY
        // keeps DeleteSpaceObserver from reaching a destroyed activity.
        spaceRepository.deleteSpacePreference(spaceId)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new DeleteSpaceObserver(this));
    }

    @Override
    public void getRoomTypes(String preselectedRoomTypeId, String locationId) {
        // Arguments are forwarded in order, and results go to RoomTypesObserver.
        spaceRoomRepository.getRoomTypes(preselectedRoomTypeId, locationId)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new RoomTypesObserver(this));
    }

    @Override
    public void createSpace(String name, String spaceType, LocationModel locationModel) {
        spaceLocationRepository.postSpacePreference(name, spaceType, locationModel)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new CreateSpaceObserver(this));
    }

    /**
     * Like the other requests, this chain has a RxLifecycle.bindUntilEvent(lifecycle,
     * ActivityEvent.DESTROY) step.
     */
    @Override
    public void fetchRegisterInfo(String tempLocationUUID) {
        registerRepository.getRoomPreference(tempLocationUUID)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new RegisterResultObserver(this));
    }

    @Override
    public void updateSpace(String spaceId, String name, String spaceType, LocationModel locationModel, String etag) {
        // The etag is forwarded with the other fields to putSpacePreference; success or failure
        // reaches UpdateSpaceObserver.
        spaceCreationRepository.putSpacePreference(spaceId, name, spaceType, locationModel, etag)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new UpdateSpaceObserver(this));
    }

    @Override
    public int toSpaceTypeIndex(String spaceType) throws Exception {
        // Matching is exact and case-sensitive: "OFFICE" gives 1, while "office" falls to the
        // default and throws; a null spaceType makes the String switch throw NullPointerException.
        switch (spaceType) {
            case "HOME":
                return 0;

            case "OFFICE":
                return 1;

            case "OTHERS":
                return 2;

            default:
                throw new Exception("Wrong saved space item type");
        }
    }

    @Override
    public void onDeviceLocation(DeviceLocation deviceLocation) {
        AUser user = currentUser();
        // Nothing is checked when there is no stored user. Otherwise the owner id is compared with
        // the user's id as a string: owner "42" against a user id whose toString is "42" matches
        // and nothing happens, and any difference calls onOwnerMismatch.
        if (null != user && !deviceLocation.getOwnerId().equals(user.getUserId().toString()))
            view.onOwnerMismatch();
    }

    /**
     * Returns null when userSessionManager or its preference is null; otherwise returns whatever
     * the preference currently holds.
     */
    public AUser currentUser() {
        AUser user = null;
        if (null != userSessionManager) {
            Preference<AUser> optional = userSessionManager.getPreference();
            if (null != optional) {
                user = optional.get();
            }
        }
        return user;
    }

    @Override
    public Room findRoom(ArrayList<Room> rooms, String roomId) {
        // Linear scan that returns the first room whose id equals roomId, or null when nothing
        // matches or the list is empty; a room with a null id throws NullPointerException.
        for (Room room : rooms) {
            if (room.getId().equals(roomId)) {
                return room;
            }
        }
        return null;
    }
}
