/*
 * Operations the Nest list screen asks of its presenter: load devices and rules, delete the Nest
 * token, or remove devices, rules and token together.
 */
package co.cysavan.awair.feature.nest.list;

import co.cysavan.awair.api.model.ARule;

import java.util.List;

public interface NestListPresenter {

    void loadNestDevices(String identifier, int dId);

    void deleteNestToken(String identifier);

    void removeDevices(String dId, List<String> list, List<ARule> list2, String token);
}
