/*
 * Display callbacks the presenter drives: toggling the loading indicator and showing a schedule.
 */
package co.cysavan.awair.feature.device.trigger.schedule;

import co.cysavan.awair.feature.device.trigger.models.TriggerScheduleModel;

public interface TriggerScheduleView
{
	void showLoading();
	void hideLoading();
	void showSchedule(TriggerScheduleModel scheduleModel);
}
