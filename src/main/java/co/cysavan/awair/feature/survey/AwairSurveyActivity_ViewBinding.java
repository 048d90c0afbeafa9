/*
 * Binds the survey link and close views onto AwairSurveyActivity fields by id, and clears those
 * fields again on unbind.
 */
package co.cysavan.awair.feature.survey;

import android.view.View;

import butterknife.Unbinder;

import co.cysavan.awair.R;

public final class AwairSurveyActivity_ViewBinding implements Unbinder {
  private AwairSurveyActivity target;

  public AwairSurveyActivity_ViewBinding(AwairSurveyActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AwairSurveyActivity_ViewBinding(AwairSurveyActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the layout; the quoted field text goes
    // into that error message.
    target.surveyLinkButton = butterknife.internal.Utils.findRequiredView(source, R.id.item_update_tutorial_survey_link, "field 'surveyLinkButton'");
    target.surveyCloseButton = butterknife.internal.Utils.findRequiredView(source, R.id.update_tutorial_survey_close_button, "field 'surveyCloseButton'");
  }

  @Override
  public void unbind() {
    AwairSurveyActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surveyLinkButton = null;
    target.surveyCloseButton = null;
  }
}
