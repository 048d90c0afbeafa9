/*
 * Turns a fetched sleep report into the rows of a sleep report screen. setRoomName starts the
 * fetch through SleepReportFetcher and hands the result, on the main thread, to a
 * SleepReportSubscriber built with this presenter. buildItems takes a report or null and returns a
 * pie chart row followed by either the report's header, content and trend rows or fixed no-data
 * and disconnection rows. buildPieChart groups consecutive scores of the same color into slices of
 * a 12-hour dial and rotates the chart to the clock time of the first score. buildLoadingItems
 * returns two placeholder rows that do not depend on any report.
 */
package co.cysavan.awair.feature.device.sleepreport;

import android.graphics.Color;
import android.net.Uri;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceKey;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.sleepreport.ASleepReport;
import co.cysavan.awair.api.model.sleepreport.ASleepReportContent;
import co.cysavan.awair.api.model.sleepreport.ASleepReportScore;
import co.cysavan.awair.sleepreport.SleepReportFetcher;
import co.cysavan.awair.feature.device.sleepreport.adapter.content.SleepReportItem;
import co.cysavan.awair.feature.device.sleepreport.adapter.content.SleepReportItemType;
import co.cysavan.awair.feature.device.sleepreport.color.ScoreColors;
import co.cysavan.awair.feature.device.sleepreport.models.SleepReportChartData;
import co.cysavan.awair.feature.device.sleepreport.models.SleepReportScoreHolder;
import co.cysavan.awair.prefs.DevicePreference;
import co.cysavan.awair.util.TimestampUtil;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.util.LocaleUtil;
import co.cysavan.awair.util.StringUtil;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SleepReportPresenter2 implements SleepReportPresenter {
    final SleepReportView view;
    private final rx.Observable<ActivityEvent> lifecycleProvider;
    private final SleepReportFetcher repository;
    private final DevicePreference deviceRepository;
    private final DeviceModel deviceInfo;
    private final Integer deviceId;
    Map<String, ASleepReport> reports;

    SleepReportPresenter2(SleepReportView sleepReportView,
                          rx.Observable<ActivityEvent> lifecycleProvider,
                          SleepReportFetcher fetcher,
                          com.f2prateek.rx.preferences.RxSharedPreferences prefStore,
                          ObjectMapper mapper,
                          DeviceModel deviceInfo,
                          Integer deviceId) {
        this.view = sleepReportView;
        this.lifecycleProvider = lifecycleProvider;
        this.repository = fetcher;
        // The preference is keyed by both device model and id, so each device reads its own stored
        // record, which includes the name that getRoomName returns.
        this.deviceRepository = new DevicePreference(prefStore, mapper, new DeviceKey(deviceInfo, deviceId));
        this.deviceInfo = deviceInfo;
        this.deviceId = deviceId;
        this.reports = new HashMap<>();
    }

    /**
     * Example: a last score stamped 06:45 gives 07:00, since each score stands for 15 minutes.
     * Returns null for a null report or one without score data.
     */
    private String formatEndTime(ASleepReport report) {
        String endTime = null;
        if (report != null && !ListUtil.isEmpty(report.getScoreData())) {
            // add 15 minutes to end score timestamp for the end time
            Calendar endAt = TimestampUtil.parseToCalendar(report.getScoreData().get(report.getScoreData().size() - 1).getTimestamp());
            // Calendar.add carries into the hour and the day, so a last score at 23:50 gives
            // 00:05.
            endAt.add(Calendar.MINUTE, 15);
            endTime = TimestampUtil.formatTime12(endAt.get(Calendar.HOUR_OF_DAY), endAt.get(Calendar.MINUTE));
        }

        return endTime;
    }

    /**
     * The result always holds at least one row, and the pie chart is always first. The report
     * branch needs non-empty contents, so a report that has score data but no contents still gets
     * the no-data and disconnection rows below its chart.
     */
    List<SleepReportItem> buildItems(ASleepReport report) {
        List<SleepReportItem> items = new ArrayList<>();

        // add pie chart item at top of successful or unsuccessful report
        items.add(new SleepReportItem(SleepReportItemType.PIE_CHART, buildPieChart(report)));

        if (report != null && !ListUtil.isEmpty(report.getContents())) {

            // The header is added only when both title and description are non-empty. Otherwise
            // the list goes straight from the chart to the content rows.
            if (!StringUtil.isNullOrEmpty(report.getTitle()) && !StringUtil.isNullOrEmpty(report.getDescription())) {
                items.add(new SleepReportItem(SleepReportItemType.HEADER, report.getTitle(), report.getDescription()));
            }

            List<ASleepReportContent> contents = report.getContents();
            if (!ListUtil.isEmpty(contents)) {
                for (ASleepReportContent content : contents) {
                    items.add(new SleepReportItem(SleepReportItemType.CONTENT, content.getTitle(), content.getDescription(), content.getIconUrl()));
                }

                // add view trend if report isn't empty
                SleepReportItem trendItem = new SleepReportItem(SleepReportItemType.VIEW_TREND);     // view trend
                Uri uri = new Uri.Builder()
                    .scheme("awair")
                    .authority("trend")
                    .appendQueryParameter("timestamp", report.getTimestamp())                        // send the date of report
                    .appendQueryParameter("deviceType", deviceInfo.getValue())
                    .appendQueryParameter("deviceId", deviceId.toString())
                    .build();
                trendItem.setTimestamp(uri.toString());
                items.add(trendItem);
            }
        } else {
            // The fallback rows pass string and drawable resource ids, not text, so
            // SleepReportItem resolves them later.
            items.add(new SleepReportItem(SleepReportItemType.HEADER, R.string.sleep_report_no_data_title, R.string.sleep_report_no_data_description));
            items.add(new SleepReportItem(SleepReportItemType.DISCONNECTION,
                    R.string.sleep_report_disconnection_title, R.string.sleep_report_disconnection_description, R.drawable.disconnection_large));
        }

        return items;
    }

    /**
     * Builds the pie slices, colors, title, subtitle and rotation from score data, or a gray
     * placeholder chart when there is none. Colors are added in the same order as entries, so each
     * slice gets the color at its own index.
     */
    private SleepReportChartData buildPieChart(ASleepReport report) {
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        SleepReportChartData chartData;
        Integer emptyColor = Color.WHITE;

        if (report != null && !ListUtil.isEmpty(report.getScoreData())) {
            List<ASleepReportScore> scoreData = report.getScoreData();

            List<SleepReportScoreHolder> holders = new ArrayList<>();

            // holderIndex counts the holders created so far, so holderIndex - 1 points at the
            // newest one.
            int holderIndex = 0;
            int lastScoreColor = 0;
            for (int index = 0; index < scoreData.size(); index++) {
                ASleepReportScore score = scoreData.get(index);
                int scoreColor = ScoreColors.getScoreColor(score.getScore());
                // Example: scores colored A, A, B, A give three holders of 2, 1 and 1 scores. A
                // color that comes back later starts a new slice instead of joining the earlier
                // one.
                if (scoreColor == lastScoreColor) {
                    // holder already exists here
                    holders.get(holderIndex - 1).getScores().add(score);
                    continue;
                }

                // score rating has changed; create new holder
                SleepReportScoreHolder scoreHolder = new SleepReportScoreHolder();
                List<ASleepReportScore> scores = new ArrayList<>();
                scores.add(score);
                scoreHolder.setScores(scores);
                holders.add(scoreHolder);
                holderIndex++;
                lastScoreColor = ScoreColors.getScoreColor(score.getScore());
            }

            for (SleepReportScoreHolder holder : holders) {
                List<ASleepReportScore> scores = holder.getScores();
                // normalize score period: 15 minutes per score over 12 hours
                float percentage = scores.size() * 15f / 720f;
                entries.add(new PieEntry(percentage));
                colors.add(ScoreColors.getScoreColor(scores.get(0).getScore()));
            }

            // add white space to end
            entries.add(new PieEntry(1f - sumValues(entries)));
            colors.add(emptyColor);

            // The rotation comes from the timestamp of the first score, so the colored arc starts
            // at that clock position. It stays null when that timestamp is empty.
            Float offset = null;
            if (!ListUtil.isEmpty(holders) && !ListUtil.isEmpty(holders.get(0).getScores())) {
                ASleepReportScore initialScore = holders.get(0).getScores().get(0);
                offset = computeOffset(initialScore.getTimestamp());
            }

            PieDataSet dataSet = new PieDataSet(entries, "Awair Sleep Report");
            dataSet.setColors(colors);

            // The chart carries the report's overall score. Its title is the start time and its
            // subtitle the end time.
            chartData = new SleepReportChartData(dataSet, report.getScore());
            chartData.setTitle(formatTimeRange(report));
            chartData.setSubtitle(formatEndTime(report));
            chartData.setRotationAngle(offset);
        } else {
            // The placeholder chart is a gray slice followed by a white one. It uses the boolean
            // constructor instead of a score and gets no title, subtitle or rotation.
            colors.add(AwairApplication.getAppContext().getResources().getColor(R.color.awair_gray_3));
            entries.add(new PieEntry(1f/1.5f));     // 2/3 of the chart
            colors.add(emptyColor);
            entries.add(new PieEntry(1 - (1f/1.5f)));   // 1/3 of the chart;
            PieDataSet dataSet = new PieDataSet(entries, "Awair Sleep Report");
            dataSet.setColors(colors);
            chartData = new SleepReportChartData(dataSet, true);
        }

        return chartData;
    }

    @Override
    public void setRoomName(String roomName) {
        // Fetches the report for this device with the current language and the given room name.
        // subscribeOn runs the fetch on the IO scheduler no matter where it appears in the chain.
        // observeOn delivers results on the main thread, and bindUntilEvent ends the subscription
        // when the lifecycle emits DESTROY.
        repository.getSleepReport(deviceInfo, deviceId, LocaleUtil.getLanguage(), roomName)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new SleepReportSubscriber(this, roomName));
    }

    @Override
    public String getRoomName() {
        // Reads the name from the stored preference record of this device.
        return deviceRepository.getPreference().get().getName();
    }

    /**
     * Plain sum of the entry values, used to size the white filler slice.
     */
    private float sumValues(List<PieEntry> data) {
        float total = 0;
        for (PieEntry entry : data) {
            total += entry.getValue();
        }

        return total;
    }

    /**
     * Returns only the start time of the first score. For example, a first score at 23:15 passes
     * hour 23 and minute 15 to formatTime12. Returns null when there is no score data.
     */
    private String formatTimeRange(ASleepReport report) {
        if (report != null && !ListUtil.isEmpty(report.getScoreData())) {
            ASleepReportScore initialScore = report.getScoreData().get(0);
            return TimestampUtil.formatTime12(TimestampUtil.getHourOfDay(initialScore.getTimestamp()), TimestampUtil.getMinuteOfHour(initialScore.getTimestamp()));
        }

        return null;
    }

    /**
     * Returns two placeholder rows: a chart-loading row, then a loading row.
     */
    final List<SleepReportItem> buildLoadingItems() {
        List<SleepReportItem> items = new ArrayList<>();

        items.add(new SleepReportItem(SleepReportItemType.PIE_CHART_LOADING));
        items.add(new SleepReportItem(SleepReportItemType.LOADING));
        return items;
    }

    /**
     * Computes the rotation angle of the chart for the given timestamp, counting 30 degrees per
     * hour from 3 o'clock.
     *
     * @param timestamp String timestamp
     * @return the start angle of the chart, or null if the timestamp is empty
     */
    private Float computeOffset(String timestamp) {
        if (StringUtil.isNullOrEmpty(timestamp)) {
            return null;
        }

        Calendar ts = TimestampUtil.parseToCalendar(timestamp);
        // Calendar.HOUR is the 12-hour field, 0 to 11, so noon and midnight both read as 0.
        int hour = ts.get(Calendar.HOUR);
        int minute = ts.get(Calendar.MINUTE);
        if (hour > 12) {
            hour -= 12;
        }

        // Example: 10:30 gives hour 10, then 7 after the shift, so 30 * 7 + 0.5 * 30 = 225
        // degrees. Each minute adds half a degree, and hours before 3 give negative angles, such
        // as -60 for 1:00.
        hour -= 3;

        return (float) (30 * hour + 0.5 * minute);
    }
}
