/*
 * Loads a device's sleep report history off the main thread and turns it into a flat list of rows
 * for the view, with a month header row placed before each run of reports. loadSleepReports
 * subscribes a SleepReportHistorySubscriber, which shows the loading state and then passes each
 * response back through toItems to the view. Each day row carries a link string built from its
 * timestamp and the device type and id given to the constructor. The subscription is tied to the
 * activity lifecycle stream supplied at construction.
 */
package co.cysavan.awair.feature.device.sleepreport.history;

import android.net.Uri;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.sleepreport.ASleepReportHistory;
import co.cysavan.awair.api.response.sleepreport.SleepReportHistoryResponse;
import co.cysavan.awair.sleepreport.SleepReportHistoryService;
import co.cysavan.awair.feature.device.notification.adapter.DateHeader;
import co.cysavan.awair.feature.device.sleepreport.history.adapter.SleepReportHistoryItem;
import co.cysavan.awair.feature.device.sleepreport.history.adapter.SleepReportHistoryItemType;
import co.cysavan.awair.util.TimestampUtil;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.util.score.AirModels;

import java.util.ArrayList;
import java.util.List;

public class SleepReportHistoryPresenterImpl implements SleepReportHistoryPresenter {

    private final SleepReportHistoryService historyService;
    private final Integer deviceId;
    /**
     * Device type used only by buildUri; loadSleepReports takes its own device argument for the
     * request instead of this field.
     */
    private final DeviceModel deviceIdentifier;
    /**
     * Package-visible because SleepReportHistorySubscriber calls the view directly.
     */
    final SleepReportHistoryView view;

    private final rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycleProvider;

    SleepReportHistoryPresenterImpl (SleepReportHistoryView view,
                                     rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycleProvider,
                                     DeviceModel deviceIdentifier,
                                     Integer deviceId,
                                     SleepReportHistoryService historyService) {
        this.view = view;
        this.lifecycleProvider = lifecycleProvider;
        this.deviceIdentifier = deviceIdentifier;
        this.deviceId = deviceId;
        this.historyService = historyService;
    }

    @Override
    public void loadSleepReports(DeviceModel deviceIdentifier, Integer days) {
        // The request runs on an io thread and results arrive on the main thread, where the
        // subscriber touches the view. The lifecycle binding unsubscribes on DESTROY, so no view
        // calls happen after the activity ends.
        historyService.getSleepReportHistory(deviceIdentifier, days)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new SleepReportHistorySubscriber(this));
    }


    /**
     * Walks the reports in the order the response gives them. It emits a DATE_LABEL row whenever a
     * report's month-year text makes a header not already in headerList, then one HISTORY row for
     * each report.
     */
    List<SleepReportHistoryItem> toItems(SleepReportHistoryResponse response) {
        List<SleepReportHistoryItem> items = new ArrayList<>();
        List<ASleepReportHistory> sleepReportHistories = response.getSleepReportHistories();

        // A history list that ListUtil reports as empty yields null rather than an empty list, and
        // the view receives that null.
        if (ListUtil.isEmpty(sleepReportHistories)) return null;

        // Date headers already inserted into the items.
        List<DateHeader> headerList = new ArrayList<DateHeader>();

        SleepReportHistoryItem currentItem;

        for (ASleepReportHistory history : sleepReportHistories) {
            String currentTimestamp = history.getTimestamp();
            final String monthAndYear = TimestampUtil.formatMonthYear(currentTimestamp);
            final DateHeader currentDateHeader = new DateHeader(monthAndYear);

            // If the header for this sleep report history data doesn't exist,
            // insert the header into the items and header list and position.
            if (!headerList.contains(currentDateHeader)) {
                headerList.add(currentDateHeader);

                currentItem = new SleepReportHistoryItem();
                currentItem.setType(SleepReportHistoryItemType.DATE_LABEL);
                currentItem.setDateHeader(currentDateHeader);
                // A header row's position is its own index in items; day rows copy it so the
                // layout can group them under that header.
                currentItem.setPosition(items.size());

                items.add(currentItem);
            }

            // Set item data from info obtained by model.
            currentItem = items.get(items.size() - 1);

            SleepReportHistoryItem historyItem = new SleepReportHistoryItem();
            historyItem.setType(SleepReportHistoryItemType.HISTORY);
            historyItem.setTimestamp(currentTimestamp);
            // Color is set only when a score exists; otherwise it stays 0 and the adapter shows
            // the no-data view instead.
            if (history.getScore() != null) {
                historyItem.setColor(AirModels.getScoreColor(history.getScore()));
            }
            historyItem.setScore(history.getScore());
            historyItem.setDayOfMonth(TimestampUtil.getDayOfMonth(currentTimestamp));
            historyItem.setDayOfWeek(TimestampUtil.getDayName(currentTimestamp));
            historyItem.setUri(buildUri(history.getTimestamp()));
            // The last row is either the header just added or a day row that copied the most
            // recent header's position. With months A, A, B in sequence the rows become header(0),
            // A(0), A(0), header(3), B(3).
            historyItem.setPosition(currentItem.getPosition());

            items.add(historyItem);
        }

        return items;
    }

    /**
     * Builds a URI with scheme awair, authority sleep-report and query parameters timestamp,
     * deviceType and deviceId, each encoded by Uri.Builder. The constructor's device id must be
     * non-null because toString is called on it.
     */
    private String buildUri(String timestamp) {
        Uri.Builder builder = new Uri.Builder();
        return builder
                .scheme("awair")
                .authority("sleep-report")
                .appendQueryParameter("timestamp", timestamp)
                .appendQueryParameter("deviceType", deviceIdentifier.getValue())
                .appendQueryParameter("deviceId", deviceId.toString())
                .build()
                .toString();
    }
}
