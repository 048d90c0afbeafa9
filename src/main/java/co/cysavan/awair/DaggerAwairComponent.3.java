/*
 * Wires app-level singletons into per-screen dependency graphs for the home-screen widget, the
 * widget configuration screen, IFTTT connect, space invitation, weather detail and Glow Plus
 * screens. Each screen has a builder that collects caller-supplied objects, checks the required
 * ones, and creates a component implementation. That implementation builds factories from the
 * outer component's shared providers and wraps its presenter factory in a caching provider. Each
 * inject call then places that single presenter into the target object's presenter member. The
 * outer provider fields are read only when a component is built, so they must already hold their
 * providers by then.
 */
package co.cysavan.awair;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import co.cysavan.awair.appwidget.widget.AwairWidgetModule;
import co.cysavan.awair.appwidget.widget.AwairWidgetPresenter;
import co.cysavan.awair.appwidget.widget.AwairWidgetPresenterFactory;
import co.cysavan.awair.appwidget.widget.AwairWidgetProvider;
import co.cysavan.awair.appwidget.widget.AwairWidgetProviderMembersInjector;
import co.cysavan.awair.appwidget.widget.WidgetComponent;
import co.cysavan.awair.appwidget.widget.WidgetUpdater;
import co.cysavan.awair.appwidget.widgetconfig.WidgetConfigActivity;
import co.cysavan.awair.appwidget.widgetconfig.WidgetConfigActivityMembersInjector;
import co.cysavan.awair.appwidget.widgetconfig.WidgetConfigComponent;
import co.cysavan.awair.appwidget.widgetconfig.WidgetConfigModule;
import co.cysavan.awair.appwidget.widgetconfig.WidgetConfigPresenter;
import co.cysavan.awair.appwidget.widgetconfig.WidgetConfigPresenterFactory;
import co.cysavan.awair.appwidget.widgetconfig.WidgetConfigView;
import co.cysavan.awair.domain.DeviceCommandClientFactory;
import co.cysavan.awair.domain.SwitchServiceFactory;
import co.cysavan.awair.domain.account.store.SpaceListServiceFactory;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcherFactory;
import co.cysavan.awair.domain.account.store.SpaceServiceFactory;
import co.cysavan.awair.domain.account.store.SpaceTypeListServiceFactory;
import co.cysavan.awair.iotstate.UserApiFactory;
import co.cysavan.awair.iotstate.UserSettingsApiFactory;
import co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusActivity;
import co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusActivityInjector;
import co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusComponent;
import co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusInteractor;
import co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusModule;
import co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusPresenter;
import co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusPresenterFactory;
import co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectActivity;
import co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectActivityInjector;
import co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectComponent;
import co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectInteractor;
import co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectModule;
import co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectPresenter;
import co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectPresenterFactory;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationActivity;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationActivity_MembersInjector;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationComponent;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationModule;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationModule_PresenterFactory;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationPresenter;
import co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationView;
import co.cysavan.awair.feature.weatherdetail.WeatherDetailActivity;
import co.cysavan.awair.feature.weatherdetail.WeatherDetailActivity_MembersInjector;
import co.cysavan.awair.feature.weatherdetail.WeatherDetailComponent;
import co.cysavan.awair.feature.weatherdetail.WeatherDetailModule;
import co.cysavan.awair.feature.weatherdetail.WeatherDetailPresenter;
import co.cysavan.awair.feature.weatherdetail.WeatherDetailPresenter_Factory;
import co.cysavan.awair.feature.weatherdetail.WeatherDetailView;
import co.cysavan.awair.mqtt.MqttRouter;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.UserPreference;
import co.cysavan.awair.prefs.WidgetPreferences;
import co.cysavan.awair.util.AppPreferences;
import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.eclipse.paho.android.service.MqttAndroidClient;
import retrofit2.Retrofit;

/**
 * Root graph whose provider fields are read by the nested component classes through
 * DaggerAwairComponent.this. Every nested type is a non-static inner class, so every builder and
 * component instance is bound to one root instance and reads that instance's providers.
 */
