/*
 * Text field that measures to exactly the sizes its parent offers and draws its own underline 12px
 * above the bottom edge, in a darker grey while focused. The constructor sets up the paint,
 * onFocusChanged recolours it, and onDraw reads it together with the height saved by onMeasure.
 */
package co.cysavan.awair.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import co.cysavan.awair.R;
import co.cysavan.awair.util.TypefaceManager;

public class NameEditText extends EditText {

    int measuredWidth;
    int measuredHeight;

    private Paint underlinePaint = new Paint();

    public NameEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        underlinePaint.setStyle(Paint.Style.STROKE);
        underlinePaint.setStrokeWidth(1.5f);
        underlinePaint.setColor(getResources().getColor(R.color.awair_gray_6));

        setTypeface(TypefaceManager.getLocalizedLightTypeface());
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Drawn before super so the text paints over the line.
        canvas.drawLine(0, measuredHeight - 12, getMaxWidth(), measuredHeight - 12, underlinePaint);

        super.onDraw(canvas);

    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {

        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // Only the paint colour changes; the new shade appears at the next draw.
        if (focused) {
            underlinePaint.setColor(getResources().getColor(R.color.awair_gray_7));
        } else {
            underlinePaint.setColor(getResources().getColor(R.color.awair_gray_6));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Takes the spec sizes whatever the spec mode, and keeps the height for the underline
        // position.
        measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
