/*
 * Wires the app's object graph: the outer component keeps application-wide providers in fields,
 * and each private inner class is either a subcomponent or its builder for one widget or screen. A
 * builder collects the screen's runtime instances and rejects nulls. Its build() fills in default
 * modules, checks that every required instance was set, and passes itself to the matching Impl
 * constructor. That constructor's initialize() turns the builder fields and the parent's providers
 * into a chain of providers. inject() then pulls cached values from that chain and hands them to
 * the target through injector helpers, so the required order is setters, build(), inject().
 */
package co.cysavan.awair;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.appwidget.widget.AwairWidgetModule;
import co.cysavan.awair.appwidget.widget.WidgetComponent;
import co.cysavan.awair.appwidget.widget.WidgetUpdater;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.dagger.module.FragmentBundleFactory;
import co.cysavan.awair.dagger.module.FragmentBundleModule;
import co.cysavan.awair.data.AccountRepository;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.data.PrefStore;
import co.cysavan.awair.domain.FcmTokenLinkedAccountClientFactory;
import co.cysavan.awair.domain.FcmTokenUnregisterClientFactory;
import co.cysavan.awair.domain.MobileAddressClientFactory;
import co.cysavan.awair.domain.PatchUserClientFactory;
import co.cysavan.awair.device.DeviceSettingsApiFactory;
import co.cysavan.awair.user.UserUpdaterFactory;
import co.cysavan.awair.feature.account.AccountContract;
import co.cysavan.awair.feature.account.AccountSettingActivity;
import co.cysavan.awair.feature.account.AccountSettingActivityMembersInjector;
import co.cysavan.awair.feature.account.AccountSettingModule;
import co.cysavan.awair.feature.account.AccountSettingProviderFactory;
import co.cysavan.awair.feature.account.AccountSettingSubcomponent;
import co.cysavan.awair.feature.account.AccountSettingView;
import co.cysavan.awair.feature.account.birthday.AccountSettingBirthdayActivity;
import co.cysavan.awair.feature.account.birthday.AccountSettingBirthdayModule;
import co.cysavan.awair.feature.account.birthday.AccountSettingBirthdayPresenter;
import co.cysavan.awair.feature.account.birthday.AccountSettingBirthdaySubcomponent;
import co.cysavan.awair.feature.account.birthday.AccountSettingBirthdayView;
import co.cysavan.awair.feature.account.birthday.AccountSettingPresenterFactory;
import co.cysavan.awair.feature.account.birthday.BirthdayActivityInjector;
import co.cysavan.awair.feature.account.gender.AccountSettingGenderActivity;
import co.cysavan.awair.feature.account.gender.AccountSettingGenderModule;
import co.cysavan.awair.feature.account.gender.ActivitySubcomponent;
import co.cysavan.awair.feature.account.gender.GenderActivityInjector;
import co.cysavan.awair.feature.account.gender.GenderPresenter;
import co.cysavan.awair.feature.account.gender.GenderPresenterFactory;
import co.cysavan.awair.feature.account.gender.GenderView;
import co.cysavan.awair.feature.account.name.AccountSettingNameDialogFragment;
import co.cysavan.awair.feature.account.name.AccountSettingNameModule;
import co.cysavan.awair.feature.account.name.NamePresenter;
import co.cysavan.awair.feature.account.name.NamePresenterFactory;
import co.cysavan.awair.feature.account.name.NameSubcomponent;
import co.cysavan.awair.feature.account.name.NameView;
import co.cysavan.awair.feature.account.name.PresenterMembersInjector;
import co.cysavan.awair.feature.register.preference.interest.InterestPrefApiFactory;
import co.cysavan.awair.feature.register.preference.interest.InterestPrefComponent;
import co.cysavan.awair.feature.register.preference.interest.InterestPrefCompositeFactory;
import co.cysavan.awair.feature.register.preference.interest.InterestPrefFragment;
import co.cysavan.awair.feature.register.preference.interest.InterestPrefFragmentInjector;
import co.cysavan.awair.feature.register.preference.interest.InterestPrefIntegerFactory;
import co.cysavan.awair.feature.register.preference.interest.InterestPrefModule;
import co.cysavan.awair.feature.register.preference.interest.InterestPrefPresenter;
import co.cysavan.awair.feature.register.preference.interest.InterestPrefStringFactory;
import co.cysavan.awair.feature.register.preference.interest.InterestPrefView;
import co.cysavan.awair.feature.register.profile.ProfileActivity;
import co.cysavan.awair.feature.register.profile.ProfileComponent;
import co.cysavan.awair.feature.register.profile.ProfilePresenter;
import co.cysavan.awair.feature.register.profile.ProfilePresenterFactory;
import co.cysavan.awair.feature.register.profile.ProfilePresenterInjector;
import co.cysavan.awair.feature.register.profile.ProfileView;
import co.cysavan.awair.mqtt.MqttRouter;
import co.cysavan.awair.util.AppPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.eclipse.paho.android.service.MqttAndroidClient;

