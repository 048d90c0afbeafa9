/*
 * Dagger module that supplies TriggerAirPresenter: the unscoped provider builds a new
 * TriggerAirPresenterImpl on each request from the injected view, the activity lifecycle event
 * stream, FunctionalityUpdater and DeviceStore.
 */
package co.cysavan.awair.feature.device.trigger.air;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.functionality.FunctionalityUpdater;
import co.cysavan.awair.prefs.DeviceStore;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class TriggerAirModule {

  @Provides
  public TriggerAirPresenter provideTriggerAirPresenter(TriggerAirView view,
      Observable<ActivityEvent> lifecycleProvider,
      FunctionalityUpdater functionalityUpdater, DeviceStore deviceStore) {
    return new TriggerAirPresenterImpl(view, lifecycleProvider, functionalityUpdater, deviceStore);
  }
}
