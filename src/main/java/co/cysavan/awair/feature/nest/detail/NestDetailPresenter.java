/*
 * Actions the detail screen asks of its presenter: creating, updating and deleting a rule,
 * deleting an event, and loading trigger history.
 */
package co.cysavan.awair.feature.nest.detail;

import co.cysavan.awair.api.request.RuleDataRequest;

public interface NestDetailPresenter {

    void createRule(String deviceId, String nestDeviceId, RuleDataRequest ruleDataRequest);

    void deleteRule(String deviceId, String nestDeviceId, String ruleId);

    /**
     * ruleId comes first here but last in deleteRule; NestDetailActivity.saveRule passes the
     * arguments in this order.
     */
    void updateRule(String ruleId, String deviceId, String nestThermostatId, RuleDataRequest ruleDataRequest);

    void getNestTriggerHistories(String nestThermostatId, String eventId);

    void deleteEvent(String deviceId, String nestDeviceId);
}
