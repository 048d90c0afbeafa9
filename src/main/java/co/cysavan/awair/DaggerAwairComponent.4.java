/*
 * Wires the app's screens to their presenters with Dagger providers. The outer component holds
 * app-wide providers (repository, JSON mapper, two Retrofit instances and others), and each nested
 * component builds screen-level providers on top of them. A builder collects the screen's own
 * instances (activity or fragment, lifecycle, view), rejects nulls as they are set, and throws at
 * build time if a required one is missing, while module objects fall back to new instances. The
 * component's initialize wraps those instances, derives bundle arguments and device type and id
 * from the host, and chains them into a memoized presenter. inject then pulls values and hands
 * them to the screen's members injector.
 */
package co.cysavan.awair;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.appwidget.widget.AwairWidgetComponent;
import co.cysavan.awair.appwidget.widget.AwairWidgetModule;
import co.cysavan.awair.appwidget.widget.WidgetUpdater;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.dagger.module.ActivityBundleFactory;
import co.cysavan.awair.dagger.module.BundleModule;
import co.cysavan.awair.dagger.module.FragmentBundleFactory;
import co.cysavan.awair.dagger.module.FragmentBundleModule;
import co.cysavan.awair.data.AwairRepository;
import co.cysavan.awair.data.LocalStore;
import co.cysavan.awair.functionality.FunctionalityDeleterFactory;
import co.cysavan.awair.functionality.FunctionalityFetcherFactory;
import co.cysavan.awair.functionality.FunctionalityUpdaterFactory;
import co.cysavan.awair.sleepreport.SleepReportHistoryServiceFactory;
import co.cysavan.awair.sleepreport.SleepReportSettingsFetcherFactory;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory;
import co.cysavan.awair.iotstate.UserApiFactory;
import co.cysavan.awair.iotstate.UserSettingsApiFactory;
import co.cysavan.awair.feature.device.sleepreport.history.SleepReportDeviceIdFactory;
import co.cysavan.awair.feature.device.sleepreport.history.SleepReportDeviceTypeFactory;
import co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryActivity;
import co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryActivity_MembersInjector;
import co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryComponent;
import co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryModule;
import co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryPresenter;
import co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryStringFactory;
import co.cysavan.awair.feature.device.sleepreport.history.SleepReportHistoryView;
import co.cysavan.awair.feature.device.sleepreport.history.SleepReportPresenterFactory;
import co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardActivity;
import co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardActivity_MembersInjector;
import co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardComponent;
import co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardPresenter;
import co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardView;
import co.cysavan.awair.feature.device.trigger.TriggerFragment;
import co.cysavan.awair.feature.device.trigger.TriggerFragmentComponent;
import co.cysavan.awair.feature.device.trigger.TriggerFragment_MembersInjector;
import co.cysavan.awair.feature.device.trigger.TriggerModule;
import co.cysavan.awair.feature.device.trigger.TriggerModule_ProvideDeviceIdFactory;
import co.cysavan.awair.feature.device.trigger.TriggerModule_ProvideDeviceTypeFactory;
import co.cysavan.awair.feature.device.trigger.TriggerModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.device.trigger.TriggerPresenter;
import co.cysavan.awair.feature.device.trigger.TriggerView;
import co.cysavan.awair.feature.device.trigger.air.TriggerAirActivity;
import co.cysavan.awair.feature.device.trigger.air.TriggerAirActivityMembersInjector;
import co.cysavan.awair.feature.device.trigger.air.TriggerAirComponent;
import co.cysavan.awair.feature.device.trigger.air.TriggerAirModule;
import co.cysavan.awair.feature.device.trigger.air.TriggerAirPresenter;
import co.cysavan.awair.feature.device.trigger.air.TriggerAirPresenterFactory;
import co.cysavan.awair.feature.device.trigger.air.TriggerAirView;
import co.cysavan.awair.feature.device.trigger.schedule.DeviceIdFactory;
import co.cysavan.awair.feature.device.trigger.schedule.DeviceTypeFactory;
import co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleActivity;
import co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleActivityMembersInjector;
import co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleComponent;
import co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleModule;
import co.cysavan.awair.feature.device.trigger.schedule.TriggerSchedulePresenter;
import co.cysavan.awair.feature.device.trigger.schedule.TriggerSchedulePresenterFactory;
import co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleView;
import co.cysavan.awair.feature.survey.AwairSurveyActivity;
import co.cysavan.awair.feature.survey.AwairSurveyActivity_MembersInjector;
import co.cysavan.awair.feature.survey.AwairSurveyModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.survey.AwairSurveyPresenter;
import co.cysavan.awair.feature.survey.AwairSurveyView;
import co.cysavan.awair.feature.survey.SurveyComponent;
import co.cysavan.awair.mqtt.MqttManager;
import co.cysavan.awair.util.AppUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.eclipse.paho.android.service.MqttAndroidClient;

