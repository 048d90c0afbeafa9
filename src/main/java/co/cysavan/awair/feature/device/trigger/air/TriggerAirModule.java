package co.cysavan.awair.feature.device.trigger.air;

import c.h.a.a_2;

import co.cysavan.awair.functionality.FunctionalityUpdater;
import co.cysavan.awair.prefs.DeviceStore;

import dagger.Module;
import dagger.Provides;

import l.i_2;

/**
 * Dagger module that provides the trigger air presenter.
 */
@Module
public class TriggerAirModule {

  /**
   * Each injection builds a new presenter from the view, lifecycle provider, updater and store in
   * the graph.
   */
  @Provides
  public TriggerAirPresenter provideTriggerAirPresenter(TriggerAirView view,
      i_2<a_2> lifecycleProvider,
      FunctionalityUpdater functionalityUpdater, DeviceStore deviceStore) {
    return new TriggerAirPresenterImpl(view, lifecycleProvider, functionalityUpdater, deviceStore);
  }
}
