/*
 * Builds the dependency graphs for several app screens and a home-screen widget on top of one
 * shared set of outer providers: Retrofit instances, SharedPreferences, an ObjectMapper, an MQTT
 * client and router, and others. A screen hands its activity, lifecycle object and view to one of
 * the inner builders. Its build() fills in default modules, throws IllegalStateException for any
 * missing binding and returns an inner impl. That impl's initialize() composes factories into
 * providers, and its inject() passes the results to the screen's members injector. The inner impls
 * are non-static and read the outer provider fields when initialize() runs, so those fields must
 * be assigned before any subcomponent is built.
 */
package co.cysavan.awair;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import c.b.a.a.f_2;
import c.b.a.a.j_2;
import c.h.a.a_2;
import co.cysavan.awair.appwidget.widget.AwairWidgetModule;
import co.cysavan.awair.appwidget.widget.WidgetComponent;
import co.cysavan.awair.appwidget.widget.WidgetUpdater;
import co.cysavan.awair.bluetooth.LeServiceConnection;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.dagger.module.ActivityBundleFactory;
import co.cysavan.awair.dagger.module.BundleModule;
import co.cysavan.awair.domain.DeviceCommandClientFactory;
import co.cysavan.awair.domain.DevicesClientFactory;
import co.cysavan.awair.domain.ForgotPasswordClientFactory;
import co.cysavan.awair.domain.MqttTokenRepositoryFactory;
import co.cysavan.awair.domain.SignInClientFactory;
import co.cysavan.awair.domain.SignUpClientFactory;
import co.cysavan.awair.domain.ThirdPartyAuthClientFactory;
import co.cysavan.awair.domain.UserClientFactory;
import co.cysavan.awair.onboarding.DeviceRegistererFactory;
import co.cysavan.awair.onboarding.EmailConfirmResenderFactory;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCaseFactory;
import co.cysavan.awair.feature.register.SignUpActivity;
import co.cysavan.awair.feature.register.SignUpActivityMembersInjector;
import co.cysavan.awair.feature.register.SignUpModule;
import co.cysavan.awair.feature.register.SignUpPresenter;
import co.cysavan.awair.feature.register.SignUpPresenterFactory;
import co.cysavan.awair.feature.register.SignUpSubcomponent;
import co.cysavan.awair.feature.register.SignUpView;
import co.cysavan.awair.feature.register.confirmemail.ConfirmEmailActivity;
import co.cysavan.awair.feature.register.confirmemail.ConfirmEmailActivity_MembersInjector;
import co.cysavan.awair.feature.register.confirmemail.ConfirmEmailModule;
import co.cysavan.awair.feature.register.confirmemail.ConfirmEmailModuleProvideEmailFactory;
import co.cysavan.awair.feature.register.confirmemail.ConfirmEmailModuleProvideFromSignUpFactory;
import co.cysavan.awair.feature.register.confirmemail.ConfirmEmailModuleProvidePasswordFactory;
import co.cysavan.awair.feature.register.confirmemail.ConfirmEmailPresenter;
import co.cysavan.awair.feature.register.confirmemail.ConfirmEmailPresenterFactory;
import co.cysavan.awair.feature.register.confirmemail.ConfirmEmailSubcomponent;
import co.cysavan.awair.feature.register.confirmemail.ConfirmEmailView;
import co.cysavan.awair.feature.register.device.SetupBleActivity;
import co.cysavan.awair.feature.register.device.SetupBleActivitySubcomponent;
import co.cysavan.awair.feature.register.device.SetupBleActivity_MembersInjector;
import co.cysavan.awair.feature.register.device.SetupBleModule;
import co.cysavan.awair.feature.register.device.SetupBleModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.register.device.SetupBlePresenter;
import co.cysavan.awair.feature.register.device.SetupBleView;
import co.cysavan.awair.feature.register.profile.ProfileComponent;
import co.cysavan.awair.feature.register.profile.ProfileModule;
import co.cysavan.awair.feature.register.profile.ProfileView;
import co.cysavan.awair.feature.survey.AwairSurveyActivity;
import co.cysavan.awair.feature.survey.AwairSurveyActivity_MembersInjector;
import co.cysavan.awair.feature.survey.AwairSurveyModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.survey.AwairSurveyPresenter;
import co.cysavan.awair.feature.survey.AwairSurveySubcomponent;
import co.cysavan.awair.feature.survey.AwairSurveyView;
import co.cysavan.awair.feature.update.TutorialHost;
import co.cysavan.awair.feature.update.UpdateTutorialActivity;
import co.cysavan.awair.feature.update.UpdateTutorialActivity_MembersInjector;
import co.cysavan.awair.feature.update.UpdateTutorialComponent;
import co.cysavan.awair.feature.update.UpdateTutorialModule;
import co.cysavan.awair.feature.update.UpdateTutorialModule_ProvideTutorialTypeFactory;
import co.cysavan.awair.feature.update.model.TutorialType;
import co.cysavan.awair.firebase.cloudmessaging.TokenRegistrar;
import co.cysavan.awair.mqtt.MqttRouter;
import co.cysavan.awair.prefs.UserPreference;
import co.cysavan.awair.prefs.WidgetPreferences;
import co.cysavan.awair.util.AppPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import h.I;

