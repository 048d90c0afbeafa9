/*
 * Wires the application's object graph as a Dagger component. The outer class holds
 * application-wide providers, and nested builders and implementations create subcomponents for the
 * widget, the Omni display mode, clock and brightness settings, room device settings and the
 * space/room preference fragment. A caller sets the required instances on a builder and calls
 * build(). build() substitutes default modules, rejects any missing bound instance, and returns an
 * implementation whose inject method fills the target's fields. Each implementation's initialize
 * creates providers in dependency order and reaches the root providers through
 * DaggerAwairComponent.this.
 */
package co.cysavan.awair;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import co.cysavan.awair.api.DeviceType;
import co.cysavan.awair.appwidget.widget.AwairWidgetComponent;
import co.cysavan.awair.appwidget.widget.AwairWidgetModule;
import co.cysavan.awair.appwidget.widget.AwairWidgetView;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.dagger.module.BundleModule;
import co.cysavan.awair.dagger.module.BundleModule_ProvideBundleArgsFactory;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.UserPreference;
import co.cysavan.awair.data.preference.AutoBrightnessPreferenceFactory;
import co.cysavan.awair.data.preference.BrightnessLevelPreferenceFactory;
import co.cysavan.awair.data.preference.BrightnessModePreferenceFactory;
import co.cysavan.awair.data.preference.ClockPreferenceFactory;
import co.cysavan.awair.domain.DeviceCommandClientFactory;
import co.cysavan.awair.service.device.DeviceRegistrationServiceFactory;
import co.cysavan.awair.domain.space.remote.read.GetHomesFactory;
import co.cysavan.awair.domain.account.store.SpaceTypesFetcherFactory;
import co.cysavan.awair.domain.space.remote.write.HomePreferenceUpdateFactory;
import co.cysavan.awair.domain.space.remote.write.RoomPreferenceUpdateFactory;
import co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessActivity;
import co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessActivity_MembersInjector;
import co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessModule;
import co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessModule_ProvideDeviceIdFactory;
import co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessModule_ProvideDeviceTypeFactory;
import co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessPresenter;
import co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessSubcomponent;
import co.cysavan.awair.feature.device.setting.omni.brightness.OmniBrightnessView;
import co.cysavan.awair.feature.device.setting.omni.clock.OmniClockActivity;
import co.cysavan.awair.feature.device.setting.omni.clock.OmniClockActivity_MembersInjector;
import co.cysavan.awair.feature.device.setting.omni.clock.OmniClockModule;
import co.cysavan.awair.feature.device.setting.omni.clock.OmniClockModule_ProvideDeviceIdFactory;
import co.cysavan.awair.feature.device.setting.omni.clock.OmniClockModule_ProvideDeviceTypeFactory;
import co.cysavan.awair.feature.device.setting.omni.clock.OmniClockModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.device.setting.omni.clock.OmniClockPresenter;
import co.cysavan.awair.feature.device.setting.omni.clock.OmniClockSubcomponent;
import co.cysavan.awair.feature.device.setting.omni.clock.OmniClockView;
import co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeModule;
import co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeSubcomponent;
import co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeView;
import co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingActivity;
import co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingActivity_MembersInjector;
import co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingModule;
import co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingModule_DeviceIdFactory;
import co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingModule_PresenterFactory;
import co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingPresenter;
import co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingSubcomponent;
import co.cysavan.awair.feature.device.setting.room_device_setting.RoomDeviceSettingView;
import co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceFragment;
import co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceFragment_MembersInjector;
import co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceModule_ProvideSpaceRoomPreferencePresenterFactory;
import co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferencePresenter;
import co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceSubcomponent;
import co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceView;
import co.cysavan.awair.mqtt.MqttRouter;
import co.cysavan.awair.util.TimeProvider;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.eclipse.paho.android.service.MqttAndroidClient;

import retrofit2.Retrofit;

/**
 * Root component. The nested classes are inner, not static, so each subcomponent reads these root
 * provider fields directly from the enclosing instance and shares whatever those providers return
 * with every other subcomponent built from the same root.
 */
