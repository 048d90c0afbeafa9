/*
 * Plain data holder for one row of the history list, filled by the presenter and read by the
 * adapter. The type decides which fields matter: header rows carry a DateHeader, while day rows
 * carry the timestamp, score, color, day names and a link string.
 */
package co.cysavan.awair.feature.device.sleepreport.history.adapter;

import co.cysavan.awair.feature.device.notification.adapter.DateHeader;

/**
 * A sleep report history item that displays either a date heading or the sleep report
 * history of a single day.
 */
public class SleepReportHistoryItem {

    private SleepReportHistoryItemType type;
    private String timestamp;
    /**
     * Null when the day has no score; the adapter then shows the no-data view.
     */
    private Integer score;
    private String dayOfWeek;
    private Integer dayOfMonth;
    /**
     * ARGB color derived from the score, left at 0 when there is no score.
     */
    private int color;
    private String uri;

    private DateHeader dateHeader;

    /**
     * Index of the header row that starts this row's section; header rows hold their own index.
     */
    private int position;

    public void setType(SleepReportHistoryItemType type) {
        this.type = type;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public Integer getScore() {
        return score;
    }

    public int getPosition() {
        return position;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public SleepReportHistoryItemType getType() {
        return type;
    }

    public boolean hasDateHeader() {
        return this.dateHeader != null;
    }

    public void setDayOfWeek (String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setUri(String uri) { this.uri = uri; }

    public Integer getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(Integer dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public DateHeader getDateHeader () {
        return dateHeader;
    }

    public int getColor() {
        return color;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDateHeader(DateHeader dateHeader){
       this.dateHeader = dateHeader;
    }
}
