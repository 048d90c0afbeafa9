/*
 * Sends an air trigger to the device service and, after it succeeds, stores the new functionality
 * locally. submitTrigger runs the put request on the IO scheduler, delivers results on the main
 * thread and ends the subscription when the activity is destroyed. The subscriber then calls
 * updateDeviceFunctionality and drives the view.
 */
package co.cysavan.awair.feature.device.trigger.air;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.api.model.device.ADeviceFunctionality;
import co.cysavan.awair.functionality.FunctionalityUpdater;
import co.cysavan.awair.feature.device.trigger.models.TriggerAirModel;
import co.cysavan.awair.prefs.DeviceStore;

import rx.Observable;

public class TriggerAirPresenterImpl implements TriggerAirPresenter {


  private final Observable<ActivityEvent> lifecycleProvider;
  private final FunctionalityUpdater triggerRepository;
  private final DeviceStore deviceRepository;
  /**
   * Package-visible so that the subscriber can show and hide progress and close the screen.
   */
  final TriggerAirView view;

  TriggerAirPresenterImpl(TriggerAirView view, Observable<ActivityEvent> lifecycleProvider, FunctionalityUpdater triggerRepository, DeviceStore deviceRepository) {
    this.view = view;
    this.lifecycleProvider = lifecycleProvider;
    this.triggerRepository = triggerRepository;
    this.deviceRepository = deviceRepository;
  }

  @Override
  public void submitTrigger(DeviceModel deviceModel, int deviceIndex, Object object, TriggerAirModel model, DeviceType functionalityType, ActivationMode triggerType) {
    // Binding to DESTROY unsubscribes before callbacks can reach a destroyed view. subscribeOn
    // applies to the upstream request wherever it sits in the chain.
    this.triggerRepository.putFunctionality(deviceModel, deviceIndex, object, triggerType)
        .compose(RxLifecycle.bindUntilEvent(this.lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new SubmitTriggerSubscriber(this, deviceModel, deviceIndex, functionalityType, triggerType, model) );
  }

  /**
   * Builds a functionality record with the device type's label as its name and the mode's value as
   * its trigger type, then stores it for the given device index.
   */
  final void updateDeviceFunctionality(DeviceModel deviceModel, int deviceIndex, DeviceType functionalityType, ActivationMode triggerType) {
    ADeviceFunctionality airFunctionality = new ADeviceFunctionality();
    airFunctionality.setName( functionalityType.getLabel() );
    airFunctionality.setTriggerType( triggerType.getValue() );
    this.deviceRepository.setFunctionality(deviceModel, deviceIndex, airFunctionality);
  }
}