public final class DaggerAwairComponent implements AwairComponent {
	/**
	 * App-wide providers shared by the nested components. A component reads each field once, in
	 * its initialize method, and stores the Provider reference it finds there. Assigning a field
	 * later does not reach components that were already built.
	 */
	private Provider<Application> applicationProvider;
	private Provider<Context> contextProvider;
	private Provider<ObjectMapper> objectMapperProvider;
	private Provider<SharedPreferences> sharedPreferencesProvider;
	private Provider<c.b.a.a.j_2> preferenceStoreProvider;
	private Provider<DeviceStore> awairRepositoryProvider;
	private Provider<MqttRouter> mqttRouterProvider;
	private Provider<MqttAndroidClient> mqttClientProvider;
	private Provider<WidgetPreferences> widgetPreferencesProvider;
	/**
	 * There are two separate Retrofit providers. The widget component passes this one to
	 * DeviceCommandClientFactory and SwitchServiceFactory, and passes apiRetrofitProvider to every
	 * other service factory. Swapping them sends those services through the other Retrofit
	 * instance.
	 */
	private Provider<Retrofit> retrofitProvider;
	private Provider<AppPreferences> appPreferencesProvider;
	private Provider<Retrofit> apiRetrofitProvider;
	private Provider<UserPreference> accountRepositoryProvider;

	/**
	 * Dependency graph for AwairWidgetProvider. The graph is built from a widget builder and used
	 * by inject to hand a cached AwairWidgetPresenter to the provider.
	 */
	private final class AwairWidgetComponentImpl implements WidgetComponent {
		/**
		 * Wraps the WidgetUpdater that the builder required, so the presenter factory can take it
		 * as a Provider argument.
		 */
		private Provider<WidgetUpdater> widgetPresenterProvider;
		private SpacePreferenceFetcherFactory repositoryProvider;
		private DeviceCommandClientFactory timeUtilsProvider;
		private SwitchServiceFactory gatewayProvider;
		private UserApiFactory dataSourceProvider;
		private UserSettingsApiFactory clockProvider;
		private Provider<AwairWidgetPresenter> presenterProvider;

		/**
		 * The order of steps matters: each factory must be assigned before the presenter factory
		 * is created, because create receives the field values as they are at that moment. Moving
		 * the presenter line up would pass nulls. The builder is read here and not kept
		 * afterwards, so later changes to the builder do not affect this component.
		 */
		private void initialize(final AwairWidgetComponentBuilder builder) {
			this.widgetPresenterProvider =
					InstanceFactory.create(builder.widgetComponent);
			// Together with dataSourceProvider and clockProvider, this factory is built on
			// apiRetrofitProvider. timeUtilsProvider and gatewayProvider use the other Retrofit
			// provider.
			this.repositoryProvider =
					SpacePreferenceFetcherFactory.create(DaggerAwairComponent.this.apiRetrofitProvider);
			// The only factory here that also needs the shared AppPreferences provider besides a
			// Retrofit provider.
			this.timeUtilsProvider =
					DeviceCommandClientFactory.create(DaggerAwairComponent.this.retrofitProvider, DaggerAwairComponent.this.appPreferencesProvider);
			this.gatewayProvider = SwitchServiceFactory.create(DaggerAwairComponent.this.retrofitProvider);
			this.dataSourceProvider = UserApiFactory.create(DaggerAwairComponent.this.apiRetrofitProvider);
			this.clockProvider = UserSettingsApiFactory.create(DaggerAwairComponent.this.apiRetrofitProvider);
			// DoubleCheck memoizes the first get(), so this component creates at most one
			// AwairWidgetPresenter. It creates it lazily, on the first inject, and returns that
			// same instance to every later inject. The argument order must match the create
			// signature of AwairWidgetPresenterFactory. The last argument is the root's
			// DeviceStore provider.
			this.presenterProvider =
					DoubleCheck.provider(AwairWidgetPresenterFactory.create(builder.awairWidgetModule, this.widgetPresenterProvider, this.repositoryProvider, DaggerAwairComponent.this.widgetPreferencesProvider, this.timeUtilsProvider, this.gatewayProvider, this.dataSourceProvider, this.clockProvider, DaggerAwairComponent.this.awairRepositoryProvider));
		}

		/**
		 * Calling get() here is what builds the presenter on first use. After that, the memoized
		 * instance is set on the given provider object, which is then returned unchanged.
		 */
		private AwairWidgetProvider injectAwairWidgetProvider(final AwairWidgetProvider instance) {
			AwairWidgetProviderMembersInjector.injectPresenter(instance, this.presenterProvider.get());
			return instance;
		}

