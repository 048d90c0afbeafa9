/*
 * Lists what the overview screen does for its presenter and for the observers in this package. It
 * renders spaces, tabs and devices, shows location, coordinates and weather with separate loading
 * and error calls, updates a single space or device location, and switches between loading,
 * refreshing, content, error and error-state displays. It also toggles the add-device and
 * home-setting buttons, the spinner, the weather area and the empty state. A few methods read back
 * from the screen: the RecyclerView, the current page and whether the tooltip is shown.
 */
package co.cysavan.awair.feature.overview;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.spaceroom.DeviceLocation;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.feature.device.weather.DeviceWeatherModel;
import co.cysavan.awair.feature.register.preference.spaceroomtype.models.BaseSpaceRoomType;

import java.util.ArrayList;
import java.util.List;

public interface OverviewView {

    void showDevices();

    void showSpacesAndDevices(List<Space> spaces, List<ADevice> devices);

    void showSpaceList(List<Space> spaces);

    void hideHomeSettingButton();

    void showLocationDetails(String locationName, String unit, String measurement, String weatherId);

    void showLocation(String locationName, String unit, String measurement);

    void updateSpace(int spaceId, Space space);

    void updateDeviceLocation(int spaceId, DeviceLocation location);

    void scrollToTop();

    void showSpaceTabs(List<Space> spaces);

    void showError();

    RecyclerView getRecyclerView();

    void showErrorState();

    void showWeather(DeviceWeatherModel weatherModel);

    void showWeatherLoading();

    void showWeatherError();

    void showSwitchState(DeviceModel device, int spaceId);

    int getCurrentPage();

    void setWeatherVisibility(int visibility);

    void showRefreshing();

    void hideSpinner();

    void showLoading();

    void dismissDialog();

    void showAddDeviceButton();

    void hideEmptyState();

    boolean isTooltipShown();

    void hideWeather();

    void showContent();

    void hideAddDeviceButton();

    /**
     * Unlike showSpacesAndDevices and showSpaceList, this method takes concrete ArrayList
     * parameters.
     */
    void showSpaces(ArrayList<Space> spaceArrayList, ArrayList<BaseSpaceRoomType> baseSpaceRoomTypes);

    void showCoordinates(String locationName, Double weatherId, Double unit);
}