public final class DaggerAwairComponent implements ApplicationComponent {
  private Provider<Application> applicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Shared store handed to the clock and brightness preference factories along with each screen's
   * device type and device id.
   */
  private Provider<c.b.a.a.j_2> providePrefStoreProvider;

  private Provider<DeviceStore> providesAwairRepositoryProvider;

  private Provider<MqttRouter> provideMqttRouterProvider;

  private Provider<MqttAndroidClient> provideMqttConnectedAndroidClientProvider;

  private Provider<c.b.a.a.f_2<Integer>> intPreferenceProvider;

  private Provider<h.I> provideHttpClientProvider;

  /**
   * Paired with providesTimeProvider to build the device command client in both the clock and
   * brightness subcomponents.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<TimeProvider> providesTimeProvider;

  /**
   * A second Retrofit provider, kept apart from provideRetrofitProvider. Every home, room,
   * space-type and device-registration factory in the room and space/room subcomponents is built
   * from this one.
   */
  private Provider<Retrofit> provideApiRetrofitProvider;

  /**
   * Passed straight into the space/room preference presenter factory without any per-screen
   * wrapping.
   */
  private Provider<UserPreference> provideUserPreferenceProvider;

  /**
   * Builder for the widget subcomponent: the module is optional, the widget view is mandatory.
   */
  private final class AwairWidgetComponentBuilder implements AwairWidgetComponent.Builder {
    private AwairWidgetModule awairWidgetModule;

    private AwairWidgetView widgetView;

    @Override
    public AwairWidgetComponent build() {
      // A missing module is not an error; a default instance is created so callers only need to
      // supply the view.
      if (awairWidgetModule == null) {
        this.awairWidgetModule = new AwairWidgetModule();
      }
      // The view is a bound instance with no default, so build() fails fast with
      // IllegalStateException instead of producing a graph that would later hand out null.
      if (widgetView == null) {
        throw new IllegalStateException(AwairWidgetView.class.getCanonicalName() + " must be set");
      }
      return new AwairWidgetComponentImpl(this);
    }

    @Override
    public AwairWidgetComponent.Builder widgetView(AwairWidgetView widgetView) {
      // Interface entry point; it forwards to the typed setter so the null check lives in one
      // place.
      setWidgetView(widgetView);
      return this;
    }

    public AwairWidgetComponentBuilder setWidgetView(AwairWidgetView widgetView) {
      // A null argument throws NullPointerException here. Because of this, build() can only see a
      // null view when the setter was never called.
      Preconditions.checkNotNull(widgetView);
      this.widgetView = widgetView;
      return this;
    }
  }

  /**
   * Same contract as the other screen builders: both modules get defaults, while activity,
   * lifecycle provider and view must all be set before build().
   */
  private final class OmniDisplayModeComponentBuilder implements OmniDisplayModeSubcomponent.Builder {
    private BundleModule bundleModule;

    private OmniDisplayModeModule omniDisplayModeModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> lifecycleProvider;

    private OmniDisplayModeView view;

    @Override
    public OmniDisplayModeSubcomponent build() {
      // The bundle module is defaulted here so that the implementation can always derive bundle
      // arguments from the supplied activity.
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (omniDisplayModeModule == null) {
        this.omniDisplayModeModule = new OmniDisplayModeModule();
      }
      // Checks run in a fixed order. With both the activity and the view missing, the exception
      // message names Activity, not the view, so fixing one error can reveal the next.
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProvider == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(OmniDisplayModeView.class.getCanonicalName() + " must be set");
      }
      return new OmniDisplayModeComponentImpl(this);
    }

    @Override
    public OmniDisplayModeSubcomponent.Builder activity(Activity activity) {
      setActivity(activity);
      return this;
    }

    /**
     * The interface declares a raw parameter; this override accepts it and forwards to the
     * generically typed setter.
     */
    @Override
    public OmniDisplayModeSubcomponent.Builder lifecycleProvider(l.i_2 lifecycleProvider) {
      setLifecycleProvider(lifecycleProvider);
      return this;
    }

    @Override
    public OmniDisplayModeSubcomponent.Builder view(OmniDisplayModeView view) {
      setView(view);
      return this;
    }

    /**
     * Fluent setters return this builder type rather than the interface, so chained calls keep
     * access to the other typed setters.
     */
    public OmniDisplayModeComponentBuilder setActivity(Activity activity) {
      Preconditions.checkNotNull(activity);
      this.activity = activity;
      return this;
    }