		/**
		 * Private, so instances come only from AwairWidgetComponentBuilder.build, after its checks
		 * have passed.
		 */
		private AwairWidgetComponentImpl(final AwairWidgetComponentBuilder builder) {

			initialize(builder);
		}

		@Override
		public void inject(final AwairWidgetProvider widgetProvider) {
			injectAwairWidgetProvider(widgetProvider);
		}
	}

	/**
	 * Collects inputs for a widget component. WidgetUpdater is mandatory, and the module is filled
	 * in with a default when it is absent.
	 */
	private final class AwairWidgetComponentBuilder implements WidgetComponent.Builder {

		private AwairWidgetModule awairWidgetModule;

		private WidgetUpdater widgetComponent;

		@Override
		public WidgetComponent build() {
			// Nothing in this class assigns the module, so build always falls back to a new
			// AwairWidgetModule here.
			if (this.awairWidgetModule == null) {
				this.awairWidgetModule = new AwairWidgetModule();
			}
			// The WidgetUpdater is mandatory. Building without it throws IllegalStateException
			// with the message "co.cysavan.awair.appwidget.widget.WidgetUpdater must be set".
			if (this.widgetComponent == null) {
				throw new IllegalStateException(WidgetUpdater.class.getCanonicalName() + " must be set");
			}
			// The inner component is created with this builder's enclosing root instance, which is
			// where its DaggerAwairComponent.this references come from.
			return new AwairWidgetComponentImpl(this);
		}

		@Override
		public co.cysavan.awair.appwidget.widget.WidgetComponent.Builder provider(final WidgetUpdater presenter) {
			setWidget(presenter);
			return this;
		}

		public AwairWidgetComponentBuilder setWidget(final WidgetUpdater presenter) {
			// Preconditions.checkNotNull rejects a null with a NullPointerException at set time.
			// So a null argument fails here, before build's IllegalStateException check could run.
			this.widgetComponent = Preconditions.checkNotNull(presenter);
			return this;
		}
	}

	/**
	 * Graph for WidgetConfigActivity. It combines the caller's view and its l.i_2 value with
	 * widget preferences and two apiRetrofitProvider-based factories into one cached
	 * WidgetConfigPresenter.
	 */
	private final class WidgetConfigComponentImpl implements WidgetConfigComponent {
		/**
		 * Despite its name, this field holds the caller's WidgetConfigView. presenterProvider2
		 * holds the actual presenter.
		 */
		private Provider<WidgetConfigView> presenterProvider;
		private Provider<l.i_2<c.h.a.a_2>> activityProvider;
		private SpacePreferenceFetcherFactory repositoryProvider;
		private UserApiFactory gatewayProvider;
		private Provider<WidgetConfigPresenter> presenterProvider2;

		/**
		 * As in the widget component, the wrappers and factories are assigned before
		 * presenterProvider2, because its create call captures their current values.
		 */
		private void initialize(final WidgetConfigComponentBuilder builder) {
			this.presenterProvider =
					InstanceFactory.create(builder.presenter);
			this.activityProvider =
					InstanceFactory.create(builder.scheduler);
			this.repositoryProvider =
					SpacePreferenceFetcherFactory.create(DaggerAwairComponent.this.apiRetrofitProvider);
			this.gatewayProvider = UserApiFactory.create(DaggerAwairComponent.this.apiRetrofitProvider);
			// Memoized, so repeated inject calls on one component share a single
			// WidgetConfigPresenter. A new component built from a fresh builder gets its own
			// presenter.
			this.presenterProvider2 =
					DoubleCheck.provider(WidgetConfigPresenterFactory.create(builder.widgetConfigModule, this.presenterProvider, this.activityProvider, DaggerAwairComponent.this.widgetPreferencesProvider, this.repositoryProvider, this.gatewayProvider));
		}

		/**
		 * The first call triggers creation of the presenter. Later calls reuse it.
		 */
		private WidgetConfigActivity injectWidgetConfigActivity(final WidgetConfigActivity instance) {
			WidgetConfigActivityMembersInjector.injectPresenter(instance, this.presenterProvider2.get());
			return instance;
		}

		private WidgetConfigComponentImpl(final WidgetConfigComponentBuilder builder) {

			initialize(builder);
		}

		@Override
		public void inject(final WidgetConfigActivity activity) {
			injectWidgetConfigActivity(activity);
		}
	}

