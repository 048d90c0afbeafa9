/*
 * Callbacks the presenter's subscribers use to update the Nest list screen, on top of the
 * onSuccess and onFailure pair inherited from ResultCallback.
 */
package co.cysavan.awair.feature.nest.list;

import co.cysavan.awair.feature.nest.list.adapter.NestItemModel;
import co.cysavan.awair.callback.ResultCallback;

import java.util.List;

public interface NestListView extends ResultCallback {

    void showDevices(List<NestItemModel> deviceList);

    void closeScreen();

    void showNoNestDialog();
}
