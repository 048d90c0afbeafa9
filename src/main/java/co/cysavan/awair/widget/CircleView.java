/*
 * Draws a filled circle inside a ring whose arc shows a progress fraction, colored by score level.
 * Colours come from resource ids or from the names "green", "amber", "red" and "dim". Progress and
 * colour can be set at once or stepped over time through ColorTransition and ProgressTransition.
 * Both post tasks on this view, with a step delay of one fiftieth of the duration. The constructor
 * reads a "small" flag, sets up three paints, and posts one invalidate task on a Handler for the
 * constructing thread.
 */
package co.cysavan.awair.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import co.cysavan.awair.R;
import co.cysavan.awair.Styleables;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.TitleUtil;

public class CircleView extends View {
  private static final String logTag = TitleUtil.buildTitle(CircleView.class.getSimpleName());

  Paint fillPaint, progressPaint;
  /**
   * Fraction from 0 to 1; setProgress maps 75 to 0.75.
   */
  float progress;
  private boolean small;
  private int radius;
  private int strokeWidth;
  /**
   * Index 0 is the default fill, used for a null or unknown name; 1 to 4 map to "green", "amber",
   * "red" and "dim".
   */
  private int[] ringColors = new int[] {
          R.color.awair_gray_4,
          R.color.score_view_good,
          R.color.score_view_fair,
          R.color.score_view_bad,
          R.color.awair_gray_4
  };
  private RectF arcBounds;
  private Paint trackPaint;

  final Runnable invalidateRunnable;

  public CircleView(Context context, AttributeSet attrs) {
    super(context, attrs);


    if (attrs != null) {
      TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, Styleables.CircleView, 0, 0);
      this.small = styledAttributes.getBoolean(13, false);
      styledAttributes.recycle();
    }

    arcBounds = new RectF();

    fillPaint = new Paint();
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setAntiAlias(true);
    fillPaint.setColor(getResources().getColor(ringColors[0]));

    progressPaint = new Paint();
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setAntiAlias(true);
    progressPaint.setStrokeWidth(this.strokeWidth);
    progressPaint.setStrokeCap(Paint.Cap.ROUND);
    progressPaint.setColor(getResources().getColor(R.color.awair_gray_2));

    trackPaint = new Paint();
    trackPaint.setStyle(Paint.Style.STROKE);
    trackPaint.setAntiAlias(true);
    trackPaint.setStrokeWidth(this.strokeWidth);
    trackPaint.setStrokeCap(Paint.Cap.ROUND);
    trackPaint.setColor(getResources().getColor(R.color.awair_gray_2));

    // setSmall sets the stroke width on both stroke paints, so it must run after they are created.
    this.setSmall(this.small);

    Handler handler = new Handler();
    invalidateRunnable = new ViewInvalidateTask(this, handler);
    handler.post(invalidateRunnable);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    int w = canvas.getWidth();
    int h = canvas.getHeight();

    int outerWidth = Math.min(w, h);

    int yPadOffset = DisplayHelper.dpToPx(this.small ? 3 : 5, getResources());
    int x = w / 2;
    int y = h / 2;
    // For a 100 px square view with an 8 px stroke and a 10 px pad: (100 - 16 - 20) / 2 = 32 px.
    radius = (outerWidth - (2 * strokeWidth) - (2 * yPadOffset)) / 2;

    // Insetting by half the stroke keeps the ring inside the view. Its bounds follow the full
    // width and height, so on a non-square view the ring is an oval while the fill uses the
    // smaller side.
    arcBounds.set(strokeWidth / 2, strokeWidth / 2, w - (strokeWidth / 2), h - (strokeWidth / 2));
    canvas.drawCircle(x, y, radius, fillPaint);
    canvas.drawArc(arcBounds, -90, 360, false, trackPaint);
    // Both arcs start at -90 degrees, the top; progress 0.75 sweeps 270 degrees clockwise over the
    // full gray track.
    canvas.drawArc(arcBounds, -90, (360 * progress), false, progressPaint);
  }

  public void setSmall(boolean small) {
    this.small = small;

    if (this.small) {
      this.strokeWidth = DisplayHelper.dpToPx(2.5f, getResources());
    } else {
      this.strokeWidth = DisplayHelper.dpToPx(4, getResources());
    }

    progressPaint.setStrokeWidth(this.strokeWidth);
    trackPaint.setStrokeWidth(this.strokeWidth);
  }

  /**
   * Neither colour setter calls invalidate, so the change shows on the next redraw.
   */
  public void setColorRes(int colorRes) {
    fillPaint.setColor(getResources().getColor(colorRes));
    progressPaint.setColor(getResources().getColor(colorRes));
  }

  public void setColorName(String colorName) {
    fillPaint.setColor(colorFromName(colorName));
    progressPaint.setColor(colorFromName(colorName));
  }

  private int colorFromName(String colorName) {
    if (colorName != null) {
      switch (colorName) {
        case "green":
          return getResources().getColor(ringColors[1]) ;
        case "amber":
          return getResources().getColor(ringColors[2]) ;
        case "red":
          return getResources().getColor(ringColors[3]) ;
        case "dim":
          return getResources().getColor(ringColors[4]) ;
        default:
          return getResources().getColor(ringColors[0]);
      }
    } else {
      return getResources().getColor(ringColors[0]);
    }
  }


  public void animateColor(String fromColorName, String toColorName, long duration) {
    // A 500 ms duration gives a 10 ms step delay; any duration under 50 ms gives a 0 ms delay.
    new ColorTransition(colorFromName(fromColorName), colorFromName(toColorName), duration, duration / 50).start();
  }

  public void setProgress(int progress) {
    this.progress = ((float)progress/100);
  }

  public void animateProgress(int fromValue, int toValue, long duration) {
    new ProgressTransition(fromValue, toValue, duration, duration / 50).start();
  }

  class ColorTransition {

    final CircleView circleView = CircleView.this;

    int fromColor, toColor;

    long duration, stepDelay;

    public ColorTransition(int fromColor, int toColor, long duration, long stepDelay) {
      this.duration = duration;
      this.stepDelay = stepDelay;
      this.fromColor = fromColor;
      this.toColor = toColor;
    }

    public void start() {
      ColorFadeTask colorFadeTask = new ColorFadeTask(this);
      CircleView.this.postDelayed(colorFadeTask, stepDelay);
    }
  }

  class ProgressTransition {

    final CircleView circleView = CircleView.this;

    private int fromValue;
    int toValue;

    long duration;
    
    long stepDelay;

    public ProgressTransition(int toValue, int fromValue, long duration, long stepDelay) {
      this.duration = duration;
      this.stepDelay = stepDelay;
      this.fromValue = fromValue;
      this.toValue = toValue;
    }

    public void start() {
      // Fields fromValue 80 and toValue 20 hand ValueAnimTask a difference of 60.
      int stepValue = fromValue - toValue;
      ValueAnimTask valueAnimTask = new ValueAnimTask(this, stepValue);
      CircleView.this.postDelayed(valueAnimTask, stepDelay);
    }
  }

}
