/*
 * Converts its dot sizes from dp to pixels once. It adds a bottom offset to every item so that a
 * strip sits under the pages. After the children are drawn, it paints one circle per adapter item
 * in that strip.
 */
package co.cysavan.awair.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a row of dots, one per page, centred at the bottom of a horizontal paging RecyclerView;
 * the dot of the page in view is opaque, the others faint. Room for the dots is kept below each
 * page.
 */
public class PageIndicatorDecoration extends RecyclerView.ItemDecoration {

    private static final int ACTIVE_COLOR = Color.WHITE;
    /**
     * The same white with alpha 0x66 out of 0xFF, so inactive dots are translucent.
     */
    private static final int INACTIVE_COLOR = 0x66FFFFFF;

    private final float dotRadius;
    private final float dotSpacing;
    private final int indicatorHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageIndicatorDecoration(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are dp times density. At density 2, a dot has a 6 px radius, the gaps are 16 px
        // and the strip is 32 px high.
        dotRadius = 3 * density;
        dotSpacing = 8 * density;
        indicatorHeight = (int) (16 * density);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = indicatorHeight;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent,
                           @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, or with one item or none, nothing is drawn, but the strip stays
        // reserved under the items.
        if (adapter == null || adapter.getItemCount() <= 1) {
            return;
        }
        int count = adapter.getItemCount();
        // Example at density 1 with 3 items: 3 dots 6 px across plus 2 gaps of 8 px give 34 px.
        // startX is then the centre of the first dot, 3 px in from the row's left edge.
        float totalWidth = 2 * dotRadius * count + dotSpacing * (count - 1);
        float startX = (parent.getWidth() - totalWidth) / 2f + dotRadius;
        float y = parent.getHeight() - indicatorHeight / 2f;

        int active = RecyclerView.NO_POSITION;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            active = layoutManager.findFirstCompletelyVisibleItemPosition();
            // In the middle of a swipe no item is fully visible, so the first partly visible one
            // is highlighted. Other layout managers leave active at NO_POSITION, and every dot is
            // then faint.
            if (active == RecyclerView.NO_POSITION) {
                active = layoutManager.findFirstVisibleItemPosition();
            }
        }

        for (int i = 0; i < count; i++) {
            paint.setColor(i == active ? ACTIVE_COLOR : INACTIVE_COLOR);
            canvas.drawCircle(startX + i * (2 * dotRadius + dotSpacing), y, dotRadius, paint);
        }
    }
}
