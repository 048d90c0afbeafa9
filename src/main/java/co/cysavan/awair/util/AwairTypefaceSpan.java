/*
 * Text span that applies a given Typeface object, rather than looking one up by family name. It
 * runs the same code for drawing and for measuring, so the measured width matches the drawn text.
 */
package co.cysavan.awair.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class AwairTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;

    public AwairTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    private static void applyTypeface(Paint paint, Typeface tf) {
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // Style bits the current typeface has but the new one lacks are synthesized. An old
        // BOLD_ITALIC with a NORMAL tf gives fake bold plus a -0.25 skew. An old BOLD with a BOLD
        // tf adds nothing.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }
}
