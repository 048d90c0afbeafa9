package co.cysavan.awair.feature.nest.list;

import co.cysavan.awair.nest.NestDeviceFetcher;
import co.cysavan.awair.nest.NestTokenDeleter;
import co.cysavan.awair.nest.event.NestEventDeleter;
import co.cysavan.awair.nest.rule.NestRuleDeleter;
import co.cysavan.awair.nest.rule.NestRuleFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NestListPresenter_Factory implements Factory<NestListPresenter> {
  public static NestListPresenter proxyProvidePresenter(
      NestListModule instance,
      NestDeviceFetcher nestDeviceFetcher,
      NestRuleFetcher ruleFetcher,
      NestEventDeleter deviceDeleteRepository,
      NestRuleDeleter ruleDeleteRepository,
      NestTokenDeleter tokenDeleteRepository) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null presenter.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            nestDeviceFetcher, ruleFetcher, deviceDeleteRepository, ruleDeleteRepository, tokenDeleteRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
