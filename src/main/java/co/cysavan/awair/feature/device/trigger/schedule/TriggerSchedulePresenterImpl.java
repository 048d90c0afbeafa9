/*
 * Connects the schedule screen to the backend: load fetches the device's IoT state, saveSchedule
 * posts a Glow C schedule trigger as IoT state, and saveScheduleDetailed puts a functionality
 * request. Each call is bound to the activity lifecycle until destroy, runs on an IO thread and
 * delivers its result to a subscriber on the main thread. findScheduleTrigger and applyTrigger
 * turn fetched states into a TriggerScheduleModel, and updateDeviceFunctionality records the
 * chosen activation mode in DeviceStore. view, deviceService and these helpers are package-visible
 * so the subscribers in this package can reach them.
 */
package co.cysavan.awair.feature.device.trigger.schedule;

import android.util.Log;

import com.google.gson.Gson;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.api.model.appliance.TriggerType;
import co.cysavan.awair.api.model.device.ADeviceFunctionality;
import co.cysavan.awair.api.model.iotstate.IoTState;
import co.cysavan.awair.api.model.iotstate.trigger.AScheduleTrigger;
import co.cysavan.awair.api.model.iotstate.trigger.AScheduleTriggerOff;
import co.cysavan.awair.api.model.iotstate.trigger.AScheduleTriggerOn;
import co.cysavan.awair.api.model.iotstate.trigger.ATrigger;
import co.cysavan.awair.api.model.iotstate.trigger.GlowCScheduleRequest;
import co.cysavan.awair.api.model.iotstate.trigger.GlowCScheduleTrigger;
import co.cysavan.awair.api.request.iotstate.IoTStateRequest;
import co.cysavan.awair.functionality.FunctionalityUpdater;
import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.feature.device.trigger.models.TriggerScheduleModel;
import co.cysavan.awair.prefs.DeviceStore;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Observable;

public class TriggerSchedulePresenterImpl implements TriggerSchedulePresenter {

  final TriggerScheduleView view;
  private final Observable<ActivityEvent> lifecycleProvider;
  private final FunctionalityUpdater apiService;
  final DeviceStore deviceService;
  private final IotStateGetter ioTStateService;
  private final IotStatePoster triggerService;
  final DeviceModel deviceType;
  final Integer deviceId;

  /**
   * Fetched IoT states that findScheduleTrigger scans; the field stays null until it is assigned
   * from outside this class.
   */
  List<IoTState> states;

  TriggerSchedulePresenterImpl(TriggerScheduleView view,
                               Observable<ActivityEvent> lifecycleProvider,
                               FunctionalityUpdater apiService,
                               DeviceStore deviceService,
                               IotStateGetter ioTStateService,
                               IotStatePoster triggerService,
                               DeviceModel deviceType,
                               Integer deviceId) {
    this.view = view;
    this.lifecycleProvider = lifecycleProvider;
    this.apiService = apiService;
    this.deviceService = deviceService;
    this.ioTStateService = ioTStateService;
    this.triggerService = triggerService;
    this.deviceType = deviceType;
    this.deviceId = deviceId;
  }

  /**
   * Returns the trigger parsed from the last state whose name has "trigger" as its fourth
   * slash-separated segment, as in a/b/c/trigger. With no states or no match the result is the
   * UNKNOWN placeholder; a failed parse keeps whatever trigger was found before it.
   */
  final ATrigger findScheduleTrigger() {
    final ATrigger.Companion.Builder builder = new ATrigger.Companion.Builder();
    builder.withName(DeviceType.UNKNOWN.getLabel());
    builder.withType(TriggerType.UNKNOWN.getValue());
    ATrigger trigger = builder.build();

    Gson gson = new Gson();

    ObjectMapper mapper = new ObjectMapper();

    if (states != null) {

      for (IoTState st : states) {
        if (st != null && st.getName() != null && st.getDesiredJson() != null) {

          String[] pts = st.getName().split("/");

          if (pts[3].equals("trigger")) {
            // Gson turns the desired JSON map back into text so that Jackson can map it to
            // ATrigger.
            String json = gson.toJson(st.getDesiredJson(), LinkedHashMap.class);
            Log.d("TriggerSchedule", json);

            try {
              trigger = mapper.readValue(json, ATrigger.class);
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        }
      }
    }
    return trigger;
  }

  @Override public void saveScheduleDetailed(DeviceModel type, int id,
                                             Object request,
                                             final TriggerScheduleModel model,
                                             final DeviceType functionalityType,
                                             ActivationMode activationMode) {
    // Binding until DESTROY drops the result once the activity is gone; SaveScheduleSubscriber
    // receives the model, functionality type and activation mode to act on the result.
    apiService.putFunctionality(type, id, request, activationMode)
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new SaveScheduleSubscriber(this, type, id,
            functionalityType, activationMode, model));
  }

  @Override public void load() {
    // The state key joins the device type's value and the id with an underscore, so a value v with
    // id 12 gives v_12; saveSchedule builds its key the same way.
    ioTStateService.getIotState(deviceType.getValue() + "_"
        + deviceId)
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new TriggerStateSubscriber(this));
  }

