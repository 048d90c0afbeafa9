/*
 * Dagger module for the Nest list screen. It holds the view and the activity lifecycle stream
 * given at construction and builds a NestListPresenterImpl from them plus five injected data
 * sources.
 */
package co.cysavan.awair.feature.nest.list;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.nest.NestDeviceFetcher;
import co.cysavan.awair.nest.NestTokenDeleter;
import co.cysavan.awair.nest.event.NestEventDeleter;
import co.cysavan.awair.nest.rule.NestRuleDeleter;
import co.cysavan.awair.nest.rule.NestRuleFetcher;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class NestListModule {

    private final NestListView view;
    private final Observable<ActivityEvent> lifecycleProvider;

    public NestListModule(NestListView view, Observable<ActivityEvent> lifecycleProvider) {
        this.view = view;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * No scope annotation is applied, so each call builds a fresh presenter.
     */
    @Provides
    public NestListPresenter providePresenter(NestDeviceFetcher nestDeviceFetcher, NestRuleFetcher rr, NestEventDeleter deleteNestRepository, NestRuleDeleter ruleDeleteRepository, NestTokenDeleter nestTokenRepository) {
        return new NestListPresenterImpl(view, lifecycleProvider, nestDeviceFetcher, rr, deleteNestRepository, ruleDeleteRepository, nestTokenRepository);
    }

}
