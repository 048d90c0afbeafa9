/*
 * Wires the dependency graphs for several device and survey screens. A nested factory collects the
 * activity, fragment, event bus and view for one screen, checks that each is present, and builds
 * the matching subcomponent. That subcomponent's initialize method chains providers from those
 * bound instances and from the root's shared providers (the two Retrofit instances, app
 * preferences, device store and time source). The screen then calls inject, which takes the
 * presenter from a caching provider and hands it to the members injector; the trend and
 * display-mode screens also receive a device id and type this way. Inside each initialize,
 * providers must be assigned in dependency order, because every factory keeps the provider
 * references it was given when it was created.
 */
package co.cysavan.awair;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.dagger.module.ActivityBundleFactory;
import co.cysavan.awair.dagger.module.FragmentBundleFactory;
import co.cysavan.awair.dagger.module.FragmentBundleModule;
import co.cysavan.awair.domain.DeviceCommandClientFactory;
import co.cysavan.awair.domain.DisplayListClientFactory;
import co.cysavan.awair.domain.ScoreServiceFactory;
import co.cysavan.awair.domain.SwitchServiceFactory;
import co.cysavan.awair.domain.TimelineClientFactory;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory;
import co.cysavan.awair.device.DeviceApiFactory;
import co.cysavan.awair.device.DeviceSettingsApiFactory;
import co.cysavan.awair.iotstate.UserApiFactory;
import co.cysavan.awair.iotstate.UserSettingsApiFactory;
import co.cysavan.awair.feature.device.awairplus.AwairPlusFragment;
import co.cysavan.awair.feature.device.awairplus.AwairPlusFragment_MembersInjector;
import co.cysavan.awair.feature.device.awairplus.AwairPlusModule;
import co.cysavan.awair.feature.device.awairplus.AwairPlusPresenter;
import co.cysavan.awair.feature.device.awairplus.AwairPlusPresenter_Factory;
import co.cysavan.awair.feature.device.awairplus.AwairPlusSubcomponent;
import co.cysavan.awair.feature.device.awairplus.AwairPlusView;
import co.cysavan.awair.feature.device.score.ScoreApiFactory;
import co.cysavan.awair.feature.device.score.ScoreComponent;
import co.cysavan.awair.feature.device.score.ScoreFragment;
import co.cysavan.awair.feature.device.score.ScoreFragment_MembersInjector;
import co.cysavan.awair.feature.device.score.ScoreIntegerFactory;
import co.cysavan.awair.feature.device.score.ScoreModule;
import co.cysavan.awair.feature.device.score.ScorePresenter2;
import co.cysavan.awair.feature.device.score.ScorePresenterFactory;
import co.cysavan.awair.feature.device.score.ScoreView2;
import co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeActivity;
import co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeActivityMembersInjector;
import co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeModuleDeviceIdFactory;
import co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeModuleDeviceTypeFactory;
import co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeModulePresenterFactory;
import co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModePresenter;
import co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeSubcomponent;
import co.cysavan.awair.feature.device.setting.omni.displaymode.OmniDisplayModeView;
import co.cysavan.awair.feature.device.tips.ProvideDeviceFactory;
import co.cysavan.awair.feature.device.tips.ProvideDeviceIdFactory;
import co.cysavan.awair.feature.device.tips.ProvideTipsPresenterFactory;
import co.cysavan.awair.feature.device.tips.TipsComponent;
import co.cysavan.awair.feature.device.tips.TipsFragment;
import co.cysavan.awair.feature.device.tips.TipsFragment_MembersInjector;
import co.cysavan.awair.feature.device.tips.TipsModule;
import co.cysavan.awair.feature.device.tips.TipsPresenter;
import co.cysavan.awair.feature.device.tips.TipsView;
import co.cysavan.awair.feature.device.trend.DeviceIdFactory;
import co.cysavan.awair.feature.device.trend.DeviceTypeFactory;
import co.cysavan.awair.feature.device.trend.PresenterFactory;
import co.cysavan.awair.feature.device.trend.TrendFragment;
import co.cysavan.awair.feature.device.trend.TrendFragmentMembersInjector;
import co.cysavan.awair.feature.device.trend.TrendModule;
import co.cysavan.awair.feature.device.trend.TrendPresenter;
import co.cysavan.awair.feature.device.trend.TrendSubcomponent;
import co.cysavan.awair.feature.device.trend.TrendView;
import co.cysavan.awair.feature.survey.AwairSurveyActivity;
import co.cysavan.awair.feature.survey.AwairSurveyActivity_MembersInjector;
import co.cysavan.awair.feature.survey.AwairSurveyModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.survey.AwairSurveyPresenter;
import co.cysavan.awair.feature.survey.AwairSurveySubcomponent;
import co.cysavan.awair.feature.survey.AwairSurveyView;
import co.cysavan.awair.mqtt.MqttRouter;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.WidgetPreferences;
import co.cysavan.awair.omnisettings.DefaultDisplayModeProviderFactory;
import co.cysavan.awair.omnisettings.DisplayModeProviderFactory;
import co.cysavan.awair.util.AppPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.eclipse.paho.android.service.MqttAndroidClient;

