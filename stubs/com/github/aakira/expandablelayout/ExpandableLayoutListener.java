/*
 * Stand-in for ExpandableLayout 1.6 (com.github.aakira:expandable-layout, not served by any
 * registry here): the callbacks ExpandableLinearLayout reports to.
 */
package com.github.aakira.expandablelayout;

public interface ExpandableLayoutListener {
    void onAnimationStart();

    void onAnimationEnd();

    void onPreOpen();

    void onPreClose();

    void onOpened();

    void onClosed();
}
