/*
 * Type injected into the survey activity; the module binds it to AwairSurveyPresenterImpl.
 */
package co.cysavan.awair.feature.survey

interface AwairSurveyPresenter
