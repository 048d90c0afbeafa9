/*
 * Invalidates a CircleView and posts the view's invalidateRunnable to the given handler 6
 * milliseconds later, so redraws keep repeating whenever that field holds this task.
 */
package co.cysavan.awair.widget;

import android.os.Handler;

class ViewInvalidateTask implements Runnable {
    final CircleView view;
    final Handler handler;

    ViewInvalidateTask(CircleView view, Handler handler) {
        this.view = view;
        this.handler = handler;
    }

    @Override
    public void run() {
        view.invalidate();
        handler.postDelayed(view.invalidateRunnable, 6);
    }
}
