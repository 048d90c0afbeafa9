/*
 * Drives a device trigger screen: it reads, writes and deletes a device's functionality through
 * the fetcher, updater and deleter services, reads and posts IoT state keyed by device value and
 * index, and reports to the TriggerView. Every async call runs its work on the io scheduler,
 * delivers on the Android main thread, stops at the fragment's DESTROY event, and hands its result
 * to an observer object that receives this presenter. Builder helpers turn TriggerAirModel and
 * TriggerScheduleModel into either functionality requests or IoT-state ATrigger objects, and
 * populate helpers map server data back into those models. buildTrigger reads the states list,
 * which must be assigned before it runs, since nothing in this class assigns it.
 */
package co.cysavan.awair.feature.device.trigger;

import android.util.Log;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.ADeviceFunctionality;
import co.cysavan.awair.api.model.functionality.air.ATriggerAir;
import co.cysavan.awair.api.model.functionality.air.ATriggerAirCondition;
import co.cysavan.awair.api.model.functionality.air.ATriggerAirPayload;
import co.cysavan.awair.api.model.functionality.air.ATriggerTimeRange;
import co.cysavan.awair.api.model.functionality.air.TriggerAirType;
import co.cysavan.awair.api.model.functionality.motion.ATriggerMotion;
import co.cysavan.awair.api.model.functionality.schedule.ATime;
import co.cysavan.awair.api.model.functionality.schedule.ATriggerSchedule;
import co.cysavan.awair.api.model.functionality.schedule.ATriggerSchedulePayload;
import co.cysavan.awair.api.model.iotstate.IoTState;
import co.cysavan.awair.api.model.iotstate.trigger.AMotionTrigger;
import co.cysavan.awair.api.model.iotstate.trigger.AScheduleTrigger;
import co.cysavan.awair.api.model.iotstate.trigger.ASensorTrigger;
import co.cysavan.awair.api.model.iotstate.trigger.ATrigger;
import co.cysavan.awair.api.model.appliance.ActivationMode;
import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.api.model.appliance.TriggerType;
import co.cysavan.awair.api.request.functionality.PutTriggerAirRequest;
import co.cysavan.awair.api.request.functionality.PutTriggerMotionRequest;
import co.cysavan.awair.api.request.functionality.PutTriggerScheduleRequest;
import co.cysavan.awair.api.request.iotstate.GlowCTriggerRequest;
import co.cysavan.awair.api.request.iotstate.IoTStateRequest;
import co.cysavan.awair.api.response.functionality.FunctionalityResponse;
import co.cysavan.awair.api.response.functionality.FunctionalityTriggerResponsePayload;
import co.cysavan.awair.functionality.FunctionalityDeleter;
import co.cysavan.awair.functionality.FunctionalityFetcher;
import co.cysavan.awair.functionality.FunctionalityUpdater;
import co.cysavan.awair.iotstate.IotStateGetter;
import co.cysavan.awair.iotstate.IotStatePoster;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.feature.device.trigger.models.TriggerAirModel;
import co.cysavan.awair.feature.device.trigger.models.TriggerScheduleModel;
import co.cysavan.awair.feature.device.trigger.models.TriggerStore;
import co.cysavan.awair.prefs.DeviceStore;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;

public class TriggerPresenter2 implements TriggerPresenter {
    final TriggerView view;
    private final FunctionalityFetcher triggerApiService;
    private final FunctionalityUpdater functionalityApiService;
    private final FunctionalityDeleter iotStateService;
    final DeviceStore functionalityUpdater;
    private final SpacePreferenceFetcher iotStateLoader;
    /**
     * Stream of fragment lifecycle events; every subscription here is wrapped with
     * bindUntilEvent(DESTROY), so no result reaches an observer after the fragment is destroyed.
     */
    private final rx.Observable<FragmentEvent> lifecycleProvider;
    private final IotStateGetter deviceService;
    private final IotStatePoster triggerStateService;
    /**
     * Fixed at construction; setLoading and setSchedule use these instead of parameters, and the
     * IoT state key is built as device.getValue() + "_" + index.
     */
    final DeviceModel device;
    final Integer index;
    /**
     * Null until assigned from outside the constructor; buildTrigger iterates it directly, so
     * calling it while this is null throws a NullPointerException.
     */
    List<IoTState> states;

