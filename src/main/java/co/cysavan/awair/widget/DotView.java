/*
 * Paints a filled circle centred in the view, gray by default. Its colour can be set from a
 * resource id, from a raw colour value, or stepped over time. dotColor holds the resource id of
 * the last colour set through setDotColor or setDotColorWithAni. DotColorTransition starts from
 * that id and posts its first step on the main thread.
 */
package co.cysavan.awair.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import co.cysavan.awair.R;

public class DotView extends View {
  Paint dotPaint;
  private int radius;
  private int dotColor;

  public DotView(Context context) {
    super(context);

    initPaint();
  }

  public DotView(Context context, AttributeSet attrs) {
    super(context, attrs);

    initPaint();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // The size is halved in integer arithmetic before the float conversion, so a 25 px width
    // centres at 12.
    float fw = canvas.getWidth() / 2;
    float fh = canvas.getHeight() / 2;
    // The radius defaults to half the smaller side unless one has been set with setCircleRadius.
    int drawRadius = this.radius > 0 ? this.radius : (int) Math.min(fw, fh);

    canvas.drawCircle(fw, fh, drawRadius, dotPaint);
  }

  public void setCircleRadius(int radius) {
    this.radius = radius;

    invalidate();
  }

  public void setDotColor(int color) {
    this.dotColor = color;
    // color is a resource id here, resolved through getResources().
    dotPaint.setColor(getResources().getColor(dotColor));

    invalidate();
  }

  /**
   * Takes a colour value and leaves dotColor unchanged, so a later setDotColorWithAni starts from
   * the last resource id.
   */
  public void setDotColorByInt(int color) {
    dotPaint.setColor(color);

    invalidate();
  }

  private void initPaint() {
    // default color
    dotColor = R.color.awair_gray_1;

    dotPaint = new Paint();
    dotPaint.setStyle(Paint.Style.FILL);
    dotPaint.setAntiAlias(true);

    dotPaint.setColor(getResources().getColor(dotColor));
  }

  public void setDotColorWithAni(int fromColor) {
    // The step starts from the current dotColor and goes to the given value, over 200 ms with a 10
    // ms step delay. dotColor takes the new value right after the first step is posted.
    DotColorTransition dotColorTransition = new DotColorTransition(this.dotColor, fromColor, 200, 10);
    dotColorTransition.start();
    this.dotColor = fromColor;
  }

  class DotColorTransition {

    final DotView dotView = DotView.this;

    int fromColor, toColor;

    long duration, stepDelay;

    DotColorTransition(int fromColor, int toColor, long duration, long stepDelay) {
      this.fromColor = fromColor;
      this.toColor = toColor;
      this.duration = duration;
      this.stepDelay = stepDelay;
    }

    void start() {
      Handler handler = new Handler(Looper.getMainLooper());
      DotColorFadeTask dotColorFadeTask = new DotColorFadeTask(this, handler);
      handler.postDelayed(dotColorFadeTask, stepDelay);
    }
  }

}