	/**
	 * Builder with three required inputs and an optional module. The interface methods activity,
	 * lifecycle and presenter each delegate to a public setter that null-checks its argument.
	 */
	private final class WidgetConfigComponentBuilder implements WidgetConfigComponent.Builder {

		private WidgetConfigModule widgetConfigModule;

		private Activity activity;

		private l.i_2<c.h.a.a_2> scheduler;

		private WidgetConfigView presenter;

		@Override
		public WidgetConfigComponent build() {
			if (this.widgetConfigModule == null) {
				this.widgetConfigModule = new WidgetConfigModule();
			}
			if (this.activity == null) {
				throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
			}
			if (this.scheduler == null) {
				throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
			}
			if (this.presenter == null) {
				throw new IllegalStateException(WidgetConfigView.class.getCanonicalName() + " must be set");
			}
			return new WidgetConfigComponentImpl(this);
		}

		@Override
		public co.cysavan.awair.appwidget.widgetconfig.WidgetConfigComponent.Builder activity(final Activity activity) {
			setActivity(activity);
			return this;
		}

		@Override
		public co.cysavan.awair.appwidget.widgetconfig.WidgetConfigComponent.Builder lifecycle(final l.i_2 scheduler) {
			setScheduler(scheduler);
			return this;
		}

		@Override
		public co.cysavan.awair.appwidget.widgetconfig.WidgetConfigComponent.Builder presenter(final WidgetConfigView presenter) {
			setPresenter(presenter);
			return this;
		}

		public WidgetConfigComponentBuilder setActivity(final Activity activity) {
			// Each setter overwrites the previous value. Because each one returns this, calls can
			// be chained on the concrete builder type as well.
			this.activity = Preconditions.checkNotNull(activity);
			return this;
		}

		public WidgetConfigComponentBuilder setScheduler(final l.i_2<c.h.a.a_2> scheduler) {
			this.scheduler = Preconditions.checkNotNull(scheduler);
			return this;
		}

		public WidgetConfigComponentBuilder setPresenter(final WidgetConfigView presenter) {
			this.presenter = Preconditions.checkNotNull(presenter);
			return this;
		}
	}

	/**
	 * Graph for IftttConnectActivity. Its presenter factory is the only one in this class that
	 * takes the root's UserPreference provider (accountRepositoryProvider).
	 */
	private final class IftttConnectComponentImpl implements IftttConnectComponent {
		/**
		 * Holds the caller's IftttConnectInteractor, wrapped so the presenter factory can take it
		 * as a Provider argument.
		 */
		private Provider<IftttConnectInteractor> presenterProvider;
		private Provider<l.i_2<c.h.a.a_2>> activityProvider;
		private Provider<IftttConnectPresenter> presenterProvider2;

		private void initialize(final IftttConnectComponentBuilder builder) {
			this.presenterProvider =
					InstanceFactory.create(builder.presenter);
			this.activityProvider =
					InstanceFactory.create(builder.scheduler);
			// The root's accountRepositoryProvider is captured here at build time. The DoubleCheck
			// wrapper makes the IftttConnectPresenter a single instance per component.
			this.presenterProvider2 =
					DoubleCheck.provider(IftttConnectPresenterFactory.create(builder.iftttConnectModule, this.presenterProvider, this.activityProvider, DaggerAwairComponent.this.accountRepositoryProvider));
		}

		/**
		 * Hands the cached presenter to the activity through IftttConnectActivityInjector.
		 */
		private IftttConnectActivity injectIftttConnectActivity(final IftttConnectActivity instance) {
			IftttConnectActivityInjector.injectPresenter(instance, this.presenterProvider2.get());
			return instance;
		}

		private IftttConnectComponentImpl(final IftttConnectComponentBuilder builder) {

			initialize(builder);
		}

		@Override
		public void inject(final IftttConnectActivity activity) {
			injectIftttConnectActivity(activity);
		}
	}

	/**
	 * Requires an activity, an l.i_2 value and an IftttConnectInteractor, and substitutes a new
	 * IftttConnectModule when none is set.
	 */
	private final class IftttConnectComponentBuilder implements IftttConnectComponent.Builder {

		private IftttConnectModule iftttConnectModule;

		private Activity activity;

		private l.i_2<c.h.a.a_2> scheduler;

		private IftttConnectInteractor presenter;

