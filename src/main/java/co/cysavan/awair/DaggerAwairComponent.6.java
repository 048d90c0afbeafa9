/*
 * Builds the app's dependency graph and five screen-scoped child graphs: the sound,
 * mirror-notification and clock settings activities, a notification fragment, and an AwairPlus
 * detail activity. Each child graph has a builder that collects the host, its lifecycle and its
 * view. The builder creates default modules, rejects missing inputs with IllegalStateException,
 * and passes itself to the matching implementation. Most implementations chain providers in their
 * initialize method, from the host's bundle to device type and id and then to a presenter, and
 * read shared providers such as retrofit2 and timeProvider from the enclosing component. Later,
 * inject copies the cached values into the host's fields.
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
import co.cysavan.awair.dagger.module.BundleModule;
import co.cysavan.awair.dagger.module.FragmentBundleFactory;
import co.cysavan.awair.dagger.module.FragmentBundleModule;
import co.cysavan.awair.domain.DeviceCommandClientFactory;
import co.cysavan.awair.domain.NotificationListServiceFactory;
import co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailActivity;
import co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailActivity_MembersInjector;
import co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailModule;
import co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailPresenter;
import co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailSubcomponent;
import co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailView;
import co.cysavan.awair.feature.device.notification.NotificationDeviceIdFactory;
import co.cysavan.awair.feature.device.notification.NotificationDeviceTypeFactory;
import co.cysavan.awair.feature.device.notification.NotificationFragment;
import co.cysavan.awair.feature.device.notification.NotificationModule;
import co.cysavan.awair.feature.device.notification.NotificationPresenter;
import co.cysavan.awair.feature.device.notification.NotificationPresenterFactory;
import co.cysavan.awair.feature.device.notification.NotificationSubcomponent;
import co.cysavan.awair.feature.device.notification.NotificationView;
import co.cysavan.awair.feature.device.setting.clock.ClockSettingActivity;
import co.cysavan.awair.feature.device.setting.clock.ClockSettingActivity_MembersInjector;
import co.cysavan.awair.feature.device.setting.clock.ClockSettingModule;
import co.cysavan.awair.feature.device.setting.clock.ClockSettingModule_ProvideDeviceIdFactory;
import co.cysavan.awair.feature.device.setting.clock.ClockSettingModule_ProvideDeviceTypeFactory;
import co.cysavan.awair.feature.device.setting.clock.ClockSettingModule_ProvidePresenterFactory;
import co.cysavan.awair.feature.device.setting.clock.ClockSettingPresenter;
import co.cysavan.awair.feature.device.setting.clock.ClockSettingSubcomponent;
import co.cysavan.awair.feature.device.setting.clock.ClockSettingView;
import co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingActivity;
import co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingComponent;
import co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingMembersInjector;
import co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingModule;
import co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingPresenter;
import co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.MirrorNotiSettingView;
import co.cysavan.awair.feature.device.setting.sound.DeviceIdFactory;
import co.cysavan.awair.feature.device.setting.sound.DeviceTypeFactory;
import co.cysavan.awair.feature.device.setting.sound.PresenterFactory;
import co.cysavan.awair.feature.device.setting.sound.SoundSettingActivity;
import co.cysavan.awair.feature.device.setting.sound.SoundSettingActivity_MembersInjector;
import co.cysavan.awair.feature.device.setting.sound.SoundSettingComponent;
import co.cysavan.awair.feature.device.setting.sound.SoundSettingModule;
import co.cysavan.awair.feature.device.setting.sound.SoundSettingPresenter;
import co.cysavan.awair.feature.device.setting.sound.SoundSettingView;
import co.cysavan.awair.mqtt.MqttRouter;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.SoundVolumePreferenceFactory;
import co.cysavan.awair.util.AppPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.eclipse.paho.android.service.MqttAndroidClient;

import retrofit2.Retrofit;

/**
 * Holds the application-wide providers that the inner non-static classes read directly. A field
 * must be assigned before any builder's build runs, because initialize passes the field's current
 * reference into each factory it creates, so a null there would be captured as is.
 */
public final class DaggerAwairComponent implements ApplicationComponent {
  private Provider<Application> application;

