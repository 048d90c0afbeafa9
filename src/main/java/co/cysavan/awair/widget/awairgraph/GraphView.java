/*
 * Touch overlay for a graph that turns a finger's x position into a selected point. On each down,
 * move or up event it updates the selection and pinned state, reports them to a
 * GraphTouchEventListener, and invalidates the view. onDraw then paints a vertical cursor, a
 * circle at the point's y, and for Glow devices a bar at the connection-line height. Holding the
 * same point during a move starts an 800 ms timer handled by GraphUpdateSubscriber; showPin plays
 * the radar-circle and growing-line animation. A pinned point can also come from the series axis
 * through bindPinModel. A score point's low value is used as its x pixel position and its high
 * value as its y.
 */
package co.cysavan.awair.widget.awairgraph;

import androidx.core.view.animation.PathInterpolatorCompat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.metric.GraphSeries;
import co.cysavan.awair.feature.device.metric.Granularity;
import co.cysavan.awair.feature.device.metric.PathLayer;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.util.ListUtil;
import co.cysavan.awair.widget.ScoreData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;

public class GraphView extends FrameLayout {

    //region Constructors
    public GraphView(Context context) {
        super(context);
        this.setWillNotDraw(false);
    }

    /**
     * A series without items gets an empty list so later size checks have a list to read.
     * bindPinModel runs after history is assigned because it reads history.getCount().
     */
    public GraphView(Context context, GraphSeries history, Granularity period, DeviceModel glowMode) {
        this(context);
        this.history = history;
        this.period = period;
        this.glowMode = glowMode;
        this.points = ListUtil.isEmpty(history.getItems()) ? (new ArrayList<ScoreData>()) :
                (history.getItems());
        bindPinModel(history.getAxis());
    }
    //endregion

    //region Public Methods

    public PinModel getPinModel() {
        // Returns null unless a point has been selected and the graph is pinned; each call wraps
        // the current point in a new PinModel.
        if (selectedPoint == null) {
            return null;
        }

        if (!pinned)
            return null;

        return new PinModel(selectedPoint);
    }

    /**
     * Same setup as the full constructor: paints are rebuilt, the pin state is taken from the new
     * axis, and a redraw is requested.
     */
    public void setData(GraphSeries history, Granularity period, DeviceModel glowMode) {
        this.history = history;
        this.period = period;
        this.glowMode = glowMode;
        this.points = ListUtil.isEmpty(this.history.getItems()) ? new ArrayList<>() :
                (this.history.getItems());
        bindPinModel(history.getAxis());
        invalidate();
    }
    //endregion

