/*
 * Binds PreferenceActivity's indicator to the view R.id.awair_indicator_pref, and fails at bind
 * time if that view is missing or is not an AwairIndicator. The one-argument constructor searches
 * the window's decor view. unbind clears the field and the target, so a second unbind throws
 * IllegalStateException.
 */
package co.cysavan.awair.feature.register.preference;

import android.view.View;

import butterknife.Unbinder;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.awairindicator.AwairIndicator;

public class PreferenceActivity_ViewBinding implements Unbinder {
  private PreferenceActivity target;

  public PreferenceActivity_ViewBinding(PreferenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreferenceActivity_ViewBinding(PreferenceActivity target, View source) {
    this.target = target;

    target.indicator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.awair_indicator_pref, "field 'indicator'", AwairIndicator.class);
  }

  @Override
  public void unbind() {
    PreferenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
  }
}