    public OmniDisplayModeComponentBuilder setLifecycleProvider(l.i_2<c.h.a.a_2> lifecycleProvider) {
      Preconditions.checkNotNull(lifecycleProvider);
      this.lifecycleProvider = lifecycleProvider;
      return this;
    }

    public OmniDisplayModeComponentBuilder setView(OmniDisplayModeView view) {
      Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }
  }

  /**
   * Per-screen graph for the clock settings activity. Its presenter, device type, device id and
   * bundle arguments are memoized for the lifetime of this component instance.
   */
  private final class OmniClockComponentImpl implements OmniClockSubcomponent {
    private Provider<OmniClockView> viewProvider;

    private Provider<l.i_2<c.h.a.a_2>> lifecycleProvider;

    private Provider<Activity> activityProvider;

    private Provider<BundleArgs> bundleArgsProvider;

    private Provider<DeviceType> deviceTypeProvider;

    private Provider<Integer> deviceIdProvider;

    private ClockPreferenceFactory clockPreferenceFactory;

    private DeviceCommandClientFactory deviceCommandClientFactory;

    private Provider<OmniClockPresenter> presenterProvider;

    /**
     * Order matters: every factory captures the provider references it is given at creation time.
     * If a line ran before the provider it uses was assigned, the factory would hold null and fail
     * on its first get().
     */
    private void initialize(OmniClockComponentBuilder builder) {
      // InstanceFactory wraps the builder's already-checked instances so they can be passed
      // wherever a Provider is expected.
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycleProvider);
      this.activityProvider = InstanceFactory.create(builder.activity);
      // Needs activityProvider from the line above. DoubleCheck makes the first get() compute the
      // bundle arguments and every later get() return that same object.
      this.bundleArgsProvider = DoubleCheck.provider(BundleModule_ProvideBundleArgsFactory.create(builder.bundleModule, activityProvider));
      // Device type and device id both read the one memoized bundle-argument object. For example,
      // two get() calls on deviceIdProvider produce the bundle arguments once and return the same
      // Integer both times.
      this.deviceTypeProvider = DoubleCheck.provider(OmniClockModule_ProvideDeviceTypeFactory.create(builder.omniClockModule, bundleArgsProvider));
      this.deviceIdProvider = DoubleCheck.provider(OmniClockModule_ProvideDeviceIdFactory.create(builder.omniClockModule, bundleArgsProvider));
      // Not wrapped in DoubleCheck. The factory receives the shared pref store plus this screen's
      // memoized type and id, so any preference it creates targets the same device the activity is
      // injected with.
      this.clockPreferenceFactory = ClockPreferenceFactory.create(DaggerAwairComponent.this.providePrefStoreProvider, deviceTypeProvider, deviceIdProvider);
      // Built from the two root providers rather than anything in this builder, so it does not
      // depend on the activity at all.
      this.deviceCommandClientFactory = DeviceCommandClientFactory.create(DaggerAwairComponent.this.provideRetrofitProvider, DaggerAwairComponent.this.providesTimeProvider);
      // Memoized presenter. Repeated inject calls on this component hand out one presenter, and
      // its view and lifecycle are the instances given to the builder.
      this.presenterProvider = DoubleCheck.provider(OmniClockModule_ProvidePresenterFactory.create(builder.omniClockModule, viewProvider, lifecycleProvider, clockPreferenceFactory, deviceCommandClientFactory));
    }

    /**
     * Fills three fields from memoized providers. Because type and id are cached, the activity's
     * values match the ones the preference factory was built with, regardless of which get() runs
     * first.
     */
    private OmniClockActivity injectOmniClockActivity(OmniClockActivity activity) {
      OmniClockActivity_MembersInjector.injectPresenter(activity, presenterProvider.get());
      OmniClockActivity_MembersInjector.injectDeviceType(activity, deviceTypeProvider.get());
      OmniClockActivity_MembersInjector.injectDeviceId(activity, deviceIdProvider.get());
      return activity;
    }

    /**
     * Wiring happens eagerly in the constructor, but no value is produced until inject first calls
     * get().
     */
    private OmniClockComponentImpl(OmniClockComponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(OmniClockActivity activity) {
      injectOmniClockActivity(activity);
    }
  }

  /**
   * Builder for the clock subcomponent; both modules default when not supplied, and the three
   * bound instances are mandatory.
   */
  private final class OmniClockComponentBuilder implements OmniClockSubcomponent.Builder {
    private BundleModule bundleModule;

    private OmniClockModule omniClockModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> lifecycleProvider;

    private OmniClockView view;

    @Override
    public OmniClockSubcomponent build() {
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (omniClockModule == null) {
        this.omniClockModule = new OmniClockModule();
      }
      // Activity is checked first because the bundle arguments, and from them the device type and
      // id, are derived from it.
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProvider == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(OmniClockView.class.getCanonicalName() + " must be set");
      }
      return new OmniClockComponentImpl(this);
    }

    @Override
    public OmniClockSubcomponent.Builder activity(Activity activity) {
      setActivity(activity);
      return this;
    }

    @Override
    public OmniClockSubcomponent.Builder lifecycleProvider(l.i_2 lifecycleProvider) {
      setLifecycleProvider(lifecycleProvider);
      return this;
    }

    @Override
    public OmniClockSubcomponent.Builder view(OmniClockView view) {
      setView(view);
      return this;
    }

    public OmniClockComponentBuilder setActivity(Activity activity) {
      Preconditions.checkNotNull(activity);
      this.activity = activity;
      return this;
    }

    /**
     * The generic parameter here matches the field, whereas the interface override above passes a
     * raw value.
     */
    public OmniClockComponentBuilder setLifecycleProvider(l.i_2<c.h.a.a_2> lifecycleProvider) {
      Preconditions.checkNotNull(lifecycleProvider);
      this.lifecycleProvider = lifecycleProvider;
      return this;
    }

    public OmniClockComponentBuilder setView(OmniClockView view) {
      Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }
  }

  /**
   * Per-screen graph for the brightness settings activity. It has the same bundle-to-device chain
   * as the clock screen but three preference factories instead of one.
   */
  private final class OmniBrightnessComponentImpl implements OmniBrightnessSubcomponent {
    private Provider<Activity> activityProvider;

    private Provider<BundleArgs> bundleArgsProvider;

    private Provider<DeviceType> deviceTypeProvider;

    private Provider<Integer> deviceIdProvider;

    private Provider<OmniBrightnessView> viewProvider;

    private Provider<l.i_2<c.h.a.a_2>> lifecycleProvider;

    private BrightnessLevelPreferenceFactory brightnessLevelPreferenceFactory;

    private BrightnessModePreferenceFactory brightnessModePreferenceFactory;

    private AutoBrightnessPreferenceFactory autoBrightnessPreferenceFactory;

    private DeviceCommandClientFactory deviceCommandClientFactory;

    private Provider<OmniBrightnessPresenter> presenterProvider;

    /**
     * Unlike the clock wiring, the device chain is built before the view and lifecycle. Either
     * order works because neither group depends on the other, but every line below must stay after
     * the providers it reads.
     */
    private void initialize(OmniBrightnessComponentBuilder builder) {
      this.activityProvider = InstanceFactory.create(builder.activity);
      // Memoized, so all three preference factories and the activity share one bundle-argument
      // object.
      this.bundleArgsProvider = DoubleCheck.provider(BundleModule_ProvideBundleArgsFactory.create(builder.bundleModule, activityProvider));
      this.deviceTypeProvider = DoubleCheck.provider(OmniBrightnessModule_ProvideDeviceTypeFactory.create(builder.omniBrightnessModule, bundleArgsProvider));
      this.deviceIdProvider = DoubleCheck.provider(OmniBrightnessModule_ProvideDeviceIdFactory.create(builder.omniBrightnessModule, bundleArgsProvider));
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycleProvider);
      // All three preference factories get the same pref store, type and id providers. For a given
      // component, each preference they create is keyed by the same device.
      this.brightnessLevelPreferenceFactory = BrightnessLevelPreferenceFactory.create(DaggerAwairComponent.this.providePrefStoreProvider, deviceTypeProvider, deviceIdProvider);
      this.brightnessModePreferenceFactory = BrightnessModePreferenceFactory.create(DaggerAwairComponent.this.providePrefStoreProvider, deviceTypeProvider, deviceIdProvider);
      this.autoBrightnessPreferenceFactory = AutoBrightnessPreferenceFactory.create(DaggerAwairComponent.this.providePrefStoreProvider, deviceTypeProvider, deviceIdProvider);
      // A separate instance from the clock screen's; each subcomponent builds its own
      // command-client factory from the shared root providers.
      this.deviceCommandClientFactory = DeviceCommandClientFactory.create(DaggerAwairComponent.this.provideRetrofitProvider, DaggerAwairComponent.this.providesTimeProvider);
      // The presenter receives all three preference factories and the command client. Only the
      // presenter itself is memoized here.
      this.presenterProvider = DoubleCheck.provider(OmniBrightnessModule_ProvidePresenterFactory.create(builder.omniBrightnessModule, viewProvider, lifecycleProvider, brightnessLevelPreferenceFactory, brightnessModePreferenceFactory, autoBrightnessPreferenceFactory,
          deviceCommandClientFactory));
    }

    /**
     * Injects type and id before the presenter. Since all three providers are memoized, changing
     * this order would not change the values injected.
     */
    private OmniBrightnessActivity injectOmniBrightnessActivity(OmniBrightnessActivity activity) {
      OmniBrightnessActivity_MembersInjector.injectDeviceType(activity, deviceTypeProvider.get());
      OmniBrightnessActivity_MembersInjector.injectDeviceId(activity, deviceIdProvider.get());
      OmniBrightnessActivity_MembersInjector.injectPresenter(activity, presenterProvider.get());
      return activity;
    }

    /**
     * Initialization runs once per component; building a new component from a new builder yields
     * fresh memoized values.
     */
    private OmniBrightnessComponentImpl(OmniBrightnessComponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(OmniBrightnessActivity activity) {
      injectOmniBrightnessActivity(activity);
    }
  }

  /**
   * Builder for the brightness subcomponent, following the same required and defaulted pattern as
   * the clock builder.
   */
  private final class OmniBrightnessComponentBuilder implements OmniBrightnessSubcomponent.Builder {
    private BundleModule bundleModule;

    private OmniBrightnessModule omniBrightnessModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> lifecycleProvider;

    private OmniBrightnessView view;

    @Override
    public OmniBrightnessSubcomponent build() {
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (omniBrightnessModule == null) {
        this.omniBrightnessModule = new OmniBrightnessModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProvider == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      // The view check comes last, so it only reports when the activity and lifecycle provider are
      // already set.
      if (view == null) {
        throw new IllegalStateException(OmniBrightnessView.class.getCanonicalName() + " must be set");
      }
      return new OmniBrightnessComponentImpl(this);
    }

    @Override
    public OmniBrightnessSubcomponent.Builder activity(Activity activity) {
      setActivity(activity);
      return this;
    }

    @Override
    public OmniBrightnessSubcomponent.Builder lifecycleProvider(l.i_2 lifecycleProvider) {
      setLifecycleProvider(lifecycleProvider);
      return this;
    }

    @Override
    public OmniBrightnessSubcomponent.Builder view(OmniBrightnessView view) {
      setView(view);
      return this;
    }

    public OmniBrightnessComponentBuilder setActivity(Activity activity) {
      Preconditions.checkNotNull(activity);
      this.activity = activity;
      return this;
    }

    public OmniBrightnessComponentBuilder setLifecycleProvider(l.i_2<c.h.a.a_2> lifecycleProvider) {
      Preconditions.checkNotNull(lifecycleProvider);
      this.lifecycleProvider = lifecycleProvider;
      return this;
    }

    public OmniBrightnessComponentBuilder setView(OmniBrightnessView view) {
      Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }
  }

  /**
   * Per-screen graph for room device settings. Its presenter is fed by API-backed factories, while
   * the device id is injected only into the activity.
   */
  private final class RoomDeviceSettingComponentImpl implements RoomDeviceSettingSubcomponent {
    private Provider<RoomDeviceSettingView> roomDeviceSettingProvider;

    private Provider<l.i_2<c.h.a.a_2>> lifecycleProvider2;

    private GetHomesFactory getSpacePrefProvider;

    private RoomPreferenceUpdateFactory getRoomTypesProvider;

    private DeviceRegistrationServiceFactory deviceRegistrationProvider;

    private Provider<RoomDeviceSettingPresenter> presenterProvider;

    private Provider<Activity> activityProvider;

    private Provider<BundleArgs> provideBundleArgsProvider;

    private Provider<Integer> provideDeviceIdProvider;

    /**
     * The presenter is wired before the activity chain because it depends only on the view, the
     * lifecycle and the three API factories. The activity, bundle and device-id providers form an
     * independent chain and could not be moved above the lines they read.
     */
    private void initialize(RoomDeviceSettingComponentBuilder builder) {
      this.roomDeviceSettingProvider = InstanceFactory.create(builder.view);
      this.lifecycleProvider2 = InstanceFactory.create(builder.lifecycleProvider);
      // All three factories take the root API Retrofit provider, so this screen and the space/room
      // fragment use the same client source.
      this.getSpacePrefProvider = GetHomesFactory.create(DaggerAwairComponent.this.provideApiRetrofitProvider);
      this.getRoomTypesProvider = RoomPreferenceUpdateFactory.create(DaggerAwairComponent.this.provideApiRetrofitProvider);
      this.deviceRegistrationProvider = DeviceRegistrationServiceFactory.create(DaggerAwairComponent.this.provideApiRetrofitProvider);
      // Memoized. The field names follow their own convention; the types passed are a homes
      // reader, a room preference updater and a device registration service.
      this.presenterProvider = DoubleCheck.provider(RoomDeviceSettingModule_PresenterFactory.create(builder.roomDeviceSettingModule, roomDeviceSettingProvider, lifecycleProvider2, getSpacePrefProvider,
          getRoomTypesProvider, deviceRegistrationProvider));
      this.activityProvider = InstanceFactory.create(builder.activity);
      // Bundle arguments come from the supplied activity exactly as in the Omni screens, and are
      // memoized for this component.
      this.provideBundleArgsProvider = DoubleCheck.provider(BundleModule_ProvideBundleArgsFactory.create(builder.bundleModule, activityProvider));
      this.provideDeviceIdProvider = DoubleCheck.provider(RoomDeviceSettingModule_DeviceIdFactory.create(builder.roomDeviceSettingModule, provideBundleArgsProvider));
    }

    /**
     * The presenter and the device id are fetched independently. The presenter is not handed the
     * device id through this wiring, so the activity holds the only injected copy.
     */
    private RoomDeviceSettingActivity injectRoomDeviceSettingActivity(RoomDeviceSettingActivity activity) {
      RoomDeviceSettingActivity_MembersInjector.injectPresenter(activity, presenterProvider.get());
      RoomDeviceSettingActivity_MembersInjector.injectDeviceId(activity, provideDeviceIdProvider.get());
      return activity;
    }

    /**
     * Constructor delegates to initialize; the builder is only read here and is not retained.
     */
    private RoomDeviceSettingComponentImpl(RoomDeviceSettingComponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(RoomDeviceSettingActivity activity) {
      injectRoomDeviceSettingActivity(activity);
    }
  }

  /**
   * Builder for room device settings. It declares its modules in the opposite order to the Omni
   * builders, but defaulting and the required-instance checks behave the same.
   */
  private final class RoomDeviceSettingComponentBuilder implements RoomDeviceSettingSubcomponent.Builder {
    private RoomDeviceSettingModule roomDeviceSettingModule;

    private BundleModule bundleModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> lifecycleProvider;

    private RoomDeviceSettingView view;

    @Override
    public RoomDeviceSettingSubcomponent build() {
      // Both modules are defaulted before any required instance is checked, so a missing activity
      // still throws even though the modules were filled in.
      if (roomDeviceSettingModule == null) {
        this.roomDeviceSettingModule = new RoomDeviceSettingModule();
      }
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProvider == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RoomDeviceSettingView.class.getCanonicalName() + " must be set");
      }
      return new RoomDeviceSettingComponentImpl(this);
    }

    @Override
    public RoomDeviceSettingSubcomponent.Builder activity(Activity activity) {
      setActivity(activity);
      return this;
    }

    @Override
    public RoomDeviceSettingSubcomponent.Builder lifecycleProvider(l.i_2 lifecycleProvider) {
      setLifecycleProvider(lifecycleProvider);
      return this;
    }

    @Override
    public RoomDeviceSettingSubcomponent.Builder view(RoomDeviceSettingView view) {
      setView(view);
      return this;
    }

    /**
     * Null is rejected immediately, so the IllegalStateException in build() only reports setters
     * that were never called.
     */
    public RoomDeviceSettingComponentBuilder setActivity(Activity activity) {
      Preconditions.checkNotNull(activity);
      this.activity = activity;
      return this;
    }

    public RoomDeviceSettingComponentBuilder setLifecycleProvider(l.i_2<c.h.a.a_2> lifecycleProvider) {
      Preconditions.checkNotNull(lifecycleProvider);
      this.lifecycleProvider = lifecycleProvider;
      return this;
    }

    public RoomDeviceSettingComponentBuilder setView(RoomDeviceSettingView view) {
      Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }
  }

  /**
   * Graph for the space/room preference fragment. Its lifecycle provider uses a different type
   * argument from the activity subcomponents, and no bundle or device-id chain is built.
   */
  private final class SpaceRoomPreferenceComponentImpl implements SpaceRoomPreferenceSubcomponent {
    private Provider<SpaceRoomPreferenceView> spaceRoomPresenterProvider;

    private Provider<l.i_2<c.h.a.c_2>> lifecycleProvider2;

    private GetHomesFactory getHomesProvider;

    private HomePreferenceUpdateFactory putHomeProvider;

    private SpaceTypesFetcherFactory spaceTypes2Provider;

    private RoomPreferenceUpdateFactory putPrefProvider;

    private Provider<SpaceRoomPreferencePresenter> provideSpaceRoomPreferencePresenterProvider;

    /**
     * Every collaborator here is either a builder instance or a factory over the root API Retrofit
     * provider, so no ordering constraint exists between the four API factories.
     */
    private void initialize(SpaceRoomPreferenceBuilder builder) {
      this.spaceRoomPresenterProvider = InstanceFactory.create(builder.view);
      this.lifecycleProvider2 = InstanceFactory.create(builder.lifecycleProvider);
      this.getHomesProvider = GetHomesFactory.create(DaggerAwairComponent.this.provideApiRetrofitProvider);
      this.putHomeProvider = HomePreferenceUpdateFactory.create(DaggerAwairComponent.this.provideApiRetrofitProvider);
      this.spaceTypes2Provider = SpaceTypesFetcherFactory.create(DaggerAwairComponent.this.provideApiRetrofitProvider);
      this.putPrefProvider = RoomPreferenceUpdateFactory.create(DaggerAwairComponent.this.provideApiRetrofitProvider);
      // The presenter takes the view, the lifecycle, four API factories and the root
      // user-preference provider, and is memoized for this component's lifetime.
      this.provideSpaceRoomPreferencePresenterProvider = DoubleCheck.provider(SpaceRoomPreferenceModule_ProvideSpaceRoomPreferencePresenterFactory.create(builder.spaceRoomModule, spaceRoomPresenterProvider, lifecycleProvider2, getHomesProvider, putHomeProvider,
          spaceTypes2Provider, putPrefProvider, DaggerAwairComponent.this.provideUserPreferenceProvider));
    }

    /**
     * Only the presenter is injected. Calling inject again on the same component gives the
     * fragment the cached presenter rather than a new one.
     */
    private SpaceRoomPreferenceFragment injectSpaceRoomPreferenceFragment(SpaceRoomPreferenceFragment fragment) {
      SpaceRoomPreferenceFragment_MembersInjector.injectPresenter(fragment, provideSpaceRoomPreferencePresenterProvider.get());
      return fragment;
    }

    private SpaceRoomPreferenceComponentImpl(SpaceRoomPreferenceBuilder builder) {
      initialize(builder);
    }

    /**
     * Entry point used by the fragment; a new component must be built to obtain a different
     * presenter.
     */
    @Override
    public void inject(SpaceRoomPreferenceFragment fragment) {
      injectSpaceRoomPreferenceFragment(fragment);
    }
  }
}
