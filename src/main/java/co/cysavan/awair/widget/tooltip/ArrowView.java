package co.cysavan.awair.widget.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;

/**
 * Arrow view.
 */
public class ArrowView extends View {

    /** Paint used to draw the arrow. */
    private Paint paint;

    /** Holds the gravity position of the tooltip relative to the anchor view. */
    private int gravity;

    /**
     * Default constructor.
     *
     * @param context The context
     * @param color   The arrow color
     * @param gravity The gravity deciding the arrow direction
     */
    public ArrowView(Context context, int color, int gravity) {
        super(context);

        this.gravity = gravity;

        // Create the paint from the color.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw a triangle pointing according to the gravity.
        Path path = new Path();

        // The triangle points from the content toward the anchor: TOP points down, BOTTOM up,
        // START right and END left. Vertical gravity is checked first, so it wins when both are
        // set.
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
            path.moveTo(0, 0);
            path.lineTo(getWidth() / 2.0F, getHeight());
            path.lineTo(getWidth(), 0);
            path.lineTo(0, 0);
        } else if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            path.moveTo(0, getHeight());
            path.lineTo(getWidth() / 2.0F, 0);
            path.lineTo(getWidth(), getHeight());
            path.lineTo(0, getHeight());
        } else if ((gravity & Gravity.START) == Gravity.START) {
            path.moveTo(0, 0);
            path.lineTo(getWidth(), getHeight() / 2.0F);
            path.lineTo(0, getHeight());
            path.lineTo(0, 0);
        } else if ((gravity & Gravity.END) == Gravity.END) {
            path.moveTo(getWidth(), 0);
            path.lineTo(0, getHeight() / 2.0F);
            path.lineTo(getWidth(), getHeight());
            path.lineTo(getWidth(), 0);
        }

        // The path is rebuilt on every draw, so it follows the current width and height.
        canvas.drawPath(path, paint);
    }
}
