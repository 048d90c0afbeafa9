/*
 * Fixes RangeSeekBar to Integer values, giving a plain class that a layout file can name.
 */
package co.cysavan.awair.widget;

import android.content.Context;
import android.util.AttributeSet;

@SuppressWarnings({"WeakerAccess", "unused"})
public class RangeSeekBarInteger extends RangeSeekBar<Integer> {

  public RangeSeekBarInteger(Context context) {
    super(context);
  }

  public RangeSeekBarInteger(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RangeSeekBarInteger(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
