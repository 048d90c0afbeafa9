/*
 * A horizontal slider view that lets the user pick a minimum and maximum inside a numeric range,
 * drawn as a track, a colored active segment, dots, text labels and bitmap thumbs. Thumb positions
 * are stored as fractions in [0, 1]. Touch handling turns a pixel x into a fraction with
 * pixelToNormalized, moveThumb clamps it and stores it through the normalized setters, and the
 * getters map fractions back to the range's number type through normalizedToValue and NumericType.
 * onDraw reads the same fractions to place everything, and it also sets the drag bounds that
 * moveThumb enforces. For the Glow C device model, thumb bitmaps follow the current max value
 * through updateDotBitmaps; other models follow the normalized position.
 */
package co.cysavan.awair.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import java.math.BigDecimal;
import java.util.List;

import co.cysavan.awair.R;
import co.cysavan.awair.Styleables;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.ListUtil;

/**
 * Widget that lets users select a minimum and maximum value on a given numerical range.
 *
 * @param <T> The Number type of the range values. One of Long, Double, Integer, Float, Short,
 *            Byte or BigDecimal.
 */
public class RangeSeekBar<T extends Number> extends AppCompatImageView {

    /**
     * Range used when no attributes are given; being Integer, it makes NumericType INTEGER, so
     * selected values come back as whole numbers.
     */
    public static final Integer DEFAULT_MIN = 0;
    public static final Integer DEFAULT_MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int lightBlueColor = getResources().getColor(R.color.lightblue);
    /**
     * Plain thumb used whenever labels are off; the arrays below are indexed 0..2 by
     * selectThumbBitmap and updateDotBitmaps.
     */
    private final Bitmap dotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.slider_dot_0);
    /**
     * Glow C thumbs, used by updateDotBitmaps only while a drag is active.
     */
    private final Bitmap[] glowDotBitmaps = {
            BitmapFactory.decodeResource(getResources(), R.drawable.slider_glowc_dot_1),
            BitmapFactory.decodeResource(getResources(), R.drawable.slider_glowc_dot_2),
            BitmapFactory.decodeResource(getResources(), R.drawable.slider_glowc_dot_3),
            BitmapFactory.decodeResource(getResources(), R.drawable.slider_glowc_dot_4)};
    /**
     * Thumbs chosen when triggerWhenHigh is true and no drag is active.
     */
    private final Bitmap[] offOnDotBitmaps = {BitmapFactory.decodeResource(getResources(), R.drawable.slider_dot_on_1_offon),
            BitmapFactory.decodeResource(getResources(), R.drawable.slider_dot_on_2_offon),
            BitmapFactory.decodeResource(getResources(), R.drawable.slider_dot_on_3_offon),
            BitmapFactory.decodeResource(getResources(), R.drawable.slider_dot_on_4_offon)};
    /**
     * Thumbs chosen when triggerWhenHigh is false and no drag is active.
     */
    private final Bitmap[] onOffDotBitmaps = {BitmapFactory.decodeResource(getResources(), R.drawable.slider_dot_on_1_onoff),
            BitmapFactory.decodeResource(getResources(), R.drawable.slider_dot_on_2_onoff),
            BitmapFactory.decodeResource(getResources(), R.drawable.slider_dot_on_3_onoff),
            BitmapFactory.decodeResource(getResources(), R.drawable.slider_dot_on_4_onoff)};
    /**
     * An invalid pointer id.
     */
    private final int INVALID_POINTER_ID = 255;
    /**
     * Same layout as MotionEvent's pointer index bits: the index sits in bits 8..15 of the action
     * value.
     */
    private final int ACTION_POINTER_INDEX_MASK = 0xff00, ACTION_POINTER_INDEX_SHIFT = 8;
    /**
     * Unnormalized ends of the range; setRange and resetToDefaults must call updateRangeValues
     * afterwards so the cached doubles and numberType match.
     */
    private T absoluteMinValue, absoluteMaxValue;
    /**
     * Thumb positions as fractions of the track; the normalized setters keep 0 <= min <= max <= 1.
     */
    private double normalizedMinValue = 0.0, normalizedMaxValue = 1.0;
    private boolean triggerWhenHigh;
    /**
     * Double copies of absoluteMinValue/absoluteMaxValue, used in every normalize/denormalize
     * step.
     */
    private double rangeMin, rangeMax;
    /**
     * Taken from absoluteMinValue's class, so the min value's type decides the type every getter
     * returns.
     */
    private NumericType numberType;
    private Bitmap thumbBitmap, minThumbBitmap, maxThumbBitmap, offDotBitmap, backgroundImage;
    /**
     * thumbHalfWidth is the hit radius used by isNearThumb and is refreshed from thumbBitmap on
     * each drawThumb.
     */
    private float thumbHalfWidth, centerY, thumbWidth, offDotWidth, offDotHalfWidth, offDotHalfHeight;
    private int padding, barHeight, textMargin, textSize;
    private RectF trackRect;
    private List<String> displayTexts;
    private Thumb pressedThumb = null;
    private boolean notifyWhileDragging = false;
    private OnRangeSeekBarChangeListener<T> listener;
    private float touchDownX;
    private boolean isDragging;
    /**
     * Fractions that moveThumb clamps to for non-Glow C devices; onDraw moves them to the first
     * and last interior label positions.
     */
    private double lowerBound = 0.0, upperBound = 1.0;
    /**
     * When true only the max thumb is drawn and every touch moves it.
     */
    private boolean maxOnly;
    private co.cysavan.awair.api.DeviceModel deviceType;
    private String indexType;
    private boolean hasLabels;
    /**
     * Rounded max value stored on each ACTION_DOWN for the Glow C device.
     */
    private int recentValue;

    public RangeSeekBar(Context context) {
        super(context);
        init(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Returns a Float when the attribute holds a float value, otherwise an Integer; a missing
     * attribute gives an Integer of defVal.
     */
    @SuppressWarnings("unchecked")
    private T readNumber(TypedArray a, int attr, int defVal) {
        TypedValue value = a.peekValue(attr);
        if (value == null) {
            return (T) Integer.valueOf(defVal);
        }

        if (value.type == TypedValue.TYPE_FLOAT) {
            return (T) Float.valueOf(a.getFloat(attr, defVal));
        } else {
            return (T) Integer.valueOf(a.getInteger(attr, defVal));
        }
    }

    /**
     * Get current left value.
     */
    public T getSelectedMinValue() {
        // Maps the stored fraction through the current range, so it reflects any later setRange
        // without moving the thumb.
        return normalizedToValue(normalizedMinValue);
    }

    /**
     * Get current right value
     */
    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    /**
     * Sets the image drawn over the bar while dragging.
     */
    public void setBackgroungImage(Bitmap bitmap) {
        backgroundImage = bitmap;

    }

    /**
     * Handles thumb selection and movement. Notifies listener callback on certain events.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning false lets a disabled bar pass every event to the views beneath it.
        if (!isEnabled())
            return false;

        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                // Remember where the motion event started
                activePointerId = event.getPointerId(event.getPointerCount() - 1);
                touchDownX = event.getX(event.findPointerIndex(activePointerId));
                // maxOnly skips hit testing, so a touch anywhere on the bar grabs the max thumb.
                if (maxOnly) {
                    pressedThumb = Thumb.MAX;
                } else {
                    pressedThumb = getPressedThumb(touchDownX);
                }

                // Only handle thumb presses.
                if (pressedThumb == null)
                    return super.onTouchEvent(event);

                // Dragging begins at once on touch down, so the thumb jumps to the finger before
                // any move.
                setPressed(true);
                invalidate();
                startDragging();
                moveThumb(event);
                // Stops a scrolling parent from taking over the gesture while a thumb is held.
                disallowParentIntercept();

                if (listener != null) {
                    // For Glow C, T is read as a Float here; the thumb image is reselected from
                    // the rounded max value before the listener sees it.
                    if (DeviceModel.AWAIR_GLOW_C == deviceType) {
                        updateDotBitmaps(Math.round(((Float) getSelectedMaxValue()).floatValue()));
                        recentValue = Math.round(((Float) getSelectedMaxValue()).floatValue());
                    }

                    listener.onRangeChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }
                break;

            // Moves are ignored unless a thumb was grabbed on touch down.
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    if (isDragging) {
                        moveThumb(event);
                    } else {
                        // Start dragging once the pointer has moved past the touch slop
                        final int pointerIndex = event.findPointerIndex(activePointerId);
                        final float x = event.getX(pointerIndex);

                        // Only reached when dragging isn't already active; a move smaller than the
                        // system touch slop leaves the thumb still.
                        if (Math.abs(x - touchDownX) > touchSlop) {
                            setPressed(true);
                            invalidate();
                            startDragging();
                            moveThumb(event);
                            disallowParentIntercept();
                        }
                    }

                    // The listener is called on each move while a thumb is held, even if the
                    // position is unchanged.
                    if (listener != null) {
                        if (DeviceModel.AWAIR_GLOW_C == deviceType) {
                            updateDotBitmaps(Math.round(((Float) getSelectedMaxValue()).floatValue()));
                        }

                        listener.onRangeChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                    }
                }
                break;

            // A release without an active drag still runs a short start/move/stop, so the thumb
            // lands at the release point.
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    moveThumb(event);
                    stopDragging();
                    setPressed(false);
                } else {
                    startDragging();
                    moveThumb(event);
                    stopDragging();
                }
                // Clearing the pressed thumb makes the next onDraw use the unpressed bitmap and
                // ends moves until the next touch down.
                pressedThumb = null;
                invalidate();
                if (listener != null) {
                    if (DeviceModel.AWAIR_GLOW_C == deviceType) {
                        updateDotBitmaps(Math.round(((Float) getSelectedMaxValue()).floatValue()));
                    }

                    listener.onRangeChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }
                break;

            // A second finger down becomes the active pointer and resets the slop origin to its x.
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = event.getPointerCount() - 1;
                touchDownX = event.getX(index);
                activePointerId = event.getPointerId(index);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(event);
                invalidate();
                break;

            // Cancel ends the drag in place without moving the thumb or calling the listener.
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    stopDragging();
                    setPressed(false);
                }
                invalidate();
                break;

            default:
                break;
        }
        // Consuming every handled event keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Reassigns the active pointer when the finger that was driving the thumb lifts, so dragging
     * continues with the other finger.
     */
    private void onSecondaryPointerUp(MotionEvent ev) {
        // For example an action of 0x0106 (pointer up, index 1) gives (0x0100) >> 8 = 1.
        final int pointerIndex = (ev.getAction() & ACTION_POINTER_INDEX_MASK) >> ACTION_POINTER_INDEX_SHIFT;

        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            touchDownX = ev.getX(newPointerIndex);
            activePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    /**
     * Converts the active pointer's x into a fraction and stores it for the grabbed thumb; the
     * setters then also keep min <= max.
     */
    private final void moveThumb(MotionEvent event) {
        final int pointerIndex = event.findPointerIndex(activePointerId);
        final float x = event.getX(pointerIndex);
        if (Thumb.MIN.equals(pressedThumb) && !maxOnly) {
            double xFraction = pixelToNormalized(x);
            // Glow C may use the full track; other devices are clamped to [lowerBound,
            // upperBound], e.g. with bounds 0.25 and 0.75 a fraction of 0.9 is stored as 0.75.
            if (DeviceModel.AWAIR_GLOW_C == deviceType || (xFraction >= lowerBound && xFraction <= upperBound)) {
                setNormalizedMinValue(xFraction);
            } else if (xFraction < lowerBound) {
                setNormalizedMinValue(lowerBound);
            } else if (xFraction > upperBound) {
                setNormalizedMinValue(upperBound);
            }
        } else if (Thumb.MAX.equals(pressedThumb)) {
            double xFraction = pixelToNormalized(x);
            if (DeviceModel.AWAIR_GLOW_C == deviceType || (xFraction >= lowerBound && xFraction <= upperBound)) {
                setNormalizedMaxValue(xFraction);
            } else if (xFraction < lowerBound) {
                setNormalizedMaxValue(lowerBound);
            } else if (xFraction > upperBound) {
                setNormalizedMaxValue(upperBound);
            }
        }
    }

    private void disallowParentIntercept() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Builds all state once per construction; the thumb bitmap must be chosen before its size is
     * read, and the range before updateRangeValues.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs == null) {
            resetToDefaults();
        } else {
            // Attributes are read by position in Styleables.RangeSeekBar: 1 is the minimum, 0 the
            // maximum, 4 maxOnly, 5 triggerWhenHigh and 6 hasLabels.
            TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.RangeSeekBar, 0, 0);
            T min = readNumber(a, 1, DEFAULT_MIN);
            T max = readNumber(a, 0, DEFAULT_MAX);
            setRange(min, max);
            // Defaults differ by path: with attributes maxOnly defaults to true, without them the
            // field stays false.
            maxOnly = a.getBoolean(4, true);
            triggerWhenHigh = a.getBoolean(5, true);
            hasLabels = a.getBoolean(6, false);
            a.recycle();
        }
        // No value is known yet, so a fraction of 0.25 picks the first thumb image; deviceType is
        // still unset here, so the Glow C path isn't taken.
        selectThumbBitmap(hasLabels, triggerWhenHigh, 0.25);

        offDotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.slider_dot_off);

        thumbWidth = thumbBitmap.getWidth();
        thumbHalfWidth = thumbWidth * 0.5f;
        centerY = thumbBitmap.getHeight() * 0.5f;

        offDotWidth = offDotBitmap.getWidth();
        offDotHalfWidth = offDotWidth * 0.5f;
        offDotHalfHeight = offDotBitmap.getHeight() * 0.5f;

        updateRangeValues();

        padding = DisplayHelper.dpToPx(20f, getResources());
        textSize = DisplayHelper.dpToPx(10f, getResources());
        barHeight = DisplayHelper.dpToPx(16f, getResources());
        textMargin = DisplayHelper.dpToPx(20f, getResources());

        // getWidth() is 0 during construction; only the vertical extent matters here, since onDraw
        // rewrites left and right on each pass. barHeight / 2 is integer division.
        trackRect = new RectF(0, centerY - barHeight / 2, getWidth(), centerY + barHeight / 2);

        setFocusable(true);
        setFocusableInTouchMode(true);
        // Distance a finger must travel before an undragged press becomes a drag in ACTION_MOVE.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @SuppressWarnings("unchecked")
    private void resetToDefaults() {
        // Integer defaults are stored as T unchecked, so a subclass expecting another Number type
        // receives Integers.
        absoluteMinValue = (T) DEFAULT_MIN;
        absoluteMaxValue = (T) DEFAULT_MAX;
        updateRangeValues();
    }

    private void updateRangeValues() {
        rangeMin = absoluteMinValue.doubleValue();
        rangeMax = absoluteMaxValue.doubleValue();
        numberType = NumericType.typeOf(absoluteMinValue);
    }

    /**
     * Maps a touch x to a fraction of the track between the paddings, clamped to [0, 1]; e.g.
     * width 440, padding 20, x 240 gives (240 - 20) / 400 = 0.55. A view no wider than both
     * paddings yields 0.
     */
    private double pixelToNormalized(float screenCoord) {
        int width = getWidth();
        if (width <= 2 * padding) {
            return 0.0;
        } else {
            double result = (screenCoord - padding) / (width - 2 * padding);

            return Math.min(1.0, Math.max(0.0, result));
        }
    }

    /**
     * Converts a normalized value to a value in the range min...max, rounded to two decimals.
     *
     *
     * @param normalized normalized value in range [0, 1]
     * @return value in range [minValue, maxValue]
     */
    @SuppressWarnings("unchecked")
    private T normalizedToValue(double normalized) {
        // E.g. range 0..100 and fraction 0.12345 gives 12.345, rounded to 12.35, then narrowed by
        // numberType, so Integer returns 12.
        double v = rangeMin + normalized * (rangeMax - rangeMin);
        return (T) numberType.convert((double) Math.round(v * 100) / 100);
    }

    /**
     * Converts absolute value to a normalized value in the range [0,1] using the mapping function
     *
     *
     * @param value value in range [minValue, maxValue]
     * @return normalized value in range [0, 1]
     */
    private double valueToNormalized(T value) {
        // A zero-width range has no meaningful fraction, so 0 is returned instead of dividing by
        // zero.
        if (0 == rangeMax - rangeMin) {
            return 0.0;
        } else {
            double v = value.doubleValue();
            // E.g. value 25 in range 0..100 gives 0.25; values outside the range give fractions
            // outside [0, 1] that the setters later clamp.
            return (v - rangeMin) / (rangeMax - rangeMin);
        }
    }

    /**
     * Converts a normalized value into screen space.
     *
     *
     * @param normalizedCoord The normalized value to convert.
     * @return The mapped value in screen space.
     */
    private float normalizedToPixel(double normalizedCoord) {
        // Inverse of pixelToNormalized without clamping: fraction 0 is the left padding and 1 is
        // width minus the right padding.
        double width = padding + normalizedCoord * (getWidth() - 2 * padding);

        return (float) width;
    }

    /**
     * Centers the off-dot bitmap on x horizontally and on the thumb's vertical center.
     */
    private void drawDot(float x, Canvas canvas) {

        canvas.drawBitmap(offDotBitmap, x - offDotHalfWidth, centerY - offDotHalfHeight, paint);

    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 200 px is used only when the parent gives no width constraint.
        int width = 200;
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }

        int height;

        // Labels need 30 dp of room below the thumb for the text drawn in onDraw.
        if (hasLabels) {
            height = thumbBitmap.getHeight() + DisplayHelper.dpToPx(30f, getResources());
        } else {
            height = thumbBitmap.getHeight();
        }

        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // Under AT_MOST or EXACTLY the desired height is capped by the parent's size.
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Deals with incoming saved instance state bundle so that the widget's internal state is properly re-instantiated.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState; only the fractions come back, so they
        // are mapped through whatever range is set at that time.
        final Bundle bundle = (Bundle) state;
        final Parcelable superState = bundle.getParcelable("SUPER");
        super.onRestoreInstanceState(superState);
        normalizedMinValue = bundle.getDouble("MIN");
        normalizedMaxValue = bundle.getDouble("MAX");
    }

    /**
     * Packs the state of this widget into a bundle to be passed in the event of an Activity teardown/rebuild.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        bundle.putDouble("MIN", normalizedMinValue);
        bundle.putDouble("MAX", normalizedMaxValue);
        return bundle;
    }

    /**
     * Decides which (if any) thumb is touched by the given x-coordinate.
     *
     * @param touchX The x-coordinate of a touch event in screen space.
     * @return The pressed thumb or null if none has been touched.
     */
    private Thumb getPressedThumb(float touchX) {
        // Both thumbs are tested, since overlapping thumbs can both be within thumbHalfWidth of
        // the touch.
        boolean minThumbPressed = isNearThumb(touchX, normalizedMinValue);
        boolean maxThumbPressed = isNearThumb(touchX, normalizedMaxValue);

        if (minThumbPressed && maxThumbPressed) {
            // if both thumbs are pressed (they lie on top of each other), choose the one with more room to drag. this avoids
            // "stealing" thumbs between the two values
            return (touchX / getWidth() > 0.5f) ? Thumb.MIN : Thumb.MAX;
        } else if (minThumbPressed) {
            return Thumb.MIN;
        } else if (maxThumbPressed) {
            return Thumb.MAX;
        }
        return null;
    }

    /**
     * Decides if given x-coordinate in screen space needs to be interpreted as "within" the normalized thumb x-coordinate.
     *
     *
     * @param touchX               The x-coordinate in screen space to check.
     * @param normalizedThumbValue The normalized x-coordinate of the thumb to check.
     * @return true if x-coordinate is in thumb range, false otherwise.
     */
    private boolean isNearThumb(float touchX, double normalizedThumbValue) {
        return Math.abs(touchX - normalizedToPixel(normalizedThumbValue)) <= thumbHalfWidth;
    }

    /**
     * Rounds a non-negative int to the nearest ten with halves going up, e.g. 23 gives 20 and 25
     * gives 30.
     */
    public int roundToTen(int value) {
        int lastDigit = value % 10;
        if (lastDigit < 5 && lastDigit >= 0) {
            return value - lastDigit;
        } else {
            return (value - lastDigit) + 10;
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.awair_gray_4));
        paint.setAntiAlias(true);

        // trackRect is reused; its left and right are reset to the full padded width here and
        // rewritten again for the active segment below.
        trackRect.left = padding;
        trackRect.right = getWidth() - padding;

        if (isDragging && backgroundImage != null) {
            canvas.drawBitmap(backgroundImage, null, trackRect, null);
        } else {
            canvas.drawRoundRect(trackRect, 50, 50, paint);
        }

        // Both thumbs at the range ends makes drawThumb use maxThumbBitmap.
        boolean equals = getSelectedMinValue().equals(getAbsoluteMinValue());
        boolean equals1 = getSelectedMaxValue().equals(getAbsoluteMaxValue());
        boolean all = equals && equals1;

        int lightBlue = lightBlueColor;

        // With triggerWhenHigh the active segment runs from the max thumb to the right end,
        // otherwise from the left end to the max thumb.
        if (triggerWhenHigh) {
            trackRect.left = normalizedToPixel(normalizedMaxValue);
            trackRect.right = normalizedToPixel(1.0);
        } else {
            trackRect.left = normalizedToPixel(0);
            trackRect.right = normalizedToPixel(normalizedMaxValue);
        }
        this.paint.setColor(lightBlue);
        // The blue segment is hidden only while dragging on a Glow C device.
        if (!isDragging || DeviceModel.AWAIR_GLOW_C != deviceType) {
            canvas.drawRoundRect(trackRect, 50, 50, paint);
        }

        if (!ListUtil.isEmpty(displayTexts)) {

            int dotCount = displayTexts.size();

            if (DeviceModel.AWAIR_GLOW_C != deviceType) {
                for (int x = 0; x < dotCount; x++) {

                    // Dots go only at interior label positions; e.g. 5 labels give dots at 0.25,
                    // 0.5 and 0.75, none at the ends.
                    if (x != 0 && x != dotCount - 1) {

                        float normalizedDotLocation = 1f / (dotCount - 1) *x;
                        drawDot(normalizedToPixel(normalizedDotLocation), canvas);
                    }
                }

            }

            paint.setTextSize(textSize);
            // Label baseline sits textMargin below the bottom edge of the bar.
            int top = (int) (centerY + barHeight / 2 + textMargin);

            if (DeviceModel.AWAIR_GLOW_C != deviceType) {
                // Drag bounds become the first and last interior label positions, e.g. 0.25 and
                // 0.75 for 5 labels; they change only after a draw with labels, and moveThumb uses
                // the values from the last draw.
                lowerBound = 1f / (dotCount - 1) * 1;
                upperBound = 1f / (dotCount - 1) * (dotCount - 2);
            }

            for (int i = 0; i < dotCount; i++) {
                String text = displayTexts.get(i);
                float textLength = paint.measureText(text);
                // Labels are evenly spaced over [0, 1], and each is centered on its position by
                // subtracting half its measured width.
                float center = 1f / (dotCount - 1) * i;
                float normalizedCenter = normalizedToPixel(center);
                paint.setColor(getResources().getColor(R.color.awair_gray_7));
                canvas.drawText(text, normalizedCenter - (textLength * 0.5f), top, paint);
            }
        }

        // Draw minimum thumb
        if (!maxOnly) {
            drawThumb(normalizedToPixel(normalizedMinValue), Thumb.MIN.equals(pressedThumb), canvas, all);
        }

        // Draw maximum thumb
        drawThumb(normalizedToPixel(normalizedMaxValue), Thumb.MAX.equals(pressedThumb), canvas, all);

    }

    /**
     * The image is picked by state: both thumbs at the range ends uses maxThumbBitmap, else a
     * pressed thumb uses minThumbBitmap, else thumbBitmap.
     */
    private void drawThumb(float screenCoord, boolean pressed, Canvas canvas, boolean all) {
        Bitmap selectedThumb = thumbBitmap;
        if (all) {
            selectedThumb = maxThumbBitmap;
        } else if (pressed) {
            selectedThumb = minThumbBitmap;
        }

        // Refreshed from thumbBitmap because selectThumbBitmap and updateDotBitmaps can swap it;
        // isNearThumb uses this value for hit testing.
        thumbHalfWidth = thumbBitmap.getWidth() / 2f;
        canvas.drawBitmap(selectedThumb, screenCoord - thumbHalfWidth, 0, paint);
    }

    public int getRecentValue() {
        return recentValue;
    }

    private int touchSlop;
    /**
     * Starts invalid until the first touch down assigns a real pointer id.
     */
    private int activePointerId = INVALID_POINTER_ID;

    public void setNotifyWhileDragging(boolean flag) {
        notifyWhileDragging = flag;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    public boolean isDragging() {
        return isDragging;
    }

    /**
     * isDragging also changes which bitmap set updateDotBitmaps uses and whether onDraw shows the
     * background image.
     */
    void startDragging() {
        isDragging = true;
    }

    void stopDragging() {
        isDragging = false;
    }

    public T getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }

    public T getAbsoluteMinValue() {
        return absoluteMinValue;
    }

    public void setDisplayTexts(List<String> displayTexts) {
        this.displayTexts = displayTexts;
    }

    public List<String> getDisplayTexts() {
        return displayTexts;
    }

    /**
     * Replaces the ends without moving the stored fractions, so the selected values rescale to the
     * new range.
     */
    public void setRange(T minValue, T maxValue) {
        absoluteMinValue = minValue;
        absoluteMaxValue = maxValue;
        updateRangeValues();
    }

    /**
     * Zero-width ranges pin the min to 0; otherwise the value is normalized, stored clamped, and
     * the thumb image reselected from the unclamped fraction.
     */
    public void setSelectedMinValue(T value) {
        if (0 == rangeMax - rangeMin) { //prevent division by zero, simply return 0.
            setNormalizedMinValue(0d);
        } else {
            double normalizedValue = valueToNormalized(value);
            setNormalizedMinValue(normalizedValue);
            selectThumbBitmap(hasLabels, triggerWhenHigh, normalizedValue);
        }
    }

    /**
     * A zero-width range has no fraction; for Glow C a fixed default per indexType is applied,
     * which setNormalizedMaxValue clamps to at most 1.
     */
    public void setSelectedMaxValue(T value) {
        if (0 == rangeMax - rangeMin) { //prevent division by zero

            if (DeviceModel.AWAIR_GLOW_C == deviceType) {
                switch (indexType) {
                    case "temp":
                        setNormalizedMaxValue(20.0);
                        updateDotBitmaps(20);
                        break;

                    case "humid":
                        setNormalizedMaxValue(40.0);
                        updateDotBitmaps(40);
                        break;

                    case "voc":
                        setNormalizedMaxValue(300.0);
                        updateDotBitmaps(300);
                        break;

                    default:
                        break;
                }
            } else {
                setNormalizedMaxValue(1.0);
            }

        } else {
            double normalizedValue = valueToNormalized(value);
            setNormalizedMaxValue(normalizedValue);
            selectThumbBitmap(hasLabels, triggerWhenHigh, normalizedValue);
        }
    }

    /**
     * Sets value of the range minimum to the supplied normalized value.
     *
     *
     * @param value The new normalized min value to set.
     */
    private void setNormalizedMinValue(double value) {
        // Clamps to [0, current max] and then to [0, 1]; e.g. 0.8 with max 0.6 is stored as 0.6.
        normalizedMinValue = Math.max(0d, Math.min(1d, Math.min(value, normalizedMaxValue)));
        invalidate();
    }

    /**
     * Sets value of the range maximum to the supplied normalized value.
     *
     *
     * @param value The new normalized max value to set.
     */
    private void setNormalizedMaxValue(double value) {
        // Clamps to [current min, 1]; e.g. 0.2 with min 0.4 is stored as 0.4, and 20.0 is stored
        // as 1.0.
        normalizedMaxValue = Math.max(0d, Math.min(1d, Math.max(value, normalizedMinValue)));
        invalidate();
    }

    public void setTriggerWhenHigh(boolean triggerWhenHigh) {
        this.triggerWhenHigh = triggerWhenHigh;
        // The thumb image is reselected at a fixed fraction of 0.25, not at the current position.
        selectThumbBitmap(hasLabels, this.triggerWhenHigh, 0.25d);
    }

    /**
     * Should be set before values and touches, since many branches in touch handling, moveThumb,
     * onDraw and thumb selection test it.
     */
    public void setDeviceType(co.cysavan.awair.api.DeviceModel type) {
        deviceType = type;
    }

    public void setIndexType(String type) {
        indexType = type;
    }

    /**
     * Sets the three thumb bitmaps to the same image: the plain dot when the flag is false, a
     * position-based image for non-Glow C devices, and a value-based one for Glow C.
     */
    private void selectThumbBitmap(boolean all, boolean triggerWhenHigh, double value) {
        if (!all) {
            thumbBitmap = dotBitmap;
            minThumbBitmap = dotBitmap;
            maxThumbBitmap = dotBitmap;

        } else if (DeviceModel.AWAIR_GLOW_C != deviceType) {

            if (triggerWhenHigh) {
                // Fraction bands pick the image: up to 0.25 is index 0, up to 0.5 index 1,
                // anything higher index 2.
                if(value <= 0.25){
                    thumbBitmap = offOnDotBitmaps[0];
                    minThumbBitmap = offOnDotBitmaps[0];
                    maxThumbBitmap = offOnDotBitmaps[0];
                } else if (0.25 < value && value <= 0.50){
                    thumbBitmap = offOnDotBitmaps[1];
                    minThumbBitmap = offOnDotBitmaps[1];
                    maxThumbBitmap = offOnDotBitmaps[1];
                } else {
                    thumbBitmap = offOnDotBitmaps[2];
                    minThumbBitmap = offOnDotBitmaps[2];
                    maxThumbBitmap = offOnDotBitmaps[2];

                }
            } else {
                if(value <= 0.25){
                    thumbBitmap = onOffDotBitmaps[0];
                    minThumbBitmap = onOffDotBitmaps[0];
                    maxThumbBitmap = onOffDotBitmaps[0];
                } else if (0.25 < value && value <= 0.50){
                    thumbBitmap = onOffDotBitmaps[1];
                    minThumbBitmap = onOffDotBitmaps[1];
                    maxThumbBitmap = onOffDotBitmaps[1];
                } else {
                    thumbBitmap = onOffDotBitmaps[2];
                    minThumbBitmap = onOffDotBitmaps[2];
                    maxThumbBitmap = onOffDotBitmaps[2];
                }
            }

        } else {
            // For Glow C the current max value is read as a Float, rounded and passed to
            // updateDotBitmaps.
            updateDotBitmaps(Math.round(((Float) getSelectedMaxValue()).floatValue()));

        }
    }

    /**
     * set dot bitmap according to indexType, element contains current value
     * and RangeSeekBar position depends on it
     */
    private void updateDotBitmaps(int element) {
        // The glow set is used only while a drag is active; otherwise triggerWhenHigh picks
        // between the two static sets.
        Bitmap[] bitmaps = isDragging ? glowDotBitmaps : (triggerWhenHigh ? offOnDotBitmaps : onOffDotBitmaps);
        switch (indexType) {
            case "temp":
                // Temperature bands: below 18 or above 28 gives index 2, 18..21 or 27..28 index 1,
                // 22..26 index 0; e.g. 20 gives index 1.
                if (element < 18 || element > 28) {
                    thumbBitmap = bitmaps[2];
                    minThumbBitmap = bitmaps[2];
                    maxThumbBitmap = bitmaps[2];
                } else if (element < 22 || element > 26) {
                    thumbBitmap = bitmaps[1];
                    minThumbBitmap = bitmaps[1];
                    maxThumbBitmap = bitmaps[1];
                } else {
                    thumbBitmap = bitmaps[0];
                    minThumbBitmap = bitmaps[0];
                    maxThumbBitmap = bitmaps[0];
                }
                break;

            case "humid":
                // Humidity bands: below 35 or above 60 gives index 2, 35..39 or 51..60 index 1,
                // 40..50 index 0.
                if ((element < 35) || (element > 60)) {
                    thumbBitmap = bitmaps[2];
                    minThumbBitmap = bitmaps[2];
                    maxThumbBitmap = bitmaps[2];
                } else if ((element >= 35 && element < 40) || (element > 50 && element <= 60)) {
                    thumbBitmap = bitmaps[1];
                    minThumbBitmap = bitmaps[1];
                    maxThumbBitmap = bitmaps[1];
                } else {
                    thumbBitmap = bitmaps[0];
                    minThumbBitmap = bitmaps[0];
                    maxThumbBitmap = bitmaps[0];
                }
                break;
            case "voc":
                // VOC bands: up to 400 gives index 0, 401..900 index 1, above 900 index 2.
                if (element <= 400) {
                    thumbBitmap = bitmaps[0];
                    minThumbBitmap = bitmaps[0];
                    maxThumbBitmap = bitmaps[0];
                } else if (element <= 900) {
                    thumbBitmap = bitmaps[1];
                    minThumbBitmap = bitmaps[1];
                    maxThumbBitmap = bitmaps[1];
                } else {
                    thumbBitmap = bitmaps[2];
                    minThumbBitmap = bitmaps[2];
                    maxThumbBitmap = bitmaps[2];
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called from onTouchEvent with the rounded, type-converted selected values on touch down,
     * move and release.
     */
    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    /**
     * Thumb constants (min and max).
     */
    private enum Thumb {
        MIN, MAX
    }

    /**
     * Utility enumeration used to determine the data type of the range values and convert doubles back to that type.
     */
    private enum NumericType {
        /**
         * Records which boxed type the range uses so normalizedToValue can return that type.
         */
        LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL;

        /**
         * The first matching class wins; any other Number subclass throws, which fails
         * updateRangeValues and so setRange or construction.
         */
        public static <E extends Number> NumericType typeOf(E number) throws IllegalArgumentException {

            if (number instanceof Long) {
                return LONG;
            }

            if (number instanceof Double) {
                return DOUBLE;
            }

            if (number instanceof Integer) {
                return INTEGER;
            }

            if (number instanceof Float) {
                return FLOAT;
            }

            if (number instanceof Short) {
                return SHORT;
            }

            if (number instanceof Byte) {
                return BYTE;
            }

            if (number instanceof BigDecimal) {
                return BIG_DECIMAL;
            }
            throw new IllegalArgumentException("Number class '" + number.getClass().getName() + "' is not supported");
        }

        /**
         * Narrowing casts truncate toward zero, so for LONG, INTEGER, SHORT and BYTE the
         * two-decimal rounding is cut back to a whole number, e.g. 55.57 becomes 55.
         */
        public Number convert(double number) {

            switch (this) {

                case LONG:
                    return (long) number;
                case DOUBLE:
                    return number;
                case INTEGER:
                    return (int) number;
                case FLOAT:
                    return (float) number;
                case SHORT:
                    return (short) number;
                case BYTE:
                    return (byte) number;
                case BIG_DECIMAL:
                    return BigDecimal.valueOf(number);

                default:
                    throw new InstantiationError("can't convert " + this + " to a Number object");
            }
        }
    }
}