		@Override
		public IftttConnectComponent build() {
			if (this.iftttConnectModule == null) {
				this.iftttConnectModule = new IftttConnectModule();
			}
			if (this.activity == null) {
				throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
			}
			if (this.scheduler == null) {
				throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
			}
			if (this.presenter == null) {
				throw new IllegalStateException(IftttConnectInteractor.class.getCanonicalName() + " must be set");
			}
			return new IftttConnectComponentImpl(this);
		}

		@Override
		public co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectComponent.Builder activity(final Activity activity) {
			setActivity(activity);
			return this;
		}

		@Override
		public co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectComponent.Builder lifecycle(final l.i_2 scheduler) {
			setScheduler(scheduler);
			return this;
		}

		@Override
		public co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectComponent.Builder presenter(final IftttConnectInteractor presenter) {
			setPresenter(presenter);
			return this;
		}

		public IftttConnectComponentBuilder setActivity(final Activity activity) {
			this.activity = Preconditions.checkNotNull(activity);
			return this;
		}

		public IftttConnectComponentBuilder setScheduler(final l.i_2<c.h.a.a_2> scheduler) {
			this.scheduler = Preconditions.checkNotNull(scheduler);
			return this;
		}

		public IftttConnectComponentBuilder setPresenter(final IftttConnectInteractor presenter) {
			this.presenter = Preconditions.checkNotNull(presenter);
			return this;
		}
	}

	/**
	 * Graph for SpaceInvitationActivity. Its presenter is built from the caller's view and l.i_2
	 * value plus three space-related services, all created from apiRetrofitProvider.
	 */
	private final class SpaceInvitationComponentImpl implements SpaceInvitationComponent {
		private Provider<SpaceInvitationView> presenterProvider;
		private Provider<l.i_2<c.h.a.a_2>> activityProvider;
		private SpaceListServiceFactory repositoryProvider;
		private SpaceTypeListServiceFactory gatewayProvider;
		private SpaceServiceFactory serviceProvider;
		private Provider<SpaceInvitationPresenter> presenterProvider2;

		/**
		 * The three service factories are created fresh for each component instance. The presenter
		 * factory receives them in the order list, type list, then space service.
		 */
		private void initialize(final SpaceInvitationComponentBuilder builder) {
			this.presenterProvider =
					InstanceFactory.create(builder.presenter);
			this.activityProvider =
					InstanceFactory.create(builder.scheduler);
			this.repositoryProvider =
					SpaceListServiceFactory.create(DaggerAwairComponent.this.apiRetrofitProvider);
			this.gatewayProvider = SpaceTypeListServiceFactory.create(DaggerAwairComponent.this.apiRetrofitProvider);
			this.serviceProvider = SpaceServiceFactory.create(DaggerAwairComponent.this.apiRetrofitProvider);
			// This create call comes from SpaceInvitationModule_PresenterFactory. Its arguments
			// must follow that factory's parameter order, and DoubleCheck caches the resulting
			// SpaceInvitationPresenter per component.
			this.presenterProvider2 =
					DoubleCheck.provider(SpaceInvitationModule_PresenterFactory.create(builder.spaceInvitationModule, this.presenterProvider, this.activityProvider, this.repositoryProvider, this.gatewayProvider, this.serviceProvider));
		}

		/**
		 * Injection goes through SpaceInvitationActivity_MembersInjector.injectPresenter, which
		 * receives the memoized presenter.
		 */
		private SpaceInvitationActivity injectSpaceInvitationActivity(final SpaceInvitationActivity instance) {
			SpaceInvitationActivity_MembersInjector.injectPresenter(instance, this.presenterProvider2.get());
			return instance;
		}

		private SpaceInvitationComponentImpl(final SpaceInvitationComponentBuilder builder) {

			initialize(builder);
		}

		@Override
		public void inject(final SpaceInvitationActivity activity) {
			injectSpaceInvitationActivity(activity);
		}
	}

	/**
	 * Same checking pattern as the other builders. Here the interface method that supplies the
	 * SpaceInvitationView is named view rather than presenter.
	 */
	private final class SpaceInvitationComponentBuilder implements SpaceInvitationComponent.Builder {

		private SpaceInvitationModule spaceInvitationModule;

		private Activity activity;

		private l.i_2<c.h.a.a_2> scheduler;

		private SpaceInvitationView presenter;

