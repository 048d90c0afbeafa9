/*
 * Draws the moving marker: a head circle and a foot circle on the vertical centre line, joined by
 * a curved outline, all in activePaint, with a smaller overlay disc and the current state's image
 * inside the head. headPoint and footPoint are ScoreData used as x centre (lowValue) and radius
 * (scale). setInitState parks both on a dot centre; the update listeners then move and resize
 * them, set the image alpha and call postInvalidate. setState only picks which image,
 * imageIds[state], is drawn.
 */
package co.cysavan.awair.widget.awairindicator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import co.cysavan.awair.widget.ScoreData;

public class SlidingMarker extends View {

  private int markerSize;
  /**
   * Width of the coloured ring left around the image; AwairIndicator passes strokeWidth, and half
   * of it is also the foot radius.
   */
  private int gap;
  private Paint activePaint;
  private Paint overlayPaint;
  private Paint bitmapPaint;
  private int activeColor;
  private int inactiveColor;
  private int[] imageIds;
  private int state;
  private int inactiveColorId;
  private ScoreData footPoint;
  private ScoreData headPoint;
  private int itemSize;
  private Path path;
  private int activeColorId;

  public SlidingMarker(Context context, int markerSize, int gap, int[] imageIds, int activeColorId,
      int inactiveColorId, int itemSize) {
    super(context);
    this.markerSize = markerSize;
    this.gap = gap;
    this.imageIds = imageIds;
    this.inactiveColorId = inactiveColorId;
    this.activeColorId = activeColorId;
    this.itemSize = itemSize;
    initPaints();
  }

  private void initPaints() {
    headPoint = new ScoreData();
    footPoint = new ScoreData();

    activeColor = getResources().getColor(activeColorId);
    inactiveColor = getResources().getColor(inactiveColorId);
    path = new Path();
    activePaint = new Paint();
    activePaint.setAntiAlias(true);
    activePaint.setStyle(Paint.Style.FILL);
    activePaint.setColor(getResources().getColor(activeColorId));

    bitmapPaint = new Paint();
    bitmapPaint.setStyle(Paint.Style.FILL);
    bitmapPaint.setAntiAlias(true);
    bitmapPaint.setColor(getResources().getColor(inactiveColorId));
    bitmapPaint.setFilterBitmap(true);

    overlayPaint = new Paint();
    overlayPaint.setStyle(Paint.Style.FILL);
    overlayPaint.setAntiAlias(true);
    overlayPaint.setColor(getResources().getColor(inactiveColorId));
  }

  public ScoreData getFootPoint() {
    return footPoint;
  }

  public ScoreData getHeadPoint() {
    return headPoint;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int cY = canvas.getHeight() / 2;
    buildPath(cY);
    canvas.drawPath(path, activePaint);
    canvas.drawCircle(headPoint.getLowValue(), cY, headPoint.getScale(), activePaint);
    canvas.drawCircle(footPoint.getLowValue(), cY, footPoint.getScale(), activePaint);
    // The overlay radius is the head radius minus gap, which leaves a ring gap wide in the marker
    // colour.
    canvas.drawCircle(headPoint.getLowValue(), cY, headPoint.getScale() - gap, overlayPaint);
    // The image is rescaled to the overlay's diameter and drawn at centre minus radius, so it
    // fills the disc's square. With head radius 26 and gap 4, it is 44 px wide and starts at x -
    // 22.
    Bitmap bitmap =
        scaleBitmap(BitmapFactory.decodeResource(getResources(), imageIds[state]),
            (int) (headPoint.getScale() - gap) * 2);
    canvas.drawBitmap(bitmap,
        (int) (headPoint.getLowValue() - (headPoint.getScale() - gap)),
        (int) (cY - (headPoint.getScale() - gap)), bitmapPaint);
  }

  public void setImageAlpha(int alpha) {
    bitmapPaint.setAlpha(alpha);
    // The overlay runs from activeColor at alpha 0 to inactiveColor at 255, so while the image is
    // hidden the head shows one solid colour.
    int blendColor = blendColor(activeColor, inactiveColor, alpha / 255.0f);
    overlayPaint.setColor(blendColor);
  }

  public void setInitState(int state) {
    this.state = state;
    headPoint.setScale(markerSize);
    // x is the centre of dot state; with itemSize 92 and state 2 that is 46 + 184 = 230.
    headPoint.setLowValue(itemSize / 2 + itemSize * state);
    footPoint.setScale(gap / 2);
    footPoint.setLowValue(itemSize / 2 + itemSize * state);
    invalidate();
  }

  public void setState(int state) {
    this.state = state;
  }

  // Outline joining the foot circle to the head circle with curves meeting at the midpoint.
  private void buildPath(int cY) {
    float headBottomX = headPoint.getLowValue();
    float headBottomY = cY + headPoint.getScale();
    float headTopX = headPoint.getLowValue();
    float headTopY = cY - headPoint.getScale();
    float footBottomX = footPoint.getLowValue();
    float footBottomY = cY + footPoint.getScale();
    float footTopX = footPoint.getLowValue();
    float footTopY = cY - footPoint.getScale();
    // The quadratic control point lies midway on the centre line, which pinches the outline into a
    // waist between the circles. When head and foot share one x, the outline reduces to two
    // vertical edges hidden by the circles.
    float controlX = (footPoint.getLowValue() + headPoint.getLowValue()) / 2;
    path.reset();
    path.moveTo(footBottomX, footBottomY);
    path.quadTo(controlX, cY, headBottomX, headBottomY);
    path.lineTo(headTopX, headTopY);
    path.quadTo(controlX, cY, footTopX, footTopY);
    path.lineTo(footBottomX, footBottomY);
  }

  private int blendColor(int color1, int color2, float ratio) {
    // ratio weights color2, so at 0.25 the result is three quarters color1. Alpha is dropped, so
    // the result is opaque.
    float inverseRatio = 1f - ratio;
    float r = (Color.red(color2) * ratio) + (Color.red(color1) * inverseRatio);
    float g = (Color.green(color2) * ratio) + (Color.green(color1) * inverseRatio);
    float b = (Color.blue(color2) * ratio) + (Color.blue(color1) * inverseRatio);
    return Color.rgb((int) r, (int) g, (int) b);
  }

  public static Bitmap scaleBitmap(Bitmap bitmap, int size) {
    // A failed decode passes through as null; otherwise the image is stretched to a size-by-size
    // square with filtering.
    if (bitmap == null) {
      return null;
    }

    return Bitmap.createScaledBitmap(bitmap, size, size, true);
  }
}
