/*
 * Draws the decorations under and between the tab views it holds: a selection indicator, a bottom
 * border and vertical dividers. The owning layout sends scroll progress through setScrollPosition,
 * and shape and colors through the other setters. Each setter stores state and calls invalidate so
 * onDraw repaints. Colors come from the custom colorizer when one is set and from the built-in
 * SimpleTabColorizer otherwise. During a swipe, onDraw moves the indicator's edges and blends its
 * color between the selected tab and the next one by the fractional offset.
 */
package co.cysavan.awair.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

class SlidingTabStrip extends LinearLayout {

  private final int bottomBorderThickness;
  private final Paint bottomBorderPaint;

  private int selectedIndicatorThickness;
  private final Paint selectedIndicatorPaint;

  private final Paint dividerPaint;
  private final float dividerHeightRatio;

  private int selectedPosition;
  private float selectionOffset;

  private SlidingTabLayout.IndicatorShape indicatorStyle;

  private SlidingTabLayout.TabColorizer customTabColorizer;
  private final SimpleTabColorizer defaultTabColorizer;

  SlidingTabStrip(Context context) {
    this(context, null);
  }

  SlidingTabStrip(Context context, AttributeSet attrs) {
    super(context, attrs);
    // A LinearLayout normally skips its own onDraw, so this is needed for any of the decorations
    // to appear.
    setWillNotDraw(false);

    final float density = getResources().getDisplayMetrics().density;

    TypedValue outValue = new TypedValue();
    // With resolveRefs true a color attribute resolves to its final value, so outValue.data holds
    // the color int that is read next.
    context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
    final int themeForegroundColor = outValue.data;

    indicatorStyle = SlidingTabLayout.IndicatorShape.RECTANGLE;

    // The border and default divider colors keep the theme foreground's RGB but replace its alpha
    // with a small fixed value.
    final int bottomBorderColor = withAlpha(themeForegroundColor, (byte) 0x26);

    defaultTabColorizer = new SimpleTabColorizer();
    // A single default color means position % 1 always selects it, whatever tab is selected.
    defaultTabColorizer.setIndicatorColors(0xFF33B5E5);
    defaultTabColorizer.setDividerColors(withAlpha(themeForegroundColor, (byte) 0x20));

    bottomBorderThickness = (int) (0 * density);
    bottomBorderPaint = new Paint();
    bottomBorderPaint.setColor(bottomBorderColor);

    selectedIndicatorThickness = (int) (3 * density);
    selectedIndicatorPaint = new Paint();

    dividerHeightRatio = 0.5f;
    dividerPaint = new Paint();
    dividerPaint.setStrokeWidth((int) (1 * density));
  }

  void setIndicatorStyle(SlidingTabLayout.IndicatorShape shapeName) {
    indicatorStyle = shapeName;
    invalidate();
  }