import retrofit2.Retrofit;

/**
 * Root component that holds the application-wide providers. The inner subcomponent classes are not
 * static, so they read these fields directly while building their own graphs, and every screen
 * graph built from one root instance shares the same Retrofit, preferences and store providers.
 */
public final class DaggerAwairComponent implements ApplicationComponent {
  private Provider<Application> applicationProvider;

  private Provider<Context> providesAppContextProvider;

  private Provider<ObjectMapper> providesObjectMapperProvider;

  private Provider<SharedPreferences> preferencesProvider;

  /**
   * Time source passed to both display-mode provider factories in the Omni display-mode graph,
   * alongside that graph's device type and id.
   */
  private Provider<c.b.a.a.j_2> providesTimeProvider;

  /**
   * DeviceStore supply passed straight into the tips and score presenter factories, so both
   * screens share the root's store provider.
   */
  private Provider<DeviceStore> awairRepositoryProvider;

  private Provider<MqttRouter> mQTTManagerProvider;

  private Provider<MqttAndroidClient> clientProvider;

  private Provider<WidgetPreferences> apiServiceProvider;

  private Provider<h.I> okHttpClientProvider;

  /**
   * Retrofit behind the timeline, score, switch, display-list and device-command clients.
   * apiRetrofitProvider and nestListApiProvider have the same type, so passing the wrong one still
   * compiles but points a client at a different Retrofit instance.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * App preferences, always passed together with retrofitProvider to DeviceCommandClientFactory in
   * the score and Omni display-mode graphs.
   */
  private Provider<AppPreferences> providesAppPreferencesProvider;

  private Provider<Retrofit> nestListApiProvider;

  /**
   * Second Retrofit, used for the space preference, user, device, user settings and device
   * settings APIs in the AwairPlus and score graphs.
   */
  private Provider<Retrofit> apiRetrofitProvider;

  /**
   * Graph for the survey activity: the view and event bus are wrapped as fixed instances, and the
   * presenter is built from them once per subcomponent.
   */
  private final class AwairSurveySubcomponentImpl implements AwairSurveySubcomponent {
    private Provider<AwairSurveyView> viewProvider;

    /**
     * Its type argument differs from the one the fragment screens' event buses use, so the two
     * buses cannot be swapped.
     */
    private Provider<l.i_2<c.h.a.a_2>> eventBusProvider;

    private Provider<AwairSurveyPresenter> presenterProvider;

    /**
     * The two instance providers are assigned before the presenter provider because the presenter
     * factory keeps the references it receives; with the order reversed it would keep nulls and
     * fail on the first get.
     */
    private void initialize(AwairSurveySubcomponentFactory builder) {

      this.viewProvider = InstanceFactory.create(builder.view);

      this.eventBusProvider = InstanceFactory.create(builder.eventBus);

      // DoubleCheck keeps the first presenter it builds, so repeated inject calls on this
      // subcomponent hand out the same presenter instance.
      this.presenterProvider =
          DoubleCheck.provider(
              AwairSurveyModule_ProvidePresenterFactory.create(
                  builder.awairSurveyModule, viewProvider, eventBusProvider));
    }

