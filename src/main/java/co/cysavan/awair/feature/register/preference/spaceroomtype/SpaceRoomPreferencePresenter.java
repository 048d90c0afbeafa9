/*
 * Contract the fragment uses to load spaces and rooms, read the stored AUser, and build staggered
 * fade animations for the visible rows of a list.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype;

import android.animation.AnimatorSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.cysavan.awair.api.model.AUser;

import java.util.List;

public interface SpaceRoomPreferencePresenter {

    AUser getUser();
    void loadSpaces(String selectedSpaceId);
    void loadRooms(String spaceId, String roomName, String roomId);

    /**
     * The builders return the sets without starting them, and each set carries its own start
     * delay.
     */
    List<AnimatorSet> buildFadeInAnimators(LinearLayoutManager lm, int duration, int offset, int multiplier);
    List<AnimatorSet> buildFadeOutAnimators(LinearLayoutManager lm, int duration, int offset, int multiplier);

}
