/*
 * Fades a DotView's dot paint between two colors in 20 blended steps. It invalidates the view
 * after each step and reposts itself on the given Handler until the transition's duration is
 * spent.
 */
package co.cysavan.awair.widget;

import android.os.Handler;

import co.cysavan.awair.util.ColorUtil;

class DotColorFadeTask implements Runnable {
    final DotView.DotColorTransition state;
    final Handler handler;
    int step;

    DotColorFadeTask(DotView.DotColorTransition state, Handler handler) {
        this.state = state;
        this.handler = handler;
        this.step = 1;
    }

    @Override
    public void run() {
        if (state.duration <= 0) {
            return;
        }

        if (step <= 20) {
            state.dotView.dotPaint
              .setColor(
                ColorUtil.blendColors( state.dotView.getResources().getColor(state.fromColor),
                  state.dotView.getResources().getColor(state.toColor), step / 20.0f));
            state.dotView.invalidate();
        }
        // From step 21 on, the paint stays at toColor while the task keeps reposting.
        step++;
        state.duration -= state.stepDelay;
        handler.postDelayed(this, state.stepDelay);
    }
}