  /**
   * Chooses the trigger shape from which times are set: with both on fields null only the off time
   * is sent, with both off fields null only the on time is sent, and otherwise both are sent. The
   * first check wins, so a model with no times at all gets the off-only shape.
   */
  private IoTStateRequest buildScheduleRequest(final TriggerScheduleModel model) {
    if (model.getOnHour() == null && model.getOnMinute() == null) {
      return new IoTStateRequest(new GlowCScheduleRequest(new GlowCScheduleTrigger(
          new AScheduleTriggerOff(model.getDayOfWeek(), model.getOffHour(), model.getOffMinute()),
          model.getFunctionalityType()
              .getLabel(), TriggerType.SCHEDULE.name()
      )));
    } else if (model.getOffHour() == null && model.getOffMinute() == null) {
      return new IoTStateRequest(new GlowCScheduleRequest(new GlowCScheduleTrigger(
          new AScheduleTriggerOn(model.getDayOfWeek(), model.getOnHour(), model.getOnMinute())
          , model.getFunctionalityType()
          .getLabel(), TriggerType.SCHEDULE.name()
      )));
    }
    return new IoTStateRequest(new GlowCScheduleRequest(new GlowCScheduleTrigger(
        new AScheduleTrigger(model.getDayOfWeek(), model.getOnHour(), model.getOnMinute(),
            model.getOffHour(), model.getOffMinute())
        , model.getFunctionalityType()
        .getLabel(), TriggerType.SCHEDULE.name()
    )));
  }

  @Override
  public void saveSchedule(final DeviceModel deviceType, final int id, final TriggerScheduleModel model) {
    triggerService.postIotState(deviceType.getValue() + "_" +
        id, buildScheduleRequest(model))
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(new ScheduleResponseSubscriber(this, deviceType, id, model));
  }

  /**
   * Copies a fetched trigger into the model. The functionality type is set from the trigger name
   * even when there is no schedule part, and in that case nothing else changes.
   */
  final void applyTrigger(TriggerScheduleModel model, ATrigger found) {
    model.setFunctionalityType(DeviceType.fromLabel(found.getName()));

    AScheduleTrigger st = found.getScheduleTrigger();

    if (st == null) {
      return;
    }

    if (st.getDay_of_week() != null) {
      model.setDayOfWeek(st.getDay_of_week());
    }

    // The cache fields are overwritten only when both parts are present, so a missing time keeps
    // its last known value for the switch to restore; the live fields below are always copied and
    // may become null.
    if (st.getStart_hour() != null && st.getStart_minute() != null) {
      model.setCacheOnHour(st.getStart_hour());
      model.setCacheOnMinute(st.getStart_minute());
    }

    model.setOnHour(st.getStart_hour());
    model.setOnMinute(st.getStart_minute());

    if (st.getEnd_hour() != null && st.getEnd_minute() != null) {
      model.setCacheOffHour(st.getEnd_hour());
      model.setCacheOffMinute(st.getEnd_minute());
    }

    model.setOffHour(st.getEnd_hour());
    model.setOffMinute(st.getEnd_minute());
  }

  /**
   * Stores the functionality locally under the device type and id, labelled with the functionality
   * type and tagged with the activation mode's value.
   */
  final void updateDeviceFunctionality(DeviceModel type, int id, DeviceType functionalityType,
                                       ActivationMode activationMode) {
    ADeviceFunctionality functionality = new ADeviceFunctionality();
    functionality.setName(functionalityType.getLabel());
    functionality.setTriggerType(activationMode.getValue());

    deviceService.setFunctionality(type, id, functionality);
  }
}
