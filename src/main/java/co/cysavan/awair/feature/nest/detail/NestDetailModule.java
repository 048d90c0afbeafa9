/*
 * Dagger module that supplies NestDetailPresenter to the detail subcomponent, building it from the
 * view and activity event stream given by the activity plus six collaborators taken from the
 * graph.
 */
package co.cysavan.awair.feature.nest.detail;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.nest.NestTriggerHistoryFetcher;
import co.cysavan.awair.nest.event.NestEventDeleter;
import co.cysavan.awair.nest.event.NestFanEventPoster;
import co.cysavan.awair.nest.rule.NestRuleCreator;
import co.cysavan.awair.nest.rule.NestRuleDeleter;
import co.cysavan.awair.nest.rule.NestRuleUpdater;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class NestDetailModule {

    private final NestDetailView view;
    /**
     * Holds the ActivityEvent stream the activity passes from lifecycle(); it is handed to the
     * presenter unchanged.
     */
    private final Observable<ActivityEvent> apiProvider;

    public NestDetailModule(NestDetailView view,
                            Observable<ActivityEvent> apiProvider) {
        this.view = view;
        this.apiProvider = apiProvider;
    }

    /**
     * Unscoped, so each request builds a new NestDetailPresenter2; the view and event stream come
     * from the constructor and the six collaborators from the graph.
     */
    @Provides
    public NestDetailPresenter providePresenter(NestFanEventPoster nestFanEventPoster,
                                                  NestEventDeleter nestEventDeleter,
                                                  NestRuleCreator nestRuleCreator,
                                                  NestRuleUpdater nestRuleUpdater,
                                                  NestRuleDeleter nestRuleDeleter,
                                                  NestTriggerHistoryFetcher nestTriggerHistoryFetcher) {
        return new NestDetailPresenter2(view, apiProvider, nestFanEventPoster, nestEventDeleter,
                nestRuleCreator, nestRuleUpdater, nestRuleDeleter, nestTriggerHistoryFetcher);
    }

}
