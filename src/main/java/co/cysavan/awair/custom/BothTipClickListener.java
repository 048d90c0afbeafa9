/*
 * On a close-button click, notifies the tip's dismiss listener if one is set, then calls the tip's
 * dismiss().
 */
package co.cysavan.awair.custom;

import android.view.View;

class BothTipClickListener implements View.OnClickListener {
  final SkyblueBothTip tip;

  BothTipClickListener(SkyblueBothTip tip) {
    this.tip = tip;
  }

  @Override public void onClick(View v) {
    if (tip.dismissListener != null) {
      tip.dismissListener.onDismiss();
    }

    tip.dismiss();
  }
}