import javax.inject.Provider;

import l.i_2;

import org.eclipse.paho.android.service.MqttAndroidClient;

import retrofit2.Retrofit;

/**
 * Root Dagger component: holds the app-wide providers and hosts the builder and impl classes for
 * each screen subcomponent, which read these providers directly.
 */
public final class DaggerAwairComponent implements ApplicationComponent {
  private Provider<Application> application;

  private Provider<Context> context;

  /**
   * Read only by the SetupBle presenter factory among the subcomponents here.
   */
  private Provider<ObjectMapper> objectMapper;

  private Provider<SharedPreferences> sharedPreferences;

  /**
   * Read only by the SetupBle presenter factory among the subcomponents here.
   */
  private Provider<j_2> preferenceStore;

  /**
   * Passed together with mqttClient and emailProvider into each MqttSubscribeUseCaseFactory, in
   * the ConfirmEmail and SignUp graphs.
   */
  private Provider<MqttRouter> mqttManager;

  private Provider<MqttAndroidClient> mqttClient;

  private Provider<WidgetPreferences> apiService;

  private Provider<I> okHttpClient;

  /**
   * One of two Retrofit providers. This one feeds DeviceRegistererFactory,
   * DeviceCommandClientFactory, DevicesClientFactory and ThirdPartyAuthClientFactory, so it must
   * not be swapped for apiRetrofit even though both share a type.
   */
  private Provider<Retrofit> retrofit2;

  /**
   * Despite the field name this provides AppPreferences. It is passed to the SignIn, MqttToken,
   * DeviceCommand, ThirdPartyAuth and MqttSubscribe factories, and straight to the ConfirmEmail
   * presenter factory.
   */
  private Provider<AppPreferences> timeProvider;

  private Provider<TokenRegistrar> cloudMessagingService;

  /**
   * The second Retrofit provider. It feeds the SignUp, SignIn, ForgotPassword, MqttToken,
   * SpacePreferenceFetcher, EmailConfirmResender and UserClient factories.
   */
  private Provider<Retrofit> apiRetrofit;

  /**
   * Provides UserPreference. It is given to every UserClientFactory and to the SetupBle presenter
   * factory.
   */
  private Provider<UserPreference> accountRepository;

  /**
   * Used only as the fourth argument of MqttSubscribeUseCaseFactory.create.
   */
  private Provider<f_2<String>> emailProvider;

  /**
   * Survey screen graph: wraps the builder's view and host instances as providers and builds one
   * cached presenter from them.
   */
  private final class SurveyComponentImpl implements AwairSurveySubcomponent {
    private Provider<AwairSurveyView> surveyPresenter;

    private Provider<i_2<a_2>> host;

    private Provider<AwairSurveyPresenter> presenterProvider;

    private SurveyComponentImpl(SurveyComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SurveyComponentBuilder builder) {

      // Holds the AwairSurveyView passed to the builder, not a presenter. InstanceFactory returns
      // that same object on every get().
      this.surveyPresenter = InstanceFactory.create(builder.view);
      this.host = InstanceFactory.create(builder.host);
      // DoubleCheck makes the presenter a per-subcomponent singleton. If inject runs twice on the
      // same impl, both activities receive the same presenter instance, but a freshly built
      // subcomponent gets a new one.
      this.presenterProvider =
          DoubleCheck.provider(
              AwairSurveyModule_ProvidePresenterFactory.create(
                  builder.awairSurveyModule, surveyPresenter, host));
    }

