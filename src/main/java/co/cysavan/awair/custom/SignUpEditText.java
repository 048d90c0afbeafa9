/*
 * Sign-up text field that draws its own underline, white while focused and gray otherwise, and
 * shows its attached toggle icon only while focused. One of two setup calls picks its mode.
 * setEditImage attaches an email watcher and makes the icon clear the field. setPasswordEditImage
 * attaches a password watcher and a hint view and makes the icon switch password visibility.
 * Watcher results reach the account listener through SignUpTextWatcher and
 * SignUpValidationListener, which read the package-visible fields here, and every cursor move is
 * reported to the listener as well.
 */
package co.cysavan.awair.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import co.cysavan.awair.R;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.TitleUtil;
import co.cysavan.awair.util.TypefaceManager;
import co.cysavan.awair.validation.EmailTextWatcher;
import co.cysavan.awair.validation.PasswordTextWatcher;

public class SignUpEditText extends EditText {
  private static final String TAG = TitleUtil.buildTitle(SignUpEditText.class.getSimpleName());

  public interface OnAccountEditTextListener {
    void onValidityChanged(boolean passwordMode, boolean isValid);

    void onEditingChanged(boolean hasError);

    void onCursorMoved();
  }

  /**
   * Receives validity, error and cursor events. Both validity bridges call it without a null
   * check, so set it before any text changes once a setup call has run.
   */
  OnAccountEditTextListener accountListener;

  /**
   * Bridge objects built once per view and handed to whichever watcher a setup call creates.
   */
  private PasswordTextWatcher.PasswordValidityListener textWatcherCallback =
      new SignUpTextWatcher(this);
  private EmailTextWatcher.EmailValidityListener validationCallback =
      new SignUpValidationListener(this);


  TextView hintView;
  private ImageView toggleView;
  /**
   * Read by both bridges so the listener can tell which field reported; false until
   * setPasswordEditImage runs.
   */
  boolean passwordMode; // default: email input mode
  private Paint borderPaint;
  private PasswordTextWatcher passwordTextWatcher;
  private EmailTextWatcher emailTextWatcher;

  public SignUpEditText(Context context, AttributeSet attrs) {
    super(context, attrs);

    borderPaint = new Paint();
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setStrokeWidth(2.0f);
    borderPaint.setColor(getResources().getColor(R.color.awair_gray_6));

    setTypeface(TypefaceManager.getLocalizedRegularTypeface());
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // The line sits 12 px above the canvas bottom and is drawn before super, so the text paints
    // over it.
    canvas.drawLine(0, canvas.getHeight() - 12, getMaxWidth(), canvas.getHeight() - 12,
        borderPaint);

    super.onDraw(canvas);
  }

  @Override
  protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect);

    if (focused) {
      borderPaint.setColor(getResources().getColor(R.color.white));
      if (toggleView != null) {
        toggleView.setVisibility(VISIBLE);
      }
    } else {
      borderPaint.setColor(getResources().getColor(R.color.awair_gray_6));
      if (toggleView != null) {
        toggleView.setVisibility(GONE);
      }
    }
  }

  @Override
  protected void onSelectionChanged(int selStart, int selEnd) {
    super.onSelectionChanged(selStart, selEnd);

    // The null check skips cursor events until a listener is set.
    if (accountListener != null) {
      accountListener.onCursorMoved();
    }
  }

  /**
   * Each call adds another watcher rather than replacing one, so call it once per view.
   */
  public void setEditImage(ImageView imageView) {
    toggleView = imageView;
    passwordMode = false;
    emailTextWatcher = new EmailTextWatcher();
    emailTextWatcher.setListener(validationCallback);
    addTextChangedListener(emailTextWatcher);

    toggleView.setOnClickListener(v -> togglePasswordVisibility());
  }

  public void setOnAccountEditTextListener(OnAccountEditTextListener accountListener) {
    this.accountListener = accountListener;
  }

  public void setPasswordEditImage(ImageView imageView, TextView hintView) {
    toggleView = imageView;
    passwordMode = true;
    this.hintView = hintView;
    passwordTextWatcher = new PasswordTextWatcher();
    passwordTextWatcher.setListener(textWatcherCallback);
    addTextChangedListener(passwordTextWatcher);

    toggleView.setOnClickListener(v -> togglePasswordVisibility());
  }

  private void togglePasswordVisibility() {
    // In email mode the icon clears the field, which also runs the email watcher on the empty
    // text.
    if (!passwordMode) {
      setText("");
      return;
    }

    // 129: hidden password text, 145: visible password text
    if (getInputType() == 129) {
      setInputType(145);
      toggleView.getLayoutParams().height = DisplayHelper.dpToPx(26, getResources());
      toggleView.requestLayout();
      toggleView.setPadding(DisplayHelper.dpToPx(5, getResources()),
          DisplayHelper.dpToPx(4, getResources()), DisplayHelper.dpToPx(5, getResources()),
          DisplayHelper.dpToPx(6, getResources()));
      toggleView.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_password));
    } else if (getInputType() == 145) {
      setInputType(129);
      toggleView.getLayoutParams().height = DisplayHelper.dpToPx(22, getResources());
      toggleView.requestLayout();
      toggleView.setPadding(DisplayHelper.dpToPx(5, getResources()),
          DisplayHelper.dpToPx(5, getResources()), DisplayHelper.dpToPx(5, getResources()),
          DisplayHelper.dpToPx(5, getResources()));
      toggleView.setImageDrawable(getResources().getDrawable(R.drawable.ic_see_pw));
    }

    // Puts the cursor after the last character, which also reports a cursor move to the listener.
    setSelection(getText().length());
  }
}
