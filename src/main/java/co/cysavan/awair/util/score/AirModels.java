/*
 * Wraps score index and sensor objects in AirModel, and maps a score to one of three colors read
 * from the application context's resources.
 */
package co.cysavan.awair.util.score;

import android.content.Context;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.model.score.AScoreIndex;
import co.cysavan.awair.api.model.score.AScoreSensor;
import co.cysavan.awair.model.AirModel;

public final class AirModels {
  public static AirModel modelFromIndex(AScoreIndex index) {
    return new AirModel(index);
  }

  public static AirModel modelFromSensor(AScoreSensor sensor) {
    return new AirModel(sensor);
  }

  public static int getScoreColor(double score) {
    @SuppressWarnings("ConstantConditions") final Context c = AwairApplication.getAppContext();
    int BAD_COLOR = c.getResources().getColor(R.color.score_view_bad);
    int FAIR_COLOR = c.getResources().getColor(R.color.score_view_fair);
    int GOOD_COLOR = c.getResources().getColor(R.color.score_view_good);

    // Below 60 is bad, 60 up to just under 80 is fair, and 80 or more is good. For example, 59.9
    // gives the bad color and 80.0 the good color.
    if (score < 60) {
      return BAD_COLOR;
    } else if (score < 80) {
      return FAIR_COLOR;
    }
    return GOOD_COLOR;
  }
}
