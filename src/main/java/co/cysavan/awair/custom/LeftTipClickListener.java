/*
 * On a close-button click, notifies the left tip's dismiss listener if one is set, then calls the
 * tip's dismiss().
 */
package co.cysavan.awair.custom;

import android.view.View;

class LeftTipClickListener implements View.OnClickListener {
  final SkyblueLeftTip tip;

  LeftTipClickListener(SkyblueLeftTip tip) {
    this.tip = tip;
  }

  @Override public void onClick(View v) {
    if (tip.dismissListener != null) {
      tip.dismissListener.onDismiss();
    }

    tip.dismiss();
  }
}
