/*
 * Wires a dependency graph for several device screens, following the Dagger pattern of providers,
 * builders and member injectors. The outer component holds shared providers, such as two Retrofit
 * instances, a prefs store, a JSON mapper and a time source. Each screen has a builder that
 * collects an activity, a lifecycle provider and a view, fills in default modules and rejects
 * missing inputs. The builder then creates an inner component whose initialize method chains
 * per-screen providers off those inputs and the outer providers. The component's inject method
 * then reads the finished providers and writes the results into the activity's fields.
 */
package co.cysavan.awair;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.dagger.module.ActivityBundleFactory;
import co.cysavan.awair.dagger.module.BundleModule;
import co.cysavan.awair.domain.DeviceCommandClientFactory;
import co.cysavan.awair.sleepreport.SleepReportFetcherFactory;
import co.cysavan.awair.sleepreport.SleepReportSettingFetcherFactory;
import co.cysavan.awair.sleepreport.SleepReportSettingUpdaterFactory;
import co.cysavan.awair.feature.device.setting.notification.donotdisturb.DeviceIdFactory;
import co.cysavan.awair.feature.device.setting.notification.donotdisturb.DeviceTypeFactory;
import co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingActivity;
import co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingActivity_MembersInjector;
import co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingModule;
import co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingPresenter;
import co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingSubcomponent;
import co.cysavan.awair.feature.device.setting.notification.donotdisturb.DoNotDisturbSettingView;
import co.cysavan.awair.feature.device.setting.notification.donotdisturb.PresenterFactory;
import co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundActivity;
import co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundActivity_MembersInjector;
import co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundComponent;
import co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundModule;
import co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundModule_ProvideDeviceIdFactory;
import co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundModule_ProvideDeviceTypeFactory;
import co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.device.setting.sound.selectsound.SelectSoundView;
import co.cysavan.awair.feature.device.setting.sound.selectsound.SoundPresenter;
import co.cysavan.awair.feature.device.sleepreport.SleepReportActivity;
import co.cysavan.awair.feature.device.sleepreport.SleepReportActivity_MembersInjector;
import co.cysavan.awair.feature.device.sleepreport.SleepReportModule;
import co.cysavan.awair.feature.device.sleepreport.SleepReportModule_ProvideDeviceIdFactory;
import co.cysavan.awair.feature.device.sleepreport.SleepReportModule_ProvideDeviceTypeFactory;
import co.cysavan.awair.feature.device.sleepreport.SleepReportModule_ProvideSleepReportPresenterFactory;
import co.cysavan.awair.feature.device.sleepreport.SleepReportModule_ProvideTimestampFactory;
import co.cysavan.awair.feature.device.sleepreport.SleepReportPresenter;
import co.cysavan.awair.feature.device.sleepreport.SleepReportSubcomponent;
import co.cysavan.awair.feature.device.sleepreport.SleepReportView;
import co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardModule;
import co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardSubcomponent;
import co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardView;
import co.cysavan.awair.feature.device.sleepreport.setting.ProvideDeviceIdFactory;
import co.cysavan.awair.feature.device.sleepreport.setting.ProvideDeviceTypeFactory;
import co.cysavan.awair.feature.device.sleepreport.setting.ProvideSourceFactory;
import co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingActivity;
import co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingActivityInjector;
import co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingFactory;
import co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingModule;
import co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingPresenter;
import co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingSubcomponent;
import co.cysavan.awair.feature.device.sleepreport.setting.SleepReportSettingView;
import co.cysavan.awair.mqtt.MqttRouter;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.WidgetPreferences;
import co.cysavan.awair.util.TimeProvider;
import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lifecycle.LifecycleProvider;
import lifecycleevents.LifecycleEvent;
import org.eclipse.paho.android.service.MqttAndroidClient;
import prefstore.PrefStore;
import prefstore.StoredValue;
import retrofit2.Retrofit;

