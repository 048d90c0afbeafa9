/*
 * Dagger-style provider for the detail presenter. provide hands the six repositories to
 * NestDetailModule.providePresenter and returns that result after a null check.
 */
package co.cysavan.awair.feature.nest.detail;

import co.cysavan.awair.nest.NestTriggerHistoryFetcher;
import co.cysavan.awair.nest.event.NestEventDeleter;
import co.cysavan.awair.nest.event.NestFanEventPoster;
import co.cysavan.awair.nest.rule.NestRuleCreator;
import co.cysavan.awair.nest.rule.NestRuleDeleter;
import co.cysavan.awair.nest.rule.NestRuleUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NestDetailPresenterFactory implements Factory<NestDetailPresenter> {
	public static NestDetailPresenter provide(NestDetailModule module, NestFanEventPoster nestRepository, NestEventDeleter eventRepository, NestRuleCreator ruleRepository, NestRuleUpdater ruleDataRepository, NestRuleDeleter scheduleRepository, NestTriggerHistoryFetcher triggerHistoryRepository) {
		// checkNotNull throws a NullPointerException with this message if the module returns null,
		// so provide never returns a null presenter.
		return Preconditions.checkNotNull(module.providePresenter(nestRepository, eventRepository, ruleRepository, ruleDataRepository, scheduleRepository, triggerHistoryRepository), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public NestDetailPresenter get() {
		return null;
	}
}