    /**
     * Returns the same instance it was given, after setting its presenter; inject discards that
     * return value.
     */
    private AwairSurveyActivity injectAwairSurveyActivity(AwairSurveyActivity instance) {
      AwairSurveyActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    private AwairSurveySubcomponentImpl(AwairSurveySubcomponentFactory builder) {
      initialize(builder);
    }

    @Override
    public void inject(AwairSurveyActivity activity) {
      injectAwairSurveyActivity(activity);
    }
  }

  /**
   * Graph for the AwairPlus fragment: bound view and event bus, plus a space preference fetcher
   * built from the root's second Retrofit.
   */
  private final class AwairPlusSubcomponentImpl implements AwairPlusSubcomponent {
    private Provider<AwairPlusView> viewProvider;

    private Provider<l.i_2<c.h.a.c_2>> eventBusProvider;

    /**
     * Held as the factory type itself rather than wrapped in DoubleCheck, so this class adds no
     * caching of the fetcher.
     */
    private SpacePreferenceFetcherFactory deviceRepositoryProvider;

    private Provider<AwairPlusPresenter> awairPlusPresenterProvider;

    private void initialize(AwairPlusSubcomponentFactory builder) {

      this.viewProvider = InstanceFactory.create(builder.view);

      this.eventBusProvider = InstanceFactory.create(builder.eventBus);

      this.deviceRepositoryProvider = SpacePreferenceFetcherFactory.create(apiRetrofitProvider);

      // The presenter is cached for the life of the subcomponent, and its inputs are given by
      // position, so the argument order must match AwairPlusPresenter_Factory.create.
      this.awairPlusPresenterProvider =
          DoubleCheck.provider(
              AwairPlusPresenter_Factory.create(
                  builder.awairPlusModule,
                  viewProvider,
                  eventBusProvider,
                  deviceRepositoryProvider));
    }

    /**
     * Only the presenter is injected; the fragment receives no device id or type from this graph.
     */
    private AwairPlusFragment injectAwairPlusFragment(AwairPlusFragment instance) {
      AwairPlusFragment_MembersInjector.injectPresenter(
          instance, awairPlusPresenterProvider.get());
      return instance;
    }

    private AwairPlusSubcomponentImpl(AwairPlusSubcomponentFactory builder) {
      initialize(builder);
    }

    @Override
    public void inject(AwairPlusFragment fragment) {
      injectAwairPlusFragment(fragment);
    }
  }

  /**
   * Collects one screen's bindings before build. The fields stay null until their bind method is
   * called, and the module is created on demand.
   */
  private final class AwairPlusSubcomponentFactory implements AwairPlusSubcomponent.Factory {
    private AwairPlusModule awairPlusModule;

    private Activity activity;

    private Fragment fragment;

    private l.i_2<c.h.a.c_2> eventBus;

    private AwairPlusView view;

    /**
     * The module defaults to a new instance if unset, then all four bindings are required, checked
     * in the order activity, fragment, event bus, view. The first missing one throws
     * IllegalStateException naming its class; for example, if bindActivity was never called the
     * message is "android.app.Activity must be set", even when the view is also missing.
     */
    @Override
    public AwairPlusSubcomponent build() {
      if (awairPlusModule == null) {
        awairPlusModule = new AwairPlusModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (fragment == null) {
        throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
      }
      if (eventBus == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AwairPlusView.class.getCanonicalName() + " must be set");
      }
      return new AwairPlusSubcomponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull rejects null at bind time with NullPointerException, so build
     * only finds a null binding when the bind call was skipped. Returns this so the calls can be
     * chained.
     */
    @Override
    public AwairPlusSubcomponentFactory bindActivity(Activity activity) {
      Preconditions.checkNotNull(activity);
      this.activity = activity;
      return this;
    }

    @Override
    public AwairPlusSubcomponentFactory bindFragment(Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
      return this;
    }

    @Override
    public AwairPlusSubcomponentFactory bindEventBus(l.i_2<c.h.a.c_2> eventBus) {
      Preconditions.checkNotNull(eventBus);
      this.eventBus = eventBus;
      return this;
    }

    @Override
    public AwairPlusSubcomponentFactory bindView(AwairPlusView view) {
      Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }
  }

