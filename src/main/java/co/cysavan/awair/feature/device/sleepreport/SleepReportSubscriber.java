/*
 * Handles one date's report load for SleepReportPresenter2, writing into that presenter's shared
 * reports map and view. onStart shows loading items for the date. onNext caches the report under
 * its date and shows items built from it. onError shows items built from null. Both onNext and
 * onError hide both date buttons.
 */
package co.cysavan.awair.feature.device.sleepreport;

import co.cysavan.awair.api.model.sleepreport.ASleepReport;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SleepReportSubscriber extends ApiErrorSubscriber<ASleepReport> {
    final SleepReportPresenter2 owner;
    final String date;

    SleepReportSubscriber(SleepReportPresenter2 owner, String date) {
        this.owner = owner;
        this.date = date;
    }

    @Override
    public void onNext(ASleepReport sleepReport) {
        super.onNext(sleepReport);
        // The report is cached before it is shown, and a second report for the same date replaces
        // the first.
        owner.reports.put(date, sleepReport);
        owner.view.showReport(date, owner.buildItems(sleepReport));
        owner.view.hideRightDateButton();
        owner.view.hideLeftDateButton();
    }

    @Override public void onError(Throwable e) {
        super.onError(e);
        owner.view.showReport(date, owner.buildItems(null));
        owner.view.hideRightDateButton();
        owner.view.hideLeftDateButton();
    }

    @Override public void onStart() {
        super.onStart();
        owner.view.showReport(date, owner.buildLoadingItems());
    }
}
