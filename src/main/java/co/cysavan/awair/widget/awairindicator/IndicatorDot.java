/*
 * Draws one step dot as a circle of the given radius, centred in the view. It is an outline ring
 * in strokeColorId while pending (1) and a filled disc in fillColorId once passed (-1).
 */
package co.cysavan.awair.widget.awairindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class IndicatorDot extends View {

  private int radius;
  private int strokeWidth;
  private int strokeColorId;
  private int fillColorId;
  private int state;
  private Paint paint;

  public IndicatorDot(Context context, int radius, int strokeWidth, int strokeColorId,
      int fillColorId) {
    super(context);
    this.radius = radius;
    this.strokeWidth = strokeWidth;
    this.strokeColorId = strokeColorId;
    this.fillColorId = fillColorId;
    initPaint();
  }

  private void initPaint() {
    paint = new Paint();
    paint.setStyle(Paint.Style.STROKE);
    paint.setAntiAlias(true);
    paint.setStrokeWidth(strokeWidth);
    paint.setColor(getResources().getColor(strokeColorId));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2, radius, paint);
  }

  public void setInitState(int state) {
    this.state = state;
    // Only -1 changes the paint here; applyState sets both cases.
    if (state == -1) {
      paint.setColor(getResources().getColor(fillColorId));
      paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }
    invalidate();
  }

  public void setStrokeBeforeColorId(int strokeColorId) {
    // Changes the ring colour, which shows only in state 1, then repaints through applyState.
    this.strokeColorId = strokeColorId;
    applyState(state);
  }

  public void applyState(int state) {
    this.state = state;
    switch (state) {
      case 1:
        paint.setColor(getResources().getColor(strokeColorId));
        paint.setStyle(Paint.Style.STROKE);
        break;
      case -1:
        paint.setColor(getResources().getColor(fillColorId));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        break;
    }
    invalidate();
  }
}
