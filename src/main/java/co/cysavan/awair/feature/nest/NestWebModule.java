/*
 * Dagger module built for each screen with its view and lifecycle stream, because the graph cannot
 * create those itself. providePresenter combines them with the injected Nest holders into a
 * NestJsInterface.
 */
package co.cysavan.awair.feature.nest;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.nest.NestPreferencesHolder;
import co.cysavan.awair.nest.NestServiceHolder;

import dagger.Provides;

import rx.Observable;

@dagger.Module
public class NestWebModule {

    private final NestView view;
    private final Observable<ActivityEvent> eventProvider;

    public NestWebModule(NestView view, Observable<ActivityEvent> eventProvider) {
        this.view = view;
        this.eventProvider = eventProvider;
    }

    /**
     * Unscoped, so each request returns a new NestJsInterface.
     */
    @Provides
    public NestPresenter providePresenter(NestServiceHolder deviceRepository, NestPreferencesHolder settingsRepository) {
        return new NestJsInterface(view, eventProvider, deviceRepository, settingsRepository);
    }
}
