/*
 * Wires six activity screens (air status, light settings, air trigger, ambient, invitation popup
 * and survey), each through a builder and an implementation class nested in the application
 * component. A caller takes a builder, supplies an activity, a lifecycle provider and the screen's
 * view, then calls build(), which rejects any missing input, creates the screen's module if none
 * is held yet, and constructs the implementation. The implementation's constructor wires its
 * providers once. Its inject method then gives the activity a presenter that is cached per
 * subcomponent instance. The four device and setting screens build repository factories from the
 * component's shared apiRetrofitProvider, and the trigger screen also reads the component's device
 * manager and object mapper providers.
 */
package co.cysavan.awair;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import co.cysavan.awair.data.device.DeviceDataRepository_Factory;
import co.cysavan.awair.data.device.DeviceRepository_Factory;
import co.cysavan.awair.data.setting.SettingRepository_Factory;
import co.cysavan.awair.data.setting.SettingStatusRepository_Factory;
import co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusActivity;
import co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusActivity_MembersInjector;
import co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusModule;
import co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusPresenter;
import co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusSubcomponent;
import co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusView;
import co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientActivity;
import co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientActivity_MembersInjector;
import co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientModule;
import co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientPresenter;
import co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientSubcomponent;
import co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientView;
import co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsActivity;
import co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsActivity_MembersInjector;
import co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsModule;
import co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsPresenter;
import co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsSubcomponent;
import co.cysavan.awair.feature.device.setting.glowc.lightsetting.LightSettingsView;
import co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirActivity;
import co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirActivity_MembersInjector;
import co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirModule;
import co.cysavan.awair.feature.device.trigger.airglow.GlowCTriggerAirModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.device.trigger.air.TriggerAirSubcomponent;
import co.cysavan.awair.feature.device.trigger.airglow.TriggerPresenter;
import co.cysavan.awair.feature.device.trigger.airglow.TriggerView;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupActivity;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupActivity_MembersInjector;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupModule;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupPresentationSubcomponent;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupPresentationView;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupPresenter;
import co.cysavan.awair.feature.survey.AwairSurveyActivity;
import co.cysavan.awair.feature.survey.AwairSurveyActivity_MembersInjector;
import co.cysavan.awair.feature.survey.AwairSurveyModule;
import co.cysavan.awair.feature.survey.AwairSurveyModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.survey.AwairSurveyPresenter;
import co.cysavan.awair.feature.survey.AwairSurveySubcomponent;
import co.cysavan.awair.feature.survey.AwairSurveyView;
import co.cysavan.awair.manager.DeviceManager;

import com.fasterxml.jackson.databind.ObjectMapper;

import common.lifecycle.event.LifecycleEvent;
import common.prefs.reactive.store.ReactivePreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import lifecycle.LifecycleProvider;

import org.eclipse.paho.android.service.MqttAndroidClient;

import retrofit2.Retrofit;

/**
 * Holds the component-level providers that the nested subcomponents read through
 * DaggerAwairComponent.this. The nested classes are inner, not static, so each subcomponent
 * belongs to one component instance and reads these fields as they stand when its initialize runs.
 */
public final class DaggerAwairComponent implements ApplicationComponent {
  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<Context> contextProvider;

  /**
   * Read by the trigger subcomponent during injection. get() is called once per inject call, so
   * whether activities share one mapper depends on how this provider is built, not on the
   * subcomponent.
   */
  private javax.inject.Provider<ObjectMapper> objectMapperProvider;

  private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private javax.inject.Provider<ReactivePreferences> reactivePreferencesProvider;

  /**
   * Used only by the trigger subcomponent, which passes the provider itself to its presenter
   * factory.
   */
  private javax.inject.Provider<DeviceManager> deviceManagerProvider;

  private javax.inject.Provider<MqttAndroidClient> mqttAndroidClientProvider;

  private javax.inject.Provider<Retrofit> retrofitProvider;

  /**
   * Feeds every repository factory created below (device, device data, setting and setting
   * status). The invitation popup and survey graphs never read it.
   */
  private javax.inject.Provider<Retrofit> apiRetrofitProvider;

