/*
 * Row of five DotViews showing a level from 0 to 4, one dot per level, each coloured from
 * levelColors or grey. DotIndicator_ViewBinding supplies the dots in order, so the list index
 * equals the level. Each colour change is posted to the main looper, so calls from any thread land
 * on the UI thread.
 */
package co.cysavan.awair.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.DotView;

import java.util.List;

public class DotIndicator extends RelativeLayout {

    List<DotView> dotViews;

    /**
     * Index i holds the colour for level i; while connected, entry 0 is always shown by the first
     * dot.
     */
    public static final int[] levelColors = new int[] {
            R.color.dot_level_1,
            R.color.dot_level_2,
            R.color.dot_level_3,
            R.color.dot_level_4,
            R.color.dot_level_5
    };

    /**
     * Set by setDisconnected and never cleared in this class, so every later animateLevel call
     * takes the full redraw branch.
     */
    private boolean disconnected = false;

    public DotIndicator(final Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.dot_indicator, this);

        ButterKnife.bind(this, this);

    }

    public void resetColors() {

        for (DotView dotView : dotViews) {
            dotView.setDotColor(R.color.awair_gray_1);
        }

    }

    public void setDisconnected(final int level) {
        disconnected = true;

        // Greys dots 0 through level inclusive; level must stay within 0 to 4.
        for (int i = 0; i <= level; ++i) {
            final int index = i;
            new Handler(Looper.getMainLooper()).post(() -> {
                dotViews.get(index).setDotColorWithAni(R.color.awair_gray_1);
            });
        }
    }

    public void setDotDrawingCacheEnabled(boolean enabled) {

        for (DotView dotView : dotViews) {

            dotView.setDrawingCacheEnabled(enabled);

        }

    }

    public void animateLevel(final int oldLevel, final int newLevel) {

        if (!disconnected) {

            // Falling from 3 to 1 greys dots 3 and 2, and rising from 1 to 3 colours dots 2 and 3.
            // Equal levels change nothing but the first dot.
            if (oldLevel > newLevel) {

                for (int i = oldLevel; i > newLevel; --i) {
                    final int index = i;
                    new Handler(Looper.getMainLooper()).post(() -> {
                        dotViews.get(index).setDotColorWithAni(R.color.awair_gray_1);
                    });
                }
            } else if (oldLevel < newLevel) {

                for (int i = oldLevel + 1; i <= newLevel; ++i) {
                    final int index = i;
                    new Handler(Looper.getMainLooper()).post(() -> {
                        dotViews.get(index).setDotColorWithAni(levelColors[index]);
                    });
                }

            }

            // The first dot is reset without animation on every connected call, so it shows its
            // level colour even at level 0.
            new Handler(Looper.getMainLooper()).post(() -> {
                dotViews.get(0).setDotColor(levelColors[0]);
            });
        } else {
            // Redraws all five dots: indices up to newLevel take their colours and the rest turn
            // grey.
            for (int i = 0; i <= 4; ++i) {
                final int index = i;
                new Handler(Looper.getMainLooper()).post(() -> {

                    if (index <= newLevel) {
                        dotViews.get(index).setDotColorWithAni(levelColors[index]);
                    } else {
                        dotViews.get(index).setDotColorWithAni(R.color.awair_gray_1);
                    }
                });
            }
        }

    }
}
