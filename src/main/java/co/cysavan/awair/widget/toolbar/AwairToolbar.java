/*
 * Builds a toolbar by inflating a layout into this RelativeLayout, binding its child views with
 * ButterKnife, and reading a title and menu text from XML attributes. Clicks on the back, menu and
 * close buttons go to one ToolbarListener, which can be set at any time. Until a listener is set,
 * clicks do nothing. The public methods switch the visibility of the back, close and menu buttons
 * and of the container that holds the back and close buttons.
 */
package co.cysavan.awair.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.cysavan.awair.R;
import co.cysavan.awair.Styleables;
import co.cysavan.awair.util.StringUtil;

/**
 * Toolbar with menu button
 */
public class AwairToolbar extends RelativeLayout {

  View backButton;
  TextView titleView;
  TextView menuButton;
  ProgressBar progressBar;
  View closeButton;
  View buttonContainer;

  private String menuText;
  private String title;

  private ToolbarListener listener;

  public interface ToolbarListener {
    void onMenuClick();
    void onCloseClick();
    void onBackClick();
  }

  public AwairToolbar(Context context) {
    this(context, null);
  }

  public AwairToolbar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AwairToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr);
  }

  /**
   * All three constructors end here, so a toolbar made in code without attributes gets a null
   * title and a hidden menu button.
   */
  private void init(Context context, AttributeSet attrs, int defStyleAttr) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.awair_toolbar, this, true);
    // Binding must follow the inflate, because the views are looked up among the freshly inflated
    // children. Until this runs, the view fields are null.
    ButterKnife.bind(this);

    if (attrs != null) {
      TypedArray array = context.obtainStyledAttributes(attrs, Styleables.AwairToolbar, defStyleAttr, 0);
      // The title is read from styleable index 1 and the menu text from index 0. If the attribute
      // order changes, these two swap.
      title = array.getString(1);
      menuText = array.getString(0);
      // A TypedArray must be recycled after use, so both values are copied out first.
      array.recycle();
    }

    // Each handler checks the listener at click time rather than capturing it now, so a listener
    // set later is still reached.
    backButton.setOnClickListener(view -> {
      if (listener != null) listener.onBackClick();
    });

    menuButton.setOnClickListener(view -> {
      if (listener != null) listener.onMenuClick();
    });

    closeButton.setOnClickListener(view -> {
      if (listener != null) listener.onCloseClick();
    });

    titleView.setText(title);
    // A null or empty menu text hides the menu button. Any other text shows it with that label.
    if (StringUtil.isNullOrEmpty(menuText)) {
      menuButton.setVisibility(GONE);
    } else {
      menuButton.setVisibility(VISIBLE);
      menuButton.setText(menuText);
    }
  }

  /**
   * Show close button, hide back button
   */
  public void showCloseButton() {
    buttonContainer.setVisibility(VISIBLE);
    closeButton.setVisibility(VISIBLE);
    backButton.setVisibility(GONE);
  }

  /**
   * Show back button, hide close button
   */
  public void showBackButton() {
    buttonContainer.setVisibility(VISIBLE);
    closeButton.setVisibility(GONE);
    backButton.setVisibility(VISIBLE);
  }

  /**
   * Hide ALL buttons in the button container
   */
  public void hideButtons() {
    buttonContainer.setVisibility(GONE);
    closeButton.setVisibility(GONE);
    backButton.setVisibility(GONE);
  }

  public void showMenuButton() {
    menuButton.setVisibility(VISIBLE);
  }

  public void hideMenuButton() {
    menuButton.setVisibility(GONE);
  }

  public boolean getMenuButtonSelected() {
    return menuButton.isSelected();
  }

  public void setMenuButtonSelected(boolean selected) {
    menuButton.setSelected(selected);
  }

  /**
   * Only one listener is kept. A new call replaces the previous one, and passing null silences all
   * three buttons.
   */
  public void setOnToolbarClickListener(ToolbarListener listener) {
    this.listener = listener;
  }

  public void setTitle(String title) {
    titleView.setText(title);
  }
}
