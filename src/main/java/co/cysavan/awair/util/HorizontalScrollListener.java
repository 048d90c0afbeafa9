package co.cysavan.awair.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Tells a GestureDetector that a scroll is horizontal: onScroll returns true when the move is
 * more sideways than up or down, so the owner can keep pull-to-refresh out of sideways swipes.
 */
public class HorizontalScrollListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return Math.abs(distanceX) > Math.abs(distanceY);
    }
}
