/*
 * Finds the tutorial's button container, button, indicator and pager by id, stores them in
 * UpdateTutorialActivity fields, and nulls those fields on unbind.
 */
package co.cysavan.awair.feature.update;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.CircleIndicator;

public class UpdateTutorialActivity_ViewBinding implements Unbinder {
  private UpdateTutorialActivity target;

  public UpdateTutorialActivity_ViewBinding(UpdateTutorialActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateTutorialActivity_ViewBinding(UpdateTutorialActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing; the quoted field text names the field in the
    // error.
    target.nextContainer = butterknife.internal.Utils.findRequiredView(source, R.id.update_tutorial_next_button_container, "field 'nextContainer'");
    // findRequiredViewAsType also checks the found view's class and throws when it does not match
    // the requested type.
    target.nextButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.update_tutorial_next_button, "field 'nextButton'", TextView.class);
    target.viewPagerIndicator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.update_tutorial_view_pager_indicator, "field 'viewPagerIndicator'", CircleIndicator.class);
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.update_tutorial_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UpdateTutorialActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.nextContainer = null;
    target.nextButton = null;
    target.viewPagerIndicator = null;
    target.viewPager = null;
  }
}
