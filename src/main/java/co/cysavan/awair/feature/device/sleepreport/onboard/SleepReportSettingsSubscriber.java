/*
 * Subscriber that turns each request event into rows on the view: loading rows at start, a header
 * alone on error, and settings rows for each response. Each override calls the superclass first,
 * so ApiErrorSubscriber's own handling still runs.
 */
package co.cysavan.awair.feature.device.sleepreport.onboard;

import co.cysavan.awair.api.response.sleepreport.SleepReportSettingsResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SleepReportSettingsSubscriber extends ApiErrorSubscriber<SleepReportSettingsResponse> {
    final SleepReportOnboardPresenterImpl presenter;

    SleepReportSettingsSubscriber(SleepReportOnboardPresenterImpl presenterImpl) {
        presenter = presenterImpl;
    }

    @Override
    public void onStart() {
        super.onStart();
        // subscribe calls onStart on the caller's thread, here onCreate's thread, so the loading
        // rows appear before any io work begins.
        presenter.view.showItems(presenter.createLoadingItems());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.showItems(presenter.createEmptyItems());
    }

    @Override
    public void onNext(SleepReportSettingsResponse response) {
        super.onNext(response);
        presenter.view.showItems(presenter.createSettingItems(response));
    }
}
