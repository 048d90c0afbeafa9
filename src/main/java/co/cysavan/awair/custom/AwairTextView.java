/*
 * Text view whose typeface is chosen by an integer style attribute, with line spacing tightened in
 * a Korean locale once a font is applied. Each constructor funnels into applyAttributes. Only when
 * an AttributeSet is present does it read the attribute and call applyFont, which in turn applies
 * the spacing.
 */
package co.cysavan.awair.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import co.cysavan.awair.Styleables;
import co.cysavan.awair.util.LocaleUtil;
import co.cysavan.awair.util.TypefaceManager;

public class AwairTextView extends AppCompatTextView {

    public AwairTextView(Context context) {
        super(context);
        applyAttributes(context, null, 0);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyle) {

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleables.AwairTextView, defStyle, 0);

            // Attribute at index 0; the default 3 selects the localized regular typeface when the
            // attribute is unset.
            int typefaceId = a.getInt(0, 3);

            applyFont(typefaceId);
            a.recycle();
        }

    }

    /**
     * Reached only through applyFont, so views built without attributes keep default spacing. A
     * multiplier of 0.85 with no extra sets lines to 85% of normal height.
     */
    private void applyLineSpacing() {

        if (LocaleUtil.isKorean()) {
            setLineSpacing(0, 0.85f);
        }

    }

    public AwairTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs, 0);
    }

    private void applyFont(int mode) {

        // Any value outside 0 to 5 falls to the localized regular typeface, the same as 3.
        switch (mode) {
            case 0:
                setTypeface(TypefaceManager.getLocalizedLightTypeface());
                break;
            case 1:
                setTypeface(TypefaceManager.getLocalizedMediumTypeface());
                break;
            case 2:
                setTypeface(TypefaceManager.getLocalizedThinTypeface());
                break;
            case 3:
                setTypeface(TypefaceManager.getLocalizedRegularTypeface());
                break;
            case 4:
                setTypeface(TypefaceManager.getRobotoLightTypeface());
                break;
            case 5:
                setTypeface(TypefaceManager.getBoldTypeface());
                break;
            default:
                setTypeface(TypefaceManager.getLocalizedRegularTypeface());

        }

        applyLineSpacing();
    }

    public AwairTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs, defStyle);
    }
}
