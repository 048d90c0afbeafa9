/*
 * Button view that inflates the skyblue_btn layout into itself and lets ButterKnife fill its text,
 * progress and image fields through SkyblueButton_ViewBinding.
 */
package co.cysavan.awair.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import co.cysavan.awair.R;

public class SkyblueButton extends RelativeLayout {
  /**
   * Package-visible so the binding class can assign them; they stay null until bind runs in the
   * constructor.
   */
  AwairTextView btnTv;
  ProgressBar btnPb;
  ImageView btnIv;

  public SkyblueButton(Context context) {
    this(context, null);
  }

  public void setButtonText(String text) {
    btnTv.setText(text);
  }

  public SkyblueButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SkyblueButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.skyblue_btn, this);
    ButterKnife.bind(this, this);
  }
}
