/*
 * Reads colors from the application context, so callers need no Context of their own and the
 * method stays static.
 */
package co.cysavan.awair.feature.device.sleepreport.color;

import android.content.Context;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;

/**
 * Maps a sleep score to its report color.
 */
public final class ScoreColors {
  /**
   * Bands are checked from the top down, each with an inclusive lower bound and an exclusive upper
   * bound. Scores of 90 and above get color 1, 85 to 89 get color 2, and so on down to 50 to 59
   * for color 10. Anything under 50, including negative scores, gets color 11. Example: 76 fails
   * the 77 test and lands in the 75 to 76 band, returning sleep_report_5.
   */
  public static int getScoreColor(int sleepScore) {
    Context context = AwairApplication.getAppContext();
    if (90 <= sleepScore) {
      return context.getResources().getColor(R.color.sleep_report_1);
    } else if (85 <= sleepScore && sleepScore < 90) {
      return context.getResources().getColor(R.color.sleep_report_2);
    } else if (80 <= sleepScore && sleepScore < 85) {
      return context.getResources().getColor(R.color.sleep_report_3);
    } else if (77 <= sleepScore && sleepScore < 80) {
      return context.getResources().getColor(R.color.sleep_report_4);
    } else if (75 <= sleepScore && sleepScore < 77) {
      return context.getResources().getColor(R.color.sleep_report_5);
    } else if (73 <= sleepScore && sleepScore < 75) {
      return context.getResources().getColor(R.color.sleep_report_6);
    } else if (70 <= sleepScore && sleepScore < 73) {
      return context.getResources().getColor(R.color.sleep_report_7);
    } else if (65 <= sleepScore && sleepScore < 70) {
      return context.getResources().getColor(R.color.sleep_report_8);
    } else if (60 <= sleepScore && sleepScore < 65) {
      return context.getResources().getColor(R.color.sleep_report_9);
    } else if (50 <= sleepScore && sleepScore < 60) {
      return context.getResources().getColor(R.color.sleep_report_10);
    } else {
      return context.getResources().getColor(R.color.sleep_report_11);
    }
  }
}