  private Provider<Context> context;

  private Provider<ObjectMapper> objectMapper;

  private Provider<SharedPreferences> sharedPreferences;

  /**
   * Read only by the sound setting graph, where it is combined with device type and id to make the
   * volume preference factory.
   */
  private Provider<c.b.a.a.j_2> preferenceStore;

  /**
   * Among the child graphs, only the notification graph reads it, as a presenter dependency.
   */
  private Provider<DeviceStore> awairRepository;

  private Provider<MqttRouter> mqttManager;

  private Provider<MqttAndroidClient> mqttClient;

  private Provider<c.b.a.a.f_2<Integer>> provideUserIdObservableProvider;

  private Provider<h.I> okHttpClient;

  /**
   * Paired with timeProvider in every DeviceCommandClientFactory.create call in the three settings
   * graphs; on its own it feeds the notification list service.
   */
  private Provider<Retrofit> retrofit2;

  private Provider<AppPreferences> timeProvider;

  /**
   * Graph for a single SoundSettingActivity. Each build call makes a new instance, so cached
   * values such as the presenter live as long as this object, not as long as the app.
   */
  private final class SoundSettingComponentImpl implements SoundSettingComponent {
    private Provider<BundleArgs> bundleFactoryProvider;

    private Provider<DeviceModel> provideDeviceTypeProvider;

    private Provider<Integer> provideDeviceIdProvider;

    /**
     * Kept as a plain factory and not wrapped in DoubleCheck, so this graph adds no caching of
     * what it produces.
     */
    private SoundVolumePreferenceFactory soundVolumePreferenceDeviceProvider;

    private Provider<Activity> instanceProvider;

    private Provider<SoundSettingView> instanceProvider2;

    private Provider<l.i_2<c.h.a.a_2>> instanceProvider3;

    private DeviceCommandClientFactory deviceCommandClientProvider;

    private Provider<SoundSettingPresenter> providePresenterProvider;

    private SoundSettingComponentImpl(SoundSettingBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters here. Each create call receives the current value of a field, so a provider
     * must be assigned before any factory that uses it. Moving the bundle provider below the
     * device type line, for example, would pass DeviceTypeFactory a null.
     */
    private void initialize(final SoundSettingBuilder builder) {
      this.instanceProvider2 = InstanceFactory.create(builder.view);
      this.instanceProvider3 = InstanceFactory.create(builder.lifecycle);
      this.deviceCommandClientProvider = DeviceCommandClientFactory.create(retrofit2, timeProvider);
      this.instanceProvider = InstanceFactory.create(builder.activity);
      // DoubleCheck caches the value, so the bundle arguments are read from the activity at most
      // once per graph and then shared by the device type and id providers.
      this.bundleFactoryProvider = DoubleCheck.provider(ActivityBundleFactory.create(
          builder.bundleModule, instanceProvider));
      this.provideDeviceTypeProvider = DoubleCheck.provider(DeviceTypeFactory.create(
          builder.soundSettingModule, bundleFactoryProvider));
      this.provideDeviceIdProvider = DoubleCheck.provider(DeviceIdFactory.create(
          builder.soundSettingModule, bundleFactoryProvider));
      // Combines the app-wide preferenceStore with this screen's device type and id. Since both of
      // those are cached, every preference made here refers to the same device.
      this.soundVolumePreferenceDeviceProvider = SoundVolumePreferenceFactory.create(
          preferenceStore, this.provideDeviceTypeProvider, this.provideDeviceIdProvider);
      // The presenter receives the view, the lifecycle, the command client and the volume
      // preference, but not the device type or id directly.
      this.providePresenterProvider = DoubleCheck.provider(PresenterFactory.create(
          builder.soundSettingModule, instanceProvider2, instanceProvider3,
          deviceCommandClientProvider, soundVolumePreferenceDeviceProvider));
    }

    /**
     * Getting the presenter may already compute device type and id through the volume preference.
     * Because both are cached, the later type and id injections receive those same instances.
     */
    private SoundSettingActivity injectSoundSettingActivity(SoundSettingActivity instance) {
      SoundSettingActivity_MembersInjector.injectPresenter(instance,
          providePresenterProvider.get());
      SoundSettingActivity_MembersInjector.injectDeviceType(instance,
          provideDeviceTypeProvider.get());
      SoundSettingActivity_MembersInjector.injectDeviceId(instance, provideDeviceIdProvider.get());
      return instance;
    }

    /**
     * Calling this twice on the same graph injects the same cached presenter both times, even into
     * two different activities.
     */
    @Override
    public void inject(SoundSettingActivity activity) {
      injectSoundSettingActivity(activity);
    }
  }