  /**
   * Graph for one air-status screen. initialize fills the fields once and inject reads them
   * afterwards, so a second activity injected through the same instance would get the same cached
   * presenter.
   */
  private final class AirStatusSubcomponentImpl implements AirStatusSubcomponent {
    /**
     * InstanceFactory wraps the builder's view, so each get() returns that same object.
     */
    private javax.inject.Provider<AirStatusView> viewProvider;

    private javax.inject.Provider<LifecycleProvider<LifecycleEvent>> lifecycleProvider;

    /**
     * The repository factories are stored without a DoubleCheck wrapper. The presenter factory
     * receives the factory objects, not repository instances.
     */
    private DeviceRepository_Factory deviceRepositoryFactory;

    private DeviceDataRepository_Factory deviceDataRepositoryFactory;

    private SettingStatusRepository_Factory settingStatusRepositoryFactory;

    /**
     * DoubleCheck keeps the first presenter the module factory produces, guarded by locking, so
     * later get() calls on this subcomponent return it without calling the module again.
     */
    private javax.inject.Provider<AirStatusPresenter> presenterProvider;

    /**
     * Order matters: the view, lifecycle and repository fields are assigned before the presenter
     * factory is created, because create() receives their current values and reordering would pass
     * nulls. builder.airStatusModule is non-null here because build() fills it before calling the
     * constructor.
     */
    private void initialize(AirStatusSubcomponentBuilder builder) {
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.deviceRepositoryFactory = DeviceRepository_Factory.create(DaggerAwairComponent.this.apiRetrofitProvider);
      this.deviceDataRepositoryFactory = DeviceDataRepository_Factory.create(DaggerAwairComponent.this.apiRetrofitProvider);
      this.settingStatusRepositoryFactory = SettingStatusRepository_Factory.create(DaggerAwairComponent.this.apiRetrofitProvider);
      this.presenterProvider = DoubleCheck.provider(AirStatusModule_ProvidePresenterFactory.create(builder.airStatusModule, viewProvider, lifecycleProvider, deviceRepositoryFactory, deviceDataRepositoryFactory, settingStatusRepositoryFactory));
    }