  /**
   * Graph for the trend fragment: the device id and type are read from the fragment's bundle and
   * shared by both the presenter and the fragment.
   */
  private final class TrendSubcomponentImpl implements TrendSubcomponent {
    private Provider<Fragment> bindFragment2Provider;

    private Provider<BundleArgs> idBundleProvider;

    private Provider<Integer> provideDeviceIdProvider;

    private Provider<DeviceModel> provideDeviceTypeProvider;

    private Provider<TrendView> bindViewProvider;

    private Provider<l.i_2<c.h.a.c_2>> bindAnalyticsProvider;

    private TimelineClientFactory presenterServiceProvider;

    private Provider<TrendPresenter> observeParametersProvider;

    /**
     * The bundle provider must exist before the id and type providers, and those must exist before
     * the presenter provider, because each create call keeps the provider references it is passed.
     */
    private void initialize(TrendSubcomponentFactory builder) {

      this.bindFragment2Provider = InstanceFactory.create(builder.fragment);

      // The bundle comes from the bound fragment through the fragment bundle module and is cached,
      // so the id and type factories both read one BundleArgs object.
      this.idBundleProvider =
          DoubleCheck.provider(
              FragmentBundleFactory.create(builder.fragmentBundleModule, bindFragment2Provider));

      // Device id and type are each cached after the first read, so the fragment and the presenter
      // get the same values for the life of this subcomponent.
      this.provideDeviceIdProvider =
          DoubleCheck.provider(
              DeviceIdFactory.create(builder.trendModule, idBundleProvider));

      this.provideDeviceTypeProvider =
          DoubleCheck.provider(
              DeviceTypeFactory.create(builder.trendModule, idBundleProvider));

      this.bindViewProvider = InstanceFactory.create(builder.view);

      this.bindAnalyticsProvider = InstanceFactory.create(builder.eventBus);

      // Timeline client built from the main Retrofit; it is not wrapped in DoubleCheck here.
      this.presenterServiceProvider =
          TimelineClientFactory.create(retrofitProvider);

      // Six positional inputs (module, view, event bus, timeline client, device type, device id);
      // swapping the two device providers would not compile, because one yields DeviceModel and
      // the other Integer.
      this.observeParametersProvider =
          DoubleCheck.provider(
              PresenterFactory.create(
                  builder.trendModule,
                  bindViewProvider,
                  bindAnalyticsProvider,
                  presenterServiceProvider,
                  provideDeviceTypeProvider,
                  provideDeviceIdProvider));
    }

    /**
     * Device id and type come from the cached providers before the presenter is set, and the
     * presenter was built from the same providers, so all three injected members agree.
     */
    private TrendFragment injectTrendFragment(TrendFragment instance) {
      TrendFragmentMembersInjector.injectDeviceId(instance, provideDeviceIdProvider.get());
      TrendFragmentMembersInjector.injectDeviceType(instance, provideDeviceTypeProvider.get());
      TrendFragmentMembersInjector.injectPresenter(instance, observeParametersProvider.get());
      return instance;
    }

    private TrendSubcomponentImpl(TrendSubcomponentFactory builder) {
      initialize(builder);
    }

    @Override
    public void inject(TrendFragment fragment) {
      injectTrendFragment(fragment);
    }
  }

  /**
   * Trend builder. It defaults two modules, the bundle module and the trend module, and requires
   * the same four bindings as the other screen builders.
   */
  private final class TrendSubcomponentFactory implements TrendSubcomponent.Factory {
    private FragmentBundleModule fragmentBundleModule;