    //region Lifecycle
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending long-press timer so it cannot fire for a view that has left the window.
        cancelLongPressTimer();
    }

    //endregion

    //region Canvas Drawing
    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn unless a touch is on a point or the graph is pinned; a pinned graph
        // stays visible after the finger lifts.
        if (!touchActive || !hasSelection) {
            if (!pinned) {
                return;
            }
        }

        // A pinned cursor is drawn twice as wide as a plain one (2dp against 1dp).
        if (pinned) {
            lineWidth = DisplayHelper.dpToPx(2, getResources());
        } else {
            lineWidth = DisplayHelper.dpToPx(1, getResources());
        }

        // The point colour is used only when the index is in range and the point and its colour
        // are non-null; otherwise the cursor and bar fall back to gray.
        if (!ListUtil.isEmpty(points) && selectedIndex != -1 && points.size() > selectedIndex &&
                points.get(selectedIndex) != null && points.get(selectedIndex).getColor() != null) {
            drawCursor(canvas, points.get(selectedIndex).getColor());
            drawPointCircle(canvas, points.get(selectedIndex).getHighValue(), points.get(selectedIndex).getColor());
            // Only the two Glow device models get the bar on the connection line.
            if (DeviceModel.AWAIR_GLOW == glowMode || DeviceModel.AWAIR_GLOW_C == glowMode) {
                drawPinBar(canvas, pinColor(points.get(selectedIndex)));
            }
        } else {
            drawCursor(canvas, getResources().getColor(R.color.greyish));
            if (DeviceModel.AWAIR_GLOW == glowMode || DeviceModel.AWAIR_GLOW_C == glowMode) {
                drawPinBar(canvas, getResources().getColor(R.color.awair_gray_2));
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {

            // A new press selects the point under the finger. The pin is kept only when the same
            // valid index is pressed again.
            case MotionEvent.ACTION_DOWN:
                touchActive = true;
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                int prevSelected = selectedIndex;
                selectedIndex = indexAtX((int) event.getX());
                if (selectedIndex != -1) {
                    selectedPoint = points.get(selectedIndex);
                    hasSelection = true;
                } else {
                    hasSelection = false;
                }
                if (selectedIndex != prevSelected) {
                    pinned = false;
                } else if (prevSelected == -1 && selectedIndex == -1) {
                    pinned = false;
                }

                // With no selection the listener gets zero coordinates and a null point, along
                // with the raw index and pinned flag.
                if (touchListener != null) {
                    if (hasSelection) {
                        touchListener.onTouch(touchX, touchY, points.get(selectedIndex), selectedIndex, pinned);
                    } else {
                        touchListener.onTouch(0, 0, null, selectedIndex, pinned);
                    }

                }
                break;

            // Moving off every point also drops the pin, unlike a press.
            case MotionEvent.ACTION_MOVE:
                touchActive = true;
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                prevSelected = selectedIndex;
                selectedIndex = indexAtX((int) event.getX());
                if (selectedIndex != -1) {
                    selectedPoint = points.get(selectedIndex);
                    hasSelection = true;
                } else {
                    hasSelection = false;
                    pinned = false;
                }

                // The timer starts only once per stay on a point; the null check keeps repeated
                // move events on the same index from restarting it.
                if (selectedIndex == prevSelected && hasSelection) {
                    if (longPressSubscription == null) {
                        longPressSubscription = rx.Observable.timer(800L, TimeUnit.MILLISECONDS).first()
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(
                                        new GraphUpdateSubscriber(this));
                    }
                } else {
                    // Sliding to another index, or off the points, cancels the pin animation and
                    // its views and stops the timer.
                    cancelPinAnimation();
                    removePinViews();
                    cancelLongPressTimer();
                }

                if (touchListener != null) {
                    if (hasSelection) {
                        touchListener.onTouch(touchX, touchY, points.get(selectedIndex), selectedIndex, pinned);
                    } else {
                        touchListener.onTouch(0, 0, null, selectedIndex, pinned);
                    }
                }
                break;

            // On release the listener gets the point only if the graph is pinned on a valid index;
            // otherwise it gets a null point.
            case MotionEvent.ACTION_UP:
                if (touchActive) {
                    if (touchListener != null) {
                        if (pinned) {
                            if (selectedIndex != -1) {
                                touchListener.onTouch(touchX, touchY, points.get(selectedIndex), selectedIndex, pinned);
                            } else {
                                touchListener.onTouch(0, 0, null, selectedIndex, pinned);
                            }
                        } else {
                            touchListener.onTouch(0, 0, null, selectedIndex, pinned);
                        }
                    }
                }
                // Touch state is always cleared on release, so onDraw afterwards shows only a
                // pinned selection.
                touchActive = false;
                hasSelection = false;
                cancelPinAnimation();
                removePinViews();
                cancelLongPressTimer();
                break;

            default:
                break;
        }

        invalidate();
        // Returns hasSelection; returning false on a press that hits no point means, by Android's
        // touch rules, the rest of that gesture is not delivered here.
        return hasSelection;
    }
    //endregion


    public void setGraphTouchEventListener(GraphTouchEventListener graphTouchEventListener) {
        this.touchListener = graphTouchEventListener;
    }

    //region Public Methods

    public boolean isPinned() {
        return pinned;
    }

    //endregion

    //region Private Methods

    final void removePinViews() {
        if (pinCircleView != null) {
            removeView(pinCircleView);
            pinCircleView = null;
        }
        if (pinLineView != null) {
            removeView(pinLineView);
            pinLineView = null;
        }
    }

    /**
     * Adds two child views at the selected point and animates them: a large circle that fades in
     * while its stroke thins and it shrinks to nothing, and a vertical line that grows after a
     * delay.
     */
    final void showPin() {

        ScoreData activePoint = pointAt(selectedIndex);

        // Cubic Bezier easing; the negative second control value makes the curve dip below its
        // start before rising.
        final Interpolator interpolator = PathInterpolatorCompat.create(0.45f, -0.43f, 0.9f, 0.58f);

        pinCircleView = new View(getContext());
        final GradientDrawable circleDrawable = (GradientDrawable) getResources().getDrawable(R.drawable
                .circle_for_pin);
        pinCircleView.setBackground(circleDrawable);

        // The 190dp circle is centred on the touch x and on the point's y through its margins.
        int size = DisplayHelper.dpToPx(190, getResources());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
        lp.width = size;
        lp.height = size;
        lp.leftMargin = touchX - size / 2;
        lp.topMargin = (int) activePoint.getHighValue() - size / 2;
        pinCircleView.setLayoutParams(lp);
        addView(pinCircleView);

        pinLineView = new View(getContext());
        Drawable background = getResources().getDrawable(R.drawable.line_for_pin);
        // MULTIPLY tints the line drawable with the point's colour.
        background.setColorFilter(activePoint.getColor(), PorterDuff.Mode.MULTIPLY);
        pinLineView.setBackground
                (background);

        int pinLineThickness = DisplayHelper.dpToPx(2, getResources());
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(pinLineThickness, pinLineThickness);
        // The line starts as a 2dp square centred on the point's x and y.
        fl.leftMargin = (int) (activePoint.getLowValue() - pinLineThickness / 2);
        fl.topMargin = (int) (activePoint.getHighValue() - pinLineThickness / 2);
        pinLineView.setLayoutParams(fl);
        addView(pinLineView);

        final AnimatorSet fadeIn = new AnimatorSet();
        fadeIn.play(ObjectAnimator.ofFloat(pinCircleView, "alpha", new float[]{0, 1}));
        fadeIn.setInterpolator(interpolator);
        fadeIn.setDuration(200);

        // Over 500 ms the circle's gray stroke thins from 2dp to 0.5dp, while both scales go from
        // their current value to 0.
        ValueAnimator vAnimator = ValueAnimator.ofInt(DisplayHelper.dpToPx(2, getResources()),
                DisplayHelper.dpToPx(0.5f, getResources()));
        vAnimator.addUpdateListener(valueAnimator -> {
            Integer value = (Integer) valueAnimator.getAnimatedValue();
            circleDrawable.setStroke(value, getResources().getColor(R.color.awair_gray_3));
        });
        AnimatorSet shrink = new AnimatorSet();
        shrink.playTogether(vAnimator,
                ObjectAnimator.ofFloat(pinCircleView, "scaleX", pinCircleView.getScaleX(), 0),
                ObjectAnimator.ofFloat(pinCircleView, "scaleY", pinCircleView.getScaleY(), 0));
        shrink.setInterpolator(interpolator);
        shrink.setDuration(500);

        AnimatorSet radarPin = new AnimatorSet();
        radarPin.playTogether(fadeIn, shrink);

        // After 400 ms the line grows to two thirds of this view's height; for a 300px view it
        // ends 200px tall.
        ValueAnimator growLine = ValueAnimator.ofInt(pinLineThickness, getHeight() * 2 / 3);
        growLine.setStartDelay(400);
        growLine.addUpdateListener(valueAnimator -> {
            Integer value = (Integer) valueAnimator.getAnimatedValue();
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) pinLineView.getLayoutParams();
            p.height = value;
            // The top margin is recomputed each frame as y minus half the height, so the line
            // grows equally above and below the point.
            p.topMargin = (int) (activePoint.getHighValue() - value / 2);
            pinLineView.requestLayout();
        });

        // Kept in a field so cancelPinAnimation can stop it when the finger moves or lifts.
        pinAnimator = new AnimatorSet();
        pinAnimator.playTogether(radarPin, growLine);
        pinAnimator.addListener(new GraphAnimatorListener(this));

        pinAnimator.start();
    }

    private void cancelPinAnimation() {
        if (pinAnimator != null) {
            pinAnimator.cancel();
            pinAnimator = null;
        }
    }

    private void cancelLongPressTimer() {
        if (longPressSubscription != null) {
            longPressSubscription.unsubscribe();
        }
        // Cleared even when there was no subscription, so the next hold always starts a new timer.
        longPressSubscription = null;
    }


    /**
     * Returns the index of the point whose x range holds the given x, or -1. The x must first fall
     * inside at least one path layer's start-to-end span.
     */
    private int indexAtX(int x) {
        List<PathLayer> paths = history.getPaths();
        if (ListUtil.isEmpty(paths)) {
            return -1;
        }

        boolean touched = false;
        for (PathLayer pathLayer : paths) {

            if (pathLayer.getStartX() <= x && x <= pathLayer.getEndX()) {
                touched = true;
            }
        }
        if (!touched) {
            return -1;
        }

        // Point i owns the half-open range from its own x up to the next point's x. With point x
        // values 0, 10, 20: x=15 gives 1, while x=25 reaches i=2, reads a fourth point, and
        // returns -1 through the catch.
        for (int i = 0; i < points.size(); i++) {
            //catch any index exceptions
            try {
                if (x >= points.get(i).getLowValue() && x < points.get(i + 1).getLowValue()) {
                    return i;
                }
            } catch (IndexOutOfBoundsException outOfBounds) {
                return -1;
            }
        }
        return -1; // return -1 if cursor is not located correctly between the points
    }


    /**
     * A selected point gives azure, an unselected or null one gives gray.
     */
    private int pinColor(ScoreData activePoint) {

        if (activePoint != null) {
            return activePoint.isSelected() ? getResources().getColor(R.color.awair_azure)
                    : getResources().getColor(R
                    .color.awair_gray_2);
        } else {
            return getResources().getColor(R.color.awair_gray_2);
        }
    }

    /**
     * Fills a lineWidth-wide strip centred on the touch x, from the top down to where the label
     * area begins.
     */
    private void drawCursor(Canvas canvas, int color) {
        cursorPaint.setColor(color);
        int height = canvas.getHeight();
        int outerOffset = lineWidth / 2;
        canvas.drawRect(touchX - outerOffset, 0f, touchX + outerOffset, height - GraphMarkerView
                .LABEL_HEIGHT, cursorPaint);


    }

    private void drawPointCircle(Canvas canvas, float y, int color) {
        pointPaint.setColor(color);
        canvas.drawCircle(touchX, y, pointRadius, pointPaint);
    }

    private void drawPinBar(Canvas canvas, int color) {
        barPaint.setColor(color);
        int height = canvas.getHeight();
        int outerOffset = lineWidth / 2;
        // Uses the same expression as ConnectionLineView's line y, with the canvas height in place
        // of the origin y, so the 8dp-tall bar is centred on that line.
        int top = height - GraphMarkerView.LABEL_HEIGHT + ConnectionLineView.bottomOffset;
        int offset = DisplayHelper.dpToPx(8, getResources());
        canvas.drawRect(touchX - outerOffset, top - offset / 2, touchX + outerOffset, top + offset
                / 2, barPaint);
    }

    /**
     * Rebuilds the cursor, point and bar paints and resets the line width to 1dp, then sets the
     * pin state from the axis.
     */
    private void bindPinModel(PinModel axis) {
        this.cursorPaint = new Paint();
        this.cursorPaint.setStyle(Paint.Style.FILL);
        this.cursorPaint.setColor(getResources().getColor(R.color.greyish));
        this.cursorPaint.setAntiAlias(true);
        this.pointPaint = new Paint();
        this.pointPaint.setStyle(Paint.Style.FILL);
        this.pointPaint.setColor(getResources().getColor(R.color.greyish));
        this.pointPaint.setAntiAlias(true);
        this.pointRadius = DisplayHelper.dpToPixelsF(5, getResources());
        this.barPaint = new Paint();
        this.barPaint.setStyle(Paint.Style.FILL);
        this.barPaint.setAntiAlias(true);
        this.barPaint.setColor(getResources().getColor(R.color.awair_gray_2));


        this.lineWidth = DisplayHelper.dpToPx(1, getResources());
        // Without an axis point nothing is selected or pinned.
        if (axis == null) {
            this.selectedPoint = null;
            this.selectedIndex = -1;
            this.pinned = false;
        } else {
            // With an axis point the graph starts pinned, with the index set to the series count
            // and the axis point as the selection; a GraphPreDrawListener is registered on the
            // view tree.
            this.selectedIndex = history.getCount();
            this.selectedPoint = axis.getPoint();
            this.pinned = true;
            this.getViewTreeObserver().addOnPreDrawListener(new GraphPreDrawListener(this));
        }
    }

    /**
     * Returns null for an empty list; otherwise the index must be in range.
     */
    private ScoreData pointAt(int index) {
        return ListUtil.isEmpty(points) ? null : points.get(index);
    }

    //endregion

    //region Variables
    private List<ScoreData> points;
    /**
     * touchX, selectedPoint, pinned, longPressed and touchListener are package-private, so other
     * classes in this package can reach them.
     */
    int touchX;
    private int touchY;
    /**
     * -1 means no point is selected.
     */
    private int selectedIndex;
    ScoreData selectedPoint;

    private Paint cursorPaint;
    private Paint pointPaint;
    private float pointRadius;
    private Paint barPaint;

    private int lineWidth;
    private Subscription longPressSubscription;

    private GraphSeries history;
    private Granularity period;

    private boolean touchActive = false;
    private boolean hasSelection = false;
    boolean pinned = false;
    boolean longPressed = false;
    private DeviceModel glowMode;

    private AnimatorSet pinAnimator;
    private View pinCircleView;
    private View pinLineView;
    GraphTouchEventListener touchListener;


    //endregion

    public interface GraphTouchEventListener {
        /**
         * Called on every handled touch event; when nothing is selected x and y are 0 and point is
         * null.
         */
        void onTouch(float x, float y, ScoreData point, int index, boolean pinned);

        void onPinned(PinModel pinModel);
    }

}
