/*
 * Stand-in for ExpandableLayout 1.6 (com.github.aakira:expandable-layout, not served by any
 * registry here): a LinearLayout that starts collapsed (GONE) and is shown by expand() and hidden
 * by collapse(), without animation. The listener hears onPreOpen, onAnimationStart, onOpened,
 * onAnimationEnd (closing: onPreClose, onAnimationStart, onClosed, onAnimationEnd).
 */
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {

    private ExpandableLayoutListener listener;
    private boolean expanded;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    public void expand() {
        if (expanded) {
            return;
        }
        if (listener != null) {
            listener.onPreOpen();
            listener.onAnimationStart();
        }
        expanded = true;
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.onOpened();
            listener.onAnimationEnd();
        }
    }

    public void collapse() {
        if (!expanded) {
            return;
        }
        if (listener != null) {
            listener.onPreClose();
            listener.onAnimationStart();
        }
        expanded = false;
        setVisibility(GONE);
        if (listener != null) {
            listener.onClosed();
            listener.onAnimationEnd();
        }
    }
}
