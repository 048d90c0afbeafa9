/*
 * Draws a horizontal step indicator: one dot per state, a bar joining each pair of neighbouring
 * dots, and a SlidingMarker on top that shows the image of the current state. setStates must run
 * first, because it builds the dots, bars and marker that the other methods and the animator
 * listeners read. setState jumps to a state without animation. moveNext advances currentState and
 * starts forwardAnimator. Each frame, its update listener reads this view's package-private lists,
 * sizes and currentState to move the bar fill and the marker.
 */
package co.cysavan.awair.widget.awairindicator;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.RelativeLayout;

import co.cysavan.awair.R;

import java.util.ArrayList;
import java.util.List;

public class AwairIndicator extends RelativeLayout {

  private static final String logTag = "AwairIndicator";

  /**
   * Highest state moveNext may reach; only setStates assigns it.
   */
  private int lastState;

  List<IndicatorDot> dots;
  List<IndicatorBar> bars;

  int strokeWidth;
  int dotRadius;
  int itemSize = 46;
  int markerSize;
  int currentState;
  private int stateCount;
  private float density;
  private int duration = 500;
  private int activeColorId;
  private int inactiveColorId;
  private int highlightColorId;
  /**
   * Both animators span 0..100, and the update listeners treat the value as a percentage of one
   * transition; the backward one runs from 100 down to 0.
   */
  private ValueAnimator forwardAnimator = ValueAnimator.ofFloat(0.0f, 100.0f);
  private ValueAnimator backwardAnimator = ValueAnimator.ofFloat(100.0f, 0.0f);
  SlidingMarker marker;

  private Animator.AnimatorListener forwardListener = new ForwardAnimatorListener(this);

  private ValueAnimator.AnimatorUpdateListener forwardUpdateListener =
      new ForwardUpdateListener(this);

  private Animator.AnimatorListener backwardListener = new BackwardAnimatorListener(this);

  private ValueAnimator.AnimatorUpdateListener backwardUpdateListener =
      new BackwardUpdateListener(this);

  public AwairIndicator(Context context) {
    this(context, null);
  }

  public void setDuration(final int duration) {
    // Zero or negative durations are ignored, so the previous value stays (500 ms at first).
    if (duration <= 0) {
      return;
    }

    this.duration = duration;
    this.forwardAnimator.setDuration(duration);
    this.backwardAnimator.setDuration(duration);
  }

  // State -1 marks a passed (filled) item, 1 a pending one.
  public void setState(int state) {
    // States outside 0..stateCount-1 are ignored, and before setStates stateCount is 0, so every
    // call does nothing. For state 1 of 3: bar 0 is filled and bar 1 pending; dots 0 and 1 are
    // filled and dot 2 pending.
    if (state >= 0 && state <= stateCount - 1) {
      currentState = state;
      for (int i = 0; i < stateCount - 1; i++) {
        if (i < currentState) {
          bars.get(i).setInitState(-1);
        } else {
          bars.get(i).setInitState(1);
        }
      }
      for (int i = 0; i < stateCount; i++) {
        if (i <= currentState) {
          dots.get(i).setInitState(-1);
        } else {
          dots.get(i).setInitState(1);
        }
      }
      marker.setInitState(currentState);
    }
  }

  public AwairIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
    // Sizes are dp scaled to pixels; at density 2, dotRadius is 12, strokeWidth 4, itemSize 92 and
    // markerSize 26.
    density = getResources().getDisplayMetrics().density;
    dots = new ArrayList<>();
    bars = new ArrayList<>();
    dotRadius = (int) (6 * density);
    strokeWidth = (int) (2 * density);
    itemSize = (int) (itemSize * density);
    markerSize = (int) (13 * density);
    activeColorId = R.color.white;
    inactiveColorId = R.color.awair_gray_4;
    highlightColorId = R.color.awair_azure;

    forwardAnimator.setDuration(duration);
    backwardAnimator.setDuration(duration);