import retrofit2.Retrofit;

/** Application-wide Dagger component holding the shared providers and the subcomponent builders. */
public final class DaggerAwairComponent implements AwairComponent {
  /**
   * These outer providers are read by every inner subcomponent through DaggerAwairComponent.this,
   * so all subcomponents built from one outer instance draw on the same provider objects rather
   * than copies.
   */
  private Provider<Application> application;

  private Provider<Context> context;

  private Provider<ObjectMapper> objectMapper;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<c.b.a.a.j_2> rxPreferences;

  private Provider<DeviceStore> awairRepository;

  private Provider<MqttRouter> mqttManager;

  private Provider<MqttAndroidClient> mqttClient;

  private Provider<c.b.a.a.f_2<Integer>> integerPreference;

  private Provider<PrefStore> preferenceStore;

  /**
   * Two Retrofit providers are kept apart: this one feeds the linked-account client in the
   * account-setting subcomponent, while apiRetrofit feeds the device settings API, each
   * UserUpdaterFactory and the other account clients.
   */
  private Provider<Retrofit> retrofit;

  /**
   * Yields AppPreferences; it goes alongside apiRetrofit into each UserUpdaterFactory and
   * alongside retrofit into the linked-account client factory.
   */
  private Provider<AppPreferences> timeProvider;

  private Provider<Retrofit> apiRetrofit;

  /**
   * Passed to the name, gender, birthday and account-setting presenter factories and to
   * PatchUserClientFactory, but not to the profile presenter factory.
   */
  private Provider<AccountRepository> accountRepository;

  /**
   * Its one consumer in this class is the account-setting presenter factory.
   */
  private Provider<c.b.a.a.f_2<Boolean>> booleanPublisher;

  /**
   * Collects the WidgetUpdater that the widget subcomponent needs; the widget module is optional
   * and is created here when absent.
   */
  private final class AwairWidgetComponentBuilder implements WidgetComponent.Builder {
    private AwairWidgetModule awairWidgetModule;

    /**
     * Holds the WidgetUpdater despite the field name; build() refuses to proceed while it is still
     * null.
     */
    private WidgetUpdater widgetComponent;

    @Override
    public WidgetComponent build() {
      if (awairWidgetModule == null) {
        this.awairWidgetModule = new AwairWidgetModule();
      }
      if (widgetComponent == null) {
        // The message names the missing type by its canonical class name, for example
        // "co.cysavan.awair.appwidget.widget.WidgetUpdater must be set".
        throw new IllegalStateException(WidgetUpdater.class.getCanonicalName() + " must be set");
      }
      return new AwairWidgetComponentImpl(this);
    }

    @Override
    public WidgetComponent.Builder provider(WidgetUpdater widget) {
      return setWidget(widget);
    }

    public AwairWidgetComponentBuilder setWidget(WidgetUpdater widget) {
      // checkNotNull throws NullPointerException at once, so a null can never be stored; build()
      // therefore only catches a setter that was never called.
      this.widgetComponent = Preconditions.checkNotNull(widget);
      return this;
    }
  }

  /**
   * Subcomponent for the interest-preference fragment, the only one here that injects four values
   * instead of just a presenter.
   */
  private final class InterestPrefComponentImpl implements InterestPrefComponent {
    private Provider<Fragment> fragment;

    /**
     * Holds the BundleArgs derived from the fragment; the DeviceModel, the Integer and the String
     * providers below all read from it.
     */
    private Provider<BundleArgs> analyticsService;

    private Provider<DeviceModel> apiService;

    private Provider<Integer> pageIndex;

    private Provider<String> pageTitle;