    /**
     * The get() call here is what first creates the presenter, so the module's provide method runs
     * on the first inject call, not when the subcomponent is built.
     */
    private AirStatusActivity injectAirStatusActivity(AirStatusActivity instance) {
      AirStatusActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Private, so instances come only through build(), which has already rejected a missing
     * activity, lifecycle or view.
     */
    private AirStatusSubcomponentImpl(AirStatusSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Works in place on the given activity. Nothing is returned, so callers keep using their own
     * reference.
     */
    @Override
    public void inject(AirStatusActivity airStatusActivity) {
      injectAirStatusActivity(airStatusActivity);
    }
  }

  /**
   * Collects the inputs for one air-status graph. Each setter rejects null at once, and build()
   * rejects any input still unset, so the implementation never receives a null view or lifecycle.
   */
  private final class AirStatusSubcomponentBuilder implements AirStatusSubcomponent.Builder {
    /**
     * Stays null until build(). No method shown sets it, so the first build() creates a new module
     * and later builds on the same builder reuse it.
     */
    private AirStatusModule airStatusModule;

    private Activity activity;

    private LifecycleProvider<LifecycleEvent> lifecycle;

    private AirStatusView view;

    /**
     * Checks run in the order activity, lifecycle, view, so the first missing input decides the
     * message. With nothing set the exception reads "android.app.Activity must be set"; with only
     * the view missing it reads
     * "co.cysavan.awair.feature.device.setting.glowc.airstatus.AirStatusView must be set". Each
     * call returns a new implementation, so two builds give two separately cached presenters.
     */
    @Override
    public AirStatusSubcomponent build() {
      if (airStatusModule == null) {
        this.airStatusModule = new AirStatusModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(LifecycleProvider.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AirStatusView.class.getCanonicalName() + " must be set");
      }
      return new AirStatusSubcomponentImpl(this);
    }

    /**
     * The interface methods delegate to the typed setters and return this as the interface type,
     * so calls can be chained. The setters themselves return the concrete builder type.
     */
    @Override
    public AirStatusSubcomponent.Builder activity(Activity arg0) {
      setActivity(arg0);
      return this;
    }

    /**
     * Stores the lifecycle provider through setLifecycle. It is the interface's route to the
     * lifecycle that build() requires.
     */
    @Override
    public AirStatusSubcomponent.Builder lazy(LifecycleProvider<LifecycleEvent> arg0) {
      setLifecycle(arg0);
      return this;
    }

    @Override
    public AirStatusSubcomponent.Builder view(AirStatusView arg0) {
      setView(arg0);
      return this;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null argument fails
     * here instead of later as the IllegalStateException in build(). The activity is checked by
     * build() but is not passed to the implementation.
     */
    public AirStatusSubcomponentBuilder setActivity(Activity arg0) {
      Preconditions.checkNotNull(arg0);
      this.activity = arg0;
      return this;
    }

    /**
     * Same null rule as setActivity. Calling it again replaces the earlier value, and the value
     * held when build() runs is the one used.
     */
    public AirStatusSubcomponentBuilder setLifecycle(LifecycleProvider<LifecycleEvent> arg0) {
      Preconditions.checkNotNull(arg0);
      this.lifecycle = arg0;
      return this;
    }

    public AirStatusSubcomponentBuilder setView(AirStatusView arg0) {
      Preconditions.checkNotNull(arg0);
      this.view = arg0;
      return this;
    }
  }

  /**
   * Same structure as the air-status graph, except that the presenter receives a setting
   * repository factory instead of the device-data one, alongside the device and setting-status
   * factories.
   */
  private final class LightSettingsSubcomponentImpl implements LightSettingsSubcomponent {
    private javax.inject.Provider<LightSettingsView> viewProvider;

    private javax.inject.Provider<LifecycleProvider<LifecycleEvent>> lifecycleProvider;

    private SettingRepository_Factory settingRepositoryFactory;

    private DeviceRepository_Factory deviceRepositoryFactory;

    private SettingStatusRepository_Factory settingStatusRepositoryFactory;

    private javax.inject.Provider<LightSettingsPresenter> presenterProvider;

    /**
     * All three repository factories share the component's apiRetrofitProvider. The module factory
     * receives them in the order setting, device, setting status, which differs from the
     * air-status order.
     */
    private void initialize(LightSettingsSubcomponentBuilder builder) {
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.settingRepositoryFactory = SettingRepository_Factory.create(DaggerAwairComponent.this.apiRetrofitProvider);
      this.deviceRepositoryFactory = DeviceRepository_Factory.create(DaggerAwairComponent.this.apiRetrofitProvider);
      this.settingStatusRepositoryFactory = SettingStatusRepository_Factory.create(DaggerAwairComponent.this.apiRetrofitProvider);
      this.presenterProvider = DoubleCheck.provider(LightSettingsModule_ProvidePresenterFactory.create(builder.lightSettingsModule, viewProvider, lifecycleProvider, settingRepositoryFactory, deviceRepositoryFactory, settingStatusRepositoryFactory));
    }

    /**
     * The presenter is created on the first call and reused after that, for as long as this
     * subcomponent instance lives.
     */
    private LightSettingsActivity injectLightSettingsActivity(LightSettingsActivity instance) {
      LightSettingsActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    private LightSettingsSubcomponentImpl(LightSettingsSubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(LightSettingsActivity lightSettingsActivity) {
      injectLightSettingsActivity(lightSettingsActivity);
    }
  }

  /**
   * Its interface methods are bindActivity, bindLifecycle and bindView, and each routes through
   * the null-checking setter of the same input.
   */
  private final class LightSettingsSubcomponentBuilder
      implements LightSettingsSubcomponent.Builder {
    private LightSettingsModule lightSettingsModule;

    private Activity activity;

    private LifecycleProvider<LifecycleEvent> lifecycle;

    private LightSettingsView view;

    /**
     * With the activity set but the lifecycle missing, the check on the lifecycle fails first and
     * the message reads "lifecycle.LifecycleProvider must be set", taken from the imported class's
     * canonical name.
     */
    @Override
    public LightSettingsSubcomponent build() {
      if (lightSettingsModule == null) {
        this.lightSettingsModule = new LightSettingsModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(LifecycleProvider.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LightSettingsView.class.getCanonicalName() + " must be set");
      }
      return new LightSettingsSubcomponentImpl(this);
    }

    @Override
    public LightSettingsSubcomponent.Builder bindActivity(Activity arg0) {
      setActivity(arg0);
      return this;
    }

    @Override
    public LightSettingsSubcomponent.Builder bindLifecycle(
        LifecycleProvider<LifecycleEvent> arg0) {
      setLifecycle(arg0);
      return this;
    }

    @Override
    public LightSettingsSubcomponent.Builder bindView(LightSettingsView arg0) {
      setView(arg0);
      return this;
    }

    /**
     * Returns the concrete builder, so Java callers can chain these setters without casting.
     */
    public LightSettingsSubcomponentBuilder setActivity(Activity arg0) {
      Preconditions.checkNotNull(arg0);
      this.activity = arg0;
      return this;
    }

    public LightSettingsSubcomponentBuilder setLifecycle(LifecycleProvider<LifecycleEvent> arg0) {
      Preconditions.checkNotNull(arg0);
      this.lifecycle = arg0;
      return this;
    }

    public LightSettingsSubcomponentBuilder setView(LightSettingsView arg0) {
      Preconditions.checkNotNull(arg0);
      this.view = arg0;
      return this;
    }
  }

  /**
   * Graph for the air-trigger screen. Of the six graphs, it is the only one whose presenter also
   * takes a component-level provider (deviceManagerProvider) and whose activity receives a second
   * injected member, the ObjectMapper.
   */
  private final class TriggerSubcomponentImpl implements TriggerAirSubcomponent {
    private javax.inject.Provider<TriggerView> viewProvider;

    private javax.inject.Provider<LifecycleProvider<LifecycleEvent>> lifecycleProvider;

    private SettingRepository_Factory settingRepositoryFactory;

    private SettingStatusRepository_Factory settingStatusRepositoryFactory;

    private javax.inject.Provider<TriggerPresenter> presenterProvider;

    /**
     * The setting and setting-status factories come from apiRetrofitProvider.
     * deviceManagerProvider is passed as a provider rather than a resolved value, so nothing is
     * fetched from it at this point.
     */
    private void initialize(TriggerSubcomponentBuilder builder) {
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.settingRepositoryFactory = SettingRepository_Factory.create(DaggerAwairComponent.this.apiRetrofitProvider);
      this.settingStatusRepositoryFactory = SettingStatusRepository_Factory.create(DaggerAwairComponent.this.apiRetrofitProvider);
      this.presenterProvider = DoubleCheck.provider(GlowCTriggerAirModule_ProvidePresenterFactory.create(builder.glowCTriggerAirModule, viewProvider, lifecycleProvider, settingRepositoryFactory, settingStatusRepositoryFactory, DaggerAwairComponent.this.deviceManagerProvider));
    }

    /**
     * The presenter is injected before the object mapper. The presenter comes from this
     * subcomponent's cache, while the mapper is requested from the component's provider on every
     * call.
     */
    private GlowCTriggerAirActivity injectTriggerAirActivity(GlowCTriggerAirActivity instance) {
      GlowCTriggerAirActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      GlowCTriggerAirActivity_MembersInjector.injectObjectMapper(instance, DaggerAwairComponent.this.objectMapperProvider.get());
      return instance;
    }

    private TriggerSubcomponentImpl(TriggerSubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(GlowCTriggerAirActivity triggerAirActivity) {
      injectTriggerAirActivity(triggerAirActivity);
    }
  }

  /**
   * Its interface uses bindActivity, bindSource and bindConfig. bindSource stores the lifecycle
   * and bindConfig stores the view.
   */
  private final class TriggerSubcomponentBuilder implements TriggerAirSubcomponent.Builder {
    private GlowCTriggerAirModule glowCTriggerAirModule;

    private Activity activity;

    private LifecycleProvider<LifecycleEvent> lifecycle;

    private TriggerView view;

    /**
     * With only the view missing, the message reads
     * "co.cysavan.awair.feature.device.trigger.airglow.TriggerView must be set". The module is
     * created first, so even a failed build leaves the builder holding a module for the next
     * attempt.
     */
    @Override
    public TriggerAirSubcomponent build() {
      if (glowCTriggerAirModule == null) {
        this.glowCTriggerAirModule = new GlowCTriggerAirModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(LifecycleProvider.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TriggerView.class.getCanonicalName() + " must be set");
      }
      return new TriggerSubcomponentImpl(this);
    }

    @Override
    public TriggerAirSubcomponent.Builder bindActivity(Activity arg0) {
      setActivity(arg0);
      return this;
    }

    /**
     * Routes to setLifecycle, so a null argument throws NullPointerException here.
     */
    @Override
    public TriggerAirSubcomponent.Builder bindSource(LifecycleProvider<LifecycleEvent> arg0) {
      setLifecycle(arg0);
      return this;
    }

    /**
     * Routes to setView. The view is the third input that build() checks.
     */
    @Override
    public TriggerAirSubcomponent.Builder bindConfig(TriggerView arg0) {
      setView(arg0);
      return this;
    }

    public TriggerSubcomponentBuilder setActivity(Activity arg0) {
      Preconditions.checkNotNull(arg0);
      this.activity = arg0;
      return this;
    }

    public TriggerSubcomponentBuilder setLifecycle(LifecycleProvider<LifecycleEvent> arg0) {
      Preconditions.checkNotNull(arg0);
      this.lifecycle = arg0;
      return this;
    }

    public TriggerSubcomponentBuilder setView(TriggerView arg0) {
      Preconditions.checkNotNull(arg0);
      this.view = arg0;
      return this;
    }
  }

  /**
   * Takes the same three repository factories as the air-status graph, in the same order (device,
   * device data, setting status). Only the module, view and presenter types differ.
   */
  private final class AmbientSubcomponentImpl implements AmbientSubcomponent {
    private javax.inject.Provider<AmbientView> viewProvider;

    private javax.inject.Provider<LifecycleProvider<LifecycleEvent>> lifecycleProvider;

    private DeviceRepository_Factory deviceRepositoryFactory;

    private DeviceDataRepository_Factory deviceDataRepositoryFactory;

    private SettingStatusRepository_Factory settingStatusRepositoryFactory;

    private javax.inject.Provider<AmbientPresenter> presenterProvider;

    /**
     * Each factory is built from the component's apiRetrofitProvider at the moment this runs.
     * Fields are assigned before the presenter factory is created so that it never receives a
     * null.
     */
    private void initialize(AmbientSubcomponentBuilder builder) {
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.deviceRepositoryFactory = DeviceRepository_Factory.create(DaggerAwairComponent.this.apiRetrofitProvider);
      this.deviceDataRepositoryFactory = DeviceDataRepository_Factory.create(DaggerAwairComponent.this.apiRetrofitProvider);
      this.settingStatusRepositoryFactory = SettingStatusRepository_Factory.create(DaggerAwairComponent.this.apiRetrofitProvider);
      this.presenterProvider = DoubleCheck.provider(AmbientModule_ProvidePresenterFactory.create(builder.ambientModule, viewProvider, lifecycleProvider, deviceRepositoryFactory, deviceDataRepositoryFactory, settingStatusRepositoryFactory));
    }

    /**
     * Resolving the cached presenter here means repeated inject calls on one instance hand out the
     * same presenter object.
     */
    private AmbientActivity injectAmbientActivity(AmbientActivity instance) {
      AmbientActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    private AmbientSubcomponentImpl(AmbientSubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(AmbientActivity ambientActivity) {
      injectAmbientActivity(ambientActivity);
    }
  }

  /**
   * Its interface methods are bindActivity, bindLifecycle and bindView. They behave exactly like
   * the typed setters, apart from their return type.
   */
  private final class AmbientSubcomponentBuilder implements AmbientSubcomponent.Builder {
    private AmbientModule ambientModule;

    private Activity activity;

    private LifecycleProvider<LifecycleEvent> lifecycle;

    private AmbientView view;

    /**
     * The same three checks in the same order. With the activity and lifecycle set but no view,
     * the message names co.cysavan.awair.feature.device.setting.glowc.ambient.AmbientView.
     */
    @Override
    public AmbientSubcomponent build() {
      if (ambientModule == null) {
        this.ambientModule = new AmbientModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(LifecycleProvider.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AmbientView.class.getCanonicalName() + " must be set");
      }
      return new AmbientSubcomponentImpl(this);
    }

    @Override
    public AmbientSubcomponent.Builder bindActivity(Activity arg0) {
      setActivity(arg0);
      return this;
    }

    @Override
    public AmbientSubcomponent.Builder bindLifecycle(LifecycleProvider<LifecycleEvent> arg0) {
      setLifecycle(arg0);
      return this;
    }

    @Override
    public AmbientSubcomponent.Builder bindView(AmbientView arg0) {
      setView(arg0);
      return this;
    }

    public AmbientSubcomponentBuilder setActivity(Activity arg0) {
      Preconditions.checkNotNull(arg0);
      this.activity = arg0;
      return this;
    }

    public AmbientSubcomponentBuilder setLifecycle(LifecycleProvider<LifecycleEvent> arg0) {
      Preconditions.checkNotNull(arg0);
      this.lifecycle = arg0;
      return this;
    }

    public AmbientSubcomponentBuilder setView(AmbientView arg0) {
      Preconditions.checkNotNull(arg0);
      this.view = arg0;
      return this;
    }
  }

  /**
   * Together with the survey graph, the smallest shown: the presenter depends only on the view and
   * the lifecycle, with no repositories and no component-level providers.
   */
  private final class InvitationPopupSubcomponentImpl implements InvitationPopupPresentationSubcomponent {
    private javax.inject.Provider<InvitationPopupPresentationView> viewProvider;

    private javax.inject.Provider<LifecycleProvider<LifecycleEvent>> lifecycleProvider;

    private javax.inject.Provider<InvitationPopupPresenter> presenterProvider;

    /**
     * Reads nothing from the enclosing component, so this graph does not depend on how the
     * component's Retrofit or other providers are set up.
     */
    private void initialize(InvitationPopupSubcomponentBuilder builder) {
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.presenterProvider = DoubleCheck.provider(InvitationPopupModule_ProvidePresenterFactory.create(builder.invitationPopupModule,
          viewProvider, lifecycleProvider));
    }

    /**
     * Injects only the presenter, which is created by the module on the first call here.
     */
    private InvitationPopupActivity injectInvitationPopupActivity(InvitationPopupActivity instance) {
      InvitationPopupActivity_MembersInjector.injectPresenter(instance,
          presenterProvider.get());
      return instance;
    }

    private InvitationPopupSubcomponentImpl(InvitationPopupSubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(InvitationPopupActivity invitationPopupActivity) {
      injectInvitationPopupActivity(invitationPopupActivity);
    }
  }

  /**
   * Requires an activity, a lifecycle and a view like the other builders, even though its
   * implementation uses only the lifecycle and the view.
   */
  private final class InvitationPopupSubcomponentBuilder
      implements InvitationPopupPresentationSubcomponent.Builder {
    private InvitationPopupModule invitationPopupModule;

    private Activity activity;

    private LifecycleProvider<LifecycleEvent> lifecycle;

    private InvitationPopupPresentationView view;

    /**
     * A missing view produces
     * "co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.popup.InvitationPopupPresentationView
     * must be set".
     */
    @Override
    public InvitationPopupPresentationSubcomponent build() {
      if (invitationPopupModule == null) {
        this.invitationPopupModule = new InvitationPopupModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(LifecycleProvider.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(InvitationPopupPresentationView.class.getCanonicalName()
            + " must be set");
      }
      return new InvitationPopupSubcomponentImpl(this);
    }

    @Override
    public InvitationPopupPresentationSubcomponent.Builder bindActivity(Activity arg0) {
      setActivity(arg0);
      return this;
    }

    @Override
    public InvitationPopupPresentationSubcomponent.Builder bindLifecycle(
        LifecycleProvider<LifecycleEvent> arg0) {
      setLifecycle(arg0);
      return this;
    }

    @Override
    public InvitationPopupPresentationSubcomponent.Builder bindView(
        InvitationPopupPresentationView arg0) {
      setView(arg0);
      return this;
    }

    public InvitationPopupSubcomponentBuilder setActivity(Activity arg0) {
      Preconditions.checkNotNull(arg0);
      this.activity = arg0;
      return this;
    }

    public InvitationPopupSubcomponentBuilder setLifecycle(LifecycleProvider<LifecycleEvent> arg0) {
      Preconditions.checkNotNull(arg0);
      this.lifecycle = arg0;
      return this;
    }

    public InvitationPopupSubcomponentBuilder setView(InvitationPopupPresentationView arg0) {
      Preconditions.checkNotNull(arg0);
      this.view = arg0;
      return this;
    }
  }

  /**
   * Mirrors the invitation popup graph: view and lifecycle in, one cached presenter out, with
   * nothing read from the parent component.
   */
  private final class SurveySubcomponentImpl implements AwairSurveySubcomponent {
    private javax.inject.Provider<AwairSurveyView> viewProvider;

    private javax.inject.Provider<LifecycleProvider<LifecycleEvent>> lifecycleProvider;

    private javax.inject.Provider<AwairSurveyPresenter> presenterProvider;

    /**
     * The view and lifecycle providers are assigned before the presenter factory, which captures
     * them. The module comes from the builder, where build() has already ensured it is non-null.
     */
    private void initialize(SurveySubcomponentBuilder builder) {
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.presenterProvider = DoubleCheck.provider(AwairSurveyModule_ProvidePresenterFactory.create(builder.awairSurveyModule, viewProvider, lifecycleProvider));
    }

    /**
     * Sets the survey activity's presenter field from the cache and returns the same instance it
     * was given.
     */
    private AwairSurveyActivity injectSurveyActivity(AwairSurveyActivity instance) {
      AwairSurveyActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    private SurveySubcomponentImpl(SurveySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(AwairSurveyActivity surveyActivity) {
      injectSurveyActivity(surveyActivity);
    }
  }

  /**
   * Collects the survey screen's inputs through bindActivity, bindLifecycle and bindView. Each one
   * delegates to a setter that rejects null.
   */
  private final class SurveySubcomponentBuilder implements AwairSurveySubcomponent.Builder {
    private AwairSurveyModule awairSurveyModule;

    private Activity activity;

    private LifecycleProvider<LifecycleEvent> lifecycle;

    private AwairSurveyView view;

    /**
     * Each successful call returns a new SurveySubcomponentImpl, and with it a separate presenter
     * cache. A missing view yields "co.cysavan.awair.feature.survey.AwairSurveyView must be set".
     */
    @Override
    public AwairSurveySubcomponent build() {
      if (awairSurveyModule == null) {
        this.awairSurveyModule = new AwairSurveyModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(LifecycleProvider.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AwairSurveyView.class.getCanonicalName()
            + " must be set");
      }
      return new SurveySubcomponentImpl(this);
    }

    @Override
    public AwairSurveySubcomponent.Builder bindActivity(Activity arg0) {
      setActivity(arg0);
      return this;
    }

    @Override
    public AwairSurveySubcomponent.Builder bindLifecycle(
        LifecycleProvider<LifecycleEvent> arg0) {
      setLifecycle(arg0);
      return this;
    }

    @Override
    public AwairSurveySubcomponent.Builder bindView(AwairSurveyView arg0) {
      setView(arg0);
      return this;
    }

    public SurveySubcomponentBuilder setActivity(Activity arg0) {
      Preconditions.checkNotNull(arg0);
      this.activity = arg0;
      return this;
    }

    public SurveySubcomponentBuilder setLifecycle(LifecycleProvider<LifecycleEvent> arg0) {
      Preconditions.checkNotNull(arg0);
      this.lifecycle = arg0;
      return this;
    }

    /**
     * The last input build() checks. Setting it again before build() replaces the earlier view.
     */
    public SurveySubcomponentBuilder setView(AwairSurveyView arg0) {
      Preconditions.checkNotNull(arg0);
      this.view = arg0;
      return this;
    }
  }
}
