package co.cysavan.awair.widget.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a RecyclerViewPager to whole pages. A drag moves to the neighbouring page only once it
 * covers the pager's trigger offset, otherwise the page it started on comes back. A fling moves
 * one page; with single page fling off it runs free and the page nearest to where it stops is
 * taken.
 */
public class PageSnapHelper extends PagerSnapHelper {

    private RecyclerView recyclerView;
    private int dragStartPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.OnScrollListener dragListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && view.getLayoutManager() != null) {
                View page = PageSnapHelper.super.findSnapView(view.getLayoutManager());
                dragStartPosition = page == null
                        ? RecyclerView.NO_POSITION : view.getLayoutManager().getPosition(page);
            }
        }
    };

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(dragListener);
        }
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(dragListener);
        }
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View start = dragStartPosition == RecyclerView.NO_POSITION
                ? null : layoutManager.findViewByPosition(dragStartPosition);
        if (!(recyclerView instanceof RecyclerViewPager) || start == null
                || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        int width = layoutManager.getDecoratedMeasuredWidth(start);
        int offset = layoutManager.getDecoratedLeft(start) - layoutManager.getPaddingLeft();
        float triggerOffset = ((RecyclerViewPager) recyclerView).getTriggerOffset();
        if (width == 0 || Math.abs(offset) < triggerOffset * width) {
            return start;
        }
        // Dragged left (negative offset) shows the next page, dragged right the previous one.
        View neighbour = layoutManager.findViewByPosition(
                offset < 0 ? dragStartPosition + 1 : dragStartPosition - 1);
        return neighbour != null ? neighbour : start;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX,
                                      int velocityY) {
        if (recyclerView instanceof RecyclerViewPager
                && !((RecyclerViewPager) recyclerView).isSinglePageFling()) {
            // No target: the fling runs its course and findSnapView settles it when it stops.
            return RecyclerView.NO_POSITION;
        }
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }
}
