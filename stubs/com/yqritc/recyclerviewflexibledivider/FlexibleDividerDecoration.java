/*
 * Stand-in for RecyclerView-FlexibleDivider 1.4 (com.yqritc:recyclerview-flexibledivider, not served
 * by any registry here): the decoration base, its Builder (color, colorResId, size, showLastDivider,
 * visibilityProvider) and VisibilityProvider. Drawing is done by HorizontalDividerItemDecoration.
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps one fixed paint colour and one size for every row, set through the Builder. The library
 * can also take a paint, a drawable, or colour and size providers for each position; none of these
 * exist here.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    private static final int DEFAULT_SIZE = 2;

    protected final Paint paint = new Paint();
    protected final int size;
    protected final boolean showLastDivider;
    protected final VisibilityProvider visibilityProvider;

    protected FlexibleDividerDecoration(Builder builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        size = builder.size;
        showLastDivider = builder.showLastDivider;
        visibilityProvider = builder.visibilityProvider;
    }

    /** True when no divider goes under the row at this adapter position. */
    protected boolean isHidden(int position, RecyclerView parent) {
        if (position == RecyclerView.NO_POSITION) {
            return true;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!showLastDivider && adapter != null && position >= adapter.getItemCount() - 1) {
            return true;
        }
        return visibilityProvider != null && visibilityProvider.shouldHideDivider(position, parent);
    }

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    public static class Builder<T extends Builder> {
        protected final Context context;
        /**
         * Light grey is used when no colour is set. The library instead falls back to the theme's
         * list divider drawable.
         */
        int color = Color.LTGRAY;
        int size = DEFAULT_SIZE;
        boolean showLastDivider;
        VisibilityProvider visibilityProvider;

        public Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        public T colorResId(int colorId) {
            return color(ContextCompat.getColor(context, colorId));
        }

        @SuppressWarnings("unchecked")
        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T showLastDivider() {
            this.showLastDivider = true;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T visibilityProvider(VisibilityProvider provider) {
            this.visibilityProvider = provider;
            return (T) this;
        }
    }
}
