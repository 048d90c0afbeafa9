/*
 * Wires the app's object graph. It keeps shared providers for Retrofit instances, preference
 * stores, the MQTT client and an ObjectMapper, and builds each screen's or receiver's
 * collaborators from them. AppComponentBuilder needs an Application, fills in default modules and
 * hands itself to the component. Each nested subcomponent serves one inject target: it builds API
 * clients from the outer providers, passes them to a presenter factory and sets the result through
 * a MembersInjector helper. The survey and splash subcomponents take their values from builders
 * and keep one presenter per subcomponent; the others build new clients and a new presenter on
 * every inject call.
 */
package co.cysavan.awair;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import co.cysavan.awair.domain.DeviceCommandClient;
import co.cysavan.awair.domain.DevicesClient;
import co.cysavan.awair.domain.FcmTokenClient;
import co.cysavan.awair.domain.MqttTokenRepository;
import co.cysavan.awair.domain.ResetPasswordClient;
import co.cysavan.awair.domain.SignInClient;
import co.cysavan.awair.domain.UserClient;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCase;
import co.cysavan.awair.nest.NestDeviceFetcher;
import co.cysavan.awair.nest.NestPreferencesHolder;
import co.cysavan.awair.nest.NestServiceHolder;
import co.cysavan.awair.nest.NestTokenDeleter;
import co.cysavan.awair.nest.NestTriggerHistoryFetcher;
import co.cysavan.awair.nest.event.NestEventDeleter;
import co.cysavan.awair.nest.event.NestFanEventPoster;
import co.cysavan.awair.nest.rule.NestRuleCreator;
import co.cysavan.awair.nest.rule.NestRuleDeleter;
import co.cysavan.awair.nest.rule.NestRuleFetcher;
import co.cysavan.awair.nest.rule.NestRuleUpdater;
import co.cysavan.awair.broadcastreceiver.LocaleChangedModule;
import co.cysavan.awair.broadcastreceiver.LocaleChangedReceiver;
import co.cysavan.awair.broadcastreceiver.LocaleChangedSubcomponent;
import co.cysavan.awair.broadcastreceiver.LocaleReceiverInjector;
import co.cysavan.awair.dagger.module.APIModule;
import co.cysavan.awair.dagger.module.ActivityModule;
import co.cysavan.awair.dagger.module.ApplicationModule;
import co.cysavan.awair.dagger.module.FCMModule;
import co.cysavan.awair.dagger.module.HttpClientModule;
import co.cysavan.awair.dagger.module.JsonParserModule;
import co.cysavan.awair.dagger.module.MqttModule;
import co.cysavan.awair.dagger.module.SharedPreferenceModule;
import co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeDialogFragment;
import co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeDialogFragment_MembersInjector;
import co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeModule;
import co.cysavan.awair.feature.device.setting.awair.displaymode.AwairDisplayModeModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.device.setting.awair.displaymode.DisplayModePresenter;
import co.cysavan.awair.feature.device.setting.awair.displaymode.DisplayModeSubcomponent;
import co.cysavan.awair.feature.nest.NestPresenter;
import co.cysavan.awair.feature.nest.NestPresenterFactory;
import co.cysavan.awair.feature.nest.NestWebComponent;
import co.cysavan.awair.feature.nest.NestWebModule;
import co.cysavan.awair.feature.nest.NestWebViewActivity;
import co.cysavan.awair.feature.nest.NestWebViewActivityMembersInjector;
import co.cysavan.awair.feature.nest.detail.NestDetailActivity;
import co.cysavan.awair.feature.nest.detail.NestDetailActivity_MembersInjector;
import co.cysavan.awair.feature.nest.detail.NestDetailModule;
import co.cysavan.awair.feature.nest.detail.NestDetailPresenter;
import co.cysavan.awair.feature.nest.detail.NestDetailPresenterFactory;
import co.cysavan.awair.feature.nest.detail.NestDetailSubcomponent;
import co.cysavan.awair.feature.nest.list.NestListActivity;
import co.cysavan.awair.feature.nest.list.NestListActivity_MembersInjector;
import co.cysavan.awair.feature.nest.list.NestListModule;
import co.cysavan.awair.feature.nest.list.NestListPresenter;
import co.cysavan.awair.feature.nest.list.NestListPresenter_Factory;
import co.cysavan.awair.feature.nest.list.NestListSubcomponent;
import co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordActivity;
import co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordActivity_MembersInjector;
import co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordModule;
import co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordPresenter;
import co.cysavan.awair.feature.register.thirdparty.ThirdPartyPasswordSubcomponent;
import co.cysavan.awair.feature.splash.SplashActivity;
import co.cysavan.awair.feature.splash.SplashActivity_MembersInjector;
import co.cysavan.awair.feature.splash.SplashModule;
import co.cysavan.awair.feature.splash.SplashPresenter;
import co.cysavan.awair.feature.splash.SplashSubcomponent;
import co.cysavan.awair.feature.splash.SplashView;
import co.cysavan.awair.feature.survey.AwairSurveyActivity;
import co.cysavan.awair.feature.survey.AwairSurveyActivity_MembersInjector;
import co.cysavan.awair.feature.survey.AwairSurveyModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.survey.AwairSurveyPresenter;
import co.cysavan.awair.feature.survey.AwairSurveySubcomponent;
import co.cysavan.awair.feature.survey.AwairSurveyView;
import co.cysavan.awair.mqtt.MqttRouter;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.DisplayModePreference;
import co.cysavan.awair.prefs.UserPreference;
import co.cysavan.awair.util.AppPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import org.eclipse.paho.android.service.MqttAndroidClient;

