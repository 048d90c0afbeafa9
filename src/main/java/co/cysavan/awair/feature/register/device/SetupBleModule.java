/*
 * Dagger module that builds the setup screen's presenter. It takes the view, lifecycle stream and
 * Bluetooth connection bound on the subcomponent, plus user, preference, registration, command and
 * JSON-mapping dependencies from other bindings.
 */
package co.cysavan.awair.feature.register.device;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.bluetooth.LeServiceConnection;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.UserClient;
import co.cysavan.awair.onboarding.DeviceRegisterer;
import co.cysavan.awair.prefs.UserPreference;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module public class SetupBleModule {
  /**
   * The method has no scope annotation, so each request from the graph builds a new presenter; the
   * generated factory calls it on every get.
   */
  @Provides public SetupBlePresenter providePresenter(SetupBleView view,
      Observable<ActivityEvent> lifecycle, UserPreference userSession,
      RxSharedPreferences preferences, LeServiceConnection bluetoothManager, DeviceRegisterer apiService,
      UserClient userRepository, DeviceCommandClient commandSender, ObjectMapper mapper) {
    return new SetupBlePresenterImpl(view, lifecycle, userSession, preferences, bluetoothManager,
        apiService, userRepository, commandSender, mapper);
  }
}