    private Provider<InterestPrefView> interestPrefPresenterFactory;

    /**
     * Kept as a plain factory without DoubleCheck and handed to the presenter factory as one of
     * its inputs.
     */
    private DeviceSettingsApiFactory interestPrefHolder;

    /**
     * The lifecycle type argument here is c.h.a.c_2, as in the name subcomponent, while the
     * activity subcomponents use c.h.a.a_2.
     */
    private Provider<l.i_2<c.h.a.c_2>> lifecycleProvider;

    private Provider<InterestPrefPresenter> interestPrefPresenter;

    /**
     * Order matters: each create call receives the current value of the field it is given, so
     * moving apiService above analyticsService would hand a null provider to
     * InterestPrefApiFactory.
     */
    private void initialize(final InterestPrefComponentBuilder builder) {
      // InstanceFactory wraps the fixed fragment as a provider; the builder has already guaranteed
      // it is non-null.
      this.fragment = InstanceFactory.create(builder.fragment);
      // DoubleCheck makes the BundleArgs once on first get() and returns that same object
      // afterwards, so the three providers below share one BundleArgs.
      this.analyticsService =
          DoubleCheck.provider(
              FragmentBundleFactory.create(builder.fragmentBundleModule, fragment));
      // apiService, pageIndex and pageTitle are each cached too, so repeated injections on this
      // component reuse the first values.
      this.apiService =
          DoubleCheck.provider(
              InterestPrefApiFactory.create(builder.interestPrefModule, analyticsService));
      this.pageIndex =
          DoubleCheck.provider(
              InterestPrefIntegerFactory.create(
                  builder.interestPrefModule, analyticsService));
      this.pageTitle =
          DoubleCheck.provider(
              InterestPrefStringFactory.create(
                  builder.interestPrefModule, analyticsService));
      this.interestPrefPresenterFactory = InstanceFactory.create(builder.interestPrefPresenterFactory);
      // Built from the parent's apiRetrofit, which is shared with every other subcomponent of this
      // outer instance.
      this.interestPrefHolder =
          DeviceSettingsApiFactory.create(DaggerAwairComponent.this.apiRetrofit);
      this.lifecycleProvider = InstanceFactory.create(builder.lifecycle);
      // One presenter per component instance: the first get() builds it from the view, the holder
      // and the lifecycle, and later calls return it.
      this.interestPrefPresenter =
          DoubleCheck.provider(
              InterestPrefCompositeFactory.create(
                  builder.interestPrefModule,
                  interestPrefPresenterFactory,
                  interestPrefHolder,
                  lifecycleProvider));
    }

    /**
     * The first get() walks the chain: apiService.get() calls analyticsService.get(), which reads
     * the fragment and builds the BundleArgs; pageIndex.get() and pageTitle.get() then reuse that
     * cached BundleArgs.
     */
    private InterestPrefFragment injectInterestPrefFragment(final InterestPrefFragment fragment) {
      // The DeviceModel goes to injectDeviceType, the Integer to injectDeviceId and the String to
      // injectRoomName, as the injector methods are named.
      InterestPrefFragmentInjector.injectDeviceType(fragment, apiService.get());
      InterestPrefFragmentInjector.injectDeviceId(fragment, pageIndex.get());
      InterestPrefFragmentInjector.injectRoomName(fragment, pageTitle.get());
      // The presenter comes last; building it resolves the view, the holder and the lifecycle
      // providers, none of which depend on the three values above.
      InterestPrefFragmentInjector.injectPresenter(fragment, interestPrefPresenter.get());
      return fragment;
    }

    /**
     * Private, so a component exists only through its builder's build(), which has already checked
     * every required field.
     */
    private InterestPrefComponentImpl(final InterestPrefComponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(final InterestPrefFragment fragment) {
      injectInterestPrefFragment(fragment);
    }
  }

  /**
   * Collects four required instances and two optional modules; the modules are filled with fresh
   * instances in build() when not supplied.
   */
  private final class InterestPrefComponentBuilder implements InterestPrefComponent.Builder {
    private FragmentBundleModule fragmentBundleModule;

    private InterestPrefModule interestPrefModule;

    private Activity activity;

    private Fragment fragment;

    private l.i_2<c.h.a.c_2> lifecycle;

    private InterestPrefView interestPrefPresenterFactory;