  void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
    this.customTabColorizer = customTabColorizer;
    invalidate();
  }

  void setSelectedIndicatorColors(int... colors) {
    // Make sure that the custom colorizer is removed
    customTabColorizer = null;
    defaultTabColorizer.setIndicatorColors(colors);
    invalidate();
  }

  void setDividerColors(int... colors) {
    // Make sure that the custom colorizer is removed
    customTabColorizer = null;
    defaultTabColorizer.setDividerColors(colors);
    invalidate();
  }

  /**
   * onDraw treats an offset of 0 as resting on position and a larger offset as part of the way
   * toward position + 1.
   */
  void setScrollPosition(int position, float positionOffset) {
    selectedPosition = position;
    selectionOffset = positionOffset;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    final int height = getHeight();
    final int childCount = getChildCount();
    // The ratio is clamped to 0..1 before scaling, so with 0.5 and a 48px strip each divider is
    // 24px tall.
    final int dividerHeightPx =
        (int) (Math.min(Math.max(0f, dividerHeightRatio), 1f) * height);
    // The colorizer is chosen once per frame, so the indicator and dividers never mix the two
    // sources within one draw.
    final SlidingTabLayout.TabColorizer tabColorizer = customTabColorizer != null
        ? customTabColorizer
        : defaultTabColorizer;

    // Thick colored underline below the current selection
    if (childCount > 0) {
      // selectedPosition is used directly as a child index, so it has to be within the current
      // child count.
      View selectedTitle = getChildAt(selectedPosition);
      int left = selectedTitle.getLeft();
      int right = selectedTitle.getRight();
      int color = tabColorizer.getIndicatorColor(selectedPosition);

      // Interpolation needs a next tab; on the last tab any offset is ignored and the indicator
      // stays under it.
      if (selectionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
        int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
        if (color != nextColor) {
          // Blending only happens when the colors differ; at offset 0.25 the result is 25% next
          // color and 75% current color.
          color = blendColors(nextColor, color, selectionOffset);
        }

        // Draw the selection partway between the tabs
        View nextTitle = getChildAt(selectedPosition + 1);
        // Linear interpolation of both edges: a left edge of 0 moving toward a next left of 200 at
        // offset 0.25 gives 50.
        left = (int) (selectionOffset * nextTitle.getLeft() +
            (1.0f - selectionOffset) * left);
        right = (int) (selectionOffset * nextTitle.getRight() +
            (1.0f - selectionOffset) * right);
      }

      selectedIndicatorPaint.setColor(color);
      selectedIndicatorPaint.setAntiAlias(true);
      switch (indicatorStyle) {
        case RECTANGLE:
          // A bar selectedIndicatorThickness tall (3dp) along the bottom edge, spanning the
          // interpolated left and right.
          canvas.drawRect(
              left,
              height - selectedIndicatorThickness,
              right,
              height,
              selectedIndicatorPaint);
          break;
        case TRIANGLE:
          // The triangle indicator is 6dp tall
          int triangleThickness =
              (int) (getResources().getDisplayMetrics().density * 6);
          int triangleXMeridian, triangleHalfWidth;
          // The half-width is height × tan 30°, which gives a 60° apex and an equilateral
          // triangle; at density 2 the height is 12px and the half-width truncates to 6px.
          triangleHalfWidth = (int) (triangleThickness
              * Math.tan(Math.toRadians(30d)));
          // The apex sits over the midpoint of the interpolated indicator span, so the triangle
          // slides with the swipe.
          triangleXMeridian = left + ((right - left) / 2);
          Point p1 =
              new Point(triangleXMeridian - triangleHalfWidth, height);
          Point p2 =
              new Point(triangleXMeridian + triangleHalfWidth, height);
          Point p3 = new Point(triangleXMeridian,
              height - triangleThickness);
          Path trianglePath = new Path();
          trianglePath.setFillType(Path.FillType.EVEN_ODD);
          trianglePath.moveTo(p1.x, p1.y);
          trianglePath.lineTo(p2.x, p2.y);
          trianglePath.lineTo(p3.x, p3.y);
          trianglePath.lineTo(p1.x, p1.y);
          trianglePath.close();
          canvas.drawPath(trianglePath, selectedIndicatorPaint);
          break;
      }
    }

    // Thin underline along the entire bottom edge
    canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height,
        bottomBorderPaint);

    // Vertical separators between the titles
    int separatorTop = (height - dividerHeightPx) / 2;
    // There are childCount - 1 dividers, one at the right edge of each tab except the last, each
    // colored by that tab's index.
    for (int i = 0; i < childCount - 1; i++) {
      View child = getChildAt(i);
      dividerPaint.setColor(tabColorizer.getDividerColor(i));
      canvas.drawLine(child.getRight(), separatorTop, child.getRight(),
          separatorTop + dividerHeightPx, dividerPaint);
    }
  }

  /**
   * Set the alpha value of the {@code color} to be the given {@code alpha} value.
   */
  private static int withAlpha(int color, byte alpha) {
    // The byte alpha widens to an int; 0x26 and 0x20 are positive, so they pass through as 38 and
    // 32.
    return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
  }

  /**
   * Blend {@code color1} and {@code color2} using the given ratio.
   *
   * @param ratio of which to blend. 1.0 will return {@code color1}, 0.5 will give an even blend,
   *              0.0 will return {@code color2}.
   */
  private static int blendColors(int color1, int color2, float ratio) {
    // Each channel is blended linearly and truncated; the result is built with Color.rgb, so it is
    // fully opaque. Example: red 255 and 0 at ratio 0.5 gives 127.5, which truncates to 127.
    final float inverseRatio = 1f - ratio;
    float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
    float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
    float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
    return Color.rgb((int) r, (int) g, (int) b);
  }

  /**
   * Cycles through color arrays by position modulo length, so 3 colors repeat every 3 tabs; each
   * array must be non-empty because modulo by zero throws.
   */
  private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {

    private int[] indicatorColors;
    private int[] dividerColors;

    @Override
    public final int getIndicatorColor(int position) {
      // With 3 indicator colors, position 4 uses index 1.
      return indicatorColors[position % indicatorColors.length];
    }

    @Override
    public final int getDividerColor(int position) {
      return dividerColors[position % dividerColors.length];
    }

    void setIndicatorColors(int... colors) {
      // The varargs array is stored by reference, not copied.
      indicatorColors = colors;
    }

    void setDividerColors(int... colors) {
      dividerColors = colors;
    }
  }
}
