/*
 * Presenter behind the Omni display-mode screen, backed by two rx-preferences, one for the chosen
 * DisplayMode2 and one for the default-mode flag. getDisplayModes and getDefaultModeEnabled stream
 * each preference, reading on the io scheduler and delivering on the main thread until the
 * activity lifecycle emits DESTROY. updateDisplayMode first writes both preferences, which pushes
 * the new values to those streams at once. It then posts two commands to the device's DISPLAY
 * feature: the mode with its default flag, and the temperature unit read from app preferences.
 * Both results go to DisplayModeSubscriber.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.request.command.CommandRequest;
import co.cysavan.awair.api.request.command.display.omni.CommandOmniDisplayRequest;
import co.cysavan.awair.api.request.command.display.omni.OmniDisplayRequest;
import co.cysavan.awair.api.request.command.temperature.TempCommandPayload;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayMode2;
import co.cysavan.awair.omnisettings.DefaultDisplayModeProvider;
import co.cysavan.awair.omnisettings.DisplayModeProvider;
import co.cysavan.awair.util.AppPreferences;

import com.f2prateek.rx.preferences.Preference;

public class OmniDisplayModePresenterImpl implements OmniDisplayModePresenter {

   private final OmniDisplayModeView view;
   private final rx.Observable<ActivityEvent> lifecycle;
   private final Preference<DisplayMode2> modePreference;
   private final Preference<Boolean> defaultModePreference;
   private final DeviceCommandClient commandService;

   public OmniDisplayModePresenterImpl(
      OmniDisplayModeView view,
      rx.Observable<ActivityEvent> lifecycle,
      DisplayModeProvider displayModeProvider,
      DefaultDisplayModeProvider defaultDisplayModeProvider,
      DeviceCommandClient commandService){

      this.view = view;
      this.lifecycle = lifecycle;
      // Only the Preference objects are kept; the provider objects themselves are not held after
      // construction.
      modePreference = displayModeProvider.displayModePreference();
      defaultModePreference = defaultDisplayModeProvider.defaultDisplayModePreference();
      this.commandService = commandService;
   }

   @Override
   public rx.Observable<DisplayMode2> getDisplayModes(){
      // getDisplayModes and getDefaultModeEnabled use the same chain, with ActivityEvent.DESTROY, as the
      // command calls below.
      return modePreference.asObservable()
         .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
         .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
         .subscribeOn(rx.schedulers.Schedulers.io());
   }

   @Override
   public rx.Observable<Boolean> getDefaultModeEnabled(){
      return defaultModePreference.asObservable()
         .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
         .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
         .subscribeOn(rx.schedulers.Schedulers.io());
   }

   @Override
   public DisplayMode2 getDisplayMode(){
      // Synchronous read of the stored mode, for callers that need the current value without
      // subscribing.
      return modePreference.get();
   }

   @Override
   public void updateDisplayMode(
      DeviceModel deviceType,
      int deviceId,
      DisplayMode2 displayMode,
      Boolean defaultModeEnabled){

      // Preferences are written before any network call, so the local state changes even if the
      // device commands later fail.
      modePreference.set(displayMode);
      defaultModePreference.set(defaultModeEnabled);

      CommandOmniDisplayRequest displayMessage = new CommandOmniDisplayRequest();
      OmniDisplayRequest payload = new OmniDisplayRequest();
      payload.setMode(displayMode.getValue());
      // Only Boolean.TRUE maps to "on"; both null and false send "off", so a null flag never
      // unboxes into a NullPointerException.
      payload.setDefaultMode(defaultModeEnabled != null && defaultModeEnabled ? "on" : "off");

      displayMessage.setPayload(payload);

      // A true PREF_UNIT_OF_DEGREE sends "c" and false sends "f"; the unit rides along with every
      // display update rather than being set separately.
      boolean celsius = AppPreferences.getInstance(AwairApplication.getAppContext())
         .getBoolean("PREF_UNIT_OF_DEGREE");
      String temperatureUnit = celsius ? "c" : "f";

      TempCommandPayload temperaturePayload = new TempCommandPayload(temperatureUnit);
      CommandRequest temperatureMessage = new CommandRequest(temperaturePayload);

      // subscribeOn makes the post start on the io thread, and observeOn delivers the result on
      // the main thread. The lifecycle binding drops the subscription on DESTROY, so a result
      // arriving later is not delivered.
      commandService.postDeviceCommand(deviceType, deviceId, DeviceFeature.DISPLAY, displayMessage)
         .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
         .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
         .subscribeOn(rx.schedulers.Schedulers.io())
         .subscribe(new DisplayModeSubscriber(this));

      // Subscribed separately from the display command, so the two posts run independently and
      // neither waits for or depends on the other's outcome.
      commandService
         .postDeviceCommand(deviceType, deviceId, DeviceFeature.DISPLAY, temperatureMessage)
         .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
         .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
         .subscribeOn(rx.schedulers.Schedulers.io())
         .subscribe(new DisplayModeSubscriber(this));
   }
}
