/*
 * Animates a CircleView's fill and progress paint from fromColor to toColor in 50 blended steps.
 * It reposts itself on the view after each stepDelay until the transition's shared duration
 * reaches zero.
 */
package co.cysavan.awair.widget;

import co.cysavan.awair.util.ColorUtil;

class ColorFadeTask implements Runnable {
    final CircleView.ColorTransition state;
    int step;

    ColorFadeTask(CircleView.ColorTransition state) {
        this.state = state;
        step = 1;
    }

    @Override
    public void run() {
        if (state.duration <= 0) {
            return;
        }

        if (step <= 50) {
            state.circleView.fillPaint.setColor(ColorUtil
              .blendColors(state.fromColor, state.toColor, step / 50.0f));
            state.circleView.progressPaint.setColor(ColorUtil
              .blendColors(state.fromColor, state.toColor, step / 50.0f));
        }
        step++;
        // Subtracting at least 1 makes the duration shrink even when stepDelay is 0. After step 50
        // the task keeps reposting, without changing colors, until the duration runs out.
        state.duration -= Math.max(state.stepDelay, 1);
        state.circleView.postDelayed(this, state.stepDelay);
    }
}