import retrofit2.Retrofit;

/**
 * Every nested class except AppComponentBuilder is an inner class, so it reads this component's
 * provider fields directly. AppComponentBuilder is static so it can be created before any
 * component instance exists.
 */
public final class DaggerAwairComponent implements ApplicationComponent {
    private javax.inject.Provider<Application> application;

    private javax.inject.Provider<Context> context;

    private javax.inject.Provider<SharedPreferences> sharedPreferences;

    /**
     * Read when each DisplayModePreference is built, and passed as a provider to the splash
     * presenter factory.
     */
    private javax.inject.Provider<c.b.a.a.j_2> preferenceStore;

    /**
     * Passed as a provider, not a value, to the splash presenter factory.
     */
    private javax.inject.Provider<DeviceStore> awairRepository;

    /**
     * Resolved by get() each time a MqttSubscribeUseCase is built for the third-party password
     * screen.
     */
    private javax.inject.Provider<MqttRouter> mqttManager;

    private javax.inject.Provider<MqttAndroidClient> mqttClient;

    private javax.inject.Provider<h.I> okHttpClient;

    /**
     * Almost every client built below takes this AppPreferences value, for example FcmTokenClient,
     * SignInClient, DeviceCommandClient, NestFanEventPoster and NestTokenDeleter.
     */
    private javax.inject.Provider<AppPreferences> timeProvider;

    /**
     * Backs ResetPasswordClient, SignInClient, MqttTokenRepository and UserClient. DevicesClient
     * on the same screen uses retrofit2 instead, so which field a client reads decides which
     * Retrofit it goes through.
     */
    private javax.inject.Provider<Retrofit> apiRetrofit;

    /**
     * Read by UserClient and passed as a provider to the splash presenter factory.
     */
    private javax.inject.Provider<UserPreference> accountRepository;

    /**
     * Its value is read with get() each time a MqttSubscribeUseCase is built.
     */
    private javax.inject.Provider<c.b.a.a.f_2<String>> emailProvider;

    /**
     * get() is called once per display-mode presenter, and the Boolean goes to the presenter
     * factory as its last argument.
     */
    private javax.inject.Provider<c.b.a.a.f_2<Boolean>> displayModeBooleanProvider;

    /**
     * Only the splash presenter factory uses this, and it receives the provider itself.
     */
    private javax.inject.Provider<c.b.a.a.f_2<String>> configProvider;

    /**
     * Set on both NestDetailActivity and NestListActivity after their presenters are injected.
     */
    private javax.inject.Provider<ObjectMapper> objectMapper;

    /**
     * Backs FcmTokenClient, DeviceCommandClient and DevicesClient.
     */
    private javax.inject.Provider<Retrofit> retrofit2;

    /**
     * Only NestTokenDeleter in the Nest list wiring reads this one.
     */
    private javax.inject.Provider<Retrofit> listRetrofit;

