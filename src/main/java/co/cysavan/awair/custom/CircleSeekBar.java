/*
 * Circular picker whose thumb slides along a ring as the user drags, and whose colour output is
 * sampled from an image under the thumb. onMeasure fixes radius and trackRadius. Touch events turn
 * the finger position into angle (radians) and progress (degrees clockwise from the top), and
 * updateCenter places the thumb. onDraw paints the thumb and, once setSourceImage has supplied a
 * bitmap and offsets, reads the pixel under it into selectedColor and selectedHsv. Only angle
 * survives saved state; progress is rebuilt from it.
 */
package co.cysavan.awair.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import co.cysavan.awair.R;
import co.cysavan.awair.Styleables;

public class CircleSeekBar extends View {
    /**
     * Display density read once at class load; it converts the 17.5dp thumb half-size to pixels.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Thumb position relative to the view centre, as {x, y}. It is set by updateCenter, which
     * needs trackRadius from onMeasure.
     */
    public float[] center;
    public Context context;
    public float angle;
    public float radius;
    public float[] selectedHsv;
    public int[] offset;
    public int[] sampleOffset;
    public Bitmap bitmap;
    public int selectedColor;

    /**
     * Listener definition
     */
    public interface OnSeekChangeListener {
        void onProgressChanged(CircleSeekBar seekBar, int progress, boolean fromUser);
        void onStartTracking(CircleSeekBar seekBar);
        void onStopTracking(CircleSeekBar seekBar);
    }

    /**
     * Angle 0 lies right of centre. Because screen y grows downward, π/2 lies directly below at
     * (0, trackRadius).
     */
    private float[] getPointOnCircle(float angle)
    {
        return new float[] {
                (float)(trackRadius * Math.cos(angle)),
                (float)(trackRadius * Math.sin(angle))};
    }

    private boolean touching = false;
    private float borderWidth;

    /**
     * Base constructor
     */
    public CircleSeekBar(Context context)
    {
        super(context);
        this.context = context;
        initAttributes(null, 0);
    }

    public void initAttributes(AttributeSet attrs, int defStyle) {

        // Load attributes
        final TypedArray at = getContext().obtainStyledAttributes(attrs, Styleables.CircleSeekBar, defStyle, 0);

        readAttributes(at);

        at.recycle();

        // stepAngle returns 90 for a minValue of 0 or of at least max, giving progress 0. With max
        // 100 and minValue 2 it returns 91.8, cast to 91, so progress is 1.
        progress = (int)stepAngle(minValue) - 90;

        if (progress > maxAngle)
            progress = maxAngle;

        this.angle = progressToAngle(progress);

        invalidate();
    }

    /**
     * Example: maxAngle 360, startAngle 90 and value 90 give 270 / 90 = 3, and 100 / 3 truncates
     * to 33.
     */
    public int toProgress(float value)
    {
        float angle = (maxAngle - startAngle) / value;

        return (int)(max / angle);
    }

    /**
     * Listener who receives updates about touch events
     */
    private OnSeekChangeListener listener;


    /**
     * Maximum value of this CircleSeekBar
     */
    private int max = 100;

    /**
     * Progress of this CircleSeekBar
     */
    private int progress = 360;

    /**
     * Start angle of the seekbar
     */
    private int startAngle = 270;

    /**
     * Minimum value of CircleSeekBar
     */
    private int minValue = -1;

    /**
     * Maximum angle of the SeekBar
     */
    private int maxAngle;
    private float trackRadius;

