/*
 * Mutable holder for the one score point that a graph is pinned to.
 */
package co.cysavan.awair.widget.awairgraph;

import co.cysavan.awair.widget.ScoreData;

public class PinModel {
    private ScoreData point;

    public PinModel (ScoreData point) {
        this.point = point;
    }

    public ScoreData getPoint(){
        return point;
    }

    public void setPoint(ScoreData point) {
        this.point = point;
    }
}
