/*
 * Row kinds: a month header label or one day's sleep report.
 */
package co.cysavan.awair.feature.device.sleepreport.history.adapter;

public enum SleepReportHistoryItemType {
    DATE_LABEL, HISTORY
}
