/*
 * Finds the back button view on a Glow Plus screen, stores it in the activity's field, and clears
 * it on unbind.
 */
package co.cysavan.awair.feature.device.awairplus.glowplus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public final class GlowPlusActivity_ViewBinding implements Unbinder {
  private GlowPlusActivity target;

  public GlowPlusActivity_ViewBinding(GlowPlusActivity target) {
    // With no explicit root, the search starts at the activity window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GlowPlusActivity_ViewBinding(GlowPlusActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredView(source, R.id.glow_plus_overview_button, "field 'backBtn'");
  }

  @Override
  public void unbind() {
    GlowPlusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
  }
}
