/*
 * Mutable holder for a list of sleep report scores. The list is stored and returned as given and
 * stays null until it is set.
 */
package co.cysavan.awair.feature.device.sleepreport.models;

import co.cysavan.awair.api.model.sleepreport.ASleepReportScore;

import java.util.List;

public class SleepReportScoreHolder {
    private List<ASleepReportScore> scores;

    public List<ASleepReportScore> getScores() {
        return scores;
    }

    public void setScores(List<ASleepReportScore> scores) {
        this.scores = scores;
    }
}
