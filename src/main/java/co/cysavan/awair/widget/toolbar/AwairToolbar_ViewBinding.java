/*
 * Fills the toolbar's package-private view fields by looking up each required child by id under a
 * source view, and clears them again on unbind. The one-argument constructor uses the toolbar
 * itself as the source.
 */
package co.cysavan.awair.widget.toolbar;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class AwairToolbar_ViewBinding implements Unbinder {
  private AwairToolbar target;

  public AwairToolbar_ViewBinding(AwairToolbar target) {
    this(target, target);
  }

  public AwairToolbar_ViewBinding(AwairToolbar target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent, and the string names the field in the error.
    // The typed variant also casts to the given class.
    target.backButton = Utils.findRequiredView(source, R.id.toolbar_back_button, "field 'backButton'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
    target.menuButton = Utils.findRequiredViewAsType(source, R.id.toolbar_menu_button, "field 'menuButton'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.toolbar_menu_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.closeButton = Utils.findRequiredView(source, R.id.toolbar_close_button, "field 'closeButton'");
    target.buttonContainer = Utils.findRequiredView(source, R.id.toolbar_button_container, "field 'buttonContainer'");
  }

  @Override
  public void unbind() {
    AwairToolbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target makes unbind work only once. A second call throws IllegalStateException.
    this.target = null;

    target.backButton = null;
    target.titleView = null;
    target.menuButton = null;
    target.progressBar = null;
    target.closeButton = null;
    target.buttonContainer = null;
  }
}
