/*
 * Binds ScoreView's score text, status text and ring fields to the views with ids tv_score,
 * tv_status and circle_view. unbind nulls them and throws if called again.
 */
package co.cysavan.awair.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.CircleView;

public class ScoreView_ViewBinding implements Unbinder {
    private ScoreView target;

    public ScoreView_ViewBinding(ScoreView target) {
        // The target itself is searched for the child views.
        this(target, target);
    }

    public ScoreView_ViewBinding(ScoreView target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has the wrong type.
        target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'scoreTextView'", TextView.class);
        target.statusTextView = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTextView'", TextView.class);
        target.circleView = Utils.findRequiredViewAsType(source, R.id.circle_view, "field 'circleView'", CircleView.class);
    }

    @Override
    public void unbind() {
        ScoreView target = this.target;
        // A second unbind finds target already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.scoreTextView = null;
            target.statusTextView = null;
            target.circleView = null;
        }
    }
}
