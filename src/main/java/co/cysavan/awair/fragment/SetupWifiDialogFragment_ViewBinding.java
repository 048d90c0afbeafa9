/*
 * ButterKnife binding that, when built, finds the WEP message container and its text view in the
 * inflated layout and stores them in the fragment's package-private fields. unbind clears both
 * fields and throws if called a second time.
 */
package co.cysavan.awair.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class SetupWifiDialogFragment_ViewBinding implements Unbinder {
  private SetupWifiDialogFragment target;

  public SetupWifiDialogFragment_ViewBinding(SetupWifiDialogFragment target, View source) {
    this.target = target;

    // A missing id makes this throw, with the quoted field name in the message.
    target.wepUnableMsgContainer = Utils.findRequiredView(source, R.id.setup_wep_unable_message_container, "field 'wepUnableMsgContainer'");
    target.wepUnableMsgTextView = Utils.findRequiredViewAsType(source, R.id.setup_wep_unable_message_view, "field 'wepUnableMsgTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SetupWifiDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wepUnableMsgContainer = null;
    target.wepUnableMsgTextView = null;
  }
}