    private TrendModule trendModule;

    private Activity activity;

    private Fragment fragment;

    private l.i_2<c.h.a.c_2> eventBus;

    private TrendView view;

    /**
     * Same order of checks as the other builders: first the modules are defaulted, then activity,
     * fragment, event bus and view are checked in turn, and the first null throws
     * IllegalStateException.
     */
    @Override
    public TrendSubcomponent build() {
      if (fragmentBundleModule == null) {
        fragmentBundleModule = new FragmentBundleModule();
      }
      if (trendModule == null) {
        trendModule = new TrendModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (fragment == null) {
        throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
      }
      if (eventBus == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TrendView.class.getCanonicalName() + " must be set");
      }
      return new TrendSubcomponentImpl(this);
    }

    @Override
    public TrendSubcomponentFactory bindActivity(Activity activity) {
      Preconditions.checkNotNull(activity);
      this.activity = activity;
      return this;
    }

    @Override
    public TrendSubcomponentFactory bindFragment(Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
      return this;
    }

    @Override
    public TrendSubcomponentFactory bindEventBus(l.i_2<c.h.a.c_2> eventBus) {
      Preconditions.checkNotNull(eventBus);
      this.eventBus = eventBus;
      return this;
    }

    @Override
    public TrendSubcomponentFactory bindView(TrendView view) {
      Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }
  }

  /**
   * Graph for the tips fragment. Its presenter combines bound view and bus, a score service
   * client, the root's device store, and a device and id read from the fragment bundle.
   */
  private final class TipsSubcomponentImpl implements TipsComponent {
    private Provider<TipsView> tipsViewProvider;

    private Provider<l.i_2<c.h.a.c_2>> eventBusProvider;

    private ScoreServiceFactory tipsServiceProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<BundleArgs> idBundleProvider;

    private Provider<DeviceModel> provideDeviceProvider;

    private Provider<Integer> provideDeviceIdProvider;

    private Provider<TipsPresenter> presenterProvider;

    /**
     * Assignment order follows the dependencies: fragment, then bundle, then device and id, then
     * the presenter that uses them all.
     */
    private void initialize(TipsComponentFactory builder) {

      this.tipsViewProvider = InstanceFactory.create(builder.view);

      this.eventBusProvider = InstanceFactory.create(builder.eventBus);

      // Uses the same score service factory as the score screen, built from the main Retrofit and
      // not cached here.
      this.tipsServiceProvider =
          ScoreServiceFactory.create(retrofitProvider);

      this.fragmentProvider = InstanceFactory.create(builder.fragment);

      // The bundle provider is cached, so the device and id providers below read one BundleArgs
      // object built from the bound fragment.
      this.idBundleProvider =
          DoubleCheck.provider(
              FragmentBundleFactory.create(builder.fragmentBundleModule, fragmentProvider));

      this.provideDeviceProvider =
          DoubleCheck.provider(
              ProvideDeviceFactory.create(builder.tipsModule, idBundleProvider));

      this.provideDeviceIdProvider =
          DoubleCheck.provider(
              ProvideDeviceIdFactory.create(builder.tipsModule, idBundleProvider));

      // The root's awairRepositoryProvider is passed directly, so this presenter reads the same
      // DeviceStore provider as the score presenter.
      this.presenterProvider =
          DoubleCheck.provider(
              ProvideTipsPresenterFactory.create(
                  builder.tipsModule,
                  tipsViewProvider,
                  eventBusProvider,
                  tipsServiceProvider,
                  awairRepositoryProvider,
                  provideDeviceProvider,
                  provideDeviceIdProvider));
    }

    /**
     * Only the presenter is set on the fragment; the device and id reach it only through the
     * presenter.
     */
    private TipsFragment injectTipsFragment(TipsFragment instance) {
      TipsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    private TipsSubcomponentImpl(TipsComponentFactory builder) {
      initialize(builder);
    }

    @Override
    public void inject(TipsFragment fragment) {
      injectTipsFragment(fragment);
    }
  }

