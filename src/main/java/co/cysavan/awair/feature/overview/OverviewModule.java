/*
 * Dagger module that supplies the overview screen's presenter. It takes the view, the activity
 * lifecycle stream, several data clients and stores, and two preferences from the graph, and
 * builds an OverviewPresenter2 from them. The only logic is how the arguments map onto that
 * constructor's parameter order.
 */
package co.cysavan.awair.feature.overview;

import com.f2prateek.rx.preferences.Preference;
import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.SwitchService;
import co.cysavan.awair.domain.UserClient;
import co.cysavan.awair.domain.WeatherClient;
import co.cysavan.awair.onboarding.roompreference.RoomPreferenceFetcher;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.domain.account.store.SpacePreferenceUpdater;
import co.cysavan.awair.domain.account.store.SpaceTypesFetcher;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCase;
import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.notice.NoticeFetcher;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.UserPreference;

import dagger.Provides;

import rx.Observable;

/**
 * The module has no state, so Dagger may create it freely. All inputs arrive as parameters of the
 * provider method.
 */
@dagger.Module
public class OverviewModule {
  /**
   * Has no scope annotation, so Dagger calls this method again for each request of
   * OverviewPresenter and builds a new presenter each time. Preference<Integer> and
   * Preference<String> have no qualifiers, so they are matched by type alone, and the component
   * can hold only one binding of each.
   */
  @Provides
  public OverviewPresenter provideOverviewPresenter(
      OverviewView view,
      Observable<ActivityEvent> lifecycle,
      SpacePreferenceFetcher spacePreferenceFetcher,
      DeviceCommandClient deviceCommandClient,
      SwitchService switchService,
      UserPreference userSession,
      UserClient userClient,
      DeviceStore deviceStateStore,
      WeatherClient weatherClient,
      SpacePreferenceUpdater spacePreferenceUpdater,
      MqttSubscribeUseCase mqttSubscribeUseCase,
      NoticeFetcher noticeFetcher,
      SpaceTypesFetcher spaceTypesFetcher,
      Preference<Integer> invitationSpaceId,
      RoomPreferenceFetcher roomPreferenceFetcher,
      IotStateGetter iotStateGetter,
      IotStatePoster iotStateSetter,
      Preference<String> openDeviceUuid) {
    // Callers see OverviewPresenter. The observers in this package take OverviewPresenter2
    // directly to reach its fields. Arguments pass through in declared order, except that the
    // constructor takes roomPreferenceFetcher before invitationSpaceId; iotStateSetter is the
    // IotStatePoster.
    return new OverviewPresenter2(
        view,
        lifecycle,
        spacePreferenceFetcher,
        deviceCommandClient,
        switchService,
        userSession,
        userClient,
        deviceStateStore,
        weatherClient,
        spacePreferenceUpdater,
        mqttSubscribeUseCase,
        noticeFetcher,
        spaceTypesFetcher,
        roomPreferenceFetcher,
        invitationSpaceId,
        iotStateGetter,
        iotStateSetter,
        openDeviceUuid);
  }
}
