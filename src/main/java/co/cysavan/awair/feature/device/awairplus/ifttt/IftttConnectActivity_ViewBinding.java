/*
 * Looks up the IFTTT connect screen's icon, title, description and connect button by id and
 * assigns them into the activity's fields. All four are cleared on unbind. The one-argument
 * constructor starts the search at the activity window's decor view.
 */
package co.cysavan.awair.feature.device.awairplus.ifttt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

import com.ifttt.ui.IftttConnectButton;

public final class IftttConnectActivity_ViewBinding implements Unbinder {
  private IftttConnectActivity target;

  public IftttConnectActivity_ViewBinding(IftttConnectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IftttConnectActivity_ViewBinding(IftttConnectActivity target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.awair_ifttt_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.awair_ifttt_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.awair_ifttt_description, "field 'description'", TextView.class);
    // The connect button is the IFTTT library's own view class. The view under this id in the
    // layout must be of that type, or the lookup throws.
    target.iftttConnectButton = Utils.findRequiredViewAsType(source, R.id.awair_ifttt_connect_button, "field 'iftttConnectButton'", IftttConnectButton.class);
  }

  @Override
  public void unbind() {
    IftttConnectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.description = null;
    target.iftttConnectButton = null;
  }
}
