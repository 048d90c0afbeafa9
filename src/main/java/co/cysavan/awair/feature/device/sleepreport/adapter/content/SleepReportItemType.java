/*
 * Lists the row kinds of the sleep report list; the adapter maps them, in declaration order, to
 * view types 1 through 7.
 */
package co.cysavan.awair.feature.device.sleepreport.adapter.content;

public enum SleepReportItemType {
  PIE_CHART, PIE_CHART_LOADING, LOADING, HEADER, CONTENT, DISCONNECTION, VIEW_TREND
}
