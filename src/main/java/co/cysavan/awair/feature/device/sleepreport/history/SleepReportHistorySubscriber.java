/*
 * Receives the history response for SleepReportHistoryPresenterImpl. It shows the loading state
 * when the subscription starts and passes the converted rows to the view on each response. Errors
 * go only to the ApiErrorSubscriber base handling.
 */
package co.cysavan.awair.feature.device.sleepreport.history;

import co.cysavan.awair.api.response.sleepreport.SleepReportHistoryResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SleepReportHistorySubscriber extends ApiErrorSubscriber<SleepReportHistoryResponse> {

    final SleepReportHistoryPresenterImpl presenter;

    SleepReportHistorySubscriber(SleepReportHistoryPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart () {
        super.onStart();

        presenter.view.showLoading();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(SleepReportHistoryResponse response) {
        super.onNext(response);

        // The rows are null when the response has no history.
        presenter.view.showSleepReports(presenter.toItems(response));
    }

}
