/*
 * Fixes RangeSeekBar to Float values, giving a plain class that a layout file can name.
 */
package co.cysavan.awair.widget;

import android.content.Context;
import android.util.AttributeSet;

@SuppressWarnings({"WeakerAccess", "unused"})
public class RangeSeekBarFloat extends RangeSeekBar<Float> {
  public RangeSeekBarFloat(Context context) {
    super(context);
  }

  public RangeSeekBarFloat(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RangeSeekBarFloat(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
