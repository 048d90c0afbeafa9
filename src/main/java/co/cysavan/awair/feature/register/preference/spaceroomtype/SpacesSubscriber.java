/*
 * Receives the two-element list from loadSpaces and passes the spaces and space types to the view.
 * It then runs SpaceUtil.countDevicesPerSpace on the same spaces list. On error it reports the
 * failure and shows an empty spaces list with null types.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype;

import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.SpaceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Response handler when loading spaces (Preference)
 */
class SpacesSubscriber extends ApiErrorSubscriber<ArrayList<ArrayList>> {

    final SpaceRoomPreferencePresenterImpl presenter;

    SpacesSubscriber(SpaceRoomPreferencePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ArrayList<ArrayList> data) {
        super.onNext(data);
        List<Space> spaces = data.get(0);
        ArrayList<BaseSpaceRoomType> spaceTypes = data.get(1);
        presenter.view.showSpaces(spaces, spaceTypes);
        // Runs after showSpaces, so the view receives the list before this step. data.get(0) is
        // the same list passed as spaces.
        SpaceUtil.countDevicesPerSpace(data.get(0));
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.showSpacesError();

        //Even on error still show the spaces, with an empty list and no types
        ArrayList<Space> spaces = new ArrayList<>();
        presenter.view.showSpaces(spaces, null);
    }

}