  /**
   * Tips builder: defaults the bundle and tips modules and requires activity, fragment, event bus
   * and view before building.
   */
  private final class TipsComponentFactory implements TipsComponent.Factory {
    private FragmentBundleModule fragmentBundleModule;

    private TipsModule tipsModule;

    private Activity activity;

    private Fragment fragment;

    private l.i_2<c.h.a.c_2> eventBus;

    private TipsView view;

    /**
     * If the modules were never supplied, fresh instances are created here. A missing binding
     * throws IllegalStateException, checked in the order activity, fragment, event bus, view.
     */
    @Override
    public TipsComponent build() {
      if (fragmentBundleModule == null) {
        fragmentBundleModule = new FragmentBundleModule();
      }
      if (tipsModule == null) {
        tipsModule = new TipsModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (fragment == null) {
        throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
      }
      if (eventBus == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TipsView.class.getCanonicalName() + " must be set");
      }
      return new TipsSubcomponentImpl(this);
    }

    @Override
    public TipsComponentFactory bindActivity(Activity activity) {
      Preconditions.checkNotNull(activity);
      this.activity = activity;
      return this;
    }

    @Override
    public TipsComponentFactory bindFragment(Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
      return this;
    }

    @Override
    public TipsComponentFactory bindEventBus(l.i_2<c.h.a.c_2> eventBus) {
      Preconditions.checkNotNull(eventBus);
      this.eventBus = eventBus;
      return this;
    }

    @Override
    public TipsComponentFactory bindView(TipsView view) {
      Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }
  }

  /**
   * Graph for the score fragment, the widest one here. Its presenter takes the bound view and bus,
   * eleven API or client providers split across the two Retrofit instances and the device store,
   * and a device and id read from the fragment bundle.
   */
  private final class ScoreSubcomponentImpl implements ScoreComponent {
    private Provider<ScoreView2> interactionsProvider;

    private Provider<l.i_2<c.h.a.c_2>> ingestServiceProvider2;

    private ScoreServiceFactory observeParametersServiceProvider2;

    private DeviceCommandClientFactory dbrepositoryProvider2;

    private SwitchServiceFactory dbProvider;

    private DisplayListClientFactory dbrepositoryProvider;

    private SpacePreferenceFetcherFactory ingestServiceProvider;

    private UserApiFactory service2Provider;

    private DeviceApiFactory serviceProvider3;

    private UserSettingsApiFactory ingestServiceProvider3;

    private DeviceSettingsApiFactory serviceProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<BundleArgs> idBundleProvider;

    private Provider<DeviceModel> provideDeviceProvider;

    private Provider<Integer> provideDeviceIdProvider;

    private Provider<ScorePresenter2> controllerProvider;

