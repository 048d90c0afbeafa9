/*
 * Builds the app's dependency graph by hand, in the style of Dagger's generated components. The
 * outer component holds application-level providers. Each nested builder collects the per-screen
 * objects a feature needs, checks them and hands itself to a matching injector. Each injector's
 * initialize method wraps the builder's instances with InstanceFactory and chains module factories
 * onto them, memoized with DoubleCheck. It also reaches back into the outer component for shared
 * Retrofit, store, preference and ObjectMapper providers. The expected call order is the builder
 * setters, then build, then inject on the target activity or fragment, which fills that target's
 * fields from the providers.
 */
package co.cysavan.awair;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;
import co.cysavan.awair.appwidget.widget.AwairWidgetModule;
import co.cysavan.awair.appwidget.widget.WidgetComponent;
import co.cysavan.awair.appwidget.widget.WidgetUpdater;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.dagger.module.ActivityBundleFactory;
import co.cysavan.awair.dagger.module.BundleModule;
import co.cysavan.awair.dagger.module.FragmentBundleFactory;
import co.cysavan.awair.dagger.module.FragmentBundleModule;
import co.cysavan.awair.feature.device.firmware.DeviceIdFactory;
import co.cysavan.awair.feature.device.firmware.DesiredVersionFactory;
import co.cysavan.awair.feature.device.firmware.DeviceTypeFactory;
import co.cysavan.awair.feature.device.firmware.FirmwareUpdateActivity;
import co.cysavan.awair.feature.device.firmware.FirmwareUpdateActivity_MembersInjector;
import co.cysavan.awair.feature.device.firmware.FirmwareUpdateFlagFactory;
import co.cysavan.awair.feature.device.firmware.FirmwareUpdateFlagFactory2;
import co.cysavan.awair.feature.device.firmware.FirmwareUpdateModule;
import co.cysavan.awair.feature.device.firmware.FirmwareUpdatePresenter;
import co.cysavan.awair.feature.device.firmware.FirmwareUpdateSubcomponent;
import co.cysavan.awair.feature.device.firmware.FirmwareUpdateView;
import co.cysavan.awair.feature.device.firmware.FirmwareUpdaterFactory;
import co.cysavan.awair.feature.device.firmware.FirmwareVersionFactory;
import co.cysavan.awair.feature.device.firmware.FromOnboardingFactory;
import co.cysavan.awair.feature.device.setting.name.DeviceSettingNameDialogFragment;
import co.cysavan.awair.feature.device.setting.name.DeviceSettingNameDialogFragment_MembersInjector;
import co.cysavan.awair.feature.device.setting.name.DeviceSettingNameModule;
import co.cysavan.awair.feature.device.setting.name.DeviceSettingNameModule_ProvideDeviceIdFactory;
import co.cysavan.awair.feature.device.setting.name.DeviceSettingNameModule_ProvideDeviceTypeFactory;
import co.cysavan.awair.feature.device.setting.name.DeviceSettingNamePresenter;
import co.cysavan.awair.feature.device.setting.name.DeviceSettingNamePresenterFactory;
import co.cysavan.awair.feature.device.setting.name.DeviceSettingNameSubcomponent;
import co.cysavan.awair.feature.device.setting.name.DeviceSettingNameView;
import co.cysavan.awair.feature.device.setting.notification.DeviceNotificationSettingFactory;
import co.cysavan.awair.feature.device.setting.notification.DeviceNotificationSettingFactory2;
import co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationActivity;
import co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationActivity_MembersInjector;
import co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationModule;
import co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationPresenter;
import co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationSubcomponent;
import co.cysavan.awair.feature.device.setting.notification.DeviceSettingNotificationView;
import co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceModule;
import co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceSubcomponent;
import co.cysavan.awair.feature.register.preference.spaceroomtype.SpaceRoomPreferenceView;
import co.cysavan.awair.feature.survey.AwairSurveyActivity;
import co.cysavan.awair.feature.survey.AwairSurveyActivity_MembersInjector;
import co.cysavan.awair.feature.survey.AwairSurveyModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.survey.AwairSurveyPresenter;
import co.cysavan.awair.feature.survey.AwairSurveySubcomponent;
import co.cysavan.awair.feature.survey.AwairSurveyView;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.WidgetPreferences;
import co.cysavan.awair.mqtt.MqttRouter;
import co.cysavan.awair.domain.DeviceCommandClientFactory;
import co.cysavan.awair.service.device.DevicePatchServiceFactory;
import co.cysavan.awair.repository.DeviceNotificationSettingServiceFactory;
import co.cysavan.awair.repository.DeviceNotificationSettingUpdateServiceFactory;
import co.cysavan.awair.util.AppPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.eclipse.paho.android.service.MqttAndroidClient;