    forwardAnimator.addListener(forwardListener);
    forwardAnimator.addUpdateListener(forwardUpdateListener);
    backwardAnimator.addListener(backwardListener);
    backwardAnimator.addUpdateListener(backwardUpdateListener);
  }

  private void addBar(int i, int state) {
    IndicatorBar indicatorBar =
        new IndicatorBar(getContext(), dotRadius, strokeWidth, activeColorId, highlightColorId);
    // Bar ids follow the dot ids so that each bar can be laid out right of its predecessor.
    indicatorBar.setId(i + 1 + stateCount * 2);
    indicatorBar.setInitState(state);
    RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams(itemSize, itemSize);
    if (i == 0) {
      layoutParams.setMargins(itemSize / 2, 0, 0, 0);
    }
    // With 3 states the dots get ids 1 to 3 and the bars 7 and 8. Bar 0 therefore points at id 6,
    // which no child has, so only its half-item left margin places it. Each bar then spans from
    // one dot's centre to the next dot's centre.
    layoutParams.addRule(RelativeLayout.RIGHT_OF, i + stateCount * 2);
    addView(indicatorBar, layoutParams);
    bars.add(indicatorBar);
  }

  /**
   * Rebuilds every child. images.length sets the number of states; an empty array clears the views
   * and returns with stateCount 0. Dots up to and including state are filled, and so are
   * bars before it. lastState caps how far moveNext may go.
   */
  public void setStates(int[] images, int state, int lastState) {
    removeAllViews();
    bars.clear();
    dots.clear();
    if (images.length <= 0) {
      stateCount = 0;
      return;
    }
    stateCount = images.length;
    currentState = state;
    this.lastState = lastState;
    for (int i = 0; i < stateCount - 1; i++) {
      if (i < state) {
        addBar(i, -1);
      } else {
        addBar(i, 1);
      }
    }
    for (int i = 0; i < stateCount; i++) {
      if (i <= state) {
        addDot(i, -1);
      } else {
        addDot(i, 1);
      }
    }
    // The marker is added last so it draws over the dots and bars.
    addMarker(state, images);
  }

  private void stopAnimations() {
    if (forwardAnimator.isRunning()) {
      // end() jumps to the final value and fires the listeners, so an interrupted transition
      // finishes before the next one starts.
      forwardAnimator.end();
    }
    if (backwardAnimator.isRunning()) {
      backwardAnimator.end();
    }
  }

  private void addDot(int i, int state) {
    IndicatorDot indicatorDot =
        new IndicatorDot(getContext(), dotRadius, strokeWidth, activeColorId, highlightColorId);
    indicatorDot.setId(i + 1);
    indicatorDot.setInitState(state);
    RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams(itemSize, itemSize);
    // Dot i sits to the right of the view with id i, which is dot i-1.
    layoutParams.addRule(RelativeLayout.RIGHT_OF, i);
    addView(indicatorDot, layoutParams);
    dots.add(indicatorDot);
  }

  private void addMarker(int state, int[] images) {
    marker = new SlidingMarker(getContext(), markerSize, strokeWidth, images,
        highlightColorId, activeColorId, itemSize);
    marker.setInitState(state);
    RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams(itemSize * stateCount, itemSize);
    addView(marker, layoutParams);
  }

  /**
   * Switches the background bar colour and the dot ring colour between activeColorId and
   * inactiveColorId. Each child reapplies its state, so bar offsets snap back to 0 or 1.
   */
  public void setActiveColors(boolean active) {
    if (active) {
      for (int i = 0; i < bars.size(); i++) {
        bars.get(i).setStrokeBeforeColorId(activeColorId);
      }
      for (int i = 0; i < dots.size(); i++) {
        dots.get(i).setStrokeBeforeColorId(activeColorId);
      }
    } else {
      for (int i = 0; i < bars.size(); i++) {
        bars.get(i).setStrokeBeforeColorId(inactiveColorId);
      }
      for (int i = 0; i < dots.size(); i++) {
        dots.get(i).setStrokeBeforeColorId(inactiveColorId);
      }
    }
  }

  public void moveNext() {
    // Stops at the last state and at lastState; with 5 states, lastState 2 and currentState 2, the
    // call only logs.
    if (currentState + 1 >= stateCount || currentState + 1 > lastState) {
      Log.i(logTag, "This Is Last Index");
    } else {
      // Animations end before the increment, so a final frame still uses the old currentState. The
      // forward listener then treats currentState-1 as the dot being left.
      stopAnimations();
      currentState++;
      forwardAnimator.start();
    }
  }
}
