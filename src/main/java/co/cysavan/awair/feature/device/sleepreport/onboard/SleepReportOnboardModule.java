/*
 * Dagger module that builds the onboarding presenter from the view, the activity lifecycle
 * observable and the settings fetcher available in the subcomponent.
 */
package co.cysavan.awair.feature.device.sleepreport.onboard;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.sleepreport.SleepReportSettingsFetcher;

import dagger.Module;
import dagger.Provides;

@Module
public class SleepReportOnboardModule {

    @Provides
    public SleepReportOnboardPresenter providePresenter(SleepReportOnboardView view, rx.Observable<ActivityEvent> lifecycleProvider, SleepReportSettingsFetcher apiService) {
        // There is no scope annotation, so each request builds a new presenter.
        return new SleepReportOnboardPresenterImpl(view, lifecycleProvider, apiService);
    }
}
