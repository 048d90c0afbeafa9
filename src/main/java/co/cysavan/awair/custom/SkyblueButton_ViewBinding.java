/*
 * Fills the three child-view fields of a SkyblueButton by id from the source view.
 * findRequiredViewAsType throws when a view is missing, naming the field from its description
 * string. unbind drops only this object's reference and leaves the button's fields set.
 */
package co.cysavan.awair.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;

public class SkyblueButton_ViewBinding implements Unbinder {
  private SkyblueButton button;

  public SkyblueButton_ViewBinding(SkyblueButton button) {
    this(button, button);
  }

  public SkyblueButton_ViewBinding(SkyblueButton button, View source) {
    this.button = button;

    button.btnTv = Utils.findRequiredViewAsType(source, R.id.tv_skyblue_btn, "field 'btnTv'", AwairTextView.class);
    button.btnPb = Utils.findRequiredViewAsType(source, R.id.pb_skyblue_btn, "field 'btnPb'", ProgressBar.class);
    button.btnIv = Utils.findRequiredViewAsType(source, R.id.iv_skyblue_btn, "field 'btnIv'", ImageView.class);
  }

  @Override public void unbind() {
    this.button = null;
  }
}
