/*
 * Presenter behind the space and room preference screen. loadSpaces and loadRooms each combine two
 * fetcher streams into one two-element list and bind the result to the fragment lifecycle until
 * DESTROY. The work runs on the io scheduler, and results are delivered on the Android main thread
 * to SpacesSubscriber or RoomsSubscriber. Those subscribers call back through the package-visible
 * view field. The two build methods create one alpha AnimatorSet per visible list row with a
 * staggered start delay; on older API levels they set alpha immediately instead.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.f2prateek.rx.preferences.Preference;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceFetcher;
import co.cysavan.awair.onboarding.roompreference.RoomTypesFetcher;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.domain.account.store.SpaceTypesFetcher;
import co.cysavan.awair.prefs.UserPreference;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;
import rx.Observable;

public class SpaceRoomPreferencePresenterImpl implements SpaceRoomPreferencePresenter {

    /**
     * Package-visible so that SpacesSubscriber and RoomsSubscriber can call the view.
     */
    SpaceRoomPreferenceView view;

    private Observable<FragmentEvent> lifecycle;

    private SpacePreferenceFetcher preferenceRepository;
    private RoomPreferenceFetcher spaceRepository;
    private SpaceTypesFetcher roomRepository;
    private RoomTypesFetcher roomTypeRepository;
    private UserPreference userSession;

    public SpaceRoomPreferencePresenterImpl(SpaceRoomPreferenceView view, Observable<FragmentEvent> lifecycle,
                                SpacePreferenceFetcher preferenceRepository, RoomPreferenceFetcher spaceRepository,
                                SpaceTypesFetcher roomRepository, RoomTypesFetcher roomTypeRepository,
                                UserPreference userSession) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.preferenceRepository = preferenceRepository;
        this.spaceRepository = spaceRepository;
        this.roomRepository = roomRepository;
        this.roomTypeRepository = roomTypeRepository;
        this.userSession = userSession;
    }

    @Override
    public AUser getUser() {
        // Returns null when either the user preference or its Preference is missing, so callers
        // must handle null.
        if (userSession != null) {
            Preference<AUser> optionalAUser = userSession.getPreference();
            if (optionalAUser != null) {
                return optionalAUser.get();
            }
        }
        return null;
    }

    @Override
    public void loadSpaces(String selectedSpaceId) {

        // combineLatest emits only after both sources have emitted at least once, and again
        // whenever either emits later. The subscriber may therefore receive showSpaces more than
        // once.
        Observable.combineLatest(
                preferenceRepository.getSpacePreference(),
                roomRepository.getSpaceTypes(selectedSpaceId),
                (spaceResponse, spaceTypeResponse) -> {

                    // Spaces must be at index 0 and space types at index 1, because
                    // SpacesSubscriber reads them by position.
                    ArrayList<ArrayList> spaceAndTypes = new ArrayList<>();
                    spaceAndTypes.add(spaceResponse.getData());
                    spaceAndTypes.add(spaceTypeResponse.getSpaceRoomTypes());
                    return spaceAndTypes;
                })
                .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SpacesSubscriber(this));
    }

    @Override
    public void loadRooms(String spaceId, String roomName, String roomId) {

        // The rooms request needs only spaceId, while the room types request takes roomName and
        // roomId.
        Observable.combineLatest(
                spaceRepository.getRoomPreference(spaceId),
                roomTypeRepository.getRoomTypes(roomName, roomId),
                (roomResponse, roomTypeResponse) -> {

                    // RoomsSubscriber reads index 0 as rooms and index 1 as room types.
                    ArrayList<ArrayList> roomsAndTypes = new ArrayList<>();
                    roomsAndTypes.add(roomResponse.getRooms());
                    roomsAndTypes.add(roomTypeResponse.getSpaceRoomTypes());
                    return roomsAndTypes;
                })
                .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new RoomsSubscriber(this, spaceId, roomName));
    }

    @Override
    public List<AnimatorSet> buildFadeInAnimators(LinearLayoutManager lm, int duration, int startDelay, int delay) {
        List<AnimatorSet> animators = new ArrayList<>();

        // With positions 3 to 7 visible, visibleItems is (7-3)+1 = 5, giving five sets for rows 3
        // through 7.
        int firstItem = lm.findFirstVisibleItemPosition();
        int lastItem = lm.findLastVisibleItemPosition();
        int visibleItems = (lastItem - firstItem) + 1;

        //Fade in all the visible items in recycler views
        for (int i = 0; i < visibleItems; i++) {
            View item = lm.findViewByPosition(firstItem + i);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AnimatorSet set = new AnimatorSet();
                ObjectAnimator alpha = ObjectAnimator.ofFloat(item, "alpha", 1f);
                // Applies a cubic ease-in-out curve to the alpha animator, computed over the given
                // duration.
                Glider.glide(Skill.CubicEaseInOut, duration,  alpha);
                set.play(alpha);
                // The set's duration is applied to its child animator as well.
                set.setDuration(duration);
                // Delays grow by delay per row. With startDelay=100 and delay=50, rows 0, 1 and 2
                // start at 100, 150 and 200 ms.
                set.setStartDelay((i * delay) + startDelay);
                animators.add(set);
            }
            else {
                // Below Lollipop each row is shown immediately and no set is added, so the
                // returned list is empty on those versions.
                item.setAlpha(1f);
            }
        }
        return animators;
    }

    @Override
    public List<AnimatorSet> buildFadeOutAnimators(LinearLayoutManager lm, int duration, int startDelay, int delay) {
        List<AnimatorSet> animators = new ArrayList<>();

        int firstItem = lm.findFirstVisibleItemPosition();
        int lastItem = lm.findLastVisibleItemPosition();
        // Same count as the fade-in: first and last visible positions inclusive.
        int visibleItems = (lastItem - firstItem) + 1;

        //Fade out all the visible items in recycler views
        for (int i = 0; i < visibleItems; i++) {
            View item = lm.findViewByPosition(firstItem + i);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AnimatorSet set = new AnimatorSet();
                ObjectAnimator alpha = ObjectAnimator.ofFloat(item, "alpha", 0f);
                Glider.glide(Skill.CubicEaseInOut, 500,  alpha);
                set.play(alpha);
                set.setDuration(duration);
                // With startDelay=0 and delay=40, rows 0, 1 and 2 begin fading at 0, 40 and 80 ms.
                set.setStartDelay((i * delay) + startDelay);
                animators.add(set);
            }
            else {
                // Below Lollipop rows are hidden immediately and the returned list is empty.
                item.setAlpha(0f);
            }
        }
        return animators;
    }
}