    /**
     * Only stores collaborators; no request is started until one of the presenter methods is
     * called.
     */
    TriggerPresenter2(TriggerView view,
                      rx.Observable<FragmentEvent> lifecycleProvider,
                      FunctionalityFetcher triggerApiService,
                      FunctionalityUpdater functionalityApiService,
                      FunctionalityDeleter iotStateService,
                      DeviceStore functionalityUpdater,
                      SpacePreferenceFetcher iotStateLoader,
                      IotStateGetter deviceService, IotStatePoster triggerStateService, DeviceModel device, Integer index) {
        this.view = view;
        this.lifecycleProvider = lifecycleProvider;
        this.triggerApiService = triggerApiService;
        this.functionalityApiService = functionalityApiService;
        this.iotStateService = iotStateService;
        this.functionalityUpdater = functionalityUpdater;
        this.iotStateLoader = iotStateLoader;
        this.deviceService = deviceService;
        this.triggerStateService = triggerStateService;
        this.device = device;
        this.index = index;
    }

    @Override
    public void loadFunctionality(final DeviceModel device, final int profileId) {
        // subscribeOn(io) moves the fetch itself onto the io thread even though it follows
        // observeOn, which only moves delivery to the main thread; the observer gets this
        // presenter plus device and profileId to act on the response.
        triggerApiService.getFunctionality(device, profileId)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new FunctionalityObserver(this, device, profileId));
    }

    @Override
    public void selectPosition(final int profileId) {
        // The space preference fetch takes no arguments; profileId is only forwarded to the
        // observer so it can act on the chosen position.
        iotStateLoader.getSpacePreference()
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new SpacePreferenceObserver(this, profileId));
    }

    /**
     * Contacts no server: it reloads the locally stored air and schedule models from TriggerStore,
     * shows both, and always opens the air editor before choosing a follow-up by mode. AIR opens
     * the eco motion editor, SCHEDULE finishes the view, MOTION opens the schedule editor, and any
     * other mode (such as OFF) leaves only the air editor shown.
     */
    @Override
    public void deleteTrigger(final DeviceModel device, final int profileId, DeviceType type, final ActivationMode activationMode) {
        view.showTriggerSettings(type);
        TriggerAirModel airModel = TriggerStore.loadAirModel(device, profileId, type);
        TriggerScheduleModel scheduleModel = TriggerStore.loadScheduleModel(device, profileId, type);

        view.showAirTrigger(airModel);
        view.showScheduleTrigger(scheduleModel);

        view.showAirEditor();
        if (activationMode == ActivationMode.AIR) {
            view.showEcoMotionEditor();
        } else if (activationMode == ActivationMode.SCHEDULE) {
            view.finishView();
        } else if (activationMode == ActivationMode.MOTION) {
            view.showScheduleEditor();
        }
    }

    @Override
    public void saveTrigger(final DeviceModel device, final int profileId, final DeviceType functionality) {
        // Issues the delete through the FunctionalityDeleter held in iotStateService; the
        // DeviceType argument is not passed on, and TriggerDeleteObserver handles the outcome with
        // device and profileId.
        iotStateService.deleteFunctionality(device, profileId)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new TriggerDeleteObserver(this, device, profileId));
    }

    /**
     * The request name is the label of the model's functionality type, and the trigger body comes
     * from buildScheduleTrigger.
     */
    private PutTriggerScheduleRequest buildScheduleRequest(TriggerScheduleModel model) {
        PutTriggerScheduleRequest request = new PutTriggerScheduleRequest();
        request.setName(model.getFunctionalityType().getLabel());
        request.setTrigger(buildScheduleTrigger(model));

        return request;
    }

    /**
     * Local and synchronous: records the label and the activation mode's value string in
     * DeviceStore, with no network call, so handleTriggerResult's local record is written before
     * its post starts.
     */
    final void updateFunctionality(final DeviceModel device, final int profileId, DeviceType type, ActivationMode activationMode) {
        ADeviceFunctionality functionality = new ADeviceFunctionality();
        functionality.setName(type.getLabel());
        functionality.setTriggerType(activationMode.getValue());
        functionalityUpdater.setFunctionality(device, profileId, functionality);
    }

    /**
     * Pairs the functionality label with the payload from buildAirPayload for the functionality
     * PUT endpoint.
     */
    private PutTriggerAirRequest buildPutAirRequest(TriggerAirModel model) {
        PutTriggerAirRequest request = new PutTriggerAirRequest();
        request.setName(model.getFunctionalityType().getLabel());
        request.setTrigger(buildAirPayload(model));

        return request;
    }

    @Override
    public void handleTriggerResult(final DeviceModel device, final int triggerPosition, final Object result, final DeviceType type, final TriggerType triggerType) {
        // Starts from a state whose trigger is null; if triggerType matches none of the four
        // branches, that null-trigger state is what gets posted. The result is cast according to
        // triggerType, so passing a model of the other kind throws ClassCastException.
        IoTStateRequest state = new IoTStateRequest(new GlowCTriggerRequest(null));

        // triggerPosition is used as the profileId for both DeviceStore and TriggerStore writes;
        // air and schedule models are saved locally, presence saves no model, and OFF records
        // DeviceType.UNKNOWN.
        if (TriggerType.SENSOR_VALUE == triggerType) {
            TriggerAirModel model = (TriggerAirModel) result;
            state.setStates(new GlowCTriggerRequest(buildAirTrigger(model, type)));
            updateFunctionality(device, triggerPosition, type, ActivationMode.AIR);
            TriggerStore.saveAirModel(device, triggerPosition, type, model);
        } else if (TriggerType.SCHEDULE == triggerType) {
            TriggerScheduleModel model = (TriggerScheduleModel) result;
            state.setStates(new GlowCTriggerRequest(buildScheduleTriggerFor(model, type)));
            updateFunctionality(device, triggerPosition, type, ActivationMode.SCHEDULE);
            TriggerStore.saveScheduleModel(device, triggerPosition, type, model);
        } else if (TriggerType.PRESENSE == triggerType) {
            state.setStates(new GlowCTriggerRequest(buildPresenceTrigger(type)));
            updateFunctionality(device, triggerPosition, type, ActivationMode.MOTION);
        } else if (TriggerType.OFF == triggerType) {
            // An OFF trigger carries only its type, with no name, sensors, schedule or motion
            // part.
            ATrigger.Companion.Builder template = new ATrigger.Companion.Builder();
            template.withType(TriggerType.OFF.getValue());
            state.setStates(new GlowCTriggerRequest(template.build()));
            updateFunctionality(device, triggerPosition, DeviceType.UNKNOWN, ActivationMode.OFF);
        }

        // The key joins device value and position with an underscore, e.g. value "X" and position
        // 2 give "X_2"; local stores are already updated at this point, so they keep the new
        // values even if the post fails.
        triggerStateService.postIotState(device.getValue() + "_" + triggerPosition, state)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new PostStateSubscriber(this, triggerType));
    }

    @Override
    public void setSchedule(TriggerScheduleModel model) {
        // every day of the week, on at 12:00, off at 00:00
        model.setDayOfWeek(Arrays.asList(0, 1, 2, 3, 4, 5, 6));
        // Overwrites whatever times the model held; the seven-entry day list 0 to 6 passes the
        // non-empty check in buildScheduleTriggerFor.
        model.setOnHour(12);
        model.setOnMinute(0);
        model.setOffHour(0);
        model.setOffMinute(0);
        // Routes through the same save path as a user-chosen schedule, using the presenter's own
        // device and index and the model's functionality type, then redraws the schedule view with
        // the forced values.
        handleTriggerResult(device, index.intValue(), model, model.getFunctionalityType(), TriggerType.SCHEDULE);
        view.showScheduleTrigger(model);
    }

    /**
     * Builds the functionality-API schedule form, as opposed to buildScheduleTriggerFor, which
     * builds the IoT-state form.
     */
    private ATriggerSchedule buildScheduleTrigger(TriggerScheduleModel model) {
        ATriggerSchedulePayload payload = new ATriggerSchedulePayload();
        // Each time is included only when both its hour and minute are present; a half-filled time
        // is left out of the payload entirely rather than sent with a null part.
        if (model.getOnHour() != null && model.getOnMinute() != null) {
            ATime timeOn = new ATime();
            timeOn.setHour(model.getOnHour());
            timeOn.setMinute(model.getOnMinute());
            payload.setTimeOn(timeOn);
        }

        if (model.getOffHour() != null && model.getOffMinute() != null) {
            ATime timeOff = new ATime();
            timeOff.setHour(model.getOffHour());
            timeOff.setMinute(model.getOffMinute());
            payload.setTimeOff(timeOff);
        }

        // Days are passed through as they are, including null; the timezone is the phone's default
        // zone ID, not the one that populateScheduleModel may have stored in the model.
        payload.setDayOfWeek(model.getDayOfWeek());
        payload.setTimezone(TimeZone.getDefault().getID());

        ATriggerSchedule template = new ATriggerSchedule();
        template.setType(ActivationMode.SCHEDULE.getValue());
        template.setPayload(payload);

        return template;
    }

    /**
     * Copies each threshold only when its value is non-null, ignoring the active flags that
     * buildAirTrigger relies on; CO2 high is included here although the IoT-state form has no CO2
     * entry.
     */
    private ATriggerAir buildAirPayload(TriggerAirModel model) {
        ATriggerAirPayload payload = new ATriggerAirPayload();

        if (model.getTempHigh() != null) {
            payload.setTempHigh(model.getTempHigh());
        }
        if (model.getTempLow() != null) {
            payload.setTempLow(model.getTempLow());
        }
        if (model.getHumidHigh() != null) {
            payload.setHumidHigh(model.getHumidHigh());
        }
        if (model.getHumidLow() != null) {
            payload.setHumidLow(model.getHumidLow());
        }
        if (model.getCo2High() != null) {
            payload.setCo2High(model.getCo2High());
        }
        if (model.getVocHigh() != null) {
            payload.setVocHigh(model.getVocHigh());
        }
        if (model.getAirConditionType() != null) {
            // A TIME_RANGE condition is attached only when the model has a range; without one, no
            // condition is sent at all.
            if (TriggerAirType.TIME_RANGE == model.getAirConditionType()) {
                if (model.getAirConditionTimeRange() != null) {
                    ATriggerAirCondition condition = new ATriggerAirCondition();
                    condition.setType(TriggerAirType.TIME_RANGE.getValue());

                    ATriggerTimeRange range = new ATriggerTimeRange();
                    range.setFromHour(model.getAirConditionTimeRange().getFromHour());
                    range.setFromMinute(model.getAirConditionTimeRange().getFromMinute());
                    range.setToHour(model.getAirConditionTimeRange().getToHour());
                    range.setToMinute(model.getAirConditionTimeRange().getToMinute());
                    range.setTimezone(TimeZone.getDefault().getID());

                    condition.setPayload(range);

                    payload.setCondition(condition);
                }
            } else if (TriggerAirType.MOTION == model.getAirConditionType()) {
                ATriggerAirCondition condition = new ATriggerAirCondition();
                condition.setType(TriggerAirType.MOTION.getValue());
                payload.setCondition(condition);
            }
        }

        ATriggerAir template = new ATriggerAir();
        template.setType(ActivationMode.AIR.getValue());
        template.setPayload(payload);

        return template;
    }

    @Override
    public void saveAirTrigger(final DeviceModel device, final int profileId, final TriggerAirModel model, final DeviceType type, final ActivationMode activationMode) {
        // Sends the functionality-form air request; AirTriggerSaveObserver receives the model,
        // type and mode so it can act once the PUT completes.
        functionalityApiService.putFunctionality(device, profileId, buildPutAirRequest(model), activationMode)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new AirTriggerSaveObserver(this, device, profileId, type, activationMode, model));


    }

    @Override
    public void saveScheduleTrigger(final DeviceModel device,
                         final int profileId,
                         final TriggerScheduleModel model,
                         final DeviceType type,
                         final ActivationMode activationMode) {
        // Same flow as saveAirTrigger but with the schedule request, handled by
        // ScheduleTriggerSaveObserver.
        functionalityApiService.putFunctionality(device, profileId, buildScheduleRequest(model), activationMode)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new ScheduleTriggerSaveObserver(this, device, profileId, type, activationMode, model));
    }

    @Override
    public void setTriggerEnabled(DeviceModel device, int profileId, DeviceType type, boolean isChecked) {
        // Only logs an analytics event; no stored or remote trigger state changes here.
        AnalyticsEvents.logGlowFunctionalityClick(device, profileId, type, isChecked);
    }

    @Override
    public void setLoading(final boolean refresh) {
        // Ignores method arguments other than refresh and reads state for the presenter's own
        // device and index; refresh is only forwarded to IotStatesObserver.
        deviceService.getIotState(device.getValue() + "_" + index)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new IotStatesObserver(this, refresh));
    }

    @Override
    public void updateTrigger(DeviceModel device, int profileId, DeviceType type, ActivationMode activationMode) {
        // A motion trigger needs no settings, so the request holds just the MOTION type and the
        // functionality label.
        ATriggerMotion motion = new ATriggerMotion();
        motion.setType(ActivationMode.MOTION.getValue());

        PutTriggerMotionRequest request = new PutTriggerMotionRequest();
        request.setTrigger(motion);
        request.setName(type.getLabel());


        functionalityApiService.putFunctionality(device, profileId, request, activationMode)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, FragmentEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new TriggerUpdateObserver(this, device, profileId, type, activationMode));
    }

    /**
     * Requires functionality.getTrigger() to be non-null; only the functionality type is set when
     * the payload is null.
     */
    void populateAirModel(TriggerAirModel model, FunctionalityResponse functionality) {
        model.setFunctionalityType(DeviceType.fromLabel(functionality.getName()));
        FunctionalityTriggerResponsePayload payload = functionality.getTrigger().getPayload();
        if (payload == null) {
            return;
        }
        // Each threshold present in the response sets its value and marks it active; absent ones
        // leave the model unchanged, so a flag already true stays true.
        if (payload.getTempHigh() != null) {
            model.setTempHigh(payload.getTempHigh());
            model.setTempHighActive(true);
        }
        if (payload.getTempLow() != null) {
            model.setTempLow(payload.getTempLow());
            model.setTempLowActive(true);
        }
        if (payload.getHumidHigh() != null) {
            model.setHumidHigh(payload.getHumidHigh());
            model.setHumidHighActive(true);
        }
        if (payload.getHumidLow() != null) {
            model.setHumidLow(payload.getHumidLow());
            model.setHumidLowActive(true);
        }
        if (payload.getCo2High() != null) {
            model.setCo2High(payload.getCo2High());
            model.setCo2HighActive(true);
        }
        if (payload.getVocHigh() != null) {
            model.setVocHigh(payload.getVocHigh());
            model.setVocHighActive(true);
        }
        // The condition type is mapped from its string value, and its payload is stored as the
        // time range as it is, which may be null for a MOTION condition.
        if (payload.getCondition() != null) {
            ATriggerAirCondition airCondition = payload.getCondition();
            model.setAirConditionType(TriggerAirType.fromValue(airCondition.getType()));
            model.setAirConditionTimeRange(airCondition.getPayload());
        }
    }

    /**
     * Fills only fields that the response carries, so missing ones keep the model's previous
     * values; hour and minute are copied independently, unlike buildScheduleTrigger, which needs
     * both.
     */
    void populateScheduleModel(TriggerScheduleModel model, FunctionalityResponse functionality) {
        model.setFunctionalityType(DeviceType.fromLabel(functionality.getName()));
        FunctionalityTriggerResponsePayload payload = functionality.getTrigger().getPayload();
        if (payload == null) {
            return;
        }
        if (payload.getTimezone() != null) {
            model.setTimezone(payload.getTimezone());
        }
        if (payload.getTimeOn() != null) {
            if (payload.getTimeOn().getHour() != null) {
                model.setOnHour(payload.getTimeOn().getHour());
            }
            if (payload.getTimeOn().getMinute() != null) {
                model.setOnMinute(payload.getTimeOn().getMinute());
            }
        }
        if (payload.getTimeOff() != null) {
            if (payload.getTimeOff().getHour() != null) {
                model.setOffHour(payload.getTimeOff().getHour());
            }
            if (payload.getTimeOff().getMinute() != null) {
                model.setOffMinute(payload.getTimeOff().getMinute());
            }
        }
        if (payload.getDayOfWeek() != null) {
            model.setDayOfWeek(payload.getDayOfWeek());
        }
    }

    /**
     * Maps the IoT-state sensor list into the model: sensor "temp" or "humid" with "above" or
     * "below" sets the high or low threshold and its flag, "voc" honours only "above", and any
     * other sensor name is ignored. Entries missing a sensor or condition are skipped, and a later
     * entry for the same sensor and condition overwrites an earlier one.
     */
    void populateAirModelFromTrigger(TriggerAirModel model, ATrigger trigger) {
        model.setFunctionalityType(DeviceType.fromLabel(trigger.getName()));
        List<ASensorTrigger> triggers = trigger.getSensorTriggers();
        if (triggers == null) {
            return;
        }

        for (ASensorTrigger airType : triggers) {
            String sensor = airType.getSensor();
            String condition = airType.getCondition();
            if (sensor == null || condition == null) {
                continue;
            }
            switch (sensor) {
                case "temp":
                    if (condition.equals("above")) {
                        model.setTempHigh(airType.getThreshold());
                        model.setTempHighActive(true);
                    } else if (airType.getCondition().equals("below")) {
                        model.setTempLow(airType.getThreshold());
                        model.setTempLowActive(true);
                    }
                    break;

                case "humid":
                    if (condition.equals("above")) {
                        model.setHumidHigh(airType.getThreshold());
                        model.setHumidHighActive(true);
                    } else if (airType.getCondition().equals("below")) {
                        model.setHumidLow(airType.getThreshold());
                        model.setHumidLowActive(true);
                    }
                    break;

                case "voc":
                    if (condition.equals("above")) {
                        model.setVocHigh(airType.getThreshold());
                        model.setVocHighActive(true);
                    }
                    break;
            }
        }
    }

    /**
     * Only the day list is guarded against null; start and end hours and minutes are copied as
     * they are, so a schedule trigger with missing times writes nulls into the model.
     */
    void populateScheduleModelFromTrigger(TriggerScheduleModel model, ATrigger trigger) {
        model.setFunctionalityType(DeviceType.fromLabel(trigger.getName()));

        AScheduleTrigger scheduleTrigger = trigger.getScheduleTrigger();
        if (scheduleTrigger == null) {
            return;
        }
        if (scheduleTrigger.getDay_of_week() != null) {
            model.setDayOfWeek(scheduleTrigger.getDay_of_week());
        }
        model.setOnHour(scheduleTrigger.getStart_hour());
        model.setOnMinute(scheduleTrigger.getStart_minute());

        model.setOffHour(scheduleTrigger.getEnd_hour());
        model.setOffMinute(scheduleTrigger.getEnd_minute());
    }

    /**
     * Scans every IoT state and picks those whose name has "trigger" as its fourth slash-separated
     * segment, e.g. "a/b/c/trigger"; a name with fewer than four segments throws
     * ArrayIndexOutOfBoundsException.
     */
    ATrigger buildTrigger() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        ATrigger ecoTrigger = new ATrigger();
        ObjectMapper mapper = new ObjectMapper();

        for (IoTState state : states) {
            if (state == null || state.getName() == null) {
                continue;
            }
            String typeName = state.getName().split("/")[3];
            if (typeName.equals("trigger") && state.getDesiredJson() != null) {
                // The desired JSON is serialised with Gson and re-read with Jackson into ATrigger;
                // a parse failure is printed and keeps the previous value, several matches leave
                // the last one parsed, and no match returns an empty ATrigger.
                String json = gson.toJson(state.getDesiredJson(), LinkedHashMap.class);
                Log.d("TriggerPresenter", json);
                try {
                    ecoTrigger = mapper.readValue(json, ATrigger.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return ecoTrigger;
    }

    /**
     * Builds the IoT-state air trigger from the active flags rather than null checks, so an active
     * threshold with no value is sent as null. For example, tempHigh 28 active and humidLow 30
     * active with no condition give entries ("temp", 28, "above") and ("humid", 30, "below") under
     * type SENSOR_VALUE.
     */
    private ATrigger buildAirTrigger(TriggerAirModel model, DeviceType type) {
        ArrayList<ASensorTrigger> sensors = new ArrayList<>();
        if (model.getTempHighActive()) {
            sensors.add(new ASensorTrigger("temp", model.getTempHigh(), "above"));
        }
        if (model.getTempLowActive()) {
            sensors.add(new ASensorTrigger("temp", model.getTempLow(), "below"));
        }
        if (model.getHumidHighActive()) {
            sensors.add(new ASensorTrigger("humid", model.getHumidHigh(), "above"));
        }
        if (model.getHumidLowActive()) {
            sensors.add(new ASensorTrigger("humid", model.getHumidLow(), "below"));
        }
        if (model.getVocHighActive()) {
            sensors.add(new ASensorTrigger("voc", model.getVocHigh(), "above"));
        }

        ATrigger state;
        // TIME_RANGE with a range gives SENSOR_VALUE_SCHEDULE, TIME_RANGE without one falls back
        // to plain SENSOR_VALUE, MOTION gives SENSOR_VALUE_PRESENSE, and any other condition gives
        // SENSOR_VALUE.
        if (TriggerAirType.TIME_RANGE == model.getAirConditionType()) {
            if (model.getAirConditionTimeRange() != null) {
                AScheduleTrigger scheduleTrigger = new AScheduleTrigger();
                ATriggerTimeRange timeRange = model.getAirConditionTimeRange();
                // The schedule part is filled only when all four range values are present;
                // otherwise an empty schedule trigger is still attached under the
                // SENSOR_VALUE_SCHEDULE type.
                if (timeRange.getFromHour() != null &&
                        timeRange.getFromMinute() != null &&
                        timeRange.getToHour() != null &&
                        timeRange.getToMinute() != null) {
                    scheduleTrigger.setStart_hour(timeRange.getFromHour());
                    scheduleTrigger.setStart_minute(timeRange.getFromMinute());
                    scheduleTrigger.setEnd_hour(timeRange.getToHour());
                    scheduleTrigger.setEnd_minute(timeRange.getToMinute());
                }

                ATrigger.Companion.Builder template = new ATrigger.Companion.Builder();
                template.withName(type.getLabel());
                template.withType(TriggerType.SENSOR_VALUE_SCHEDULE.getValue());
                template.withSensorTriggers(sensors);
                template.withScheduleTrigger(scheduleTrigger);

                state = template.build();
            } else {
                ATrigger.Companion.Builder template = new ATrigger.Companion.Builder();
                template.withName(type.getLabel());
                template.withType(TriggerType.SENSOR_VALUE.getValue());
                template.withSensorTriggers(sensors);

                state = template.build();
            }
        } else if (TriggerAirType.MOTION == model.getAirConditionType()) {
            // The motion part is an empty AMotionTrigger; its presence together with the type is
            // what marks the combined sensor-and-motion trigger.
            AMotionTrigger motionTrigger = new AMotionTrigger();
            ATrigger.Companion.Builder template = new ATrigger.Companion.Builder();
            template.withName(type.getLabel());
            template.withType(TriggerType.SENSOR_VALUE_PRESENSE.getValue());
            template.withSensorTriggers(sensors);
            template.withMotionTrigger(motionTrigger);

            state = template.build();
        } else {
            ATrigger.Companion.Builder state1 = new ATrigger.Companion.Builder();
            state1.withName(type.getLabel());
            state1.withType(TriggerType.SENSOR_VALUE.getValue());
            state1.withSensorTriggers(sensors);

            state = state1.build();
        }

        return state;
    }

    /**
     * All or nothing: day list and times are copied only when the days are non-empty and all four
     * time fields exist, otherwise an empty schedule trigger is still sent with the SCHEDULE type.
     * With setSchedule's values this yields days 0 to 6, start 12:00 and end 0:00.
     */
    private ATrigger buildScheduleTriggerFor(TriggerScheduleModel model, DeviceType type) {
        AScheduleTrigger scheduleTrigger = new AScheduleTrigger();

        if (model.getDayOfWeek() != null &&
                !model.getDayOfWeek().isEmpty() &&
                model.getOnHour() != null &&
                model.getOnMinute() != null &&
                model.getOffHour() != null &&
                model.getOffMinute() != null) {
            scheduleTrigger.setDay_of_week(model.getDayOfWeek());
            scheduleTrigger.setStart_hour(model.getOnHour());
            scheduleTrigger.setStart_minute(model.getOnMinute());
            scheduleTrigger.setEnd_hour(model.getOffHour());
            scheduleTrigger.setEnd_minute(model.getOffMinute());
        }

        ATrigger.Companion.Builder template = new ATrigger.Companion.Builder();
        template.withName(type.getLabel());
        template.withType(TriggerType.SCHEDULE.getValue());
        template.withScheduleTrigger(scheduleTrigger);

        return template.build();
    }

    /**
     * A presence trigger has no settings of its own, so it carries only the name, PRESENSE type
     * and an empty motion trigger.
     */
    private ATrigger buildPresenceTrigger(DeviceType type) {
        ATrigger.Companion.Builder template = new ATrigger.Companion.Builder();
        template.withName(type.getLabel());
        template.withType(TriggerType.PRESENSE.getValue());
        template.withMotionTrigger(new AMotionTrigger());

        return template.build();
    }

    /**
     * Does nothing for DeviceType.UNKNOWN or a null activation type; otherwise shows the edit
     * screen and both models, then branches like deleteTrigger, but compares the raw activation
     * string against each ActivationMode value, so an unmatched string leaves only the air editor
     * shown.
     */
    void handleFunctionalityChange(DeviceType functionality, TriggerAirModel airModel, TriggerScheduleModel scheduleModel, String activationType) {
        if (DeviceType.UNKNOWN != functionality &&
                activationType != null) {

            view.showTriggerEdit(functionality);
            view.showTriggerSettings(functionality);

            view.showAirTrigger(airModel);
            view.showScheduleTrigger(scheduleModel);

            view.showAirEditor();
            if (ActivationMode.AIR.getValue().equals(activationType)) {
                view.showEcoMotionEditor();
            } else if (ActivationMode.SCHEDULE.getValue().equals(activationType)) {
                view.finishView();
            } else if (ActivationMode.MOTION.getValue().equals(activationType)) {
                view.showScheduleEditor();
            }
        }
    }
}
