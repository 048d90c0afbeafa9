/*
 * Draws one connector between two dots: a thin background bar in the fill colour, and on top a
 * line in the stroke colour whose length follows offset, from 0 (empty) to 1 (full). Setting state
 * to 1 or -1 fixes offset at 0 or 1, while setOffset lets an animation set any fraction in
 * between.
 */
package co.cysavan.awair.widget.awairindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class IndicatorBar extends View {

  private int strokeWidth;
  private Paint fillPaint;
  private Paint strokePaint;
  /**
   * Margin at both ends; given dotRadius, the bar stops at each dot's edge.
   */
  private int inset;
  private Path path;
  private int fillColorId;
  private int strokeColorId;
  private float offset = 0.0f;
  private int state;
  private float density = getResources().getDisplayMetrics().density;

  public IndicatorBar(Context context, int inset, int strokeWidth, int fillColorId,
      int strokeColorId) {
    super(context);
    this.inset = inset;
    this.strokeWidth = strokeWidth;
    this.fillColorId = fillColorId;
    this.strokeColorId = strokeColorId;
    initPaints();
  }

  private void initPaints() {
    fillPaint = new Paint();
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setAntiAlias(true);
    fillPaint.setColor(getResources().getColor(fillColorId));

    strokePaint = new Paint();
    strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    strokePaint.setStrokeWidth(strokeWidth);
    strokePaint.setAntiAlias(true);
    strokePaint.setColor(getResources().getColor(strokeColorId));

    path = new Path();
  }

  public float getOffset() {
    return offset;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Background band, strokeWidth tall and centred vertically.
    canvas.drawRect(inset,
        (canvas.getHeight() - strokeWidth) / 2,
        canvas.getWidth() - inset,
        (canvas.getHeight() + strokeWidth) / 2,
        fillPaint);

    // Progress line drawn over the background bar up to the current offset.
    path.reset();
    path.moveTo(inset, canvas.getHeight() / 2);
    // With width 92, inset 12 and offset 0.5, the line ends at 12 + 0.5 * 68 = 46.
    path.lineTo(inset + offset * (canvas.getWidth() - inset * 2), canvas.getHeight() / 2);
    canvas.drawPath(path, strokePaint);
  }

  public void setInitState(int state) {
    this.state = state;
    switch (state) {
      case 1:
        offset = 0.0f;
        break;
      case -1:
        offset = 1.0f;
        break;
    }
    invalidate();
  }

  public void setOffset(float offset) {
    this.offset = offset;
    // Only the exact ends change state; a fraction keeps the previous state.
    if (offset == 0.0f) {
      state = 1;
    } else if (offset == 1.0f) {
      state = -1;
    }
    invalidate();
  }

  public void setStrokeBeforeColorId(int strokeColorId) {
    // Sets the background bar colour, then reapplies state, which resets offset to 0 or 1.
    this.fillColorId = strokeColorId;
    fillPaint.setColor(getResources().getColor(this.fillColorId));
    applyState(state);
  }

  public void applyState(int state) {
    // Values other than 1 and -1 are stored but leave offset unchanged.
    this.state = state;
    switch (state) {
      case 1:
        offset = 0.0f;
        break;
      case -1:
        offset = 1.0f;
        break;
    }
    invalidate();
  }
}