    /**
     * Only NestDeviceFetcher reads this Retrofit.
     */
    private javax.inject.Provider<Retrofit> nestListRetrofit;

    /**
     * Used by every Nest client here except NestDeviceFetcher and NestTokenDeleter.
     */
    private javax.inject.Provider<Retrofit> nestRetrofit;

    /**
     * Gives a LocaleChangedReceiver its FcmTokenClient. It holds no state, so each inject call is
     * independent.
     */
    private final class LocaleChangedReceiverComponent implements LocaleChangedSubcomponent {
        /**
         * Returns a new FcmTokenClient on every call, built from the current retrofit2 and
         * timeProvider values.
         */
        private FcmTokenClient createLocaleReceiverComponent() {
            return new FcmTokenClient(retrofit2.get(), timeProvider.get());
        }

        /**
         * Sets the client through LocaleReceiverInjector and returns the same receiver object, so
         * the caller keeps its own reference.
         */
        private LocaleChangedReceiver injectLocaleChangedReceiver(
                LocaleChangedReceiver instance) {
            LocaleReceiverInjector.injectPostMobileTokenUseCase(
                    instance, createLocaleReceiverComponent());
            return instance;
        }

        private LocaleChangedReceiverComponent(LocaleChangedModule localeChangedModule) {}

        @Override
        public void inject(LocaleChangedReceiver instance) {
            injectLocaleChangedReceiver(instance);
        }
    }

    /**
     * Keeps only the module. The client, the preference and the presenter are built again on every
     * inject, so two dialogs never share a presenter.
     */
    private final class AwairDisplayModeSubcomponentImpl implements DisplayModeSubcomponent {
        private AwairDisplayModeModule displayModeModule;

        /**
         * Pairs the shared preferenceStore with the device id from displayModeModule.
         * provideDeviceId is called again for every presenter built.
         */
        private DisplayModePreference createDisplayModePresenterDependency() {
            return new DisplayModePreference(
                    preferenceStore.get(), displayModeModule.provideDeviceId());
        }

        private DeviceCommandClient createDisplayModeApi() {
            return new DeviceCommandClient(retrofit2.get(), timeProvider.get());
        }

        /**
         * The factory takes its arguments by position: module, DeviceCommandClient,
         * DisplayModePreference, then the Boolean. Swapping two arguments of the same type would
         * compile but wire the wrong values.
         */
        private DisplayModePresenter createDisplayModePresenter() {
            return AwairDisplayModeModule_ProvidePresenterFactory.providePresenter(
                    displayModeModule,
                    createDisplayModeApi(),
                    createDisplayModePresenterDependency(),
                    displayModeBooleanProvider.get());
        }

        private AwairDisplayModeSubcomponentImpl(
                ActivityModule activityModule, AwairDisplayModeModule displayModeModuleParam) {
            this.initialize(activityModule, displayModeModuleParam);
        }

        private void initialize(
                ActivityModule activityModule, AwairDisplayModeModule displayModeModuleParam) {
            // checkNotNull throws NullPointerException on a null module, so this subcomponent
            // never exists without one. Every presenter factory call later reads this field.
            this.displayModeModule = Preconditions.checkNotNull(displayModeModuleParam);
        }

        private AwairDisplayModeDialogFragment injectDisplayModeDialogFragment(
                AwairDisplayModeDialogFragment instance) {
            // The presenter is built during injection, so any failure in a provider's get()
            // surfaces here and not in the constructor.
            AwairDisplayModeDialogFragment_MembersInjector.injectPresenter(
                    instance, createDisplayModePresenter());
            return instance;
        }

        @Override
        public void inject(AwairDisplayModeDialogFragment fragment) {
            injectDisplayModeDialogFragment(fragment);
        }
    }

