/*
 * Fills the overview activity's presenter, push-token registrar and analytics fields from Dagger
 * providers. injectMembers pulls one value from each provider and passes it to the matching static
 * setter. The static setters can also be called on their own to set a single field.
 */
package co.cysavan.awair.feature.overview;

import co.cysavan.awair.firebase.cloudmessaging.TokenRegistrar;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewActivity_MembersInjector implements MembersInjector<OverviewActivity> {
  private final Provider<OverviewPresenter> presenterProvider;

  private final Provider<TokenRegistrar> fcmProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public OverviewActivity_MembersInjector(Provider<OverviewPresenter> presenterProvider,
      Provider<TokenRegistrar> fcmProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.fcmProvider = fcmProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public void injectMembers(OverviewActivity instance) {
    // Each provider is asked once per injection, in the order presenter, token registrar,
    // analytics; a scoped provider may hand back a shared instance.
    injectPresenter(instance, presenterProvider.get());
    injectFcm(instance, fcmProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectPresenter(OverviewActivity instance, OverviewPresenter presenter) {
    // Direct field assignment requires the activity's injected fields to be visible within this
    // package.
    instance.presenter = presenter;
  }

  public static void injectFcm(OverviewActivity instance, TokenRegistrar fcm) {
    instance.fcm = fcm;
  }

  public static void injectFirebaseAnalytics(OverviewActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