    @Override
    public void inject(AwairSurveyActivity activity) {
      injectSurveyActivity(activity);
    }

    /**
     * Calls get() on the presenter provider, so the first injection is what actually constructs
     * the presenter.
     */
    private AwairSurveyActivity injectSurveyActivity(AwairSurveyActivity instance) {
      AwairSurveyActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the widget subcomponent. Callers pass a WidgetUpdater through provider() and then
   * call build().
   */
  private final class AwairWidgetComponentBuilder implements WidgetComponent.Builder {
    private AwairWidgetModule awairWidgetModule;

    private WidgetUpdater widgetComponent;

    @Override
    public WidgetComponent build() {
      // No setter on this builder assigns the module, so build always supplies a new
      // AwairWidgetModule.
      if (awairWidgetModule == null) {
        this.awairWidgetModule = new AwairWidgetModule();
      }
      // The updater is the one required input. Leaving it unset fails here with
      // IllegalStateException rather than later during injection.
      if (widgetComponent == null) {
        throw new IllegalStateException(WidgetUpdater.class.getCanonicalName() + " must be set");
      }
      return new AwairWidgetComponentImpl(this);
    }

    @Override
    public WidgetComponent.Builder provider(WidgetUpdater widget) {
      setWidget(widget);
      return this;
    }

    /**
     * A null argument fails right away in Preconditions.checkNotNull with NullPointerException. An
     * argument that is never set fails only at build(). Setting the updater again replaces the
     * earlier one.
     */
    public AwairWidgetComponentBuilder setWidget(WidgetUpdater widget) {
      Preconditions.checkNotNull(widget);
      this.widgetComponent = widget;
      return this;
    }
  }

  /**
   * Collects the activity, lifecycle object and view for the profile subcomponent. Calling build()
   * validates them and hands this builder to ProfileComponentImpl.
   */
  private final class ProfileComponentBuilder implements ProfileComponent.Builder {
    private ProfileModule profileModule;

    private Activity profileActivity;

    private i_2<a_2> lifecycleProvider;

    private ProfileView profileViewModule;

    @Override
    public ProfileComponent build() {
      // The default ProfileModule is created before the required fields are checked, so it exists
      // even when build then throws.
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      // The checks run in declaration order and the first gap wins. If both the activity and the
      // view are missing, the message is "android.app.Activity must be set".
      if (profileActivity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProvider == null) {
        throw new IllegalStateException(
            i_2.class.getCanonicalName() + " must be set");
      }
      if (profileViewModule == null) {
        throw new IllegalStateException(ProfileView.class.getCanonicalName() + " must be set");
      }
      return new ProfileComponentImpl(this);
    }

    @Override
    public ProfileComponent.Builder bindActivity(Activity activity) {
      setActivity(activity);
      return this;
    }

    /**
     * The interface passes a raw i_2. It is forwarded to the typed setter, which rejects null.
     */
    @Override
    public ProfileComponent.Builder bindLifecycle(i_2 lifecycle) {
      setLifecycleProvider(lifecycle);
      return this;
    }

    @Override
    public ProfileComponent.Builder bindView(ProfileView view) {
      setProfileView(view);
      return this;
    }

    public ProfileComponentBuilder setActivity(Activity activity) {
      Preconditions.checkNotNull(activity);
      this.profileActivity = activity;
      return this;
    }

    public ProfileComponentBuilder setLifecycleProvider(i_2<a_2> lifecycle) {
      Preconditions.checkNotNull(lifecycle);
      this.lifecycleProvider = lifecycle;
      return this;
    }

    public ProfileComponentBuilder setProfileView(ProfileView view) {
      Preconditions.checkNotNull(view);
      this.profileViewModule = view;
      return this;
    }
  }

  /**
   * BLE setup screen graph. It wraps the three builder inputs, creates per-screen client factories
   * from the outer Retrofit and preference providers, and combines all of them into a cached
   * presenter.
   */
  private final class SetupBleComponentImpl implements SetupBleActivitySubcomponent {
    private Provider<SetupBleView> bleViewProvider;

    private Provider<i_2<a_2>> bleLifecycleProvider;

    private Provider<LeServiceConnection> bleAdapterProvider;

    private DeviceRegistererFactory bluetoothHelper;

    private UserClientFactory bluetoothDeviceHelper;

    private DeviceCommandClientFactory bluetoothScanHelper;

    private Provider<SetupBlePresenter> bleActivityPresenter;

    private SetupBleComponentImpl(SetupBleComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SetupBleComponentBuilder builder) {

      // The builder fields are copied into instance providers here, so later changes to the
      // builder do not reach this impl.
      this.bleViewProvider = InstanceFactory.create(builder.bleViewModule);
      this.bleLifecycleProvider = InstanceFactory.create(builder.bleLifecycleProvider);
      this.bleAdapterProvider = InstanceFactory.create(builder.bluetoothHelperInstance);
      // These factories are created fresh for each subcomponent, so nothing they produce is shared
      // with other screens. Despite the field names, they are DeviceRegisterer, UserClient and
      // DeviceCommandClient factories.
      this.bluetoothHelper = DeviceRegistererFactory.create(retrofit2);
      this.bluetoothDeviceHelper = UserClientFactory.create(apiRetrofit, accountRepository);
      this.bluetoothScanHelper = DeviceCommandClientFactory.create(retrofit2, timeProvider);
      // The arguments are positional and must follow the parameter order of
      // SetupBleModule_ProvidePresenterFactory.create. The outer providers are captured as they
      // stand at this moment.
      this.bleActivityPresenter =
          DoubleCheck.provider(
              SetupBleModule_ProvidePresenterFactory.create(
                  builder.setupBleModule,
                  bleViewProvider,
                  bleLifecycleProvider,
                  accountRepository,
                  preferenceStore,
                  bleAdapterProvider,
                  bluetoothHelper,
                  bluetoothDeviceHelper,
                  bluetoothScanHelper,
                  objectMapper));
    }

    @Override
    public void inject(SetupBleActivity activity) {
      injectSetupBleActivity(activity);
    }

    /**
     * Only the presenter is injected. The activity, BLE connection and lifecycle reach the screen
     * only through the presenter's own dependencies.
     */
    private SetupBleActivity injectSetupBleActivity(SetupBleActivity instance) {
      SetupBleActivity_MembersInjector.injectPresenter(instance, bleActivityPresenter.get());
      return instance;
    }
  }

  /**
   * Builder for the BLE setup subcomponent. It needs an activity, a lifecycle object, a view and a
   * LeServiceConnection before build succeeds.
   */
  private final class SetupBleComponentBuilder
      implements SetupBleActivitySubcomponent.Builder {
    private SetupBleModule setupBleModule;

    private Activity setupBleActivity;

    private i_2<a_2> bleLifecycleProvider;

    private SetupBleView bleViewModule;

    private LeServiceConnection bluetoothHelperInstance;

    @Override
    public SetupBleActivitySubcomponent build() {
      // No setter on this builder assigns a SetupBleModule, so a new default module is always
      // used.
      if (setupBleModule == null) {
        this.setupBleModule = new SetupBleModule();
      }
      if (setupBleActivity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (bleLifecycleProvider == null) {
        throw new IllegalStateException(
            i_2.class.getCanonicalName() + " must be set");
      }
      if (bleViewModule == null) {
        throw new IllegalStateException(SetupBleView.class.getCanonicalName() + " must be set");
      }
      // This is the last check. The error for a missing connection therefore appears only after
      // the activity, lifecycle and view are all present.
      if (bluetoothHelperInstance == null) {
        throw new IllegalStateException(
            LeServiceConnection.class.getCanonicalName() + " must be set");
      }
      return new SetupBleComponentImpl(this);
    }

    @Override
    public SetupBleActivitySubcomponent.Builder bindActivity(Activity activity) {
      setActivity(activity);
      return this;
    }

    /**
     * Stores the given LeServiceConnection, which the impl wraps as the provider of the BLE
     * adapter.
     */
    @Override
    public SetupBleActivitySubcomponent.Builder bindBluetoothManager(
        LeServiceConnection bluetoothHelper) {
      setBluetoothHelper(bluetoothHelper);
      return this;
    }

    @Override
    public SetupBleActivitySubcomponent.Builder bindLifecycle(i_2 lifecycle) {
      setLifecycleProvider(lifecycle);
      return this;
    }

    @Override
    public SetupBleActivitySubcomponent.Builder bindView(SetupBleView view) {
      setBleView(view);
      return this;
    }

    public SetupBleComponentBuilder setActivity(Activity activity) {
      Preconditions.checkNotNull(activity);
      this.setupBleActivity = activity;
      return this;
    }

    public SetupBleComponentBuilder setLifecycleProvider(
        i_2<a_2> lifecycle) {
      Preconditions.checkNotNull(lifecycle);
      this.bleLifecycleProvider = lifecycle;
      return this;
    }

    public SetupBleComponentBuilder setBleView(SetupBleView view) {
      Preconditions.checkNotNull(view);
      this.bleViewModule = view;
      return this;
    }

    public SetupBleComponentBuilder setBluetoothHelper(LeServiceConnection bluetoothHelper) {
      Preconditions.checkNotNull(bluetoothHelper);
      this.bluetoothHelperInstance = bluetoothHelper;
      return this;
    }
  }

  /**
   * Email confirmation graph. It builds a cached presenter from eight client and use-case
   * factories, and separately derives the email, password and from-sign-up values from the
   * activity's bundle through one shared BundleArgs provider.
   */
  private final class ConfirmEmailComponentImpl implements ConfirmEmailSubcomponent {
    private Provider<ConfirmEmailView> confirmEmailPresenter;

    private Provider<i_2<a_2>> confirmEmailLifecycle;

    private SignInClientFactory confirmEmailApi;

    private EmailConfirmResenderFactory confirmEmailHelper;

    private ForgotPasswordClientFactory confirmEmailAccount;

    private MqttTokenRepositoryFactory confirmEmailSession;

    private DevicesClientFactory confirmEmailPrefs;

    private UserClientFactory confirmEmailDevice;

    private MqttSubscribeUseCaseFactory confirmEmailTracker;

    private Provider<ConfirmEmailPresenter> confirmEmailViewModel;

    private Provider<Activity> confirmEmailActivityProvider;

    private Provider<BundleArgs> confirmEmailClient;

    private Provider<String> confirmEmailAddress;

    private Provider<String> confirmEmailResendAction;

    private Provider<Boolean> confirmEmailVerified;

    private ConfirmEmailComponentImpl(ConfirmEmailComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ConfirmEmailComponentBuilder builder) {

      this.confirmEmailPresenter = InstanceFactory.create(builder.confirmEmailView);
      this.confirmEmailLifecycle = InstanceFactory.create(builder.confirmEmailLifecycle);
      // The same factory types as in the SignUp graph are created again here. Only
      // DevicesClientFactory draws on retrofit2, and the rest use apiRetrofit.
      this.confirmEmailApi = SignInClientFactory.create(apiRetrofit, timeProvider);
      this.confirmEmailHelper = EmailConfirmResenderFactory.create(apiRetrofit);
      this.confirmEmailAccount = ForgotPasswordClientFactory.create(apiRetrofit);
      this.confirmEmailSession = MqttTokenRepositoryFactory.create(apiRetrofit, timeProvider);
      this.confirmEmailPrefs = DevicesClientFactory.create(retrofit2);
      this.confirmEmailDevice = UserClientFactory.create(apiRetrofit, accountRepository);
      // Combines the MQTT client, AppPreferences, router and emailProvider outer providers into
      // one use-case factory.
      this.confirmEmailTracker =
          MqttSubscribeUseCaseFactory.create(mqttClient, timeProvider, mqttManager, emailProvider);
      // The module is passed first and timeProvider last, directly, in addition to its use inside
      // the other factories.
      this.confirmEmailViewModel =
          DoubleCheck.provider(
              ConfirmEmailPresenterFactory.create(
                  builder.confirmEmailModule,
                  confirmEmailPresenter,
                  confirmEmailLifecycle,
                  confirmEmailApi,
                  confirmEmailHelper,
                  confirmEmailAccount,
                  confirmEmailSession,
                  confirmEmailPrefs,
                  confirmEmailDevice,
                  confirmEmailTracker,
                  timeProvider));
      // This assignment must come before confirmEmailClient. The bundle factory captures the
      // field's value at creation, so reordering would hand it a null provider.
      this.confirmEmailActivityProvider = InstanceFactory.create(builder.confirmEmailActivity);
      // Cached, so the BundleArgs is built from the activity once and then shared by the email,
      // password and from-sign-up providers below.
      this.confirmEmailClient =
          DoubleCheck.provider(
              ActivityBundleFactory.create(builder.bundleModule, confirmEmailActivityProvider));
      // Each of these three providers depends on confirmEmailClient and must be created after it,
      // for the same capture-at-creation reason.
      this.confirmEmailAddress =
          DoubleCheck.provider(
              ConfirmEmailModuleProvideEmailFactory.create(
                  builder.confirmEmailModule, confirmEmailClient));
      // Supplies the value the injector stores through injectPassword, read from the shared
      // BundleArgs.
      this.confirmEmailResendAction =
          DoubleCheck.provider(
              ConfirmEmailModuleProvidePasswordFactory.create(
                  builder.confirmEmailModule, confirmEmailClient));
      // Supplies the Boolean the injector stores through injectFromSignUp. Like the other two, it
      // is cached after its first get().
      this.confirmEmailVerified =
          DoubleCheck.provider(
              ConfirmEmailModuleProvideFromSignUpFactory.create(
                  builder.confirmEmailModule, confirmEmailClient));
    }

    @Override
    public void inject(ConfirmEmailActivity activity) {
      injectConfirmEmailActivity(activity);
    }

    /**
     * The presenter is injected first. The next three get() calls then share one BundleArgs
     * instance, which the first of them creates.
     */
    private ConfirmEmailActivity injectConfirmEmailActivity(ConfirmEmailActivity instance) {
      ConfirmEmailActivity_MembersInjector.injectPresenter(
          instance, confirmEmailViewModel.get());
      ConfirmEmailActivity_MembersInjector.injectEmail(instance, confirmEmailAddress.get());
      ConfirmEmailActivity_MembersInjector.injectPassword(
          instance, confirmEmailResendAction.get());
      ConfirmEmailActivity_MembersInjector.injectFromSignUp(instance, confirmEmailVerified.get());
      return instance;
    }
  }

  /**
   * Builder for the email confirmation subcomponent. The activity, lifecycle and view are
   * required, and both modules default.
   */
  private final class ConfirmEmailComponentBuilder
      implements ConfirmEmailSubcomponent.ConfirmEmailSubcomponentBuilder {
    private ConfirmEmailModule confirmEmailModule;

    private BundleModule bundleModule;

    private Activity confirmEmailActivity;

    private i_2<a_2> confirmEmailLifecycle;

    private ConfirmEmailView confirmEmailView;

    @Override
    public ConfirmEmailSubcomponent build() {
      // ConfirmEmailModule and BundleModule have no setters on this builder, so build always
      // creates new ones.
      if (confirmEmailModule == null) {
        this.confirmEmailModule = new ConfirmEmailModule();
      }
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      // Unlike the other required inputs, the activity is used after build: the BundleArgs
      // provider is built from it.
      if (confirmEmailActivity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (confirmEmailLifecycle == null) {
        throw new IllegalStateException(
            i_2.class.getCanonicalName() + " must be set");
      }
      if (confirmEmailView == null) {
        throw new IllegalStateException(
            ConfirmEmailView.class.getCanonicalName() + " must be set");
      }
      return new ConfirmEmailComponentImpl(this);
    }

    @Override
    public ConfirmEmailSubcomponent.ConfirmEmailSubcomponentBuilder setActivity(
        Activity activity) {
      seedActivity(activity);
      return this;
    }

    /**
     * Despite the interface method's name, the argument is stored as the lifecycle binding that
     * build requires.
     */
    @Override
    public ConfirmEmailSubcomponent.ConfirmEmailSubcomponentBuilder setAuthProvider(
        i_2 lifecycle) {
      setLifecycleProvider(lifecycle);
      return this;
    }

    @Override
    public ConfirmEmailSubcomponent.ConfirmEmailSubcomponentBuilder setView(
        ConfirmEmailView view) {
      setConfirmEmailView(view);
      return this;
    }

    public ConfirmEmailComponentBuilder seedActivity(Activity activity) {
      Preconditions.checkNotNull(activity);
      this.confirmEmailActivity = activity;
      return this;
    }

    public ConfirmEmailComponentBuilder setLifecycleProvider(
        i_2<a_2> lifecycle) {
      Preconditions.checkNotNull(lifecycle);
      this.confirmEmailLifecycle = lifecycle;
      return this;
    }

    public ConfirmEmailComponentBuilder setConfirmEmailView(ConfirmEmailView view) {
      Preconditions.checkNotNull(view);
      this.confirmEmailView = view;
      return this;
    }
  }

  /**
   * Update tutorial graph: a provider chain from the activity to its BundleArgs to the
   * TutorialType, which is the only value injected.
   */
  private final class UpdateTutorialComponentImpl implements UpdateTutorialComponent {
    private Provider<Activity> tutorialActivityProvider;

    private Provider<BundleArgs> tutorialApiProvider;

    private Provider<TutorialType> tutorialPresenter;

    private UpdateTutorialComponentImpl(UpdateTutorialComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final UpdateTutorialComponentBuilder builder) {

      this.tutorialActivityProvider = InstanceFactory.create(builder.tutorialActivity);
      // Created after the activity provider, because the bundle factory captures that provider
      // when it is created.
      this.tutorialApiProvider =
          DoubleCheck.provider(
              ActivityBundleFactory.create(builder.bundleModule, tutorialActivityProvider));
      // Cached, so repeated injections through this impl reuse the TutorialType parsed from the
      // bundle the first time.
      this.tutorialPresenter =
          DoubleCheck.provider(
              UpdateTutorialModule_ProvideTutorialTypeFactory.create(
                  builder.updateTutorialModule, tutorialApiProvider));
    }

    @Override
    public void inject(UpdateTutorialActivity activity) {
      injectUpdateTutorialActivity(activity);
    }

    /**
     * The get() on the tutorial type provider runs the whole chain on first use: bundle from
     * activity, then type from bundle.
     */
    private UpdateTutorialActivity injectUpdateTutorialActivity(UpdateTutorialActivity instance) {
      UpdateTutorialActivity_MembersInjector.injectUpdateTutorialType(
          instance, tutorialPresenter.get());
      return instance;
    }
  }

  /**
   * Builder for the tutorial subcomponent. It defaults both modules and requires an activity, a
   * lifecycle object and a TutorialHost.
   */
  private final class UpdateTutorialComponentBuilder
      implements UpdateTutorialComponent.Builder {
    private BundleModule bundleModule;

    private UpdateTutorialModule updateTutorialModule;

    private Activity tutorialActivity;

    private i_2<a_2> tutorialLifecycle;

    private TutorialHost tutorialView;

    @Override
    public UpdateTutorialComponent build() {
      // Neither module has a setter here, so these defaults are always the ones used.
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (updateTutorialModule == null) {
        this.updateTutorialModule = new UpdateTutorialModule();
      }
      if (tutorialActivity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (tutorialLifecycle == null) {
        throw new IllegalStateException(
            i_2.class.getCanonicalName() + " must be set");
      }
      // The host is required for build to succeed, whatever the impl later reads.
      if (tutorialView == null) {
        throw new IllegalStateException(TutorialHost.class.getCanonicalName() + " must be set");
      }
      return new UpdateTutorialComponentImpl(this);
    }

    @Override
    public UpdateTutorialComponent.Builder setActivity(Activity activity) {
      seedActivity(activity);
      return this;
    }

    @Override
    public UpdateTutorialComponent.Builder setLifecycle(i_2 lifecycle) {
      setLifecycleProvider(lifecycle);
      return this;
    }

    @Override
    public UpdateTutorialComponent.Builder setHost(TutorialHost host) {
      setTutorialView(host);
      return this;
    }

    public UpdateTutorialComponentBuilder seedActivity(Activity activity) {
      Preconditions.checkNotNull(activity);
      this.tutorialActivity = activity;
      return this;
    }

    public UpdateTutorialComponentBuilder setLifecycleProvider(
        i_2<a_2> lifecycle) {
      Preconditions.checkNotNull(lifecycle);
      this.tutorialLifecycle = lifecycle;
      return this;
    }

    public UpdateTutorialComponentBuilder setTutorialView(TutorialHost host) {
      Preconditions.checkNotNull(host);
      this.tutorialView = host;
      return this;
    }
  }

  /**
   * Sign-up screen graph. It has no bundle-derived values, and it builds a single cached presenter
   * from the view, the lifecycle object and eight per-screen factories.
   */
  private final class SignUpComponentImpl implements SignUpSubcomponent {
    private Provider<SignUpView> signUpViewProvider;

    private Provider<i_2<a_2>> signUpLifecycleProvider;

    private SignUpClientFactory signUpApi;

    private SignInClientFactory signUpHelper;

    private ForgotPasswordClientFactory signUpAccount;

    private MqttTokenRepositoryFactory signUpSession;

    private SpacePreferenceFetcherFactory signUpDevice;

    private UserClientFactory signUpTracker;

    private ThirdPartyAuthClientFactory signUpPrefs;

    private MqttSubscribeUseCaseFactory signUpViewModel;

    private Provider<SignUpPresenter> signUpPresenter;

    private SignUpComponentImpl(SignUpComponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SignUpComponentBuilder builder) {

      this.signUpViewProvider = InstanceFactory.create(builder.signUpView);
      this.signUpLifecycleProvider = InstanceFactory.create(builder.signUpLifecycle);
      // Most of these factories draw on apiRetrofit. ThirdPartyAuthClientFactory uses retrofit2
      // together with timeProvider.
      this.signUpApi = SignUpClientFactory.create(apiRetrofit);
      this.signUpHelper = SignInClientFactory.create(apiRetrofit, timeProvider);
      this.signUpAccount = ForgotPasswordClientFactory.create(apiRetrofit);
      this.signUpSession = MqttTokenRepositoryFactory.create(apiRetrofit, timeProvider);
      this.signUpDevice = SpacePreferenceFetcherFactory.create(apiRetrofit);
      this.signUpTracker = UserClientFactory.create(apiRetrofit, accountRepository);
      this.signUpPrefs = ThirdPartyAuthClientFactory.create(retrofit2, timeProvider);
      // Built the same way as the ConfirmEmail graph's MQTT use-case factory, but as a separate
      // instance.
      this.signUpViewModel =
          MqttSubscribeUseCaseFactory.create(mqttClient, timeProvider, mqttManager, emailProvider);
      // The argument order matches SignUpPresenterFactory.create's parameters. DoubleCheck keeps a
      // single presenter per subcomponent.
      this.signUpPresenter =
          DoubleCheck.provider(
              SignUpPresenterFactory.create(
                  builder.signUpModule,
                  signUpViewProvider,
                  signUpLifecycleProvider,
                  signUpApi,
                  signUpHelper,
                  signUpAccount,
                  signUpSession,
                  signUpDevice,
                  signUpTracker,
                  signUpPrefs,
                  signUpViewModel));
    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    /**
     * The first call creates the presenter through its factory chain, and later calls on this impl
     * reuse the cached presenter.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      SignUpActivityMembersInjector.injectPresenter(instance, signUpPresenter.get());
      return instance;
    }
  }

  /**
   * Builder for the sign-up subcomponent. The activity, lifecycle and view are required, and
   * SignUpModule defaults.
   */
  private final class SignUpComponentBuilder
      implements SignUpSubcomponent.SignUpSubcomponentBuilder {
    private SignUpModule signUpModule;

    private Activity signUpActivity;

    private i_2<a_2> signUpLifecycle;

    private SignUpView signUpView;

    @Override
    public SignUpSubcomponent build() {
      // No setter assigns a SignUpModule, so the default is always created here.
      if (signUpModule == null) {
        this.signUpModule = new SignUpModule();
      }
      if (signUpActivity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (signUpLifecycle == null) {
        throw new IllegalStateException(
            i_2.class.getCanonicalName() + " must be set");
      }
      if (signUpView == null) {
        throw new IllegalStateException(SignUpView.class.getCanonicalName() + " must be set");
      }
      return new SignUpComponentImpl(this);
    }

    @Override
    public SignUpSubcomponent.SignUpSubcomponentBuilder setActivity(
        Activity activity) {
      seedActivity(activity);
      return this;
    }

    /**
     * Despite the interface method's name, the argument is stored as the lifecycle binding that
     * build requires.
     */
    @Override
    public SignUpSubcomponent.SignUpSubcomponentBuilder setEventSource(
        i_2 lifecycle) {
      setLifecycleProvider(lifecycle);
      return this;
    }

    @Override
    public SignUpSubcomponent.SignUpSubcomponentBuilder setView(SignUpView view) {
      setSignUpView(view);
      return this;
    }

    public SignUpComponentBuilder seedActivity(Activity activity) {
      Preconditions.checkNotNull(activity);
      this.signUpActivity = activity;
      return this;
    }

    public SignUpComponentBuilder setLifecycleProvider(
        i_2<a_2> lifecycle) {
      Preconditions.checkNotNull(lifecycle);
      this.signUpLifecycle = lifecycle;
      return this;
    }

    public SignUpComponentBuilder setSignUpView(SignUpView view) {
      Preconditions.checkNotNull(view);
      this.signUpView = view;
      return this;
    }
  }
}