    /**
     * The presenter built here needs six clients plus timeProvider. Five of the clients use
     * apiRetrofit or retrofit2, and MqttSubscribeUseCase uses the MQTT providers.
     */
    private final class ThirdPartyPasswordSubcomponentImpl
            implements ThirdPartyPasswordSubcomponent {
        private ThirdPartyPasswordModule thirdPartyPasswordModule;

        private ResetPasswordClient createThirdPartyDeviceApi() {
            return new ResetPasswordClient(apiRetrofit.get());
        }

        private SignInClient createThirdPartySessionApi() {
            return new SignInClient(apiRetrofit.get(), timeProvider.get());
        }

        private MqttTokenRepository createThirdPartyUserApi() {
            return new MqttTokenRepository(apiRetrofit.get(), timeProvider.get());
        }

        /**
         * Unlike its neighbours, this client reads retrofit2, not apiRetrofit.
         */
        private DevicesClient createThirdPartyAuthApi() {
            return new DevicesClient(retrofit2.get());
        }

        private UserClient createThirdPartyAccountApi() {
            return new UserClient(apiRetrofit.get(), accountRepository.get());
        }

        /**
         * Reads four outer providers in this order: mqttClient, timeProvider, mqttManager, then
         * emailProvider.
         */
        private MqttSubscribeUseCase createThirdPartyMqttApi() {
            return new MqttSubscribeUseCase(
                    mqttClient.get(),
                    timeProvider.get(),
                    mqttManager.get(),
                    emailProvider.get());
        }

        /**
         * Each call makes six new clients. timeProvider.get() runs four times per presenter: for
         * SignInClient, MqttTokenRepository, MqttSubscribeUseCase and the last factory argument.
         * The argument order must match the factory's parameter order.
         */
        private ThirdPartyPasswordPresenter createThirdPartyPresenter() {
            return ThirdPartyPasswordModule_ProvidePresenterFactory.create(
                    thirdPartyPasswordModule,
                    createThirdPartyDeviceApi(),
                    createThirdPartySessionApi(),
                    createThirdPartyUserApi(),
                    createThirdPartyAuthApi(),
                    createThirdPartyAccountApi(),
                    createThirdPartyMqttApi(),
                    timeProvider.get());
        }

        private ThirdPartyPasswordSubcomponentImpl(
                ActivityModule activityModule,
                ThirdPartyPasswordModule thirdPartyPasswordModuleParam) {
            this.initialize(activityModule, thirdPartyPasswordModuleParam);
        }

        private void initialize(
                ActivityModule activityModule,
                ThirdPartyPasswordModule thirdPartyPasswordModuleParam) {
            // Rejects a null module at construction with NullPointerException, before any
            // injection.
            this.thirdPartyPasswordModule = Preconditions.checkNotNull(thirdPartyPasswordModuleParam);
        }

        private ThirdPartyPasswordActivity injectThirdPartyPasswordActivity(
                ThirdPartyPasswordActivity instance) {
            // A new presenter, and with it six new clients, is built each time inject is called.
            ThirdPartyPasswordActivity_MembersInjector.injectPresenter(
                    instance, createThirdPartyPresenter());
            return instance;
        }

        @Override
        public void inject(ThirdPartyPasswordActivity activity) {
            injectThirdPartyPasswordActivity(activity);
        }
    }

    /**
     * All six Nest clients here share nestRetrofit. Only NestFanEventPoster and
     * NestTriggerHistoryFetcher also take timeProvider.
     */
    private final class NestDetailSubcomponentImpl implements NestDetailSubcomponent {
        private NestDetailModule nestDetailModule;

        private NestFanEventPoster createNestDetailApi() {
            return new NestFanEventPoster(nestRetrofit.get(), timeProvider.get());
        }

        private NestEventDeleter createNestDetailAuthApi() {
            return new NestEventDeleter(nestRetrofit.get());
        }

        private NestRuleCreator createNestDetailSurveyApi() {
            return new NestRuleCreator(nestRetrofit.get());
        }

        private NestRuleUpdater createNestDetailRoomApi() {
            return new NestRuleUpdater(nestRetrofit.get());
        }

        private NestRuleDeleter createNestDetailDeviceApi() {
            return new NestRuleDeleter(nestRetrofit.get());
        }

        private NestTriggerHistoryFetcher createNestDetailUserApi() {
            return new NestTriggerHistoryFetcher(nestRetrofit.get(), timeProvider.get());
        }

        /**
         * The order is fixed by position: NestFanEventPoster, NestEventDeleter, NestRuleCreator,
         * NestRuleUpdater, NestRuleDeleter, NestTriggerHistoryFetcher. It matches the declaration
         * order of the create methods above.
         */
        private NestDetailPresenter createNestDetailPresenter() {
            return NestDetailPresenterFactory.provide(
                    nestDetailModule,
                    createNestDetailApi(),
                    createNestDetailAuthApi(),
                    createNestDetailSurveyApi(),
                    createNestDetailRoomApi(),
                    createNestDetailDeviceApi(),
                    createNestDetailUserApi());
        }

