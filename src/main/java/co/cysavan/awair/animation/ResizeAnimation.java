/*
 * Animates a view's top margin, and optionally its width and height, by rewriting its
 * RelativeLayout params on every frame. Each frame mixes start and target values linearly by the
 * interpolated time. It also drops any CENTER_IN_PARENT rule and centers the view horizontally.
 * The view's layout params must be RelativeLayout.LayoutParams, or the cast fails.
 */
package co.cysavan.awair.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class ResizeAnimation extends Animation {
    /**
     * The short constructor leaves all four sizes at zero, so it moves only the top margin.
     */
    private float targetWidth = 0, targetHeight = 0, startWidth = 0, startHeight = 0;
    private View view;
    private float targetTopMargin;
    private int startTopMargin;

    public ResizeAnimation(View view, float targetTopMargin, int startTopMargin) {
        this.view = view;
        this.targetTopMargin = targetTopMargin;
        this.startTopMargin = startTopMargin;
    }

    public ResizeAnimation(View view, float targetTopMargin, int startTopMargin, float targetWidth, float startWidth, float targetHeight, float startHeight) {
        this.view = view;
        this.targetTopMargin = targetTopMargin;
        this.startTopMargin = startTopMargin;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.startHeight = startHeight;
        this.startWidth = startWidth;
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // addRule with 0 removes CENTER_IN_PARENT, so the top margin sets the vertical position.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // Example: start 100, target 300 at interpolatedTime 0.25 gives 300*0.25 + 100*0.75 = 150.
        // The int cast drops any fraction.
        params.topMargin = (int) (targetTopMargin * interpolatedTime + (startTopMargin * (1 - interpolatedTime)));

        // Size is only animated when both target dimensions were given
        if (targetWidth != 0 && targetHeight != 0) {
            // The same blend applies to size: a start width of 200 and a target of 400 at 0.5
            // gives 300.
            int newHeight = (int) (targetHeight * interpolatedTime + startHeight * (1 - interpolatedTime));
            int newWidth = (int) (targetWidth * interpolatedTime + startWidth * (1 - interpolatedTime));

            params.height = newHeight;
            params.width = newWidth;
        }

        view.setLayoutParams(params);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }
}