		@Override
		public SpaceInvitationComponent build() {
			if (this.spaceInvitationModule == null) {
				this.spaceInvitationModule = new SpaceInvitationModule();
			}
			if (this.activity == null) {
				throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
			}
			if (this.scheduler == null) {
				throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
			}
			if (this.presenter == null) {
				throw new IllegalStateException(SpaceInvitationView.class.getCanonicalName() + " must be set");
			}
			return new SpaceInvitationComponentImpl(this);
		}

		@Override
		public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationComponent.Builder activity(final Activity activity) {
			setActivity(activity);
			return this;
		}

		@Override
		public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationComponent.Builder lifecycle(final l.i_2 scheduler) {
			setScheduler(scheduler);
			return this;
		}

		@Override
		public co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation.SpaceInvitationComponent.Builder view(final SpaceInvitationView presenter) {
			setPresenter(presenter);
			return this;
		}

		public SpaceInvitationComponentBuilder setActivity(final Activity activity) {
			this.activity = Preconditions.checkNotNull(activity);
			return this;
		}

		public SpaceInvitationComponentBuilder setScheduler(final l.i_2<c.h.a.a_2> scheduler) {
			this.scheduler = Preconditions.checkNotNull(scheduler);
			return this;
		}

		public SpaceInvitationComponentBuilder setPresenter(final SpaceInvitationView presenter) {
			this.presenter = Preconditions.checkNotNull(presenter);
			return this;
		}
	}

	/**
	 * The smallest graph shape in this class: the presenter depends only on the module, the
	 * caller's WeatherDetailView and the l.i_2 value, with no root providers.
	 */
	private final class WeatherDetailComponentImpl implements WeatherDetailComponent {
		private Provider<WeatherDetailView> presenterProvider;
		private Provider<l.i_2<c.h.a.a_2>> activityProvider;
		private Provider<WeatherDetailPresenter> presenterProvider2;

		private void initialize(final WeatherDetailComponentBuilder builder) {
			this.presenterProvider =
					InstanceFactory.create(builder.presenter);
			this.activityProvider =
					InstanceFactory.create(builder.scheduler);
			// WeatherDetailPresenter_Factory receives the module plus the two instance wrappers.
			// The DoubleCheck wrapper gives one WeatherDetailPresenter per component, created on
			// first inject.
			this.presenterProvider2 =
					DoubleCheck.provider(WeatherDetailPresenter_Factory.create(builder.weatherDetailModule, this.presenterProvider, this.activityProvider));
		}

		/**
		 * Sets the cached presenter on the activity and returns the same activity object.
		 */
		private WeatherDetailActivity injectWeatherDetailActivity(final WeatherDetailActivity instance) {
			WeatherDetailActivity_MembersInjector.injectPresenter(instance, this.presenterProvider2.get());
			return instance;
		}

		private WeatherDetailComponentImpl(final WeatherDetailComponentBuilder builder) {

			initialize(builder);
		}

		@Override
		public void inject(final WeatherDetailActivity activity) {
			injectWeatherDetailActivity(activity);
		}
	}

	/**
	 * Builder for the weather detail component. Activity, l.i_2 value and view are required, and
	 * the module defaults to a new WeatherDetailModule.
	 */
	private final class WeatherDetailComponentBuilder implements WeatherDetailComponent.Builder {

		private WeatherDetailModule weatherDetailModule;

		private Activity activity;

		private l.i_2<c.h.a.a_2> scheduler;

		private WeatherDetailView presenter;

		@Override
		public WeatherDetailComponent build() {
			if (this.weatherDetailModule == null) {
				this.weatherDetailModule = new WeatherDetailModule();
			}
			if (this.activity == null) {
				throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
			}
			if (this.scheduler == null) {
				throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
			}
			if (this.presenter == null) {
				throw new IllegalStateException(WeatherDetailView.class.getCanonicalName() + " must be set");
			}
			return new WeatherDetailComponentImpl(this);
		}

		@Override
		public co.cysavan.awair.feature.weatherdetail.WeatherDetailComponent.Builder activity(final Activity activity) {
			setActivity(activity);
			return this;
		}

		@Override
		public co.cysavan.awair.feature.weatherdetail.WeatherDetailComponent.Builder lifecycle(final l.i_2 scheduler) {
			setScheduler(scheduler);
			return this;
		}

