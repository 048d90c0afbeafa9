/*
 * Draws one vertical gridline of a time graph, with an optional text label below it. The line is
 * centered horizontally and runs from the top down to LABEL_HEIGHT (36dp) above the bottom. The
 * STRONG strength draws it through drawSolidLine; any other strength uses drawFadedLine, which
 * sets the paint's alpha to 153 of 255 (60%). A non-empty label is then drawn centered below the
 * line.
 */
package co.cysavan.awair.widget.awairgraph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.metric.Granularity;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.util.TypefaceManager;

public class GraphMarkerView extends View {

  /**
   * Static and computed once from the application context's resources when the class loads.
   */
  public static final int LABEL_HEIGHT =
      DisplayHelper.dpToPx(36, AwairApplication.getAppContext().getResources());

  public enum LineStrength {
    WEAK,
    STRONG,
  }

  private String label;
  private LineStrength strength;
  private Granularity period;

  private float lineWidth;

  private Paint linePaint;
  private Paint labelPaint;

  public GraphMarkerView(Context context, String label,
                         Granularity period, LineStrength strength) {
    super(context);

    this.label = label;
    this.period = period;
    this.strength = strength;

    // 11sp is converted to pixels, so the size follows the user's font scale as well as density.
    int labelTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
        getResources().getDisplayMetrics());

    linePaint = new Paint();
    linePaint.setStyle(Paint.Style.FILL);
    linePaint.setAntiAlias(true);
    linePaint.setColor(getResources().getColor(R.color.awair_gray_3));

    labelPaint = new Paint();
    labelPaint.setAntiAlias(true);
    labelPaint.setColor(getResources().getColor(R.color.awair_gray_7));
    // Center alignment makes the x passed to drawText the middle of the text.
    labelPaint.setTextAlign(Paint.Align.CENTER);
    labelPaint.setTextSize(labelTextSize);
    labelPaint.setTypeface(TypefaceManager.getLocalizedLightTypeface());
  }

  private void drawLabel(Canvas canvas) {
    int canvasWidth = canvas.getWidth();
    int canvasHeight = canvas.getHeight();
    int cx = canvasWidth / 2;

    final Rect bounds = new Rect();
    labelPaint.getTextBounds(label, 0, label.length(), bounds);
    final int textHeight = bounds.height();
    // The baseline is the canvas height minus the text height: a 100px-tall view with 14px-tall
    // text puts the baseline at 86.
    canvas.drawText(label, cx, canvasHeight - textHeight, labelPaint);
  }

  private void drawSolidLine(Canvas canvas) {
    int canvasWidth = canvas.getWidth();
    int canvasHeight = canvas.getHeight();
    int cx = canvasWidth / 2;

    lineWidth = DisplayHelper.dpToPixelsF(0.5f, getResources());
    // A rectangle 0.5dp wide centered on cx; at density 2 it is 1px, from cx - 0.5 to cx + 0.5.
    canvas.drawRect(cx - lineWidth / 2, 0, cx + lineWidth / 2,
        canvasHeight - LABEL_HEIGHT, linePaint);
  }

  private void drawFadedLine(Canvas canvas) {
    int canvasWidth = canvas.getWidth();
    int canvasHeight = canvas.getHeight();
    int cx = canvasWidth / 2;

    lineWidth = DisplayHelper.dpToPixelsF(0.5f, getResources());

    linePaint.setAlpha(153);
    canvas.drawRect(cx - lineWidth / 2, 0, cx + lineWidth / 2,
        canvasHeight - LABEL_HEIGHT, linePaint);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (period == Granularity.DAILY) {
      if (strength == LineStrength.STRONG) {
        drawSolidLine(canvas);
      } else {
        drawFadedLine(canvas);
      }

      if (!StringUtil.isNullOrEmpty(label)) {
        drawLabel(canvas);
      }
    } else {
      if (strength == LineStrength.STRONG) {
        drawSolidLine(canvas);
      } else {
        drawFadedLine(canvas);
      }

      if (!StringUtil.isNullOrEmpty(label)) {
        drawLabel(canvas);
      }
    }
    super.onDraw(canvas);
  }
}