        private NestDetailSubcomponentImpl(
                ActivityModule activityModule,
                NestDetailModule nestDetailModuleParam) {
            this.initialize(activityModule, nestDetailModuleParam);
        }

        private void initialize(
                ActivityModule activityModule,
                NestDetailModule nestDetailModuleParam) {
            this.nestDetailModule = Preconditions.checkNotNull(nestDetailModuleParam);
        }

        /**
         * The presenter is set first and the ObjectMapper second. Both are set before the activity
         * is returned.
         */
        private NestDetailActivity injectNestDetailActivity(NestDetailActivity instance) {
            NestDetailActivity_MembersInjector.injectPresenter(
                    instance, createNestDetailPresenter());
            NestDetailActivity_MembersInjector.injectObjectMapper(
                    instance, objectMapper.get());
            return instance;
        }

        @Override
        public void inject(NestDetailActivity activity) {
            injectNestDetailActivity(activity);
        }
    }

    /**
     * Mixes three Retrofit providers: nestListRetrofit for device fetching, listRetrofit for token
     * deletion, and nestRetrofit for the rest.
     */
    private final class NestListSubcomponentImpl implements NestListSubcomponent {
        private NestListModule nestListModule;

        private NestDeviceFetcher createNestListApi() {
            return new NestDeviceFetcher(nestListRetrofit.get());
        }

        private NestEventDeleter createNestListAuthApi() {
            return new NestEventDeleter(nestRetrofit.get());
        }

        private NestRuleFetcher createNestListSurveyApi() {
            return new NestRuleFetcher(nestRetrofit.get());
        }

        private NestRuleDeleter createNestListUserApi() {
            return new NestRuleDeleter(nestRetrofit.get());
        }

        /**
         * The only client in this subcomponent that takes timeProvider.
         */
        private NestTokenDeleter createNestListDeviceApi() {
            return new NestTokenDeleter(listRetrofit.get(), timeProvider.get());
        }

        /**
         * The arguments do not follow the declaration order above. The factory receives
         * NestDeviceFetcher, NestRuleFetcher, NestEventDeleter, NestRuleDeleter, then
         * NestTokenDeleter, and reordering them by creation order would misplace same-typed
         * parameters.
         */
        private NestListPresenter createNestListPresenter() {
            return NestListPresenter_Factory.proxyProvidePresenter(
                    nestListModule,
                    createNestListApi(),
                    createNestListSurveyApi(),
                    createNestListAuthApi(),
                    createNestListUserApi(),
                    createNestListDeviceApi());
        }

        private NestListSubcomponentImpl(
                ActivityModule activityModule,
                NestListModule nestListModuleParam) {
            this.initialize(activityModule, nestListModuleParam);
        }

        private void initialize(
                ActivityModule activityModule,
                NestListModule nestListModuleParam) {
            this.nestListModule = Preconditions.checkNotNull(nestListModuleParam);
        }

        /**
         * Each inject builds a new presenter and its five clients, then sets the shared
         * ObjectMapper value.
         */
        private NestListActivity injectNestListActivity(NestListActivity instance) {
            NestListActivity_MembersInjector.injectPresenter(
                    instance, createNestListPresenter());
            NestListActivity_MembersInjector.injectObjectMapper(
                    instance, objectMapper.get());
            return instance;
        }

        @Override
        public void inject(NestListActivity activity) {
            injectNestListActivity(activity);
        }
    }

    /**
     * Builds two holders on nestRetrofit for the web view presenter. Only NestPreferencesHolder
     * also takes timeProvider.
     */
    private final class NestWebSubcomponentImpl implements NestWebComponent {
        private NestWebModule nestWebModule;

        private NestServiceHolder createNestWebApi() {
            return new NestServiceHolder(nestRetrofit.get());
        }

        private NestPreferencesHolder createNestWebDeviceApi() {
            return new NestPreferencesHolder(nestRetrofit.get(), timeProvider.get());
        }

