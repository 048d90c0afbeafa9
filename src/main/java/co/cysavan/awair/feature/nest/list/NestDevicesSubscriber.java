/*
 * Turns the combined device-and-rule result into list rows. Each thermostat becomes a
 * NestItemModel carrying the rule aimed at it, if there is one, and the rows go to the view. The
 * busy overlay is raised on start and lowered on completion or error. An error, or a result with
 * no thermostats, shows the no-Nest dialog instead of a list.
 */
package co.cysavan.awair.feature.nest.list;

import androidx.core.util.Pair;

import co.cysavan.awair.api.model.ARule;
import co.cysavan.awair.api.model.RuleList;
import co.cysavan.awair.api.model.nest.ANestDevice;
import co.cysavan.awair.api.model.nest.ANestThermostat;
import co.cysavan.awair.feature.nest.list.adapter.NestItemModel;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

class NestDevicesSubscriber extends ApiErrorSubscriber<Pair<ANestDevice, RuleList>> {

    final NestListPresenterImpl presenter;

    NestDevicesSubscriber(NestListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Pair<ANestDevice, RuleList> objects) {

        final ANestDevice devicesList = objects.first;
        final RuleList rulesList = objects.second;

        // A null device object and an empty thermostat map are treated the same way: the no-Nest
        // dialog is shown and no rows are built.
        if ((devicesList == null) || (devicesList.getThermostatMap().isEmpty())) {
            presenter.view.showNoNestDialog();
            return;
        }

        // Row order follows the iteration order of the thermostat map's values.
        List<ANestThermostat> nestDevices = new ArrayList<ANestThermostat>(devicesList.getThermostatMap().values());
        List<NestItemModel> itemModelList = new ArrayList<>();

        for (ANestThermostat nestDevice : nestDevices) {

            NestItemModel itemModel = new NestItemModel();
            itemModel.setThermostat(nestDevice);

            if (rulesList != null && !ListUtil.isEmpty(rulesList.getRules())) {
                for (ARule rule : rulesList.getRules()) {
                    // Only the first meta entry's target is compared with the thermostat id. When
                    // several rules match, each later match overwrites the earlier one, so the
                    // last rule in the list is kept.
                    String nestDeviceId = rule.getMeta().get(0).getTarget();
                    if (nestDevice.getDeviceId().equals(nestDeviceId)) {
                        itemModel.setRule(rule);
                    }
                }
            }
            itemModelList.add(itemModel);
        }

        presenter.view.showDevices(itemModelList);
    }

    /**
     * Completion only lowers the overlay; the rows were already pushed in onNext.
     */
    @Override
    public void onCompleted() {
        presenter.view.onFailure();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onFailure();
        presenter.view.showNoNestDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.onSuccess();
    }
}