    @Override
    public InterestPrefComponent build() {
      if (fragmentBundleModule == null) {
        this.fragmentBundleModule = new FragmentBundleModule();
      }
      if (interestPrefModule == null) {
        this.interestPrefModule = new InterestPrefModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (fragment == null) {
        throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (interestPrefPresenterFactory == null) {
        throw new IllegalStateException(InterestPrefView.class.getCanonicalName() + " must be set");
      }
      return new InterestPrefComponentImpl(this);
    }

    @Override
    public InterestPrefComponent.Builder setActivity(Activity activity) {
      return setActivity6(activity);
    }

    @Override
    public InterestPrefComponent.Builder setFragment(Fragment fragment) {
      return setFragment2(fragment);
    }

    @Override
    public InterestPrefComponent.Builder setLifecycle(l.i_2 lifecycle) {
      return setLifecycle2(lifecycle);
    }

    @Override
    public InterestPrefComponent.Builder setView(InterestPrefView view) {
      return setInterestPresenterFactory(view);
    }

    public InterestPrefComponentBuilder setActivity6(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public InterestPrefComponentBuilder setFragment2(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public InterestPrefComponentBuilder setLifecycle2(l.i_2<c.h.a.c_2> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    public InterestPrefComponentBuilder setInterestPresenterFactory(InterestPrefView view) {
      this.interestPrefPresenterFactory = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Subcomponent for the name dialog fragment; it supplies only a presenter, built from the view,
   * the lifecycle, a user updater and the parent's account repository.
   */
  private final class AccountSettingNameComponentImpl implements NameSubcomponent {
    private Provider<NameView> presenter;

    private Provider<l.i_2<c.h.a.c_2>> lifecycle;

    private UserUpdaterFactory accountService;

    private Provider<NamePresenter> presenterProvider;

    /**
     * The view and lifecycle providers must be assigned before the presenter factory is created,
     * since it receives their current field values.
     */
    private void initialize(final AccountSettingNameComponentBuilder builder) {
      this.presenter = InstanceFactory.create(builder.presenter);
      this.lifecycle = InstanceFactory.create(builder.lifecycle);
      // Uses the parent's apiRetrofit and timeProvider, in that positional order, as the other
      // account subcomponents do.
      this.accountService =
          UserUpdaterFactory.create(
              DaggerAwairComponent.this.apiRetrofit, DaggerAwairComponent.this.timeProvider);
      // Arguments are positional: module, view, lifecycle, updater, repository. DoubleCheck keeps
      // one presenter per subcomponent instance.
      this.presenterProvider =
          DoubleCheck.provider(
              NamePresenterFactory.create(
                  builder.nameModule,
                  presenter,
                  lifecycle,
                  accountService,
                  DaggerAwairComponent.this.accountRepository));
    }

    /**
     * Returns the same fragment it was given after setting its presenter; inject() discards that
     * return value.
     */
    private AccountSettingNameDialogFragment injectDialogFragment(
        final AccountSettingNameDialogFragment fragment) {
      PresenterMembersInjector.injectPresenter(fragment, presenterProvider.get());
      return fragment;
    }

    private AccountSettingNameComponentImpl(final AccountSettingNameComponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(final AccountSettingNameDialogFragment fragment) {
      injectDialogFragment(fragment);
    }
  }

  /**
   * The name module is optional; the activity, the lifecycle and the view must each be set before
   * build().
   */
  private final class AccountSettingNameComponentBuilder implements NameSubcomponent.Builder {
    private AccountSettingNameModule nameModule;

    private Activity activity;

    private l.i_2<c.h.a.c_2> lifecycle;

    private NameView presenter;

    @Override
    public NameSubcomponent build() {
      if (nameModule == null) {
        this.nameModule = new AccountSettingNameModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (presenter == null) {
        throw new IllegalStateException(NameView.class.getCanonicalName() + " must be set");
      }
      return new AccountSettingNameComponentImpl(this);
    }

    @Override
    public NameSubcomponent.Builder withActivity(Activity activity) {
      return setActivity(activity);
    }

    @Override
    public NameSubcomponent.Builder withLifecycle(l.i_2 lifecycle) {
      return setLifecycle(lifecycle);
    }

    @Override
    public NameSubcomponent.Builder withView(NameView view) {
      return setPresenter(view);
    }

    public AccountSettingNameComponentBuilder setActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public AccountSettingNameComponentBuilder setLifecycle(l.i_2<c.h.a.c_2> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    public AccountSettingNameComponentBuilder setPresenter(NameView view) {
      this.presenter = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Same wiring as the name subcomponent, but it targets an activity and its lifecycle uses the
   * c.h.a.a_2 type argument.
   */
  private final class AccountSettingGenderComponentImpl implements ActivitySubcomponent {
    private Provider<GenderView> presenter;

    private Provider<l.i_2<c.h.a.a_2>> lifecycle;

    private UserUpdaterFactory accountService;

    private Provider<GenderPresenter> presenterProvider;

    /**
     * The view and lifecycle fields are assigned first because GenderPresenterFactory.create
     * captures their current values.
     */
    private void initialize(final AccountSettingGenderComponentBuilder builder) {
      this.presenter = InstanceFactory.create(builder.presenter);
      this.lifecycle = InstanceFactory.create(builder.lifecycle);
      this.accountService =
          UserUpdaterFactory.create(
              DaggerAwairComponent.this.apiRetrofit, DaggerAwairComponent.this.timeProvider);
      // The presenter is cached per subcomponent instance, so it is built only once for this
      // subcomponent.
      this.presenterProvider =
          DoubleCheck.provider(
              GenderPresenterFactory.create(
                  builder.genderModule,
                  presenter,
                  lifecycle,
                  accountService,
                  DaggerAwairComponent.this.accountRepository));
    }

    /**
     * The first inject triggers presenter construction through the factory chain; later calls
     * reuse that presenter.
     */
    private AccountSettingGenderActivity injectGenderActivity(final AccountSettingGenderActivity activity) {
      GenderActivityInjector.injectPresenter(activity, presenterProvider.get());
      return activity;
    }

    private AccountSettingGenderComponentImpl(final AccountSettingGenderComponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(final AccountSettingGenderActivity activity) {
      injectGenderActivity(activity);
    }
  }

  /**
   * Builder for the gender subcomponent; the module is optional and the activity, lifecycle and
   * view are required.
   */
  private final class AccountSettingGenderComponentBuilder implements ActivitySubcomponent.ActivitySubcomponentBuilder {
    private AccountSettingGenderModule genderModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> lifecycle;

    private GenderView presenter;

    @Override
    public ActivitySubcomponent build() {
      if (genderModule == null) {
        this.genderModule = new AccountSettingGenderModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (presenter == null) {
        throw new IllegalStateException(GenderView.class.getCanonicalName() + " must be set");
      }
      return new AccountSettingGenderComponentImpl(this);
    }

    @Override
    public ActivitySubcomponent.ActivitySubcomponentBuilder activity(Activity activity) {
      return setActivity(activity);
    }

    @Override
    public ActivitySubcomponent.ActivitySubcomponentBuilder lifecycle(l.i_2 lifecycle) {
      return setLifecycle(lifecycle);
    }

    @Override
    public ActivitySubcomponent.ActivitySubcomponentBuilder view(GenderView view) {
      return setPresenter(view);
    }

    public AccountSettingGenderComponentBuilder setActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public AccountSettingGenderComponentBuilder setLifecycle(l.i_2<c.h.a.a_2> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    public AccountSettingGenderComponentBuilder setPresenter(GenderView view) {
      this.presenter = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Birthday-screen subcomponent with the same shape as the gender one: view, lifecycle, updater
   * and repository feed one cached presenter.
   */
  private final class AccountSettingBirthdayComponentImpl implements AccountSettingBirthdaySubcomponent {
    private Provider<AccountSettingBirthdayView> presenter;

    private Provider<l.i_2<c.h.a.a_2>> lifecycle;

    private UserUpdaterFactory accountService;

    private Provider<AccountSettingBirthdayPresenter> presenterProvider;

    /**
     * The view and lifecycle providers must exist before AccountSettingPresenterFactory.create is
     * called, since it captures their current field values.
     */
    private void initialize(final AccountSettingBirthdayComponentBuilder builder) {
      this.presenter = InstanceFactory.create(builder.presenter);
      this.lifecycle = InstanceFactory.create(builder.lifecycle);
      this.accountService =
          UserUpdaterFactory.create(
              DaggerAwairComponent.this.apiRetrofit, DaggerAwairComponent.this.timeProvider);
      // The module comes from the builder, where build() has already defaulted it if no module was
      // supplied.
      this.presenterProvider =
          DoubleCheck.provider(
              AccountSettingPresenterFactory.create(
                  builder.birthdayModule,
                  presenter,
                  lifecycle,
                  accountService,
                  DaggerAwairComponent.this.accountRepository));
    }

    /**
     * Sets the cached presenter on the activity and hands the same activity back.
     */
    private AccountSettingBirthdayActivity injectBirthdayActivity(
        final AccountSettingBirthdayActivity activity) {
      BirthdayActivityInjector.injectPresenter(activity, presenterProvider.get());
      return activity;
    }

    private AccountSettingBirthdayComponentImpl(final AccountSettingBirthdayComponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(final AccountSettingBirthdayActivity activity) {
      injectBirthdayActivity(activity);
    }
  }

  /**
   * Builder for the birthday subcomponent; missing required instances are reported by canonical
   * class name.
   */
  private final class AccountSettingBirthdayComponentBuilder implements AccountSettingBirthdaySubcomponent.Builder {
    private AccountSettingBirthdayModule birthdayModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> lifecycle;

    private AccountSettingBirthdayView presenter;

    @Override
    public AccountSettingBirthdaySubcomponent build() {
      // A fresh module is made only when none was set, so a supplied module is kept.
      if (birthdayModule == null) {
        this.birthdayModule = new AccountSettingBirthdayModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (presenter == null) {
        // For a missing view the message reads
        // "co.cysavan.awair.feature.account.birthday.AccountSettingBirthdayView must be set".
        throw new IllegalStateException(AccountSettingBirthdayView.class.getCanonicalName()
            + " must be set");
      }
      return new AccountSettingBirthdayComponentImpl(this);
    }

    @Override
    public AccountSettingBirthdaySubcomponent.Builder activity(Activity activity) {
      return setActivity(activity);
    }

    @Override
    public AccountSettingBirthdaySubcomponent.Builder lifecycle(l.i_2 lifecycle) {
      return setLifecycle(lifecycle);
    }

    @Override
    public AccountSettingBirthdaySubcomponent.Builder view(AccountSettingBirthdayView view) {
      return setPresenter(view);
    }

    public AccountSettingBirthdayComponentBuilder setActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public AccountSettingBirthdayComponentBuilder setLifecycle(l.i_2<c.h.a.a_2> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    public AccountSettingBirthdayComponentBuilder setPresenter(AccountSettingBirthdayView view) {
      this.presenter = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Account-settings subcomponent: it combines four client factories with the parent's repository
   * and Boolean preference into one presenter.
   */
  private final class AccountSettingComponentImpl implements AccountSettingSubcomponent {
    private Provider<l.i_2<c.h.a.a_2>> lifecycle;

    private Provider<AccountSettingView> viewModelFactory;

    private FcmTokenLinkedAccountClientFactory linkedAccountService;

    private MobileAddressClientFactory mobileService;

    private PatchUserClientFactory deviceService;

    private FcmTokenUnregisterClientFactory locationService;

    private Provider<AccountContract> presenter;

    /**
     * The four clients are created before the presenter factory because the presenter factory
     * receives them as arguments; swapping the order would pass nulls.
     */
    private void initialize(final AccountSettingComponentBuilder builder) {
      this.lifecycle = InstanceFactory.create(builder.lifecycle);
      this.viewModelFactory = InstanceFactory.create(builder.viewModelFactory);
      // This is the one client here built on retrofit rather than apiRetrofit, paired with
      // timeProvider.
      this.linkedAccountService =
          FcmTokenLinkedAccountClientFactory.create(
              DaggerAwairComponent.this.retrofit, DaggerAwairComponent.this.timeProvider);
      this.mobileService = MobileAddressClientFactory.create(DaggerAwairComponent.this.apiRetrofit);
      // PatchUserClientFactory receives the parent's apiRetrofit and accountRepository.
      this.deviceService =
          PatchUserClientFactory.create(
              DaggerAwairComponent.this.apiRetrofit, DaggerAwairComponent.this.accountRepository);
      this.locationService =
          FcmTokenUnregisterClientFactory.create(
              DaggerAwairComponent.this.apiRetrofit);
      // Nine positional arguments; the order must match AccountSettingProviderFactory.create
      // exactly. Those of the same type would be swapped silently, while the others would fail to
      // compile.
      this.presenter =
          DoubleCheck.provider(
              AccountSettingProviderFactory.create(
                  builder.accountSettingModule,
                  lifecycle,
                  viewModelFactory,
                  linkedAccountService,
                  mobileService,
                  deviceService,
                  DaggerAwairComponent.this.accountRepository,
                  DaggerAwairComponent.this.booleanPublisher,
                  locationService));
    }

    /**
     * The presenter provider is double-checked, so repeated injections receive the same
     * AccountContract.
     */
    private AccountSettingActivity injectAccountSettingActivity(final AccountSettingActivity activity) {
      AccountSettingActivityMembersInjector.injectPresenter(activity, presenter.get());
      return activity;
    }

    private AccountSettingComponentImpl(final AccountSettingComponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(final AccountSettingActivity activity) {
      injectAccountSettingActivity(activity);
    }
  }

  /**
   * Builder for the account-setting subcomponent; the module is optional and the activity,
   * lifecycle and view are required.
   */
  private final class AccountSettingComponentBuilder implements AccountSettingSubcomponent.Builder {
    private AccountSettingModule accountSettingModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> lifecycle;

    private AccountSettingView viewModelFactory;

    @Override
    public AccountSettingSubcomponent build() {
      if (accountSettingModule == null) {
        this.accountSettingModule = new AccountSettingModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (viewModelFactory == null) {
        throw new IllegalStateException(AccountSettingView.class.getCanonicalName() + " must be set");
      }
      return new AccountSettingComponentImpl(this);
    }

    @Override
    public AccountSettingSubcomponent.Builder setActivity(Activity activity) {
      return setActivity9(activity);
    }

    @Override
    public AccountSettingSubcomponent.Builder setLifecycle(l.i_2 lifecycle) {
      return setLifecycle4(lifecycle);
    }

    @Override
    public AccountSettingSubcomponent.Builder setView(AccountSettingView view) {
      return setViewModelFactory(view);
    }

    public AccountSettingComponentBuilder setActivity9(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public AccountSettingComponentBuilder setLifecycle4(l.i_2<c.h.a.a_2> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    public AccountSettingComponentBuilder setViewModelFactory(AccountSettingView view) {
      // The view is stored under viewModelFactory and later wrapped by InstanceFactory in
      // initialize().
      this.viewModelFactory = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Profile-screen subcomponent; unlike the account subcomponents above, its presenter factory
   * takes no account repository.
   */
  private final class ProfileComponentImpl implements ProfileComponent {
    private Provider<ProfileView> presenter;

    private Provider<l.i_2<c.h.a.a_2>> lifecycle;

    private UserUpdaterFactory accountService;

    private Provider<ProfilePresenter> presenterProvider;

    /**
     * The builder's profileViewModule field supplies the view instance and lifecycleProvider the
     * lifecycle; both are wrapped as fixed providers.
     */
    private void initialize(final ProfileComponentBuilder builder) {
      this.presenter = InstanceFactory.create(builder.profileViewModule);
      this.lifecycle = InstanceFactory.create(builder.lifecycleProvider);
      // Built from the parent's apiRetrofit and timeProvider, like the updaters in the name,
      // gender and birthday subcomponents.
      this.accountService =
          UserUpdaterFactory.create(
              DaggerAwairComponent.this.apiRetrofit, DaggerAwairComponent.this.timeProvider);
      // Four positional arguments: module, view, lifecycle, updater. DoubleCheck caches one
      // presenter per subcomponent instance.
      this.presenterProvider =
          DoubleCheck.provider(
              ProfilePresenterFactory.create(
                  builder.profileModule,
                  presenter,
                  lifecycle,
                  accountService));
    }

    /**
     * Setting the presenter on first use triggers its construction through the factory chain
     * above.
     */
    private ProfileActivity injectProfileActivity(final ProfileActivity activity) {
      ProfilePresenterInjector.injectPresenter(activity, presenterProvider.get());
      return activity;
    }

    private ProfileComponentImpl(final ProfileComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Delegates to the helper and drops its returned activity, matching the other inject methods.
     */
    @Override
    public void inject(final ProfileActivity activity) {
      injectProfileActivity(activity);
    }
  }
}