/**
 * Root component; the nested builders and component impls are inner classes, so each impl reads
 * this instance's provider fields when its initialize runs and stays bound to this root for its
 * lifetime.
 */
public final class DaggerAwairComponent implements ApplicationComponent {
  /**
   * Retrofit provider that only the sleep report setting screen uses, to build its updater
   * factory; its fetcher factory uses retrofitProvider instead.
   */
  private Provider<Retrofit> secondRetrofitProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  /**
   * Jackson mapper handed to the sleep report presenter factory, alongside prefStoreProvider.
   */
  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Preference store that the sleep report presenter factory receives as a provider, not as a
   * resolved value.
   */
  private Provider<PrefStore> prefStoreProvider;

  private Provider<DeviceStore> deviceStoreProvider;

  private Provider<MqttRouter> mqttRouterProvider;

  private Provider<MqttAndroidClient> mqttAndroidClientProvider;

  private Provider<StoredValue<Integer>> storedIntegerProvider;

  private Provider<WidgetPreferences> widgetPreferencesProvider;

  /**
   * Retrofit provider shared by the sleep report fetcher, the sleep report setting fetcher and the
   * select sound command client.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Clock source that only the select sound screen uses, passed with retrofitProvider into the
   * device command client factory.
   */
  private Provider<TimeProvider> timeProvider;

  /**
   * Collects the three required inputs for the onboarding subcomponent; unlike the other builders
   * here it keeps no BundleModule, so this screen gets nothing from a bundle through this builder.
   */
  private final class SleepReportOnboardComponentBuilder implements SleepReportOnboardSubcomponent.Builder {
    private SleepReportOnboardModule sleepReportOnboardModule;

    private Activity activity;

    private LifecycleProvider<LifecycleEvent> lifecycleProvider;

    private SleepReportOnboardView view;

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull, so a missing value
     * shows up as an exception here rather than later in build. Calling a setter twice keeps only
     * the last value.
     */
    @Override
    public SleepReportOnboardComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SleepReportOnboardComponentBuilder lifecycle(
        LifecycleProvider<LifecycleEvent> lifecycleProvider) {
      this.lifecycleProvider = Preconditions.checkNotNull(lifecycleProvider);
      return this;
    }

    @Override
    public SleepReportOnboardComponentBuilder view(
        SleepReportOnboardView sleepReportOnboardView) {
      this.view = Preconditions.checkNotNull(sleepReportOnboardView);
      return this;
    }

