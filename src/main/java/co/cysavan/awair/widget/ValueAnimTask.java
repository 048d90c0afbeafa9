/*
 * Raises a CircleView's progress step by step, reposting itself on the view after each stepDelay
 * until the transition's duration is spent.
 */
package co.cysavan.awair.widget;

class ValueAnimTask implements Runnable {
    final CircleView.ProgressTransition state;
    final int target;
    int step;

    ValueAnimTask(CircleView.ProgressTransition state, int target) {
        this.state = state;
        this.target = target;
        this.step = 1;
    }

    @Override
    public void run() {
        if (state.duration <= 0) {
            return;
        }

        // The arithmetic is done in integers before the division by 100. For example, with target
        // 80, step 25 and toValue 10, the result is (80·25/50 + 10)/100 = 0.5. With target 30 at
        // step 1, the step term is truncated to 0.
        state.circleView.progress = (target * step / 50 + state.toValue) / 100.0f;
        step++;
        state.duration -= Math.max(state.stepDelay, 1);
        state.circleView.postDelayed(this, state.stepDelay);
    }
}