    /**
     * Basic Constructor
     */
    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initAttributes(attrs, 0);
    }

    /**
     * Constructor with style
     */
    public CircleSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        initAttributes(attrs, defStyle);
    }

    /**
     * Method used for read attribute of tag.
     */
    private void readAttributes(TypedArray at)
    {
        // Indices are positions in Styleables.CircleSeekBar. The defaults are an 8px border, max
        // 100, minValue 0, startAngle 0 and maxAngle 360.
        borderWidth = at.getDimension(5, 8.0f);
        max = at.getInteger(2, 100);
        minValue = at.getInteger(1, 0);
        startAngle = at.getInteger(7, 0);
        maxAngle = at.getInteger(0, 360);

        // With the defaults, 0 < 0 is false, so minValue stays. startAngle 90 with maxAngle 360
        // would replace it with toProgress(90) = 33.
        if (minValue < startAngle)
            minValue = toProgress(startAngle);

    }

    /**
     * Method witch calculate the size of the view
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int desiredWidth = getSuggestedMinimumWidth();
        int desiredHeight = getSuggestedMinimumHeight();

        int height = getDefaultSize(desiredHeight, heightMeasureSpec);
        int width = getDefaultSize(desiredWidth, widthMeasureSpec);

        // Forces a square on the smaller side. For example, 300 by 200 becomes 200 by 200, giving
        // radius 100 and, with an 8px border, trackRadius 92.
        height = Math.min(width, height);
        width = height;

        setMeasuredDimension(width, height);

        radius = height * 0.5f;
        trackRadius = radius - borderWidth;

        updateCenter();
    }

    /**
     * Method called for draw the widget
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        // Translate the canvas
        canvas.translate(radius, radius);

        // The origin is now the view centre, so the 35dp thumb square is placed around center
        // directly.
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.background_circle_border_4_white);

        drawable.setBounds((int)center[0] - (int)(17.5 * density), (int)center[1] - (int)(17.5 * density),
                (int)center[0] + (int)(17.5 * density), (int)center[1] + (int)(17.5 * density));

        drawable.draw(canvas);

          if (offset != null && sampleOffset != null) {
                // Adding half the view size turns centre-relative coordinates into view
                // coordinates. Offset and sampleOffset then shift them into the scaled bitmap's
                // space.
                int touchedPixel = bitmap.getPixel((int)(center[0] + offset[0] + (getWidth() / 2d) - sampleOffset[0]), (int)(center[1] + offset[1] + (getHeight() / 2d) - sampleOffset[1]));
                int red = Color.red(touchedPixel);
                int green = Color.green(touchedPixel);
                int blue = Color.blue(touchedPixel);
                // Rebuilding the colour through Color.rgb drops the sampled alpha, so
                // selectedColor is opaque.
                selectedColor = Color.rgb(red, green, blue);

                if (selectedHsv == null)
                    selectedHsv = new float[3];

                Color.RGBToHSV(red, green, blue, selectedHsv);
                Log.d("AmbientActivity", "" + angleToProgress(angle));
          }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle written by onSaveInstanceState: "parent" holds the superclass state
        // and "angle" holds the thumb angle in radians.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("parent"));

        angle = bundle.getFloat("angle");
        progress = angleToProgress(angle);

        updateCenter();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parent", parcelable);
        bundle.putFloat("angle", angle);
        return bundle;
    }

    /**
     * Method called on each touch event
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Offsets are measured from the centre. Using radius for both axes relies on the square
        // size set in onMeasure.
        float deltaX = event.getX() - radius;
        float deltaY = event.getY() - radius;

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // atan2 gives a value from -π to π; angleToProgress maps it to degrees from the
                // top.
                angle = (float) Math.atan2(deltaY, deltaX);

                touching = true;

                progress = angleToProgress(angle);

                // Only the press is clamped to maxAngle; moves report the raw progress.
                if (progress > maxAngle)
                    progress = maxAngle;

                updateCenter();

                invalidate();

                if (listener != null)
                    listener.onStartTracking(this);

                break;

            case MotionEvent.ACTION_MOVE:
                // Moves count only after a press on this view has set touching.
                if (touching)
                {
                    angle = (float) Math.atan2(deltaY, deltaX);

                    progress = angleToProgress(angle);

                    updateCenter();

                    invalidate();

                    if (listener != null)
                        listener.onProgressChanged(this, progress, true);
                }
                break;

            case MotionEvent.ACTION_UP:
                touching = false;
                if (listener != null)
                    listener.onStopTracking(this);
                break;
        }

        // Stops scrolling parents from taking over the gesture mid-drag.
        if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            if (getParent() != null)
                getParent().requestDisallowInterceptTouchEvent(true);
        }

        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * This method return the progress (in degrees, 0 to 359)
     * of the circle seek bar at the specified angle (in radians)
     */
    public int angleToProgress(float angle)
    {
        // Example: the top of the circle, -π/2, gives -0.25, lifted to 0.75, so 270 - 270 = 0. The
        // right side, 0, gives -270, wrapped to 90. The bottom, π/2, gives -180, wrapped to 180.
        float a = (float) (angle / (2 * Math.PI));
        if (a < 0)
            a++;
        int value = (int)((a * 360) - 270);

        if (value < 0)
            value += 360;

        return (int)(value);
    }

    /**
     * This method return the angle (in radians)
     * of the circle seek bar for the specified progress (in degrees)
     */
    public float progressToAngle(int progress)
    {
        // Inverse of angleToProgress. Progress 0 maps to 3π/2, the same point as -π/2 at the top,
        // and 90 maps to 2π on the right.
        float angle = (float) (((progress + 270) * (2 * Math.PI)) / 360);

        return angle;
    }

    /**
     * Called to update center view
     */
    private void updateCenter()
    {
        center =  getPointOnCircle(angle);
    }

    /**
     * Get the color selected with the equal of center of the widget
     *
     * @return int selectedColor
     */
    public int getSelectedColor()
    {
        return selectedColor;
    }

    public float[] getSelectedHSV() {
        return selectedHsv;
    }

    public int getValue() {

        // Derived from angle, not from the progress field, so it skips the press-time maxAngle
        // clamp.
        return angleToProgress(angle);
    }

    public void setInitPosition(int progress) {
        angle = progressToAngle(progress);

        // Derived the same way getValue derives its result, so the two agree.
        this.progress = angleToProgress(angle);

        updateCenter();

        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {

        this.max = max;
        // Only max changes; the thumb stays at the current angle.
        updateCenter();
        invalidate();

    }

    public void setOnSeekBarChangeListener(OnSeekChangeListener listener) {

        this.listener = listener;

    }

    public void setSelectedColor(int selectedColor) {

        this.selectedColor = selectedColor;

    }

    public void setValue(float v) {

        // The two ends map to startAngle and maxAngle. Otherwise v is scaled to degrees: max 100
        // and v 25 give 90, which progressToAngle places on the right.
        if (v == 0) {
            progress = startAngle;
        } else if (v == max) {
            progress = maxAngle;
        } else  {
            double angle = v / max * 360;
            progress = (int) angle;
        }
        this.angle = progressToAngle(progress);

        updateCenter();
        invalidate();
    }

    public double stepAngle(int value) {

        double initAngle = 90d;

        // Example: max 100 and value 4 give 90 + 3.6 / 4 = 90.9.
        if (value == 0 || value >= max) {

            return initAngle;

        }

        return initAngle + (360d / max) / value;

    }

    public void setSourceImage(ImageView imageView, int[] offset, int[] sampleOffset) {

        // Requires a BitmapDrawable. Scaling to the ImageView's current size matches bitmap pixels
        // to view pixels. The view must already be laid out, because createScaledBitmap rejects
        // zero sizes.
        bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        bitmap = Bitmap.createScaledBitmap(bitmap, imageView.getWidth(), imageView.getHeight(), false);
        this.offset = offset;
        this.sampleOffset = sampleOffset;

    }

    /**
     * Recomputes selectedHsv from selectedColor, e.g. after setSelectedColor, since onDraw only
     * refreshes it from a sampled pixel.
     */
    public void updateHsv() {

        if (selectedHsv == null)
            selectedHsv = new float[3];

        Color.RGBToHSV(Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor), selectedHsv);

    }
}