import retrofit2.Retrofit;

// Application-wide dependency graph: holds the shared providers and builds the feature subcomponents from them.
public final class DaggerAwairComponent implements ApplicationComponent {
  private Provider<Application> application;
  private Provider<Context> context;
  /**
   * Read by the notification injector to turn bundle contents into a device notification setting.
   */
  private Provider<ObjectMapper> objectMapper;
  private Provider<SharedPreferences> sharedPreferences;
  private Provider<c.b.a.a.j_2> preferenceStore;
  /**
   * Typed DeviceStore despite its name; the device-name presenter receives this provider directly.
   */
  private Provider<DeviceStore> awairRepository;
  private Provider<MqttRouter> mqttManager;
  private Provider<MqttAndroidClient> mqttClient;
  private Provider<c.b.a.a.f_2<Integer>> integerObservable;
  private Provider<WidgetPreferences> apiService;
  private Provider<h.I> okHttpClient;
  /**
   * Shared by the device-name and firmware subgraphs. The notification subgraph uses apiRetrofit
   * below instead, so the two Retrofit providers are not interchangeable.
   */
  private Provider<Retrofit> retrofit2;
  /**
   * Typed AppPreferences despite its name. The firmware subgraph passes it, with retrofit2, to
   * DeviceCommandClientFactory.
   */
  private Provider<AppPreferences> timeProvider;
  /**
   * Retrofit provider used only by the notification subgraph's two service factories.
   */
  private Provider<Retrofit> apiRetrofit;

  /**
   * Builder for the widget subcomponent. The module is optional and gets a default; the
   * WidgetUpdater must be supplied before build or build throws.
   */
  private final class AwairWidgetComponentBuilder implements WidgetComponent.Builder {
    private AwairWidgetModule awairWidgetModule;

    /**
     * Despite its name, holds the WidgetUpdater given to provider or setWidget. It stays null
     * until one of those is called.
     */
    private WidgetUpdater widgetComponent;

    @Override
    public WidgetComponent build() {
      // A missing module is replaced with a fresh instance, so callers only have to supply the
      // required updater.
      if (awairWidgetModule == null) {
        this.awairWidgetModule = new AwairWidgetModule();
      }
      // A missing updater fails fast with an IllegalStateException naming the type, rather than
      // letting a null reach the built component.
      if (widgetComponent == null) {
        throw new IllegalStateException(WidgetUpdater.class.getCanonicalName() + " must be set");
      }
      return new AwairWidgetComponentImpl(this);
    }

    /**
     * Interface-facing setter that forwards to setWidget, so the null check lives in one place,
     * and returns this for chaining.
     */
    @Override
    public WidgetComponent.Builder provider(WidgetUpdater widgetComponent) {
      setWidget(widgetComponent);
      return this;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null argument fails
     * here rather than later at build.
     */
    public AwairWidgetComponentBuilder setWidget(WidgetUpdater provider) {
      this.widgetComponent = Preconditions.checkNotNull(provider);
      return this;
    }
  }

  /**
   * Collects the inputs for the device-name dialog subgraph. Both modules get new default
   * instances when absent. The activity, fragment, lifecycle source and view are all required, and
   * build throws IllegalStateException for the first one still null, checked in that order.
   */
  private final class DeviceSettingNameBuilder implements DeviceSettingNameSubcomponent.Builder {
    private FragmentBundleModule fragmentBundleModule;

    private DeviceSettingNameModule nameModule;

    private Activity activity;

    private Fragment fragment;

