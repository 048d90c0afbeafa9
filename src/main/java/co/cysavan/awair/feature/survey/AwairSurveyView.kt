/*
 * Contract the survey activity implements and hands to its presenter.
 */
package co.cysavan.awair.feature.survey

interface AwairSurveyView
