package co.cysavan.awair.feature.register.tutorial.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.MotionEventCompat;

public class SwipeDisableViewPager extends ViewPager {

  private boolean pagingEnabled;

  public SwipeDisableViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SwipeDisableViewPager(Context context) {
    super(context);
  }

  /**
   * With paging disabled, events for which MotionEventCompat.getActionMasked returns 2 are dropped
   * here; this method then
   * never claims a gesture.
   */
  @Override public boolean onInterceptTouchEvent(MotionEvent event) {
    if (pagingEnabled) {
      return super.onInterceptTouchEvent(event);
    }

    if (MotionEventCompat.getActionMasked(event) == 2) {
      return false;
    }

    // When the pager would intercept, it is fed the event directly instead, so children still
    // receive it.
    if (super.onInterceptTouchEvent(event)) {
      super.onTouchEvent(event);
    }

    return false;
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    if (this.pagingEnabled) {
      return super.onTouchEvent(event);
    }

    // The same rule as in interception: events for which MotionEventCompat.getActionMasked returns 2 are refused while paging
    // is disabled.
    if (MotionEventCompat.getActionMasked(event) == 2) {
      return false;
    }

    return super.onTouchEvent(event);
  }

  public void setPagingEnabled(boolean pagingEnabled) {
    this.pagingEnabled = pagingEnabled;
  }
}