    /**
     * Validates the builder before handing it to the component impl; the module is never supplied
     * from outside, so a default one is always created on the first build.
     */
    @Override
    public SleepReportOnboardSubcomponent build() {
      // The default module is stored on the builder, so a second build call on the same builder
      // reuses the same module instance.
      if (sleepReportOnboardModule == null) {
        this.sleepReportOnboardModule = new SleepReportOnboardModule();
      }
      // The three caller-supplied inputs are checked in this fixed order, and the message names
      // the first missing type. For example, with the activity set but no lifecycle, the exception
      // names LifecycleProvider.
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProvider == null) {
        throw new IllegalStateException(LifecycleProvider.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SleepReportOnboardView.class.getCanonicalName() + " must be set");
      }
      return new SleepReportOnboardComponentImpl(this);
    }
  }

  /**
   * Component for the sleep report setting screen. Every provider here is created once per
   * component in initialize, and the DoubleCheck ones hold their first result for as long as this
   * component lives.
   */
  private final class SleepReportSettingComponentImpl implements SleepReportSettingSubcomponent {
    private Provider<SleepReportSettingView> viewProvider;

    private Provider<LifecycleProvider<LifecycleEvent>> lifecycle;

    private Provider<Activity> activity;

    private Provider<BundleArgs> bundleArgs;

    private Provider<DeviceModel> provideDeviceType;

    private Provider<Integer> provideDeviceId;

    /**
     * A plain factory, not wrapped in DoubleCheck, so no caching is added here; the presenter
     * factory receives it as a provider.
     */
    private SleepReportSettingFetcherFactory sleepReportSettingFetcherFactory;

    private SleepReportSettingUpdaterFactory sleepReportSettingUpdaterFactory;

    private Provider<SleepReportSettingPresenter> sleepReportSettingPresenter;

    private Provider<String> provideSource;

    /**
     * Assignment order matters: each provider is passed to later factories at creation time, so a
     * field read before it is assigned would hand null to the factory instead of a provider. The
     * activity has to exist before bundleArgs, and bundleArgs before the type, id and source
     * providers.
     */
    private void initialize(final SleepReportSettingComponentBuilder builder) {
      // InstanceFactory simply hands back the builder's object, so the view, lifecycle and
      // activity providers always return the exact instances given to the builder.
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycle = InstanceFactory.create(builder.lifecycleProvider);
      this.activity = InstanceFactory.create(builder.activity);
      // Bundle arguments are derived from the activity lazily and memoized. Type, id and source
      // all read this one provider, so the bundle is turned into arguments at most once per
      // component.
      this.bundleArgs = DoubleCheck.provider(ActivityBundleFactory.create(builder.bundleModule, activity));
      // Device type and id are memoized too, so the presenter and the activity fields receive the
      // same values, not separately computed ones.
      this.provideDeviceType = DoubleCheck.provider(ProvideDeviceTypeFactory.create(builder.sleepReportSettingModule, bundleArgs));
      this.provideDeviceId = DoubleCheck.provider(ProvideDeviceIdFactory.create(builder.sleepReportSettingModule, bundleArgs));
      // Reads come through retrofitProvider while updates go through secondRetrofitProvider, so
      // the two calls can use differently configured Retrofit instances.
      this.sleepReportSettingFetcherFactory = SleepReportSettingFetcherFactory.create(retrofitProvider);
      this.sleepReportSettingUpdaterFactory = SleepReportSettingUpdaterFactory.create(secondRetrofitProvider);
      // The presenter is memoized, so repeated inject calls on this component set the same
      // presenter on every activity they are given.
      this.sleepReportSettingPresenter = DoubleCheck.provider(SleepReportSettingFactory.create(builder.sleepReportSettingModule, viewProvider, lifecycle, provideDeviceType, provideDeviceId, sleepReportSettingFetcherFactory, sleepReportSettingUpdaterFactory));
      // Created last because nothing else depends on it; only the activity injection reads the
      // source.
      this.provideSource = DoubleCheck.provider(ProvideSourceFactory.create(builder.sleepReportSettingModule, bundleArgs));
    }

    /**
     * Resolves the providers in this order: presenter, device id, device type, source. The
     * presenter's get pulls bundleArgs, type and id first. Trace: bundleArgs runs once during the
     * presenter's construction, then the id and type reads return their cached values, and the
     * source read reuses the cached bundleArgs.
     */
    private SleepReportSettingActivity injectSleepReportSettingActivity(
        SleepReportSettingActivity instance) {
      SleepReportSettingActivityInjector.injectPresenter(instance, sleepReportSettingPresenter.get());
      SleepReportSettingActivityInjector.injectDeviceId(instance, provideDeviceId.get());
      SleepReportSettingActivityInjector.injectDeviceType(instance, provideDeviceType.get());
      SleepReportSettingActivityInjector.injectSource(instance, provideSource.get());
      return instance;
    }

    /**
     * All wiring happens eagerly in the constructor, but no value is computed until an inject call
     * triggers the first get.
     */
    private SleepReportSettingComponentImpl(SleepReportSettingComponentBuilder builder) {

      initialize(builder);
    }

    @Override
    public void inject(SleepReportSettingActivity sleepReportSettingActivity) {
      injectSleepReportSettingActivity(sleepReportSettingActivity);
    }
  }

  /**
   * Same contract as the other builders, but it also owns a BundleModule so that the impl can
   * derive arguments from the activity.
   */
  private final class SleepReportSettingComponentBuilder implements SleepReportSettingSubcomponent.Builder {
    private BundleModule bundleModule;

    private SleepReportSettingModule sleepReportSettingModule;

    private Activity activity;

    private LifecycleProvider<LifecycleEvent> lifecycleProvider;

    private SleepReportSettingView view;

    @Override
    public SleepReportSettingComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SleepReportSettingComponentBuilder lifecycle(
        LifecycleProvider<LifecycleEvent> lifecycleProvider) {
      this.lifecycleProvider = Preconditions.checkNotNull(lifecycleProvider);
      return this;
    }

    @Override
    public SleepReportSettingComponentBuilder view(
        SleepReportSettingView sleepReportSettingView) {
      this.view = Preconditions.checkNotNull(sleepReportSettingView);
      return this;
    }

    @Override
    public SleepReportSettingSubcomponent build() {
      // Both modules fall back to fresh defaults, so callers only ever supply the activity, the
      // lifecycle and the view.
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (sleepReportSettingModule == null) {
        this.sleepReportSettingModule = new SleepReportSettingModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProvider == null) {
        throw new IllegalStateException(LifecycleProvider.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SleepReportSettingView.class.getCanonicalName() + " must be set");
      }
      // The impl reads the builder's fields directly during construction, so later changes to this
      // builder do not affect an already built component.
      return new SleepReportSettingComponentImpl(this);
    }
  }

  /**
   * Component for the sleep report screen. Its presenter additionally depends on the root's prefs
   * store and JSON mapper, and the screen gets a timestamp taken from the bundle.
   */
  private final class SleepReportComponentImpl implements SleepReportSubcomponent {
    private Provider<SleepReportView> viewProvider;

    private Provider<LifecycleProvider<LifecycleEvent>> lifecycle;

    private SleepReportFetcherFactory sleepReportFetcherFactory;

    private Provider<Activity> activity;

    private Provider<BundleArgs> bundleArgs;

    private Provider<DeviceModel> provideDeviceType;

    private Provider<Integer> provideDeviceId;

    private Provider<SleepReportPresenter> sleepReportPresenter;

    private Provider<String> provideTimestamp;

    /**
     * Unlike the setting screen, the fetcher factory is built before the activity and bundle
     * providers. This is safe because it only needs the root's retrofitProvider, which is not one
     * of this impl's fields.
     */
    private void initialize(final SleepReportComponentBuilder builder) {
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycle = InstanceFactory.create(builder.lifecycleProvider);
      this.sleepReportFetcherFactory = SleepReportFetcherFactory.create(retrofitProvider);
      this.activity = InstanceFactory.create(builder.activity);
      // Type, id and timestamp share this one memoized bundleArgs, so the activity's extras are
      // read once per component.
      this.bundleArgs = DoubleCheck.provider(ActivityBundleFactory.create(builder.bundleModule, activity));
      this.provideDeviceType = DoubleCheck.provider(SleepReportModule_ProvideDeviceTypeFactory.create(builder.sleepReportModule, bundleArgs));
      this.provideDeviceId = DoubleCheck.provider(SleepReportModule_ProvideDeviceIdFactory.create(builder.sleepReportModule, bundleArgs));
      // The root's providers are passed in unresolved, so the prefs store and mapper are only
      // fetched when the presenter is first built.
      this.sleepReportPresenter = DoubleCheck.provider(SleepReportModule_ProvideSleepReportPresenterFactory.create(builder.sleepReportModule, viewProvider, lifecycle, sleepReportFetcherFactory, prefStoreProvider, objectMapperProvider, provideDeviceType, provideDeviceId));
      // The timestamp is resolved only at injection time, because the presenter factory does not
      // take it.
      this.provideTimestamp = DoubleCheck.provider(SleepReportModule_ProvideTimestampFactory.create(builder.sleepReportModule, bundleArgs));
    }

    /**
     * Same pattern as the setting screen: the presenter's get resolves type and id first, so the
     * later id and type injections return cached values. The timestamp get reuses the cached
     * bundleArgs.
     */
    private SleepReportActivity injectSleepReportActivity(SleepReportActivity instance) {
      SleepReportActivity_MembersInjector.injectPresenter(instance, sleepReportPresenter.get());
      SleepReportActivity_MembersInjector.injectDeviceId(instance, provideDeviceId.get());
      SleepReportActivity_MembersInjector.injectDeviceType(instance, provideDeviceType.get());
      SleepReportActivity_MembersInjector.injectTimestamp(instance, provideTimestamp.get());
      return instance;
    }

    private SleepReportComponentImpl(SleepReportComponentBuilder builder) {

      initialize(builder);
    }

    @Override
    public void inject(SleepReportActivity sleepReportActivity) {
      injectSleepReportActivity(sleepReportActivity);
    }
  }

  /**
   * Builds the sleep report component; a missing activity, lifecycle or view makes build throw
   * IllegalStateException, and each instance built gets its own memoized providers.
   */
  private final class SleepReportComponentBuilder implements SleepReportSubcomponent.Builder {
    private BundleModule bundleModule;

    private SleepReportModule sleepReportModule;

    private Activity activity;

    private LifecycleProvider<LifecycleEvent> lifecycleProvider;

    private SleepReportView view;

    @Override
    public SleepReportComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SleepReportComponentBuilder lifecycle(LifecycleProvider<LifecycleEvent> lifecycleProvider) {
      this.lifecycleProvider = Preconditions.checkNotNull(lifecycleProvider);
      return this;
    }

    @Override
    public SleepReportComponentBuilder view(SleepReportView sleepReportView) {
      this.view = Preconditions.checkNotNull(sleepReportView);
      return this;
    }

    @Override
    public SleepReportSubcomponent build() {
      // Defaults are created only when a field is still null, and no setter here can supply a
      // module, so every build of a fresh builder gets new modules.
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (sleepReportModule == null) {
        this.sleepReportModule = new SleepReportModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProvider == null) {
        throw new IllegalStateException(LifecycleProvider.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SleepReportView.class.getCanonicalName() + " must be set");
      }
      return new SleepReportComponentImpl(this);
    }
  }

  /**
   * Component for the select sound screen. Its presenter talks to the device through a command
   * client built from the root's Retrofit and time providers.
   */
  private final class SelectSoundComponentImpl implements SelectSoundComponent {
    private Provider<Activity> activity;

    private Provider<BundleArgs> bundleArgsProvider;

    private Provider<DeviceModel> provideDeviceTypeProvider;

    private Provider<Integer> provideDeviceIdProvider;

    private Provider<SelectSoundView> viewProvider;

    private Provider<LifecycleProvider<LifecycleEvent>> lifecycle;

    private DeviceCommandClientFactory deviceCommandClientFactory;

    private Provider<SoundPresenter> provideSelectSoundPresenterProvider;

    /**
     * The activity comes first because bundleArgsProvider wraps it, and type and id come before
     * the presenter because its factory takes them as arguments.
     */
    private void initialize(final SelectSoundComponentBuilder builder) {
      this.activity = InstanceFactory.create(builder.activity);
      this.bundleArgsProvider = DoubleCheck.provider(ActivityBundleFactory.create(builder.bundleModule, activity));
      this.provideDeviceTypeProvider = DoubleCheck.provider(SelectSoundModule_ProvideDeviceTypeFactory.create(builder.selectSoundModule, bundleArgsProvider));
      this.provideDeviceIdProvider = DoubleCheck.provider(SelectSoundModule_ProvideDeviceIdFactory.create(builder.selectSoundModule, bundleArgsProvider));
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycle = InstanceFactory.create(builder.lifecycleProvider);
      // Combines two root providers; it is not memoized here, so any caching of the client is left
      // to the factory itself.
      this.deviceCommandClientFactory = DeviceCommandClientFactory.create(retrofitProvider, timeProvider);
      // Memoized, so every select sound activity injected through this component gets one shared
      // presenter.
      this.provideSelectSoundPresenterProvider = DoubleCheck.provider(SelectSoundModule_ProvidePresenterFactory.create(builder.selectSoundModule, viewProvider, lifecycle, deviceCommandClientFactory, provideDeviceTypeProvider, provideDeviceIdProvider));
    }

    private SelectSoundActivity injectSelectSoundActivity(SelectSoundActivity instance) {
      // Type and id are injected before the presenter, so their first get runs here and the
      // presenter's construction then reuses the cached values. Either order yields the same
      // values because both providers are memoized.
      SelectSoundActivity_MembersInjector.injectDeviceType(instance, provideDeviceTypeProvider.get());
      SelectSoundActivity_MembersInjector.injectDeviceId(instance, provideDeviceIdProvider.get());
      SelectSoundActivity_MembersInjector.injectPresenter(instance, provideSelectSoundPresenterProvider.get());
      return instance;
    }

    private SelectSoundComponentImpl(SelectSoundComponentBuilder builder) {

      initialize(builder);
    }

    @Override
    public void inject(SelectSoundActivity activity) {
      injectSelectSoundActivity(activity);
    }
  }

  /**
   * The setters are named bindActivity, bindLifecycle and bindView to match this screen's builder
   * interface; otherwise they follow the same rules as the other builders.
   */
  private final class SelectSoundComponentBuilder implements SelectSoundComponent.Builder {
    private BundleModule bundleModule;

    private SelectSoundModule selectSoundModule;

    private Activity activity;

    private LifecycleProvider<LifecycleEvent> lifecycleProvider;

    private SelectSoundView view;

    @Override
    public SelectSoundComponentBuilder bindActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SelectSoundComponentBuilder bindLifecycle(LifecycleProvider<LifecycleEvent> lifecycleProvider) {
      this.lifecycleProvider = Preconditions.checkNotNull(lifecycleProvider);
      return this;
    }

    @Override
    public SelectSoundComponentBuilder bindView(SelectSoundView selectSoundView) {
      this.view = Preconditions.checkNotNull(selectSoundView);
      return this;
    }

    /**
     * Fills in the bundle and select sound modules, then requires the activity, the lifecycle and
     * the view in that order. The first one missing stops the build with an IllegalStateException
     * naming its type.
     */
    @Override
    public SelectSoundComponent build() {
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (selectSoundModule == null) {
        this.selectSoundModule = new SelectSoundModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProvider == null) {
        throw new IllegalStateException(LifecycleProvider.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SelectSoundView.class.getCanonicalName() + " must be set");
      }
      return new SelectSoundComponentImpl(this);
    }
  }

  /**
   * Component for the do-not-disturb setting screen. It uses no root providers at all, so its
   * graph depends only on the builder's inputs and modules.
   */
  private final class DoNotDisturbSettingComponentImpl implements DoNotDisturbSettingSubcomponent {
    private Provider<Activity> bindActivityProvider;

    private Provider<BundleArgs> bundleArgsProvider;

    private Provider<DeviceModel> deviceTypeProvider;

    private Provider<Integer> deviceIdProvider;

    private Provider<DoNotDisturbSettingView> viewProvider;

    private Provider<LifecycleProvider<LifecycleEvent>> bindLifecycleProvider;

    private Provider<DoNotDisturbSettingPresenter> provideDoNotDisturbPresenterProvider;

    /**
     * Same ordering rule as the other impls: the activity provider feeds bundleArgsProvider, which
     * feeds the type and id providers before the presenter factory takes them.
     */
    private void initialize(final DoNotDisturbSettingComponentBuilder builder) {
      this.bindActivityProvider = InstanceFactory.create(builder.activity);
      this.bundleArgsProvider = DoubleCheck.provider(ActivityBundleFactory.create(builder.bundleModule, bindActivityProvider));
      this.deviceTypeProvider = DoubleCheck.provider(DeviceTypeFactory.create(builder.doNotDisturbSettingModule, bundleArgsProvider));
      this.deviceIdProvider = DoubleCheck.provider(DeviceIdFactory.create(builder.doNotDisturbSettingModule, bundleArgsProvider));
      this.viewProvider = InstanceFactory.create(builder.view);
      this.bindLifecycleProvider = InstanceFactory.create(builder.lifecycleProvider);
      // The presenter gets the view, the lifecycle, the type and the id, and no network client,
      // because no such factory is created in this component.
      this.provideDoNotDisturbPresenterProvider = DoubleCheck.provider(PresenterFactory.create(builder.doNotDisturbSettingModule, viewProvider, bindLifecycleProvider, deviceTypeProvider, deviceIdProvider));
    }

    /**
     * Type and id are resolved before the presenter, so the memoized values set on the activity
     * are the same ones the presenter is built with.
     */
    private DoNotDisturbSettingActivity injectDoNotDisturbSettingActivity(
        DoNotDisturbSettingActivity instance) {
      DoNotDisturbSettingActivity_MembersInjector.injectDeviceType(instance, deviceTypeProvider.get());
      DoNotDisturbSettingActivity_MembersInjector.injectDeviceId(instance, deviceIdProvider.get());
      DoNotDisturbSettingActivity_MembersInjector.injectPresenter(instance, provideDoNotDisturbPresenterProvider.get());
      return instance;
    }

    private DoNotDisturbSettingComponentImpl(DoNotDisturbSettingComponentBuilder builder) {

      initialize(builder);
    }

    @Override
    public void inject(DoNotDisturbSettingActivity activity) {
      injectDoNotDisturbSettingActivity(activity);
    }
  }

  /**
   * Builder for the do-not-disturb screen; it keeps one BundleModule and one screen module, and
   * defaults both on build if they are unset.
   */
  private final class DoNotDisturbSettingComponentBuilder implements DoNotDisturbSettingSubcomponent.Builder {
    private BundleModule bundleModule;

    private DoNotDisturbSettingModule doNotDisturbSettingModule;

    private Activity activity;

    private LifecycleProvider<LifecycleEvent> lifecycleProvider;

    private DoNotDisturbSettingView view;

    @Override
    public DoNotDisturbSettingComponentBuilder bindActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DoNotDisturbSettingComponentBuilder bindLifecycle(LifecycleProvider<LifecycleEvent> lifecycleProvider) {
      this.lifecycleProvider = Preconditions.checkNotNull(lifecycleProvider);
      return this;
    }

    @Override
    public DoNotDisturbSettingComponentBuilder bindView(DoNotDisturbSettingView doNotDisturbSettingView) {
      this.view = Preconditions.checkNotNull(doNotDisturbSettingView);
      return this;
    }

    /**
     * Checks run after the module defaults are filled in, so a builder that throws here has still
     * stored its default modules. A later build with all inputs set then reuses them.
     */
    @Override
    public DoNotDisturbSettingSubcomponent build() {
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (doNotDisturbSettingModule == null) {
        this.doNotDisturbSettingModule = new DoNotDisturbSettingModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProvider == null) {
        throw new IllegalStateException(LifecycleProvider.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(DoNotDisturbSettingView.class.getCanonicalName() + " must be set");
      }
      // Each call returns a new component with its own memoized providers, so two builds for the
      // same activity produce two separate presenters.
      return new DoNotDisturbSettingComponentImpl(this);
    }
  }
}
