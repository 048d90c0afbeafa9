/*
 * Circle seek bar that draws a fixed-size thumb at the current center and a pulsing glow around
 * it. It also samples the bitmap under the thumb to update the selected color. updateCenter starts
 * the pulse and shows the glow, stopAnimation cancels it and hides the glow, and onDraw reads the
 * shared scale and visibility on every frame.
 */
package co.cysavan.awair.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import co.cysavan.awair.R;

import java.util.concurrent.TimeUnit;

public class TutorialCircleSeekBar extends CircleSeekBar {
  private ValueAnimator pulseAnimator;
  /**
   * Glow half-size bounds in dp. scaleDirection holds the bound the glow is heading toward, so
   * starting at maxScale means it grows first.
   */
  private double minScale = 30;
  private double maxScale = 35;

  private double currentScale = minScale;
  private double scaleDirection = maxScale;
  private int glowVisibility = View.VISIBLE;

  public TutorialCircleSeekBar(Context context) {
    super(context);
    this.context = context;
    initAttributes(null, 0);
  }

  public TutorialCircleSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initAttributes(attrs, 0);
  }

  public TutorialCircleSeekBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
    initAttributes(attrs, defStyle);
  }

  /**
   * currentScale is not reset, so a restarted pulse resumes from its last size.
   */
  public void updateCenter() {
    stopAnimation();
    glowVisibility = View.VISIBLE;

    pulseAnimator = ValueAnimator.ofFloat(0, 1);
    pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
    pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
    // Grows the glow up to maxScale, then shrinks it back to minScale, and so on
    pulseAnimator.addUpdateListener(animation -> {
      // The animator's value isn't read. Each update frame moves the size by 1/16 dp, so a
      // 30-to-35 sweep takes 80 frames and the speed follows the frame rate. 1/16 is exact in
      // binary, so 30 + 80 × 1/16 lands exactly on 35 and the equality checks flip the direction.
      if (Double.compare(currentScale, maxScale) == 0) {
        scaleDirection = minScale;
      } else if (Double.compare(currentScale, minScale) == 0) {
        scaleDirection = maxScale;
      }

      if (Double.compare(scaleDirection, maxScale) == 0) {
        currentScale += 1f/16f;
      } else if (Double.compare(scaleDirection, minScale) == 0) {
        currentScale -= 1f/16f;
      }

      invalidate();
    });
    pulseAnimator.setDuration(TimeUnit.SECONDS.toMillis(30L));
    pulseAnimator.start();
  }

  public void stopAnimation() {
    // Only a running pulse is cancelled and hides the glow; if none runs, the glow keeps its
    // current visibility.
    if (pulseAnimator != null && pulseAnimator.isRunning()) {
      pulseAnimator.cancel();
      pulseAnimator = null;
      glowVisibility = View.GONE;
    }
  }

  @Override protected void onDraw(Canvas canvas) {
    canvas.translate(radius, radius);

    Drawable thumb = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.background_circle_border_4_white);
    // The thumb box reaches 17.5 dp on each side of center: at density 2 that is 35 px, giving a
    // 70 px square.
    thumb.setBounds((int) center[0] - (int) (density * 17.5), (int) center[1] - (int) (density * 17.5),
        (int) center[0] + (int) (density * 17.5), (int) center[1] + (int) (density * 17.5));
    thumb.draw(canvas);

    if (glowVisibility == View.VISIBLE) {
      Drawable glow = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.tutorial_glowc_oval);
      glow.setBounds((int) center[0] - (int) (density * currentScale), (int) center[1] - (int) (density * currentScale),
          (int) center[0] + (int) (density * currentScale), (int) center[1] + (int) (density * currentScale));
      glow.draw(canvas);
    }

    if (offset != null && sampleOffset != null) {
      // The lookup point is center plus offset, shifted by half the view size minus sampleOffset.
      // Alpha is dropped, and selectedHsv is allocated once and then reused.
      int pixelColor = bitmap.getPixel((int) (center[0] + offset[0] + ((double) getWidth() / 2) - sampleOffset[0]),
          (int) (center[1] + offset[1] + (double) getHeight() / 2 - sampleOffset[1]));

      int red = Color.red(pixelColor);
      int green = Color.green(pixelColor);
      int blue = Color.blue(pixelColor);

      selectedColor =  Color.rgb(red, green, blue);
      if (selectedHsv == null) {
        selectedHsv = new float[3];
      }
      Color.RGBToHSV(red, green, blue, selectedHsv);

      Log.d("AmbientActivity", angleToProgress(angle) + "");
    }
  }
}
