/*
 * Presenter for the room and device settings screen. loadSpaces fetches space preferences on an io
 * thread; SpacePreferenceSubscriber passes the result back to applySpaceSettings, which finds the
 * device, updates the view and may start loadRoomTypes, whose RoomTypeSubscriber shows the room
 * types. updateDevice saves a name through DeviceUpdateSubscriber, and the two animator methods
 * build per-row fades. Every request is bound to the activity lifecycle and ends on DESTROY, with
 * results delivered on the main thread.
 */
package co.cysavan.awair.feature.device.setting.room_device_setting;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.onboarding.roompreference.RoomTypesFetcher;
import co.cysavan.awair.service.device.DeviceRegistrationService;
import co.cysavan.awair.util.LocaleUtil;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RoomDeviceSettingPresenterImpl implements RoomDeviceSettingPresenter {

    /**
     * Package-visible so the three subscriber classes can call the view directly.
     */
    RoomDeviceSettingView view;
    private final SpacePreferenceFetcher spaceRepository;
    private final RoomTypesFetcher roomRepository;
    private final DeviceRegistrationService deviceRepository;
    private Observable<ActivityEvent> lifecycleProvider;
    /**
     * Starts true and is set false after the first selectDevice; nothing resets it, so later loads
     * on the same presenter never select again.
     */
    private Boolean isFirstDevice = true;

    public RoomDeviceSettingPresenterImpl(RoomDeviceSettingView view,
                                          Observable<ActivityEvent> lifecycleProvider,
                                          SpacePreferenceFetcher spaceRepository,
                                          RoomTypesFetcher roomRepository,
                                          DeviceRegistrationService deviceRepository) {
        this.view = view;
        this.lifecycleProvider = lifecycleProvider;
        this.spaceRepository = spaceRepository;
        this.roomRepository = roomRepository;
        this.deviceRepository = deviceRepository;
    }

    @Override
    public void loadSpaces(Integer deviceId, boolean applyOnly) {
        // Bound until DESTROY so no result reaches the view after the activity is gone; work runs
        // on an io thread and results arrive on the main thread.
        spaceRepository.getSpacePreference()
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SpacePreferenceSubscriber(this, deviceId, applyOnly));
    }

    // Finds the space and room holding the device; with applyOnly only the space and room are shown
    void applySpaceSettings(ArrayList<Space> spaceRoomList, Integer deviceId, boolean applyOnly) {
        for (Space space : spaceRoomList) {
            for (Room room : space.getRooms()) {
                for (ADevice device : room.getDevices()) {
                    // Every device in every room of every space is checked, so a device id listed
                    // twice matches twice.
                    if (device.getId().equals(deviceId)) {
                        if (applyOnly) {
                            view.showSpaceRoom(space, room);
                            // In applyOnly mode this continue skips both the selection and the
                            // room type request.
                            continue;
                        } else {
                            view.showDevice(space, room, device);
                        }

                        if (isFirstDevice) {
                            view.selectDevice(room, device);
                            isFirstDevice = false;
                        }

                        // Runs once per match, using the matching space's kind, so each match
                        // issues its own room type request.
                        loadRoomTypes(space.getKind());
                    }
                }
            }
        }
    }

    public void loadRoomTypes(String spaceKind) {
        // Requests this space kind's room types in the language from LocaleUtil, under the same
        // lifecycle and thread rules as loadSpaces.
        roomRepository.getRoomTypes(spaceKind, LocaleUtil.getLanguage())
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new RoomTypeSubscriber(this));
    }


    @Override
    public List<AnimatorSet> getFadeInAnimators(LinearLayoutManager linearLayoutManager, int duration, int delay, int delayIncrement) {
        List<AnimatorSet> animatorSets = new ArrayList<>();
        // Range end minus start plus one. For findFirstVisibleItemPosition() = 3 and
        // findLastVisibleItemPosition() = 7 this is 5 items, at positions 3 to 7.
        int itemCount = linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition() + 1;
        for (int i = 0; i < itemCount; i++) {
            AnimatorSet animatorSet = new AnimatorSet();
            // Rows are looked up by adapter position, first visible plus i.
            View view = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition() + i);
            // With one target value the animator starts from the view's current alpha, so a row
            // already at 1.0 does not change.
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 1.0f);
            // Applies a cubic ease-in-out curve spread over duration.
            Glider.glide(Skill.CubicEaseInOut, duration, fadeIn);
            animatorSet.play(fadeIn);
            animatorSet.setDuration(duration);
            // Staggers the rows: with delay 100 and delayIncrement 50, rows 0, 1 and 2 start after
            // 100, 150 and 200 ms.
            animatorSet.setStartDelay(delay + (delayIncrement * i));
            animatorSets.add(animatorSet);
        }
        return animatorSets;
    }

    @Override
    public List<AnimatorSet> getFadeOutAnimators(LinearLayoutManager linearLayoutManager, int duration, int delay, int delayIncrement) {
        List<AnimatorSet> animatorSets = new ArrayList<>();

        int itemCount = linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition() + 1;
        for (int i = 0; i < itemCount; i++) {
            AnimatorSet animatorSet = new AnimatorSet();
            View view = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition() + i);
            // Fades to fully transparent from the current alpha; the other steps match
            // getFadeInAnimators.
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 0.0f);
            Glider.glide(Skill.CubicEaseInOut, duration, fadeOut);
            animatorSet.play(fadeOut);
            animatorSet.setDuration(duration);
            animatorSet.setStartDelay(delay + (delayIncrement * i));
            animatorSets.add(animatorSet);
        }
        return animatorSets;
    }

    @Override
    public void updateDevice(String name, ADevice device, boolean applyOnly) {
        // The name and device go to registerDevice; applyOnly is only passed on to
        // DeviceUpdateSubscriber, which hands it to showSaveResult.
        deviceRepository.registerDevice(name, device)
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DeviceUpdateSubscriber(this, applyOnly));
    }


}