    private l.i_2<c.h.a.c_2> lifecycleProvider;

    /**
     * Holds the DeviceSettingNameView passed to bindView or setNameDialogPresenter; it becomes the
     * view given to the presenter factory.
     */
    private DeviceSettingNameView nameDialogPresenter;

    @Override
    public DeviceSettingNameSubcomponent build() {
      if (fragmentBundleModule == null) {
        this.fragmentBundleModule = new FragmentBundleModule();
      }
      if (nameModule == null) {
        this.nameModule = new DeviceSettingNameModule();
      }
      // For example, calling bindFragment, bindLifecycle and bindView but skipping bindActivity
      // makes build throw here, with Activity's canonical name in the message.
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (fragment == null) {
        throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProvider == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (nameDialogPresenter == null) {
        throw new IllegalStateException(DeviceSettingNameView.class.getCanonicalName() + " must be set");
      }
      // The injector reads this builder's fields only once, in its constructor. Setters called on
      // the builder afterwards do not reach an injector that was already built.
      return new DeviceSettingNameInjector(this);
    }

    /**
     * Each interface method forwards to the matching typed setter and returns this, so the binds
     * can be chained in any order before build.
     */
    @Override
    public DeviceSettingNameSubcomponent.Builder bindActivity(Activity activity) {
      setActivity(activity);
      return this;
    }

    @Override
    public DeviceSettingNameSubcomponent.Builder bindFragment(Fragment fragment) {
      setFragment(fragment);
      return this;
    }

    /**
     * The interface passes a raw l.i_2. Handing it to the generic setter is an unchecked
     * conversion that Java permits here.
     */
    @Override
    public DeviceSettingNameSubcomponent.Builder bindLifecycle(l.i_2 provider) {
      setLifecycleProvider(provider);
      return this;
    }

    @Override
    public DeviceSettingNameSubcomponent.Builder bindView(DeviceSettingNameView view) {
      setNameDialogPresenter(view);
      return this;
    }

    public DeviceSettingNameBuilder setActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public DeviceSettingNameBuilder setFragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public DeviceSettingNameBuilder setLifecycleProvider(l.i_2<c.h.a.c_2> lifecycleProvider) {
      this.lifecycleProvider = Preconditions.checkNotNull(lifecycleProvider);
      return this;
    }

    public DeviceSettingNameBuilder setNameDialogPresenter(DeviceSettingNameView view) {
      this.nameDialogPresenter = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Injects DeviceSettingNameDialogFragment. Its providers are built once, in the constructor, and
   * then shared by every inject call on this instance.
   */
  private final class DeviceSettingNameInjector implements DeviceSettingNameSubcomponent {
    private Provider<DeviceSettingNameView> nameDialogPresenter;

    private Provider<Fragment> fragment;

    private Provider<l.i_2<c.h.a.c_2>> lifecycle;

    /**
     * Not wrapped in DoubleCheck, so whether each get returns a new or a reused service is left to
     * the factory itself.
     */
    private DevicePatchServiceFactory provideDeviceChangeServiceProvider;

    /**
     * Fragment-based bundle reader. It is memoized so that the device type and device id providers
     * below both read from one BundleArgs.
     */
    private Provider<BundleArgs> bundleArgsProvider;

    private Provider<DeviceModel> provideDeviceTypeProvider;

    private Provider<Integer> provideDeviceIdProvider;

    private Provider<DeviceSettingNamePresenter> presenterProvider;

    /**
     * Order matters because each line passes fields assigned above it. Moving the fragment
     * assignment below bundleArgsProvider, for instance, would hand a null provider to
     * FragmentBundleFactory.
     */
    private void initialize(final DeviceSettingNameBuilder nameBuilder) {
      this.nameDialogPresenter = InstanceFactory.create(nameBuilder.nameDialogPresenter);
      this.lifecycle = InstanceFactory.create(nameBuilder.lifecycleProvider);
      // Reads the outer component's retrofit2 field. This class is non-static, which is what gives
      // it DaggerAwairComponent.this.
      this.provideDeviceChangeServiceProvider = DevicePatchServiceFactory.create(DaggerAwairComponent.this.retrofit2);
      this.fragment = InstanceFactory.create(nameBuilder.fragment);
      // DoubleCheck.provider keeps the first result, so the fragment's bundle is turned into
      // BundleArgs at most once per injector, however many consumers call get.
      this.bundleArgsProvider = DoubleCheck.provider(FragmentBundleFactory.provideInstance(nameBuilder.fragmentBundleModule, fragment));
      // The device type and the device id on the next line derive from the same cached BundleArgs,
      // and each is then cached on its own.
      this.provideDeviceTypeProvider = DoubleCheck.provider(DeviceSettingNameModule_ProvideDeviceTypeFactory.create(nameBuilder.nameModule, bundleArgsProvider));
      this.provideDeviceIdProvider = DoubleCheck.provider(DeviceSettingNameModule_ProvideDeviceIdFactory.create(nameBuilder.nameModule, bundleArgsProvider));
      // The presenter factory gets the view, the lifecycle source, the patch service factory, the
      // outer DeviceStore provider, and providers for device type and id. Wrapping it in
      // DoubleCheck means two fragments injected through one injector receive the same presenter.
      this.presenterProvider = DoubleCheck.provider(DeviceSettingNamePresenterFactory.create(nameBuilder.nameModule, nameDialogPresenter, lifecycle, provideDeviceChangeServiceProvider, DaggerAwairComponent.this.awairRepository, provideDeviceTypeProvider, provideDeviceIdProvider));
    }

    /**
     * Fills the fragment in place and returns the same instance. Only the presenter field is set.
     */
    private DeviceSettingNameDialogFragment injectNameDialogFragment(
        DeviceSettingNameDialogFragment instance) {
      // The providers from initialize are lazy, so this first get is when the presenter and the
      // values it depends on are actually created.
      DeviceSettingNameDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Delegates to initialize. The builder has already made sure every required input is non-null.
     */
    private DeviceSettingNameInjector(DeviceSettingNameBuilder nameBuilder) {
      initialize(nameBuilder);
    }

    /**
     * Entry point the fragment calls on itself, normally once its view and lifecycle source exist,
     * because these were bound into the builder.
     */
    @Override
    public void inject(DeviceSettingNameDialogFragment nameDialog) {
      injectNameDialogFragment(nameDialog);
    }
  }

  /**
   * Activity-based counterpart of the name builder: it takes BundleModule rather than
   * FragmentBundleModule, needs no fragment, and its lifecycle source is typed l.i_2<c.h.a.a_2>.
   */
  private final class FirmwareUpdateBuilder implements FirmwareUpdateSubcomponent.Builder {
    private BundleModule bundleModule;

    private FirmwareUpdateModule firmwareUpdateModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> lifecycleProvider;

    private FirmwareUpdateView firmwarePresenter;

    /**
     * The two modules get defaults when absent. The activity, lifecycle source and view are
     * required, and build checks them in that order.
     */
    @Override
    public FirmwareUpdateSubcomponent build() {
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (firmwareUpdateModule == null) {
        this.firmwareUpdateModule = new FirmwareUpdateModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProvider == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (firmwarePresenter == null) {
        throw new IllegalStateException(FirmwareUpdateView.class.getCanonicalName() + " must be set");
      }
      // Build succeeds only when all three required fields were set through the bind or set
      // methods.
      return new FirmwareUpdateInjector(this);
    }

    @Override
    public FirmwareUpdateSubcomponent.Builder bindActivity(Activity activity) {
      setActivity(activity);
      return this;
    }

    @Override
    public FirmwareUpdateSubcomponent.Builder bindLifecycle(l.i_2 provider) {
      setLifecycleProvider(provider);
      return this;
    }

    @Override
    public FirmwareUpdateSubcomponent.Builder bindView(FirmwareUpdateView view) {
      setFirmwarePresenter(view);
      return this;
    }

    public FirmwareUpdateBuilder setActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public FirmwareUpdateBuilder setLifecycleProvider(l.i_2<c.h.a.a_2> lifecycleProvider) {
      this.lifecycleProvider = Preconditions.checkNotNull(lifecycleProvider);
      return this;
    }

    public FirmwareUpdateBuilder setFirmwarePresenter(FirmwareUpdateView view) {
      this.firmwarePresenter = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Injects FirmwareUpdateActivity. Every bundle-derived value here comes from one memoized
   * BundleArgs read from the bound activity.
   */
  private final class FirmwareUpdateInjector implements FirmwareUpdateSubcomponent {
    private Provider<FirmwareUpdateView> firmwarePresenter;

    private Provider<Activity> activity;

    private Provider<l.i_2<c.h.a.a_2>> lifecycle;

    private Provider<BundleArgs> bundleArgsProvider;

    private Provider<DeviceModel> provideDeviceTypeProvider;

    private Provider<Integer> provideDeviceIdProvider;

    /**
     * Built from the outer retrofit2 and timeProvider providers. It is not memoized here, so any
     * reuse depends on the factory.
     */
    private DeviceCommandClientFactory firmwareChecker;

    private Provider<FirmwareUpdatePresenter> presenterProvider;

    /**
     * This provider and the firmware-related providers below are read only by
     * injectFirmwareUpdateActivity, not by the presenter.
     */
    private Provider<String> provideFirmwareVersionProvider;

    private Provider<String> provideDesiredVersionProvider;

    private Provider<Boolean> provideFirmwareUpdateFlagProvider;

    private Provider<Boolean> provideFromOnboardingFlagProvider;

    private Provider<Boolean> provideFirmwareUpgradeFlagProvider;

    /**
     * The order follows the dependencies. The activity provider must exist before
     * bundleArgsProvider, BundleArgs before anything that reads it, and firmwareChecker before the
     * presenter factory that takes it.
     */
    private void initialize(final FirmwareUpdateBuilder updateBuilder) {
      this.firmwarePresenter = InstanceFactory.create(updateBuilder.firmwarePresenter);
      this.lifecycle = InstanceFactory.create(updateBuilder.lifecycleProvider);
      this.activity = InstanceFactory.create(updateBuilder.activity);
      // Reads the arguments of the activity bound into the builder through ActivityBundleFactory,
      // and caches the result for this injector's lifetime.
      this.bundleArgsProvider = DoubleCheck.provider(ActivityBundleFactory.provideInstance(updateBuilder.bundleModule, activity));
      this.provideDeviceTypeProvider = DoubleCheck.provider(DeviceTypeFactory.create(updateBuilder.firmwareUpdateModule, bundleArgsProvider));
      this.provideDeviceIdProvider = DoubleCheck.provider(DeviceIdFactory.create(updateBuilder.firmwareUpdateModule, bundleArgsProvider));
      this.firmwareChecker = DeviceCommandClientFactory.create(DaggerAwairComponent.this.retrofit2, DaggerAwairComponent.this.timeProvider);
      // The presenter gets the same cached device type and device id providers that the activity's
      // own fields are filled from, so the two never disagree.
      this.presenterProvider = DoubleCheck.provider(FirmwareUpdaterFactory.create(updateBuilder.firmwareUpdateModule, firmwarePresenter, lifecycle, provideDeviceTypeProvider, provideDeviceIdProvider, firmwareChecker));
      // This and the next four values are each derived from the shared BundleArgs and each
      // memoized on its own. The bundle is parsed once, and each value is computed once.
      this.provideFirmwareVersionProvider = DoubleCheck.provider(FirmwareVersionFactory.create(updateBuilder.firmwareUpdateModule, bundleArgsProvider));
      this.provideDesiredVersionProvider = DoubleCheck.provider(DesiredVersionFactory.create(updateBuilder.firmwareUpdateModule, bundleArgsProvider));
      this.provideFirmwareUpdateFlagProvider = DoubleCheck.provider(FirmwareUpdateFlagFactory.create(updateBuilder.firmwareUpdateModule, bundleArgsProvider));
      this.provideFromOnboardingFlagProvider = DoubleCheck.provider(FirmwareUpdateFlagFactory2.create(updateBuilder.firmwareUpdateModule, bundleArgsProvider));
      this.provideFirmwareUpgradeFlagProvider = DoubleCheck.provider(FromOnboardingFactory.create(updateBuilder.firmwareUpdateModule, bundleArgsProvider));
    }

    /**
     * Fills the activity in place. The presenter is requested first; the remaining fields come
     * from providers that the presenter may already have resolved, so repeat gets return cached
     * values.
     */
    private FirmwareUpdateActivity injectFirmwareUpdateActivity(
        FirmwareUpdateActivity instance) {
      // Whatever id DeviceIdFactory derives from the bundle, the presenter and injectDeviceId
      // below both see that same value, because both read one memoized provider.
      FirmwareUpdateActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      FirmwareUpdateActivity_MembersInjector.injectDeviceType(instance, provideDeviceTypeProvider.get());
      FirmwareUpdateActivity_MembersInjector.injectDeviceId(instance, provideDeviceIdProvider.get());
      FirmwareUpdateActivity_MembersInjector.injectFirmwareVersion(instance, provideFirmwareVersionProvider.get());
      FirmwareUpdateActivity_MembersInjector.injectDesiredVersion(instance, provideDesiredVersionProvider.get());
      FirmwareUpdateActivity_MembersInjector.injectFirmwareUpdate(instance, provideFirmwareUpdateFlagProvider.get());
      FirmwareUpdateActivity_MembersInjector.injectIsUpdating(instance, provideFromOnboardingFlagProvider.get());
      FirmwareUpdateActivity_MembersInjector.injectFromOnboarding(instance, provideFirmwareUpgradeFlagProvider.get());
      return instance;
    }

    /**
     * Delegates to initialize. All required inputs were checked in FirmwareUpdateBuilder.build.
     */
    private FirmwareUpdateInjector(FirmwareUpdateBuilder updateBuilder) {
      initialize(updateBuilder);
    }

    /**
     * Only members are set here; the activity instance itself is not replaced.
     */
    @Override
    public void inject(FirmwareUpdateActivity startingActivity) {
      injectFirmwareUpdateActivity(startingActivity);
    }
  }

  /**
   * Same pattern as the firmware builder, but its interface methods are named activity, setStore
   * and view. Both modules default when absent, and the activity, lifecycle source and view are
   * required.
   */
  private final class DeviceSettingNotificationBuilder implements DeviceSettingNotificationSubcomponent.Builder {
    private BundleModule bundleModule;

    private DeviceSettingNotificationModule notificationModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> lifecycleProvider;

    private DeviceSettingNotificationView notificationPresenter;

    /**
     * Checks the required inputs in the order activity, lifecycle source, view, and throws
     * IllegalStateException for the first one missing.
     */
    @Override
    public DeviceSettingNotificationSubcomponent build() {
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new DeviceSettingNotificationModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProvider == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (notificationPresenter == null) {
        throw new IllegalStateException(DeviceSettingNotificationView.class.getCanonicalName() + " must be set");
      }
      return new DeviceSettingNotificationInjector(this);
    }

    @Override
    public DeviceSettingNotificationSubcomponent.Builder activity(Activity activity) {
      setActivity(activity);
      return this;
    }

    /**
     * Despite its name, this stores the lifecycle source by forwarding to setLifecycleProvider; it
     * does not set any store.
     */
    @Override
    public DeviceSettingNotificationSubcomponent.Builder setStore(l.i_2 provider) {
      setLifecycleProvider(provider);
      return this;
    }

    @Override
    public DeviceSettingNotificationSubcomponent.Builder view(DeviceSettingNotificationView view) {
      setNotificationPresenter(view);
      return this;
    }

    public DeviceSettingNotificationBuilder setActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public DeviceSettingNotificationBuilder setLifecycleProvider(l.i_2<c.h.a.a_2> lifecycleProvider) {
      this.lifecycleProvider = Preconditions.checkNotNull(lifecycleProvider);
      return this;
    }

    public DeviceSettingNotificationBuilder setNotificationPresenter(DeviceSettingNotificationView view) {
      this.notificationPresenter = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Injects DeviceSettingNotificationActivity, combining bundle-derived device data with two
   * services built from apiRetrofit.
   */
  private final class DeviceSettingNotificationInjector implements DeviceSettingNotificationSubcomponent {
    private Provider<DeviceSettingNotificationView> notificationPresenter;

    private Provider<Activity> activity;

    private Provider<l.i_2<c.h.a.a_2>> lifecycle;

    /**
     * Built from the outer apiRetrofit rather than retrofit2. Like the update service below, it is
     * not memoized in this class.
     */
    private DeviceNotificationSettingServiceFactory provideNotificationSettingsMapperProvider;

    private DeviceNotificationSettingUpdateServiceFactory provideDeviceNotificationSettingUpdateServiceProvider;

    private Provider<BundleArgs> bundleArgsProvider;

    private Provider<ADeviceNotificationSetting> provideDeviceNotificationSettingProvider;

    private Provider<DeviceModel> provideDeviceTypeProvider;

    private Provider<Integer> provideDeviceIdProvider;

    private Provider<DeviceSettingNotificationPresenter> presenterProvider;

    /**
     * Both service factories are created before the presenter that takes them, and the activity
     * provider before bundleArgsProvider, since each create call reads the fields already
     * assigned.
     */
    private void initialize(final DeviceSettingNotificationBuilder notificationBuilder) {
      this.notificationPresenter = InstanceFactory.create(notificationBuilder.notificationPresenter);
      this.lifecycle = InstanceFactory.create(notificationBuilder.lifecycleProvider);
      this.provideNotificationSettingsMapperProvider = DeviceNotificationSettingServiceFactory.create(DaggerAwairComponent.this.apiRetrofit);
      this.provideDeviceNotificationSettingUpdateServiceProvider = DeviceNotificationSettingUpdateServiceFactory.create(DaggerAwairComponent.this.apiRetrofit);
      this.activity = InstanceFactory.create(notificationBuilder.activity);
      // A single cached BundleArgs feeds the notification setting, device type and device id
      // providers below.
      this.bundleArgsProvider = DoubleCheck.provider(ActivityBundleFactory.provideInstance(notificationBuilder.bundleModule, activity));
      // The setting is derived from the bundle args plus the outer ObjectMapper provider, and kept
      // after its first get.
      this.provideDeviceNotificationSettingProvider = DoubleCheck.provider(DeviceNotificationSettingFactory.create(notificationBuilder.notificationModule, bundleArgsProvider, DaggerAwairComponent.this.objectMapper));
      // The fully qualified name selects the notification package's DeviceTypeFactory over the
      // firmware one imported above; the next line does the same for DeviceIdFactory.
      this.provideDeviceTypeProvider = DoubleCheck.provider(co.cysavan.awair.feature.device.setting.notification.DeviceTypeFactory.create(notificationBuilder.notificationModule, bundleArgsProvider));
      this.provideDeviceIdProvider = DoubleCheck.provider(co.cysavan.awair.feature.device.setting.notification.DeviceIdFactory.create(notificationBuilder.notificationModule, bundleArgsProvider));
      // The presenter takes eight inputs: the module, view, lifecycle source, both services, the
      // cached setting, and the device type and id. It is memoized, so every inject call on this
      // injector receives one presenter.
      this.presenterProvider = DoubleCheck.provider(DeviceNotificationSettingFactory2.create(notificationBuilder.notificationModule, notificationPresenter, lifecycle, provideNotificationSettingsMapperProvider, provideDeviceNotificationSettingUpdateServiceProvider, provideDeviceNotificationSettingProvider, provideDeviceTypeProvider, provideDeviceIdProvider));
    }

    /**
     * Sets the presenter, device type and device id on the activity, in that order, and returns
     * the same instance.
     */
    private DeviceSettingNotificationActivity injectNotificationActivity(
        DeviceSettingNotificationActivity instance) {
      // The first get here creates the presenter, and with it the bundle-derived values its
      // factory requests.
      DeviceSettingNotificationActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      DeviceSettingNotificationActivity_MembersInjector.injectDeviceType(instance, provideDeviceTypeProvider.get());
      DeviceSettingNotificationActivity_MembersInjector.injectDeviceId(instance, provideDeviceIdProvider.get());
      return instance;
    }

    private DeviceSettingNotificationInjector(DeviceSettingNotificationBuilder notificationBuilder) {
      initialize(notificationBuilder);
    }

    @Override
    public void inject(DeviceSettingNotificationActivity notificationFragment) {
      injectNotificationActivity(notificationFragment);
    }
  }

  /**
   * Builder for the space and room preference subgraph. Only its single module gets a default; the
   * activity, fragment, lifecycle source and view must all be supplied.
   */
  private final class SpaceRoomPreferenceBuilder implements SpaceRoomPreferenceSubcomponent.Builder {
    private SpaceRoomPreferenceModule spaceRoomModule;

    private Activity activity;

    private Fragment fragment;

    private l.i_2<c.h.a.c_2> lifecycleProvider;

    private SpaceRoomPreferenceView spaceRoomConfig;

    @Override
    public SpaceRoomPreferenceSubcomponent build() {
      if (spaceRoomModule == null) {
        this.spaceRoomModule = new SpaceRoomPreferenceModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (fragment == null) {
        throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProvider == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (spaceRoomConfig == null) {
        throw new IllegalStateException(SpaceRoomPreferenceView.class.getCanonicalName() + " must be set");
      }
      // Reached only when all four required fields are non-null.
      return new SpaceRoomPreferenceComponentImpl(this);
    }

    @Override
    public SpaceRoomPreferenceSubcomponent.Builder bindActivity(Activity activity) {
      setActivity(activity);
      return this;
    }

    @Override
    public SpaceRoomPreferenceSubcomponent.Builder bindFragment(Fragment fragment) {
      setFragment(fragment);
      return this;
    }

    @Override
    public SpaceRoomPreferenceSubcomponent.Builder bindLifecycle(l.i_2 provider) {
      setLifecycleProvider(provider);
      return this;
    }

    @Override
    public SpaceRoomPreferenceSubcomponent.Builder bindView(SpaceRoomPreferenceView view) {
      setSpaceRoomConfig(view);
      return this;
    }

    public SpaceRoomPreferenceBuilder setActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public SpaceRoomPreferenceBuilder setFragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public SpaceRoomPreferenceBuilder setLifecycleProvider(l.i_2<c.h.a.c_2> lifecycleProvider) {
      this.lifecycleProvider = Preconditions.checkNotNull(lifecycleProvider);
      return this;
    }

    public SpaceRoomPreferenceBuilder setSpaceRoomConfig(SpaceRoomPreferenceView view) {
      this.spaceRoomConfig = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Injects AwairSurveyActivity. It reads the view, lazy and awairSurveyModule fields from a
   * SurveyComponentBuilder.
   */
  private final class SurveyComponentImpl implements AwairSurveySubcomponent {
    /**
     * Wraps the builder's lazy field, which the presenter factory receives as the host.
     */
    private Provider<l.i_2<c.h.a.a_2>> host;

    private Provider<AwairSurveyView> surveyPresenter;

    private Provider<AwairSurveyPresenter> presenterProvider;

    /**
     * The view and host are wrapped first, because the presenter factory takes both providers as
     * arguments.
     */
    private void initialize(final SurveyComponentBuilder surveyBuilder) {
      this.surveyPresenter = InstanceFactory.create(surveyBuilder.view);
      this.host = InstanceFactory.create(surveyBuilder.lazy);
      // Memoized, so every inject call on this component hands out the same survey presenter.
      this.presenterProvider = DoubleCheck.provider(AwairSurveyModule_ProvidePresenterFactory.create(surveyBuilder.awairSurveyModule, surveyPresenter, host));
    }

    /**
     * Only the presenter field is set, and the same activity instance is returned.
     */
    private AwairSurveyActivity injectSurveyActivity(AwairSurveyActivity instance) {
      AwairSurveyActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Delegates to initialize; the builder's fields are read once here and not again afterwards.
     */
    private SurveyComponentImpl(SurveyComponentBuilder surveyBuilder) {
      initialize(surveyBuilder);
    }

    /**
     * Fills the activity's presenter field in place, using the presenter cached in this component.
     */
    @Override
    public void inject(AwairSurveyActivity survey) {
      injectSurveyActivity(survey);
    }
  }
}