    /**
     * The client providers do not depend on each other and could be reordered, but all of them,
     * and the bundle chain, must be assigned before controllerProvider is created.
     */
    private void initialize(ScoreComponentFactory builder) {

      this.interactionsProvider = InstanceFactory.create(builder.view);

      this.ingestServiceProvider2 = InstanceFactory.create(builder.eventBus);

      // Four clients come from the main Retrofit: score service, device command (which also takes
      // app preferences), switch and display list.
      this.observeParametersServiceProvider2 = ScoreServiceFactory.create(retrofitProvider);

      this.dbrepositoryProvider2 =
          DeviceCommandClientFactory.create(retrofitProvider, providesAppPreferencesProvider);

      this.dbProvider = SwitchServiceFactory.create(retrofitProvider);

      this.dbrepositoryProvider = DisplayListClientFactory.create(retrofitProvider);

      // Five more clients come from the second Retrofit: space preference, user, device, user
      // settings and device settings; none is wrapped in DoubleCheck.
      this.ingestServiceProvider = SpacePreferenceFetcherFactory.create(apiRetrofitProvider);

      this.service2Provider = UserApiFactory.create(apiRetrofitProvider);

      this.serviceProvider3 = DeviceApiFactory.create(apiRetrofitProvider);

      this.ingestServiceProvider3 = UserSettingsApiFactory.create(apiRetrofitProvider);

      this.serviceProvider = DeviceSettingsApiFactory.create(apiRetrofitProvider);

      this.fragmentProvider = InstanceFactory.create(builder.fragment);

      // The bundle is cached from the bound fragment, so the device and id factories below both
      // read one BundleArgs object.
      this.idBundleProvider =
          DoubleCheck.provider(
              FragmentBundleFactory.create(builder.fragmentBundleModule, fragmentProvider));

      this.provideDeviceProvider =
          DoubleCheck.provider(
              ScoreApiFactory.create(builder.scoreModule, idBundleProvider));

      this.provideDeviceIdProvider =
          DoubleCheck.provider(
              ScoreIntegerFactory.create(builder.scoreModule, idBundleProvider));

      // Fourteen providers follow the module and are matched by position to
      // ScorePresenterFactory.create. Several field names do not match what they hold, so check
      // each argument by its factory type when reordering or adding one.
      this.controllerProvider =
          DoubleCheck.provider(
              ScorePresenterFactory.create(
                  builder.scoreModule,
                  interactionsProvider,
                  ingestServiceProvider2,
                  observeParametersServiceProvider2,
                  dbrepositoryProvider2,
                  dbProvider,
                  dbrepositoryProvider,
                  awairRepositoryProvider,
                  ingestServiceProvider,
                  service2Provider,
                  serviceProvider3,
                  ingestServiceProvider3,
                  serviceProvider,
                  provideDeviceProvider,
                  provideDeviceIdProvider));
    }

    /**
     * Only the cached presenter is injected; repeated inject calls on this subcomponent reuse it.
     */
    private ScoreFragment injectScoreFragment(ScoreFragment instance) {
      ScoreFragment_MembersInjector.injectPresenter(instance, controllerProvider.get());
      return instance;
    }

    private ScoreSubcomponentImpl(ScoreComponentFactory builder) {
      initialize(builder);
    }

    @Override
    public void inject(ScoreFragment fragment) {
      injectScoreFragment(fragment);
    }
  }

  /**
   * Score builder: defaults the bundle and score modules and requires the four screen bindings.
   */
  private final class ScoreComponentFactory implements ScoreComponent.Factory {
    private FragmentBundleModule fragmentBundleModule;

    private ScoreModule scoreModule;

    private Activity activity;

    private Fragment fragment;

    private l.i_2<c.h.a.c_2> eventBus;

    private ScoreView2 view;

    /**
     * The modules are defaulted before any binding is checked. A null activity, fragment, event
     * bus or view, checked in that order, throws IllegalStateException naming the missing type.
     */
    @Override
    public ScoreComponent build() {
      if (fragmentBundleModule == null) {
        fragmentBundleModule = new FragmentBundleModule();
      }
      if (scoreModule == null) {
        scoreModule = new ScoreModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (fragment == null) {
        throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
      }
      if (eventBus == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ScoreView2.class.getCanonicalName() + " must be set");
      }
      return new ScoreSubcomponentImpl(this);
    }

    @Override
    public ScoreComponentFactory bindActivity(Activity activity) {
      Preconditions.checkNotNull(activity);
      this.activity = activity;
      return this;
    }

    @Override
    public ScoreComponentFactory bindFragment(Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      this.fragment = fragment;
      return this;
    }

    @Override
    public ScoreComponentFactory bindEventBus(l.i_2<c.h.a.c_2> eventBus) {
      Preconditions.checkNotNull(eventBus);
      this.eventBus = eventBus;
      return this;
    }

    @Override
    public ScoreComponentFactory bindView(ScoreView2 view) {
      Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }
  }

  /**
   * Graph for the Omni display-mode activity. Unlike the fragment screens, it reads its device id
   * and type from the activity's bundle, and it builds two display-mode providers from the root's
   * time source.
   */
  private final class OmniDisplayModeSubcomponentImpl implements OmniDisplayModeSubcomponent {
    /**
     * Despite its name, this field holds the bound OmniDisplayModeView, and it is passed to the
     * presenter factory in the view position.
     */
    private Provider<OmniDisplayModeView> presenterProvider2;

