/*
 * Dismissible tip view. The constructor inflates the skyblue_tip_both layout into this layout,
 * finds its text and close views, and sets the text typeface. It then wires the close button to a
 * BothTipClickListener, which notifies the dismiss listener and then calls dismiss().
 */
package co.cysavan.awair.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.cysavan.awair.R;
import co.cysavan.awair.util.TypefaceManager;

public class SkyblueBothTip extends RelativeLayout {
  public interface OnDismissListener {
    public void onDismiss();
  }

  /**
   * Package-visible so the click listener can read it; it may stay null, in which case a close
   * click only calls dismiss().
   */
  OnDismissListener dismissListener;
  ImageView closeButton;
  TextView tipText;
  /**
   * Field initializers run after super() and before the constructor body, so this listener already
   * exists when initViews attaches it.
   */
  private View.OnClickListener closeClickListener = new BothTipClickListener(this);

  public void setOnDismissListener(OnDismissListener listener) {
    this.dismissListener = listener;
  }

  public void setTipText(String text) {
    tipText.setText(text);
  }

  public SkyblueBothTip(Context context) {
    this(context, null);
  }

  public SkyblueBothTip(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SkyblueBothTip(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.skyblue_tip_both, this);

    initViews(context);
  }

  private void initViews(Context context) {
    tipText = (TextView) findViewById(R.id.tv_tip_both_text);
    closeButton = (ImageView) findViewById(R.id.iv_tip_both_close);

    tipText.setTypeface(TypefaceManager.getLocalizedRegularTypeface());

    closeButton.setOnClickListener(closeClickListener);
  }


  final void dismiss() {

  }
}