        private NestPresenter createNestWebPresenter() {
            // Passes the module, the service holder and the preferences holder by position, a new
            // pair on each call.
            return NestPresenterFactory.create(nestWebModule, createNestWebApi(), createNestWebDeviceApi());
        }

        private NestWebSubcomponentImpl(
                ActivityModule activityModule, NestWebModule nestWebModuleParam) {
            this.initialize(activityModule, nestWebModuleParam);
        }

        private void initialize(
                ActivityModule activityModule, NestWebModule nestWebModuleParam) {
            this.nestWebModule = Preconditions.checkNotNull(nestWebModuleParam);
        }

        private NestWebViewActivity injectNestWebViewActivity(NestWebViewActivity instance) {
            NestWebViewActivityMembersInjector.injectPresenter(
                    instance, createNestWebPresenter());
            return instance;
        }

        @Override
        public void inject(NestWebViewActivity activity) {
            injectNestWebViewActivity(activity);
        }
    }

    /**
     * Unlike the subcomponents above, this one is built from a SurveyComponentBuilder and keeps a
     * single memoized presenter for its own lifetime.
     */
    private final class SurveyComponentImpl implements AwairSurveySubcomponent {
        private javax.inject.Provider<AwairSurveyView> surveyPresenter;

        private javax.inject.Provider<l.i_2<c.h.a.a_2>> host;

        private javax.inject.Provider<AwairSurveyPresenter> presenterProvider;

        /**
         * InstanceFactory.create throws NullPointerException if builder.view or builder.lazy is
         * null, so missing builder values fail here. DoubleCheck defers creating the presenter
         * until the first get() and then returns that same instance.
         */
        private void initialize(SurveyComponentBuilder builder) {
            this.surveyPresenter = InstanceFactory.create(builder.view);
            this.host = InstanceFactory.create(builder.lazy);
            this.presenterProvider =
                    DoubleCheck.provider(
                            AwairSurveyModule_ProvidePresenterFactory.create(
                                    builder.awairSurveyModule, surveyPresenter, host));
        }

        /**
         * For example, injecting two activities through one SurveyComponentImpl gives both the
         * same AwairSurveyPresenter, while a second SurveyComponentImpl creates another one.
         */
        private AwairSurveyActivity injectSurveyActivity(AwairSurveyActivity instance) {
            AwairSurveyActivity_MembersInjector.injectPresenter(
                    instance, presenterProvider.get());
            return instance;
        }

        private SurveyComponentImpl(SurveyComponentBuilder builderParam) { this.initialize(builderParam); }

        @Override
        public void inject(AwairSurveyActivity activity) {
            injectSurveyActivity(activity);
        }
    }

    /**
     * Holds the bound view and callback value as providers and memoizes one SplashPresenter for
     * each subcomponent instance.
     */
    private final class SplashSubcomponentImpl implements SplashSubcomponent {
        private javax.inject.Provider<SplashView> splashViewProvider;

        private javax.inject.Provider<l.i_2<c.h.a.a_2>>
                lifecycleProvider;

        private javax.inject.Provider<SplashPresenter> splashPresenterProvider;

        /**
         * The view and callback values are wrapped with InstanceFactory. The outer configProvider,
         * awairRepository, accountRepository and preferenceStore are passed as provider objects,
         * not values, so resolving them is left to the factory. DoubleCheck makes repeated get()
         * calls return one presenter.
         */
        private void initialize(SplashSubcomponentBuilder splashSubcomponentBuilder) {
            this.splashViewProvider = InstanceFactory.create(splashSubcomponentBuilder.splashView);
            this.lifecycleProvider = InstanceFactory.create(splashSubcomponentBuilder.callbackProvider);
            this.splashPresenterProvider = DoubleCheck.provider(co.cysavan.awair.feature.splash.SplashModule_ProvidePresenterFactory.create(splashSubcomponentBuilder.splashModule, splashViewProvider, lifecycleProvider, DaggerAwairComponent.this.configProvider, DaggerAwairComponent.this.awairRepository, DaggerAwairComponent.this.accountRepository, DaggerAwairComponent.this.preferenceStore));
        }

        private SplashActivity injectSplashActivity(SplashActivity instance) {
            // The first injection creates the presenter, and later injections through this
            // subcomponent reuse it.
            SplashActivity_MembersInjector.injectPresenter(instance, splashPresenterProvider.get());
            return instance;
        }

