/*
 * Dagger factory that builds a NestListPresenter by taking one instance from each of five
 * providers and passing them to NestListModule.providePresenter. get creates a new presenter on
 * every call. proxyProvidePresenter rejects a null result with the standard Dagger message, so
 * providePresenter must never return null. create is a static alternative to the constructor and
 * takes the same arguments.
 */
package co.cysavan.awair.feature.nest.list;

import co.cysavan.awair.nest.NestDeviceFetcher;
import co.cysavan.awair.nest.NestTokenDeleter;
import co.cysavan.awair.nest.event.NestEventDeleter;
import co.cysavan.awair.nest.rule.NestRuleDeleter;
import co.cysavan.awair.nest.rule.NestRuleFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NestListPresenter_Factory implements Factory<NestListPresenter> {
  /**
   * Supplies the view and the lifecycle stream that each built presenter receives.
   */
  private final NestListModule module;

  private final Provider<NestDeviceFetcher> nestDeviceFetcherProvider;

  private final Provider<NestRuleFetcher> ruleFetcherProvider;

  private final Provider<NestEventDeleter> deviceDeleteRepositoryProvider;

  private final Provider<NestRuleDeleter> ruleDeleteRepositoryProvider;

  private final Provider<NestTokenDeleter> tokenDeleteRepositoryProvider;

  public NestListPresenter_Factory(
      NestListModule module,
      Provider<NestDeviceFetcher> nestDeviceFetcherProvider,
      Provider<NestRuleFetcher> ruleFetcherProvider,
      Provider<NestEventDeleter> deviceDeleteRepositoryProvider,
      Provider<NestRuleDeleter> ruleDeleteRepositoryProvider,
      Provider<NestTokenDeleter> tokenDeleteRepositoryProvider) {
    this.module = module;
    this.nestDeviceFetcherProvider = nestDeviceFetcherProvider;
    this.ruleFetcherProvider = ruleFetcherProvider;
    this.deviceDeleteRepositoryProvider = deviceDeleteRepositoryProvider;
    this.ruleDeleteRepositoryProvider = ruleDeleteRepositoryProvider;
    this.tokenDeleteRepositoryProvider = tokenDeleteRepositoryProvider;
  }

  @Override
  public NestListPresenter get() {
    // Providers are queried in the module method's parameter order: device fetcher, rule fetcher,
    // event deleter, rule deleter, token deleter. If that method's signature changes, this order
    // must change to match.
    return proxyProvidePresenter(
        module,
        nestDeviceFetcherProvider.get(),
        ruleFetcherProvider.get(),
        deviceDeleteRepositoryProvider.get(),
        ruleDeleteRepositoryProvider.get(),
        tokenDeleteRepositoryProvider.get());
  }

  public static NestListPresenter_Factory create(
      NestListModule module,
      Provider<NestDeviceFetcher> nestDeviceFetcherProvider,
      Provider<NestRuleFetcher> ruleFetcherProvider,
      Provider<NestEventDeleter> deviceDeleteRepositoryProvider,
      Provider<NestRuleDeleter> ruleDeleteRepositoryProvider,
      Provider<NestTokenDeleter> tokenDeleteRepositoryProvider) {
    return new NestListPresenter_Factory(
        module,
        nestDeviceFetcherProvider,
        ruleFetcherProvider,
        deviceDeleteRepositoryProvider,
        ruleDeleteRepositoryProvider,
        tokenDeleteRepositoryProvider);
  }
  public static NestListPresenter proxyProvidePresenter(
      NestListModule instance,
      NestDeviceFetcher nestDeviceFetcher,
      NestRuleFetcher ruleFetcher,
      NestEventDeleter deviceDeleteRepository,
      NestRuleDeleter ruleDeleteRepository,
      NestTokenDeleter tokenDeleteRepository) {
    // checkNotNull throws a NullPointerException carrying this message if providePresenter yields
    // null.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            nestDeviceFetcher, ruleFetcher, deviceDeleteRepository, ruleDeleteRepository, tokenDeleteRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