		@Override
		public co.cysavan.awair.feature.weatherdetail.WeatherDetailComponent.Builder view(final WeatherDetailView presenter) {
			setPresenter(presenter);
			return this;
		}

		public WeatherDetailComponentBuilder setActivity(final Activity activity) {
			this.activity = Preconditions.checkNotNull(activity);
			return this;
		}

		public WeatherDetailComponentBuilder setScheduler(final l.i_2<c.h.a.a_2> scheduler) {
			this.scheduler = Preconditions.checkNotNull(scheduler);
			return this;
		}

		public WeatherDetailComponentBuilder setPresenter(final WeatherDetailView presenter) {
			this.presenter = Preconditions.checkNotNull(presenter);
			return this;
		}
	}

	/**
	 * Graph for GlowPlusActivity, built like the weather detail one. The presenter takes the
	 * module, the caller's GlowPlusInteractor and the l.i_2 value, and no shared root providers.
	 */
	private final class GlowPlusComponentImpl implements GlowPlusComponent {
		private Provider<GlowPlusInteractor> presenterProvider;
		private Provider<l.i_2<c.h.a.a_2>> activityProvider;
		private Provider<GlowPlusPresenter> presenterProvider2;

		private void initialize(final GlowPlusComponentBuilder builder) {
			this.presenterProvider =
					InstanceFactory.create(builder.presenter);
			this.activityProvider =
					InstanceFactory.create(builder.scheduler);
			// Memoized like every presenter provider in this class, so each GlowPlusActivity
			// injected through one component shares a single GlowPlusPresenter.
			this.presenterProvider2 =
					DoubleCheck.provider(GlowPlusPresenterFactory.create(builder.glowPlusModule, this.presenterProvider, this.activityProvider));
		}

		/**
		 * Uses GlowPlusActivityInjector to set the presenter, and the first call here is what
		 * constructs it.
		 */
		private GlowPlusActivity injectGlowPlusActivity(final GlowPlusActivity instance) {
			GlowPlusActivityInjector.injectPresenter(instance, this.presenterProvider2.get());
			return instance;
		}

		private GlowPlusComponentImpl(final GlowPlusComponentBuilder builder) {

			initialize(builder);
		}

		@Override
		public void inject(final GlowPlusActivity activity) {
			injectGlowPlusActivity(activity);
		}
	}

	/**
	 * Collects the Glow Plus inputs. Activity, l.i_2 value and GlowPlusInteractor are required,
	 * and the module is created by build when unset.
	 */
	private final class GlowPlusComponentBuilder implements GlowPlusComponent.Builder {

		private GlowPlusModule glowPlusModule;

		private Activity activity;

		private l.i_2<c.h.a.a_2> scheduler;

		private GlowPlusInteractor presenter;

		@Override
		public GlowPlusComponent build() {
			if (this.glowPlusModule == null) {
				this.glowPlusModule = new GlowPlusModule();
			}
			if (this.activity == null) {
				throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
			}
			if (this.scheduler == null) {
				throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
			}
			if (this.presenter == null) {
				throw new IllegalStateException(GlowPlusInteractor.class.getCanonicalName() + " must be set");
			}
			return new GlowPlusComponentImpl(this);
		}

		@Override
		public co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusComponent.Builder activity(final Activity activity) {
			setActivity(activity);
			return this;
		}

		@Override
		public co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusComponent.Builder lifecycle(final l.i_2 scheduler) {
			setScheduler(scheduler);
			return this;
		}

		@Override
		public co.cysavan.awair.feature.device.awairplus.glowplus.GlowPlusComponent.Builder presenter(final GlowPlusInteractor presenter) {
			setPresenter(presenter);
			return this;
		}

		public GlowPlusComponentBuilder setActivity(final Activity activity) {
			this.activity = Preconditions.checkNotNull(activity);
			return this;
		}

		public GlowPlusComponentBuilder setScheduler(final l.i_2<c.h.a.a_2> scheduler) {
			this.scheduler = Preconditions.checkNotNull(scheduler);
			return this;
		}

		public GlowPlusComponentBuilder setPresenter(final GlowPlusInteractor presenter) {
			// Null is rejected immediately with a NullPointerException. A presenter that is never
			// set instead surfaces as an IllegalStateException from build.
			this.presenter = Preconditions.checkNotNull(presenter);
			return this;
		}
	}
}