import retrofit2.Retrofit;

/**
 * Nested components read these outer provider fields at the moment their own initialize runs, not
 * lazily. The fields must therefore already be assigned before any nested builder's build() is
 * called, or a nested factory captures a null provider.
 */
public final class DaggerAwairComponent implements AwairComponent {
  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<c.b.a.a.j_2> preferencesProvider;

  /**
   * Shared by the trigger components (fragment, schedule and air), so every trigger presenter
   * draws on this same provider rather than a per-screen one.
   */
  private Provider<AwairRepository> awairRepositoryProvider;

  private Provider<MqttManager> mqttManagerProvider;

  private Provider<MqttAndroidClient> mqttClientProvider;

  private Provider<c.b.a.a.f_2<Integer>> intPreferenceProvider;

  private Provider<LocalStore> localStoreProvider;

  private Provider<h.I> httpClientProvider;

  /**
   * The Retrofit provider behind the functionality fetch/update/delete factories and the sleep
   * report history and settings factories. Changing it affects every one of those screens at once.
   */
  private Provider<Retrofit> retrofit2Provider;

  private Provider<AppUtils> appUtilsProvider;

  /**
   * A second Retrofit provider, kept apart from retrofit2Provider. It feeds only the space
   * preference, user and user settings API factories, so those calls can point at a different
   * client setup than the functionality calls.
   */
  private Provider<Retrofit> apiRetrofitProvider;

  /**
   * Survey screen component: it has no bundle or device lookups, only the view and lifecycle
   * feeding a single memoized presenter.
   */
  private final class SurveyComponentImpl implements SurveyComponent {
    private Provider<AwairSurveyView> viewProvider;

    private Provider<l.i_2<c.h.a.a_2>> lifecycleProvider;

    private Provider<AwairSurveyPresenter> presenterProvider;

    private SurveyComponentImpl(SurveyComponentBuilder builder) {

      initialize(builder);
    }

    /**
     * View and lifecycle must be wrapped before the presenter line, because the presenter factory
     * takes these provider fields as arguments and would receive null if the order were swapped.
     */
    private void initialize(final SurveyComponentBuilder builder) {
      this.viewProvider = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      // DoubleCheck memoizes the presenter, so repeated inject calls on the same component hand
      // out one presenter instance, while a new component yields a new one.
      this.presenterProvider =
          DoubleCheck.provider(
              AwairSurveyModule_ProvidePresenterFactory.create(
                  builder.awairSurveyModule, viewProvider, lifecycleProvider));
    }

    @Override
    public void inject(AwairSurveyActivity surveyActivity) {
      injectSurveyActivity(surveyActivity);
    }

