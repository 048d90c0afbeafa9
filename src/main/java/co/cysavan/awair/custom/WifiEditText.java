/*
 * Text field whose underline shows only while focused (azure, transparent otherwise). An optional
 * toggle icon either switches password visibility or clears the field, and a hook lets a listener
 * claim the back key before the keyboard sees it. onMeasure stores the exact sizes it is offered,
 * and onDraw places the underline from the stored height.
 */
package co.cysavan.awair.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;

import co.cysavan.awair.R;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.TitleUtil;
import co.cysavan.awair.util.TypefaceManager;

public class WifiEditText extends EditText {
  private static final String TAG = TitleUtil.buildTitle(WifiEditText.class.getSimpleName());

  public interface OnBackKeyListener {
    boolean onBackKeyPressed();
  }

  private ImageView toggleView;
  private boolean passwordMode = false;
  private Paint borderPaint;
  private OnBackKeyListener accountListener;

  public WifiEditText(Context context, AttributeSet attrs) {
    super(context, attrs);

    borderPaint = new Paint();
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setStrokeWidth(2.0f);
    borderPaint.setColor(getResources().getColor(R.color.transparent));

    setTypeface(TypefaceManager.getLocalizedLightTypeface());
  }

  /**
   * With passwordMode false, the icon clears the field instead of switching visibility; the icon's
   * visibility still follows focus.
   */
  public void setPasswordToggle(ImageView imageView, boolean passwordMode) {
    this.toggleView = imageView;
    toggleView.setOnClickListener(v -> togglePasswordVisibility());

    this.passwordMode = passwordMode;
  }

  int measuredWidth;
  int measuredHeight;

  @Override
  protected void onDraw(Canvas canvas) {
    // Uses the height stored by onMeasure, so the line sits 12 px above the measured bottom; it is
    // drawn before super so the text covers it.
    canvas.drawLine(0, measuredHeight - 12, getMaxWidth(), measuredHeight - 12, borderPaint);

    super.onDraw(canvas);
  }

  @Override
  protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect);

    if (focused) {
      borderPaint.setColor(getResources().getColor(R.color.awair_azure));
      if (toggleView != null) {
        toggleView.setVisibility(VISIBLE);
        // Raises the icon above its siblings so the field doesn't cover it.
        toggleView.bringToFront();
      }
    } else {
      borderPaint.setColor(getResources().getColor(R.color.transparent));
      if (toggleView != null) {
        toggleView.setVisibility(GONE);
      }
    }
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    // Only a back-key press goes to the listener, and its return value is returned directly, so
    // super is skipped for that event even when the listener returns false. Key-up events and
    // other keys go to super.
    if (event.getAction() == KeyEvent.ACTION_DOWN)
    {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        if (accountListener != null) {
          return accountListener.onBackKeyPressed();
        }
      }
    }
    return super.onKeyPreIme(keyCode, event);
  }

  /**
   * Takes the spec sizes as they are without measuring content, so a wrap_content height offered
   * at most 200 px becomes 200 px and the underline lands at 188 px.
   */
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
    measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
    setMeasuredDimension(measuredWidth, measuredHeight);
  }

  public void setOnAccountEditTextListener(OnBackKeyListener accountListener) {
    this.accountListener = accountListener;
  }

  private void togglePasswordVisibility() {
    if (!passwordMode) {
      setText("");
      return;
    }

    // 129: hidden password text, 145: visible password text
    if (getInputType() == 129) {
      // Each state sets its own top and bottom padding, 6/8 dp for the hide icon or 9/9 dp for the
      // show icon.
      setInputType(145);
      toggleView.setPadding(DisplayHelper.dpToPx(5, getResources()),
          DisplayHelper.dpToPx(6, getResources()), DisplayHelper.dpToPx(5, getResources()),
          DisplayHelper.dpToPx(8, getResources()));
      toggleView.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_pw_black));
    } else if (getInputType() == 145) {
      setInputType(129);
      toggleView.setPadding(DisplayHelper.dpToPx(5, getResources()),
          DisplayHelper.dpToPx(9, getResources()), DisplayHelper.dpToPx(5, getResources()),
          DisplayHelper.dpToPx(9, getResources()));
      toggleView.setImageDrawable(getResources().getDrawable(R.drawable.ic_see_pw_black));
    }

    setSelection(getText().length());
  }
}