        private SplashSubcomponentImpl(SplashSubcomponentBuilder splashSubcomponentBuilderParam) { this.initialize(splashSubcomponentBuilderParam); }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }
    }

    /**
     * Collects the values needed for a SplashSubcomponent. The activity, the callback provider and
     * the view are required; the module is created if absent.
     */
    private final class SplashSubcomponentBuilder implements SplashSubcomponent.Builder {
        private SplashModule splashModule;

        private Activity activity;

        private l.i_2<c.h.a.a_2> callbackProvider;

        private SplashView splashView;

        /**
         * Fills in the module first, then checks the activity, the callback provider and the view
         * in that order, throwing IllegalStateException for the first one missing. For example,
         * bindActivity(a).bindView(v).build() fails on the callback provider and names l.i_2's
         * canonical class name.
         */
        @Override
        public SplashSubcomponent build() {
            if (splashModule == null) {
                this.splashModule = new SplashModule();
            }
            if (activity == null) {
                throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
            }
            if (callbackProvider == null) {
                throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
            }
            if (splashView == null) {
                throw new IllegalStateException(
                        SplashView.class.getCanonicalName() + " must be set");
            }
            return new SplashSubcomponentImpl(this);
        }

        @Override
        public SplashSubcomponent.Builder bindActivity(Activity activityParam) {
            setActivity(activityParam);
            return this;
        }

        /**
         * Accepts a raw l.i_2 and stores it through the typed setter.
         */
        @Override
        public SplashSubcomponent.Builder bindTracker(l.i_2 callbackProviderParam) {
            setCallbackProvider(callbackProviderParam);
            return this;
        }

        /**
         * Stores the SplashView through setSplashPresenter, which checks it for null.
         */
        @Override
        public SplashSubcomponent.Builder bindView(SplashView splashViewParam) {
            setSplashPresenter(splashViewParam);
            return this;
        }

        /**
         * The setters throw NullPointerException on null right away, so build's null checks only
         * catch values that were never set.
         */
        public SplashSubcomponentBuilder setActivity(Activity activityParam) {
            this.activity = Preconditions.checkNotNull(activityParam);
            return this;
        }

        public SplashSubcomponentBuilder setCallbackProvider(l.i_2<c.h.a.a_2> callbackProviderParam) {
            this.callbackProvider = Preconditions.checkNotNull(callbackProviderParam);
            return this;
        }

        public SplashSubcomponentBuilder setSplashPresenter(SplashView splashViewParam) {
            this.splashView = Preconditions.checkNotNull(splashViewParam);
            return this;
        }
    }

    /**
     * Only the Application must be supplied. Nothing here sets the seven module fields, so build
     * creates each one.
     */
    private static final class AppComponentBuilder implements ApplicationComponent.Builder {
        private ApplicationModule applicationModule;

        private JsonParserModule jsonParserModule;

        private SharedPreferenceModule sharedPreferenceModule;

        private MqttModule mqttModule;

        private HttpClientModule httpClientModule;

        private APIModule apiModule;

        private FCMModule fcmModule;

        private Application application;

        /**
         * Modules are created only while their fields are null. Calling build twice on one builder
         * reuses the same module objects for both components, and build still fails with
         * IllegalStateException if application was never set.
         */
        @Override
        public ApplicationComponent build() {
            if (applicationModule == null) {
                this.applicationModule = new ApplicationModule();
            }
            if (jsonParserModule == null) {
                this.jsonParserModule = new JsonParserModule();
            }
            if (sharedPreferenceModule == null) {
                this.sharedPreferenceModule = new SharedPreferenceModule();
            }
            if (mqttModule == null) {
                this.mqttModule = new MqttModule();
            }
            if (httpClientModule == null) {
                this.httpClientModule = new HttpClientModule();
            }
            if (apiModule == null) {
                this.apiModule = new APIModule();
            }
            if (fcmModule == null) {
                this.fcmModule = new FCMModule();
            }
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerAwairComponent(this);
        }

        @Override
        public ApplicationComponent.Builder application(Application applicationParam) {
            setApplication(applicationParam);
            return this;
        }

        public AppComponentBuilder setApplication(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }
}