    private Provider<l.i_2<c.h.a.a_2>> eventBusProvider;

    /**
     * The bound activity is wrapped here so the activity bundle factory can read its arguments.
     */
    private Provider<Activity> displayModeActivityProvider;

    private Provider<BundleArgs> idBundleProvider;

    private Provider<DeviceModel> provideDeviceTypeProvider;

    private Provider<Integer> provideDeviceIdProvider;

    private DisplayModeProviderFactory displayModeRepositoryProvider;

    private DefaultDisplayModeProviderFactory displayModeHelperProvider;

    private DeviceCommandClientFactory dbrepositoryProvider;

    private Provider<OmniDisplayModePresenter> presenterProvider;

    /**
     * Order follows the dependencies: activity, then bundle, then device type and id, then the two
     * display-mode providers that use them, and the presenter last.
     */
    private void initialize(OmniDisplayModeComponentFactory builder) {

      this.presenterProvider2 = InstanceFactory.create(builder.view);

      this.eventBusProvider = InstanceFactory.create(builder.eventBus);

      this.displayModeActivityProvider = InstanceFactory.create(builder.activity);

      // The bundle comes from the activity through the activity bundle module rather than from a
      // fragment, and it is cached so type and id read one BundleArgs object.
      this.idBundleProvider =
          DoubleCheck.provider(
              ActivityBundleFactory.create(builder.activityBundleModule, displayModeActivityProvider));

      this.provideDeviceTypeProvider =
          DoubleCheck.provider(
              OmniDisplayModeModuleDeviceTypeFactory.create(builder.omniDisplayModeModule, idBundleProvider));

      this.provideDeviceIdProvider =
          DoubleCheck.provider(
              OmniDisplayModeModuleDeviceIdFactory.create(builder.omniDisplayModeModule, idBundleProvider));

      // Both display-mode factories receive the same three inputs: the root time source plus this
      // graph's cached device type and id.
      this.displayModeRepositoryProvider =
          DisplayModeProviderFactory.create(
              providesTimeProvider, provideDeviceTypeProvider, provideDeviceIdProvider);

      this.displayModeHelperProvider =
          DefaultDisplayModeProviderFactory.create(
              providesTimeProvider, provideDeviceTypeProvider, provideDeviceIdProvider);

      // Device command client built from the main Retrofit and app preferences, the same pairing
      // the score graph uses.
      this.dbrepositoryProvider =
          DeviceCommandClientFactory.create(retrofitProvider, providesAppPreferencesProvider);

      // The presenter is cached per subcomponent, and its inputs are positional: module, view,
      // event bus, the two display-mode providers, then the command client.
      this.presenterProvider =
          DoubleCheck.provider(
              OmniDisplayModeModulePresenterFactory.create(
                  builder.omniDisplayModeModule,
                  presenterProvider2,
                  eventBusProvider,
                  displayModeRepositoryProvider,
                  displayModeHelperProvider,
                  dbrepositoryProvider));
    }

    /**
     * Sets the presenter, then the device type and id. All three come from cached providers, so
     * the order of these calls does not change the injected values, and the type and id match what
     * the display-mode providers received.
     */
    private OmniDisplayModeActivity injectOmniDisplayModeActivity(
        OmniDisplayModeActivity instance) {
      OmniDisplayModeActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      OmniDisplayModeActivityMembersInjector.injectDeviceType(instance, provideDeviceTypeProvider.get());
      OmniDisplayModeActivityMembersInjector.injectDeviceId(instance, provideDeviceIdProvider.get());
      return instance;
    }

    private OmniDisplayModeSubcomponentImpl(OmniDisplayModeComponentFactory builder) {
      initialize(builder);
    }

    @Override
    public void inject(OmniDisplayModeActivity activity) {
      injectOmniDisplayModeActivity(activity);
    }
  }
}
