/*
 * Names the three kinds of update tutorial the app can show.
 */
package co.cysavan.awair.feature.update.model;

public enum TutorialType {
  FIRST_UPDATE_TUTORIAL, SLEEP_REPORT_TUTORIAL, SURVEY_UPDATE_TUTORIAL
}
