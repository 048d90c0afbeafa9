/*
 * Dagger subcomponent for the Bluetooth setup screen. Its builder takes the activity, the view,
 * the lifecycle event stream and the Bluetooth service connection as bound instances. inject then
 * fills SetupBleActivity from those instances plus the bindings of ActivityModule2 and
 * SetupBleModule.
 */
package co.cysavan.awair.feature.register.device;

import android.app.Activity;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.bluetooth.LeServiceConnection;
import co.cysavan.awair.dagger.module.ActivityModule2;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

@Subcomponent(modules = { ActivityModule2.class, SetupBleModule.class
}) public interface SetupBleActivitySubcomponent {
  void inject(SetupBleActivity activity);

  @Subcomponent.Builder interface Builder {
    @BindsInstance Builder bindActivity(Activity activity);

    @BindsInstance Builder bindView(SetupBleView view);

    @BindsInstance Builder bindLifecycle(Observable<ActivityEvent> lifecycle);

    @BindsInstance Builder bindBluetoothManager(LeServiceConnection bluetoothManager);

    SetupBleActivitySubcomponent build();
  }
}