    /**
     * The presenter is created on the first get() here, not in initialize, so building the
     * component alone does no presenter work.
     */
    private AwairSurveyActivity injectSurveyActivity(AwairSurveyActivity instance) {
      AwairSurveyActivity_MembersInjector.injectPresenter(
          instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Collects the widget updater for the widget component. Only the updater is required; the module
   * is filled in with a default if the caller never sets one.
   */
  private final class AwairWidgetComponentBuilder implements AwairWidgetComponent.Builder {
    private AwairWidgetModule awairWidgetModule;

    private WidgetUpdater widgetComponent;

    /**
     * A missing module is silently replaced, but a missing updater is an error. With no
     * widget(...) call, build() throws IllegalStateException whose message is the updater's
     * canonical class name followed by " must be set".
     */
    @Override
    public AwairWidgetComponent build() {
      if (awairWidgetModule == null) {
        this.awairWidgetModule = new AwairWidgetModule();
      }
      if (widgetComponent == null) {
        throw new IllegalStateException(WidgetUpdater.class.getCanonicalName() + " must be set");
      }
      return new AwairWidgetComponentImpl(this);
    }

    @Override
    public AwairWidgetComponent.Builder widget(WidgetUpdater widgetUpdater) {
      setWidget(widgetUpdater);
      return this;
    }

    /**
     * Nulls are rejected here with a NullPointerException from checkNotNull, so the build() check
     * only catches the case where the setter was never called.
     */
    public AwairWidgetComponentBuilder setWidget(WidgetUpdater widgetUpdater) {
      this.widgetComponent = Preconditions.checkNotNull(widgetUpdater);
      return this;
    }
  }

  /**
   * Builder for the trigger fragment component. It requires four instances (activity, fragment,
   * lifecycle, view) and defaults both modules.
   */
  private final class TriggerFragmentComponentBuilder implements TriggerFragmentComponent.Builder {
    private FragmentBundleModule fragmentBundleModule;

    private TriggerModule triggerModule;

    private Activity activity;

    private Fragment fragment;

    private l.i_2<c.h.a.c_2> lifecycleProvider;

    private TriggerView view;

    @Override
    public TriggerFragmentComponent build() {
      if (fragmentBundleModule == null) {
        this.fragmentBundleModule = new FragmentBundleModule();
      }
      if (triggerModule == null) {
        this.triggerModule = new TriggerModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (fragment == null) {
        throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProvider == null) {
        throw new IllegalStateException(
            l.i_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TriggerView.class.getCanonicalName() + " must be set");
      }
      return new TriggerFragmentComponentImpl(this);
    }

    @Override
    public TriggerFragmentComponent.Builder activity(Activity activity) {
      setActivity(activity);
      return this;
    }

    @Override
    public TriggerFragmentComponent.Builder fragment(Fragment fragment) {
      setFragment(fragment);
      return this;
    }

    /**
     * The interface hands over the raw lifecycle type and this forwards it to the typed setter, so
     * the element type is not checked at this point.
     */
    @Override
    public TriggerFragmentComponent.Builder lifecycle(l.i_2 lifecycle) {
      setLifecycle(lifecycle);
      return this;
    }

    @Override
    public TriggerFragmentComponent.Builder view(TriggerView view) {
      setView(view);
      return this;
    }

    /**
     * Each setter returns this builder's concrete type, while the interface methods above return
     * the interface type. Both routes store into the same fields.
     */
    public TriggerFragmentComponentBuilder setActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public TriggerFragmentComponentBuilder setFragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public TriggerFragmentComponentBuilder setLifecycle(l.i_2<c.h.a.c_2> lifecycleProvider) {
      this.lifecycleProvider = Preconditions.checkNotNull(lifecycleProvider);
      return this;
    }

    public TriggerFragmentComponentBuilder setView(TriggerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Per-fragment trigger component. Its bundle arguments come from the fragment rather than an
   * activity, and its presenter combines the fragment view and lifecycle with functionality, space
   * preference and user API factories plus the shared repository.
   */
  private final class TriggerFragmentComponentImpl implements TriggerFragmentComponent {
    private Provider<TriggerView> view;

    private Provider<l.i_2<c.h.a.c_2>> lifecycleProvider;

    private FunctionalityFetcherFactory functionalityFetcherFactoryProvider;

    private FunctionalityUpdaterFactory functionalityUpdaterFactoryProvider;

    private FunctionalityDeleterFactory functionalityDeleterFactoryProvider;

    private SpacePreferenceFetcherFactory spacePreferenceFetcherFactoryProvider;

    private UserApiFactory userApiFactoryProvider;

    private UserSettingsApiFactory userSettingsApiFactoryProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<BundleArgs> activityBundleFactoryProvider;

    private Provider<DeviceModel> provideDeviceTypeProvider;

    private Provider<Integer> provideDeviceIdProvider;

    private Provider<TriggerPresenter> providePresenterProvider;

    private TriggerFragmentComponentImpl(TriggerFragmentComponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Steps run in dependency order: view and lifecycle first, then the API factories, then
     * fragment, bundle, device type and id, and finally the presenter that consumes all of them.
     * Moving the presenter line earlier would pass it unassigned (null) fields.
     */
    private void initialize(final TriggerFragmentComponentBuilder builder) {
      this.view = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycleProvider);
      // The three functionality factories are built from retrofit2Provider and are not wrapped in
      // DoubleCheck, so any caching of what they produce rests on the factories themselves.
      this.functionalityFetcherFactoryProvider =
          FunctionalityFetcherFactory.create(retrofit2Provider);
      this.functionalityUpdaterFactoryProvider =
          FunctionalityUpdaterFactory.create(retrofit2Provider);
      this.functionalityDeleterFactoryProvider =
          FunctionalityDeleterFactory.create(retrofit2Provider);
      // These three use apiRetrofitProvider, unlike the functionality factories just above.
      this.spacePreferenceFetcherFactoryProvider =
          SpacePreferenceFetcherFactory.create(apiRetrofitProvider);
      this.userApiFactoryProvider = UserApiFactory.create(apiRetrofitProvider);
      this.userSettingsApiFactoryProvider =
          UserSettingsApiFactory.create(apiRetrofitProvider);
      this.fragmentProvider = InstanceFactory.create(builder.fragment);
      // Despite the field name, the bundle arguments are read from the fragment through
      // FragmentBundleFactory and memoized, so the fragment's arguments are turned into BundleArgs
      // at most once per component.
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              FragmentBundleFactory.create(
                  builder.fragmentBundleModule, fragmentProvider));
      // Device type and device id both read the same memoized bundle provider. Resolving both
      // triggers one bundle lookup, not two.
      this.provideDeviceTypeProvider =
          DoubleCheck.provider(
              TriggerModule_ProvideDeviceTypeFactory.create(
                  builder.triggerModule, activityBundleFactoryProvider));
      this.provideDeviceIdProvider =
          DoubleCheck.provider(
              TriggerModule_ProvideDeviceIdFactory.create(
                  builder.triggerModule, activityBundleFactoryProvider));
      // The presenter receives providers, not values, and it is memoized. The first get() resolves
      // the whole chain (bundle, device type, device id) once, and later gets reuse that result.
      this.providePresenterProvider =
          DoubleCheck.provider(
              TriggerModule_ProvidePresenterFactory.create(
                  builder.triggerModule,
                  view,
                  lifecycleProvider,
                  functionalityFetcherFactoryProvider,
                  functionalityUpdaterFactoryProvider,
                  functionalityDeleterFactoryProvider,
                  awairRepositoryProvider,
                  spacePreferenceFetcherFactoryProvider,
                  userApiFactoryProvider,
                  userSettingsApiFactoryProvider,
                  provideDeviceTypeProvider,
                  provideDeviceIdProvider));
    }

    @Override
    public void inject(TriggerFragment triggerFragment) {
      injectTriggerFragment(triggerFragment);
    }

    /**
     * The presenter is injected before the object mapper, and the mapper comes from the outer
     * component's provider, so the fragment shares it with the other trigger screens.
     */
    private TriggerFragment injectTriggerFragment(TriggerFragment instance) {
      TriggerFragment_MembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      TriggerFragment_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the sleep report history component. It needs activity, lifecycle and view, and
   * defaults the history and bundle modules.
   */
  private final class SleepReportHistoryComponentBuilder
      implements SleepReportHistoryComponent.Builder {
    private SleepReportHistoryModule sleepReportHistoryModule;

    private BundleModule bundleModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> lifecycle;

    private SleepReportHistoryView view;

    /**
     * Same pattern as the other builders: modules default, then activity, lifecycle and view are
     * checked in that order, and an IllegalStateException names the first missing one.
     */
    @Override
    public SleepReportHistoryComponent build() {
      if (sleepReportHistoryModule == null) {
        this.sleepReportHistoryModule = new SleepReportHistoryModule();
      }
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(
            l.i_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            SleepReportHistoryView.class.getCanonicalName() + " must be set");
      }
      return new SleepReportHistoryComponentImpl(this);
    }

    @Override
    public SleepReportHistoryComponent.Builder activity(Activity activity) {
      setActivity(activity);
      return this;
    }

    @Override
    public SleepReportHistoryComponent.Builder lifecycle(l.i_2 lifecycle) {
      setLifecycle(lifecycle);
      return this;
    }

    @Override
    public SleepReportHistoryComponent.Builder view(SleepReportHistoryView view) {
      setView(view);
      return this;
    }

    public SleepReportHistoryComponentBuilder setActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public SleepReportHistoryComponentBuilder setLifecycle(
        l.i_2<c.h.a.a_2> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    public SleepReportHistoryComponentBuilder setView(SleepReportHistoryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Sleep report history component. Beyond the presenter, it also injects device type, device id
   * and a timestamp string straight into the activity, all derived from the activity's bundle.
   */
  private final class SleepReportHistoryComponentImpl implements SleepReportHistoryComponent {
    private Provider<SleepReportHistoryView> view;

    private Provider<l.i_2<c.h.a.a_2>> lifecycleProvider;

    private Provider<Activity> activityProvider;

    private Provider<BundleArgs> bundleArgsProvider;

    private Provider<DeviceModel> deviceTypeProvider;

    private Provider<Integer> deviceIdProvider;

    private SleepReportHistoryServiceFactory sleepReportHistoryServiceFactoryProvider;

    private Provider<SleepReportHistoryPresenter> presenterProvider;

    private Provider<String> timestampProvider;

    private SleepReportHistoryComponentImpl(SleepReportHistoryComponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The activity must be wrapped before bundleArgsProvider, which in turn must exist before the
     * device type, id and timestamp providers that read it.
     */
    private void initialize(final SleepReportHistoryComponentBuilder builder) {
      this.view = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.activityProvider = InstanceFactory.create(builder.activity);
      // Memoized, so device type, device id and timestamp all parse one BundleArgs instance for
      // this activity.
      this.bundleArgsProvider =
          DoubleCheck.provider(ActivityBundleFactory.create(builder.bundleModule, activityProvider));
      this.deviceTypeProvider =
          DoubleCheck.provider(
              SleepReportDeviceTypeFactory.create(
                  builder.sleepReportHistoryModule, bundleArgsProvider));
      this.deviceIdProvider =
          DoubleCheck.provider(
              SleepReportDeviceIdFactory.create(
                  builder.sleepReportHistoryModule, bundleArgsProvider));
      // Built from retrofit2Provider and not memoized here. It is passed to the presenter as a
      // factory object.
      this.sleepReportHistoryServiceFactoryProvider =
          SleepReportHistoryServiceFactory.create(retrofit2Provider);
      // The presenter takes the memoized device type and id providers, so it sees exactly the same
      // values the activity later receives through injection.
      this.presenterProvider =
          DoubleCheck.provider(
              SleepReportPresenterFactory.create(
                  builder.sleepReportHistoryModule,
                  view,
                  lifecycleProvider,
                  deviceTypeProvider,
                  deviceIdProvider,
                  sleepReportHistoryServiceFactoryProvider));
      // The timestamp comes from the same bundle as the device values but does not feed the
      // presenter; only the activity receives it.
      this.timestampProvider =
          DoubleCheck.provider(
              SleepReportHistoryStringFactory.create(
                  builder.sleepReportHistoryModule, bundleArgsProvider));
    }

    @Override
    public void inject(SleepReportHistoryActivity sleepReportHistoryActivity) {
      injectSleepReportHistoryActivity(sleepReportHistoryActivity);
    }

    /**
     * Order matters for identity, not correctness. presenterProvider.get() resolves device type
     * and id first, and the later gets below return those same memoized objects. For example, if
     * the bundle gives device id 7, both the presenter and the activity get 7 from a single
     * lookup.
     */
    private SleepReportHistoryActivity injectSleepReportHistoryActivity(
        SleepReportHistoryActivity instance) {
      SleepReportHistoryActivity_MembersInjector.injectPresenter(
          instance, presenterProvider.get());
      SleepReportHistoryActivity_MembersInjector.injectDeviceType(
          instance, deviceTypeProvider.get());
      SleepReportHistoryActivity_MembersInjector.injectDeviceId(
          instance, deviceIdProvider.get());
      SleepReportHistoryActivity_MembersInjector.injectTimestamp(
          instance, timestampProvider.get());
      return instance;
    }
  }

  /**
   * Sleep report onboarding component: view, lifecycle and a settings fetcher factory built from
   * retrofit2Provider feed one memoized presenter.
   */
  private final class SleepReportOnboardComponentImpl implements SleepReportOnboardComponent {
    private Provider<SleepReportOnboardView> view;

    private Provider<l.i_2<c.h.a.a_2>> lifecycleProvider;

    private SleepReportSettingsFetcherFactory sleepReportSettingsFetcherFactoryProvider;

    private Provider<SleepReportOnboardPresenter> presenterProvider;

    private SleepReportOnboardComponentImpl(SleepReportOnboardComponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The settings fetcher factory is assigned before the presenter line because the presenter
     * factory takes this field directly.
     */
    private void initialize(final SleepReportOnboardComponentBuilder builder) {
      this.view = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycleProvider);
      this.sleepReportSettingsFetcherFactoryProvider =
          SleepReportSettingsFetcherFactory.create(retrofit2Provider);
      this.presenterProvider =
          DoubleCheck.provider(
              SleepReportOnboardModule_ProvidePresenterFactory.create(
                  builder.sleepReportOnboardModule,
                  view,
                  lifecycleProvider,
                  sleepReportSettingsFetcherFactoryProvider));
    }

    @Override
    public void inject(SleepReportOnboardActivity sleepReportOnboardActivity) {
      injectSleepReportOnboardActivity(sleepReportOnboardActivity);
    }

    /**
     * Only the presenter is injected. Onboarding needs no bundle, device type or device id.
     */
    private SleepReportOnboardActivity injectSleepReportOnboardActivity(
        SleepReportOnboardActivity instance) {
      SleepReportOnboardActivity_MembersInjector.injectPresenter(
          instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the trigger schedule component, with the same required set as the history builder:
   * activity, lifecycle and view.
   */
  private final class TriggerScheduleComponentBuilder
      implements TriggerScheduleComponent.Builder {
    private TriggerScheduleModule triggerScheduleModule;

    private BundleModule bundleModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> lifecycle;

    private TriggerScheduleView view;

    /**
     * The schedule and bundle modules fall back to new instances, and the three required instances
     * are checked in a fixed order, each with its own IllegalStateException message.
     */
    @Override
    public TriggerScheduleComponent build() {
      if (triggerScheduleModule == null) {
        this.triggerScheduleModule = new TriggerScheduleModule();
      }
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(
            l.i_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            TriggerScheduleView.class.getCanonicalName() + " must be set");
      }
      return new TriggerScheduleComponentImpl(this);
    }

    @Override
    public TriggerScheduleComponent.Builder activity(Activity activity) {
      setActivity(activity);
      return this;
    }

    @Override
    public TriggerScheduleComponent.Builder lifecycle(l.i_2 lifecycle) {
      setLifecycle(lifecycle);
      return this;
    }

    @Override
    public TriggerScheduleComponent.Builder view(TriggerScheduleView view) {
      setView(view);
      return this;
    }

    public TriggerScheduleComponentBuilder setActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public TriggerScheduleComponentBuilder setLifecycle(l.i_2<c.h.a.a_2> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    public TriggerScheduleComponentBuilder setView(TriggerScheduleView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Trigger schedule component. It mirrors the fragment trigger component but reads bundle
   * arguments from the activity and uses only the updater functionality factory.
   */
  private final class TriggerScheduleComponentImpl implements TriggerScheduleComponent {
    private Provider<TriggerScheduleView> view;

    private Provider<l.i_2<c.h.a.a_2>> lifecycleProvider;

    private FunctionalityUpdaterFactory functionalityUpdaterFactoryProvider;

    private UserApiFactory userApiFactoryProvider;

    private UserSettingsApiFactory userSettingsApiFactoryProvider;

    private Provider<Activity> activityProvider;

    private Provider<BundleArgs> activityBundleFactoryProvider;

    private Provider<DeviceModel> provideDeviceTypeProvider;

    private Provider<Integer> provideDeviceIdProvider;

    private Provider<TriggerSchedulePresenter> providePresenterProvider;

    private TriggerScheduleComponentImpl(TriggerScheduleComponentBuilder builder) {

      initialize(builder);
    }

    /**
     * As in the other components, view, lifecycle and the API factories are set up before the
     * bundle and device providers, and the presenter comes last because it consumes every field
     * above it.
     */
    private void initialize(final TriggerScheduleComponentBuilder builder) {
      this.view = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.functionalityUpdaterFactoryProvider =
          FunctionalityUpdaterFactory.create(retrofit2Provider);
      this.userApiFactoryProvider = UserApiFactory.create(apiRetrofitProvider);
      this.userSettingsApiFactoryProvider =
          UserSettingsApiFactory.create(apiRetrofitProvider);
      this.activityProvider = InstanceFactory.create(builder.activity);
      // Bundle arguments come from the activity here via ActivityBundleFactory. Schedule-specific
      // factories then derive the device type and id from that single memoized bundle.
      this.activityBundleFactoryProvider =
          DoubleCheck.provider(
              ActivityBundleFactory.create(builder.bundleModule, activityProvider));
      this.provideDeviceTypeProvider =
          DoubleCheck.provider(
              DeviceTypeFactory.create(
                  builder.triggerScheduleModule, activityBundleFactoryProvider));
      this.provideDeviceIdProvider =
          DoubleCheck.provider(
              DeviceIdFactory.create(
                  builder.triggerScheduleModule, activityBundleFactoryProvider));
      // The presenter is memoized and receives the shared repository plus the user and user
      // settings factories backed by apiRetrofitProvider.
      this.providePresenterProvider =
          DoubleCheck.provider(
              TriggerSchedulePresenterFactory.create(
                  builder.triggerScheduleModule,
                  view,
                  lifecycleProvider,
                  functionalityUpdaterFactoryProvider,
                  awairRepositoryProvider,
                  userApiFactoryProvider,
                  userSettingsApiFactoryProvider,
                  provideDeviceTypeProvider,
                  provideDeviceIdProvider));
    }

    @Override
    public void inject(TriggerScheduleActivity triggerScheduleActivity) {
      injectTriggerScheduleActivity(triggerScheduleActivity);
    }

    /**
     * Injects the memoized presenter and then the app-wide object mapper, the same order the
     * trigger fragment uses.
     */
    private TriggerScheduleActivity injectTriggerScheduleActivity(
        TriggerScheduleActivity instance) {
      TriggerScheduleActivityMembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      TriggerScheduleActivityMembersInjector.injectObjectMapper(
          instance, objectMapperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the air trigger component. Unlike the schedule builder it holds no bundle module,
   * since the air component derives nothing from the activity's bundle.
   */
  private final class TriggerAirComponentBuilder implements TriggerAirComponent.Builder {
    private TriggerAirModule triggerAirModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> lifecycle;

    private TriggerAirView view;

    /**
     * Only the air module is defaulted. Activity, lifecycle and view are each required, and a
     * missing one ends the build with an IllegalStateException naming its class.
     */
    @Override
    public TriggerAirComponent build() {
      if (triggerAirModule == null) {
        this.triggerAirModule = new TriggerAirModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(
            l.i_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            TriggerAirView.class.getCanonicalName() + " must be set");
      }
      return new TriggerAirComponentImpl(this);
    }

    @Override
    public TriggerAirComponent.Builder activity(Activity activity) {
      setActivity(activity);
      return this;
    }

    @Override
    public TriggerAirComponent.Builder lifecycle(l.i_2 lifecycle) {
      setLifecycle(lifecycle);
      return this;
    }

    @Override
    public TriggerAirComponent.Builder view(TriggerAirView view) {
      setView(view);
      return this;
    }

    public TriggerAirComponentBuilder setActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public TriggerAirComponentBuilder setLifecycle(l.i_2<c.h.a.a_2> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    public TriggerAirComponentBuilder setView(TriggerAirView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Air trigger component with the smallest presenter chain of the trigger screens: view,
   * lifecycle, the updater functionality factory and the shared repository.
   */
  private final class TriggerAirComponentImpl implements TriggerAirComponent {
    private Provider<TriggerAirView> view;

    private Provider<l.i_2<c.h.a.a_2>> lifecycleProvider;

    private FunctionalityUpdaterFactory functionalityUpdaterFactoryProvider;

    private Provider<TriggerAirPresenter> providePresenterProvider;

    private TriggerAirComponentImpl(TriggerAirComponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The activity is checked by the builder but not wrapped here, because no provider in this
     * component reads it.
     */
    private void initialize(final TriggerAirComponentBuilder builder) {
      this.view = InstanceFactory.create(builder.view);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      this.functionalityUpdaterFactoryProvider =
          FunctionalityUpdaterFactory.create(retrofit2Provider);
      this.providePresenterProvider =
          DoubleCheck.provider(
              TriggerAirPresenterFactory.create(
                  builder.triggerAirModule,
                  view,
                  lifecycleProvider,
                  functionalityUpdaterFactoryProvider,
                  awairRepositoryProvider));
    }

    @Override
    public void inject(TriggerAirActivity triggerAirActivity) {
      injectTriggerAirActivity(triggerAirActivity);
    }

    /**
     * The presenter is injected first and the object mapper second, both via the air activity's
     * members injector.
     */
    private TriggerAirActivity injectTriggerAirActivity(TriggerAirActivity instance) {
      TriggerAirActivityMembersInjector.injectPresenter(
          instance, providePresenterProvider.get());
      TriggerAirActivityMembersInjector.injectObjectMapper(
          instance, objectMapperProvider.get());
      return instance;
    }
  }
}
