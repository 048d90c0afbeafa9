/*
 * Declares what the overview screen can ask of its presenter: refreshing, updating a device's
 * switch, score or toggle within a space, choosing a space, loading weather by coordinates, saving
 * a location and fetching a notice by application name. It also controls loading, refresh and
 * swipe states and gives read access to the selected space, the list of spaces and the user.
 */
package co.cysavan.awair.feature.overview;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.api.model.device.glow.ASwitch;
import co.cysavan.awair.api.model.score.AScore;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.location.LocationModel;

import java.util.List;

public interface OverviewPresenter {
    void refresh();

    void updateSwitch(DeviceModel device, int spaceId, ASwitch oSwitch);

    void updateScore(DeviceModel device, int spaceId, AScore score);

    void updateToggle(DeviceModel device, int spaceId, boolean isOn);

    void selectSpace(Space space);

    void loadWeather(String deviceId, Double latitude, Double longitude);

    void saveLocation(String locationName, String unit, String measurement, LocationModel model, String weatheId);

    void setLoading(boolean loading);

    void onRefresh();

    void setRefreshing(boolean refreshing);

    Space getSelectedSpace();

    void setSwipeEnabled(boolean enabled);

    boolean hasSpaces();

    List<Space> getSpaces();

    AUser getUser();

    void getNotice(String applicationName);
}
