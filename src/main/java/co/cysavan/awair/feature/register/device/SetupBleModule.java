package co.cysavan.awair.feature.register.device;

import c.b.a.a.j_2;
import c.h.a.a_2;

import co.cysavan.awair.bluetooth.LeServiceConnection;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.UserClient;
import co.cysavan.awair.onboarding.DeviceRegisterer;
import co.cysavan.awair.prefs.UserPreference;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Module;
import dagger.Provides;

import l.i_2;

@Module public class SetupBleModule {
  /**
   * Builds a new presenter on each call. view, lifecycle and bluetoothManager come from the
   * subcomponent builder; the other parameters must be bound elsewhere in the graph.
   */
  @Provides public SetupBlePresenter providePresenter(SetupBleView view,
      i_2<a_2> lifecycle, UserPreference userSession,
      j_2 preferences, LeServiceConnection bluetoothManager, DeviceRegisterer apiService,
      UserClient userRepository, DeviceCommandClient commandSender, ObjectMapper mapper) {
    return new SetupBlePresenterImpl(view, lifecycle, userSession, preferences, bluetoothManager,
        apiService, userRepository, commandSender, mapper);
  }
}