  /**
   * Collects the inputs for SoundSettingComponentImpl. Neither module has a setter in this class,
   * so build creates default modules.
   */
  private final class SoundSettingBuilder implements SoundSettingComponent.Builder {
    private BundleModule bundleModule;

    private SoundSettingModule soundSettingModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> lifecycle;

    private SoundSettingView view;

    /**
     * Creates the default modules first, then checks the required inputs in the order activity,
     * lifecycle, view. If none is set, the activity check fails first with the message
     * "android.app.Activity must be set".
     */
    @Override
    public SoundSettingComponent build() {
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (soundSettingModule == null) {
        this.soundSettingModule = new SoundSettingModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SoundSettingView.class.getCanonicalName() + " must be set");
      }
      return new SoundSettingComponentImpl(this);
    }

    @Override
    public SoundSettingBuilder activity(Activity activity) {
      // Preconditions.checkNotNull rejects a null argument here, so a null fails at the setter
      // rather than at build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SoundSettingBuilder lifecycle(l.i_2<c.h.a.a_2> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    @Override
    public SoundSettingBuilder view(SoundSettingView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Same shape as the sound graph, except that the presenter takes device type and id directly
   * instead of a volume preference.
   */
  private final class MirrorNotiSettingComponentImpl implements MirrorNotiSettingComponent {
    private Provider<BundleArgs> bundleFactoryProvider;

    private Provider<DeviceModel> provideDeviceTypeProvider;

    private Provider<Integer> provideDeviceIdProvider;

    private Provider<MirrorNotiSettingView> instanceProvider;

    private Provider<l.i_2<c.h.a.a_2>> instanceProvider2;

    private DeviceCommandClientFactory deviceCommandClientProvider;

    private Provider<Activity> instanceProvider3;

    private Provider<MirrorNotiSettingPresenter> providePresenterProvider;

    private MirrorNotiSettingComponentImpl(MirrorNotiSettingBuilder builder) {
      initialize(builder);
    }

    /**
     * The activity provider is assigned first because the bundle provider, and through it type and
     * id, depend on it. The presenter comes last because it needs every other provider.
     */
    private void initialize(final MirrorNotiSettingBuilder builder) {
      this.instanceProvider3 = InstanceFactory.create(builder.activity);
      this.bundleFactoryProvider = DoubleCheck.provider(ActivityBundleFactory.create(
          builder.bundleModule, instanceProvider3));
      // Written with the full package because the short name DeviceTypeFactory is imported from
      // the sound setting package, whose factory takes a different module.
      this.provideDeviceTypeProvider = DoubleCheck.provider(
          co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.DeviceTypeFactory.create(
              builder.mirrorNotiSettingModule, bundleFactoryProvider));
      this.provideDeviceIdProvider = DoubleCheck.provider(
          co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.DeviceIdFactory.create(
              builder.mirrorNotiSettingModule, bundleFactoryProvider));
      this.instanceProvider = InstanceFactory.create(builder.view);
      this.instanceProvider2 = InstanceFactory.create(builder.lifecycle);
      this.deviceCommandClientProvider = DeviceCommandClientFactory.create(retrofit2, timeProvider);
      // The presenter gets the same cached type and id providers that the activity fields are
      // injected from, so the screen and its presenter agree on the device.
      this.providePresenterProvider = DoubleCheck.provider(
          co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting.PresenterFactory.create(
              builder.mirrorNotiSettingModule,
              instanceProvider,
              instanceProvider2,
              deviceCommandClientProvider,
              this.provideDeviceTypeProvider,
              this.provideDeviceIdProvider));
    }

    /**
     * Device type and id are injected before the presenter. Because of caching, the presenter's
     * dependencies resolve to the same instances the activity fields hold.
     */
    private MirrorNotiSettingActivity injectMirrorNotiSettingActivity(
        MirrorNotiSettingActivity instance) {
      MirrorNotiSettingMembersInjector.injectDeviceType(instance,
          provideDeviceTypeProvider.get());
      MirrorNotiSettingMembersInjector.injectDeviceId(instance, provideDeviceIdProvider.get());
      MirrorNotiSettingMembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    /**
     * Delegates to the private helper. The helper's returned instance is ignored because injection
     * works on the passed object in place.
     */
    @Override
    public void inject(MirrorNotiSettingActivity activity) {
      injectMirrorNotiSettingActivity(activity);
    }
  }

  /**
   * Setter names here use a bind prefix, unlike the sound builder. The defaulting and validation
   * rules are the same.
   */
  private final class MirrorNotiSettingBuilder implements MirrorNotiSettingComponent.Builder {
    private BundleModule bundleModule;

    private MirrorNotiSettingModule mirrorNotiSettingModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> lifecycle;

    private MirrorNotiSettingView view;

    /**
     * If the activity and lifecycle are set but the view is missing, build throws
     * IllegalStateException with the view type's canonical name followed by " must be set".
     */
    @Override
    public MirrorNotiSettingComponent build() {
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (mirrorNotiSettingModule == null) {
        this.mirrorNotiSettingModule = new MirrorNotiSettingModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MirrorNotiSettingView.class.getCanonicalName() + " must be "
            + "set");
      }
      return new MirrorNotiSettingComponentImpl(this);
    }

    @Override
    public MirrorNotiSettingBuilder bindActivity(Activity activity) {
      // A null activity fails here at the setter, so build's own null check only catches a setter
      // that was never called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MirrorNotiSettingBuilder bindLifecycle(l.i_2<c.h.a.a_2> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    @Override
    public MirrorNotiSettingBuilder bindView(MirrorNotiSettingView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Wiring matches the mirror notification graph but uses the clock module's own factories for
   * type, id and presenter.
   */
  private final class ClockSettingComponentImpl implements ClockSettingSubcomponent {
    private Provider<BundleArgs> bundleFactoryProvider;

    private Provider<DeviceModel> provideDeviceTypeProvider;

    private Provider<Integer> provideDeviceIdProvider;

    private Provider<ClockSettingView> instanceProvider;

    private Provider<l.i_2<c.h.a.a_2>> instanceProvider2;

    private DeviceCommandClientFactory deviceCommandClientProvider;

    private Provider<Activity> instanceProvider3;

    private Provider<ClockSettingPresenter> providePresenterProvider;

    private ClockSettingComponentImpl(ClockSettingBuilder builder) {
      initialize(builder);
    }

    /**
     * Activity, then bundle, then type and id come first, because the presenter factory on the
     * last line needs both of the cached type and id providers.
     */
    private void initialize(final ClockSettingBuilder builder) {
      this.instanceProvider3 = InstanceFactory.create(builder.activity);
      this.bundleFactoryProvider = DoubleCheck.provider(ActivityBundleFactory.create(
          builder.bundleModule, instanceProvider3));
      this.provideDeviceTypeProvider = DoubleCheck.provider(ClockSettingModule_ProvideDeviceTypeFactory.create(builder.clockSettingModule, bundleFactoryProvider));
      this.provideDeviceIdProvider = DoubleCheck.provider(ClockSettingModule_ProvideDeviceIdFactory.create(builder.clockSettingModule, bundleFactoryProvider));
      this.instanceProvider = InstanceFactory.create(builder.view);
      this.instanceProvider2 = InstanceFactory.create(builder.lifecycle);
      // A fresh client factory is made for each graph from the shared retrofit2 and timeProvider,
      // without DoubleCheck.
      this.deviceCommandClientProvider = DeviceCommandClientFactory.create(retrofit2, timeProvider);
      this.providePresenterProvider = DoubleCheck.provider(ClockSettingModule_ProvidePresenterFactory.create(builder.clockSettingModule, instanceProvider, instanceProvider2, deviceCommandClientProvider, this.provideDeviceTypeProvider, this.provideDeviceIdProvider));
    }

    /**
     * The injection order is type, id, then presenter; each get returns the value cached for this
     * graph.
     */
    private ClockSettingActivity injectClockSettingActivity(ClockSettingActivity instance) {
      ClockSettingActivity_MembersInjector.injectDeviceType(instance, provideDeviceTypeProvider.get());
      ClockSettingActivity_MembersInjector.injectDeviceId(instance, provideDeviceIdProvider.get());
      ClockSettingActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(ClockSettingActivity clockSettingActivity) {
      injectClockSettingActivity(clockSettingActivity);
    }
  }

  /**
   * Collects the inputs for ClockSettingComponentImpl. Neither module has a setter, so build
   * supplies default instances.
   */
  private final class ClockSettingBuilder implements ClockSettingSubcomponent.Builder {
    private BundleModule bundleModule;

    private ClockSettingModule clockSettingModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> lifecycle;

    private ClockSettingView view;

    /**
     * Checks in the order activity, lifecycle, view. The first missing one stops the build before
     * any provider is created.
     */
    @Override
    public ClockSettingSubcomponent build() {
      if (bundleModule == null) {
        this.bundleModule = new BundleModule();
      }
      if (clockSettingModule == null) {
        this.clockSettingModule = new ClockSettingModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ClockSettingView.class.getCanonicalName() + " must be set");
      }
      return new ClockSettingComponentImpl(this);
    }

    @Override
    public ClockSettingBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ClockSettingBuilder lifecycle(l.i_2<c.h.a.a_2> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    @Override
    public ClockSettingBuilder view(ClockSettingView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Hosted by a Fragment: its arguments come from the fragment through FragmentBundleFactory, and
   * its lifecycle is typed with c.h.a.c_2 rather than the c.h.a.a_2 used by the activity graphs.
   */
  private final class NotificationComponentImpl implements NotificationSubcomponent {
    private Provider<BundleArgs> bundleFactoryProvider;

    private Provider<DeviceModel> provideDeviceTypeProvider;

    private Provider<Integer> provideDeviceIdProvider;

    private Provider<NotificationView> instanceProvider;

    private Provider<l.i_2<c.h.a.c_2>> instanceProvider2;

    /**
     * Built from retrofit2 alone, without timeProvider, unlike the command client in the settings
     * graphs.
     */
    private NotificationListServiceFactory notificationListServiceProvider;

    private Provider<Fragment> instanceProvider3;

    private Provider<NotificationPresenter> providePresenterProvider;

    private NotificationComponentImpl(NotificationBuilder builder) {
      initialize(builder);
    }

    /**
     * The lifecycle, list service and view providers can be created in any order relative to each
     * other. The fragment provider must come before the bundle provider, which must come before
     * type and id.
     */
    private void initialize(final NotificationBuilder builder) {
      this.instanceProvider2 = InstanceFactory.create(builder.lifecycle);
      this.notificationListServiceProvider = NotificationListServiceFactory.create(retrofit2);
      this.instanceProvider = InstanceFactory.create(builder.view);
      this.instanceProvider3 = InstanceFactory.create(builder.fragment);
      this.bundleFactoryProvider = DoubleCheck.provider(FragmentBundleFactory.create(
          builder.bundleModule, instanceProvider3));
      this.provideDeviceTypeProvider = DoubleCheck.provider(NotificationDeviceTypeFactory.create(
          builder.notificationModule,
          bundleFactoryProvider));
      this.provideDeviceIdProvider = DoubleCheck.provider(NotificationDeviceIdFactory.create(
          builder.notificationModule, bundleFactoryProvider));
      // The presenter also takes awairRepository from the enclosing component, so that outer field
      // must be assigned before this graph is built.
      this.providePresenterProvider = DoubleCheck.provider(NotificationPresenterFactory.create(builder.notificationModule, instanceProvider, instanceProvider2, notificationListServiceProvider, awairRepository, this.provideDeviceTypeProvider, this.provideDeviceIdProvider));
    }

    /**
     * Only the presenter is injected. Device type and id reach the presenter through its
     * dependencies rather than being set on the fragment.
     */
    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      co.cysavan.awair.feature.device.notification.NotificationFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(NotificationFragment fragment) {
      injectNotificationFragment(fragment);
    }
  }

  /**
   * Collects the inputs for NotificationComponentImpl. The bundle module is a
   * FragmentBundleModule, which matches the fragment-based bundle factory used in initialize.
   */
  private final class NotificationBuilder implements NotificationSubcomponent.Builder {
    private FragmentBundleModule bundleModule;

    private NotificationModule notificationModule;

    private Activity activity;

    private Fragment fragment;

    private l.i_2<c.h.a.c_2> lifecycle;

    private NotificationView view;

    /**
     * Requires four inputs, checked in the order activity, fragment, lifecycle, view. If only the
     * fragment is missing, the message is the Fragment class's canonical name followed by " must
     * be set".
     */
    @Override
    public NotificationSubcomponent build() {
      if (bundleModule == null) {
        this.bundleModule = new FragmentBundleModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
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
      if (view == null) {
        throw new IllegalStateException(NotificationView.class.getCanonicalName() + " must be set");
      }
      return new NotificationComponentImpl(this);
    }

    @Override
    public NotificationBuilder setActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public NotificationBuilder setFragment(Fragment fragment) {
      // The fragment is the source of the bundle arguments, so passing a different fragment
      // changes which device type and id the presenter receives.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public NotificationBuilder setLifecycle(l.i_2<c.h.a.c_2> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    @Override
    public NotificationBuilder setView(NotificationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * The smallest graph here, with no bundle, device type, id or command client; the presenter
   * depends only on the view and the lifecycle.
   */
  private final class AwairPlusDetailComponentImpl implements AwairPlusDetailSubcomponent {
    private Provider<AwairPlusDetailView> instanceProvider;

    private Provider<l.i_2<c.h.a.a_2>> instanceProvider2;

    private Provider<AwairPlusDetailPresenter> providePresenterProvider;

    private AwairPlusDetailComponentImpl(AwairPlusDetailBuilder builder) {
      initialize(builder);
    }

    /**
     * The view and lifecycle providers must be assigned before the presenter factory, which stores
     * them when it is created.
     */
    private void initialize(final AwairPlusDetailBuilder builder) {
      this.instanceProvider = InstanceFactory.create(builder.view);
      this.instanceProvider2 = InstanceFactory.create(builder.lifecycle);
      this.providePresenterProvider = DoubleCheck.provider(AwairPlusDetailModule_ProvidePresenterFactory.create(builder.awairPlusDetailModule, instanceProvider, instanceProvider2));
    }

    /**
     * Each call on the same graph injects the single cached presenter.
     */
    private AwairPlusDetailActivity injectAwairPlusDetailActivity(AwairPlusDetailActivity instance) {
      AwairPlusDetailActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(AwairPlusDetailActivity activity) {
      injectAwairPlusDetailActivity(activity);
    }
  }

  /**
   * Has only one module, which has no setter and is created by build.
   */
  private final class AwairPlusDetailBuilder implements AwairPlusDetailSubcomponent.Builder {
    private AwairPlusDetailModule awairPlusDetailModule;

    private Activity activity;

    private l.i_2<c.h.a.a_2> lifecycle;

    private AwairPlusDetailView view;

    /**
     * Creates the module first, then checks activity, lifecycle and view in that order, throwing
     * IllegalStateException at the first one that is missing.
     */
    @Override
    public AwairPlusDetailSubcomponent build() {
      if (awairPlusDetailModule == null) {
        this.awairPlusDetailModule = new AwairPlusDetailModule();
      }
      if (activity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (lifecycle == null) {
        throw new IllegalStateException(l.i_2.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AwairPlusDetailView.class.getCanonicalName() + " must be "
            + "set");
      }
      return new AwairPlusDetailComponentImpl(this);
    }

    @Override
    public AwairPlusDetailBuilder bindActivity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AwairPlusDetailBuilder bindLifecycle(l.i_2<c.h.a.a_2> lifecycle) {
      this.lifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    @Override
    public AwairPlusDetailBuilder bindView(AwairPlusDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
