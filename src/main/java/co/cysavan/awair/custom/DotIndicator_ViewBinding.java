/*
 * Binds DotIndicator.dotViews to the five dot views in id order, dot_level_1 to dot_level_5, so
 * index 0 is the first level. unbind drops those references and fails on a second call.
 */
package co.cysavan.awair.custom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.DotView;

public class DotIndicator_ViewBinding implements Unbinder {
    private DotIndicator target;

    public DotIndicator_ViewBinding(DotIndicator target) {
        // Uses the target itself as the view tree to search.
        this(target, target);
    }

    public DotIndicator_ViewBinding(DotIndicator target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view found is not a DotView.
        target.dotViews = Utils.listOf(new DotView[]{Utils.findRequiredViewAsType(source, R.id.dot_level_1, "field 'dotViews'", DotView.class), Utils.findRequiredViewAsType(source, R.id.dot_level_2, "field 'dotViews'", DotView.class), Utils.findRequiredViewAsType(source, R.id.dot_level_3, "field 'dotViews'", DotView.class), Utils.findRequiredViewAsType(source, R.id.dot_level_4, "field 'dotViews'", DotView.class), Utils.findRequiredViewAsType(source, R.id.dot_level_5, "field 'dotViews'", DotView.class)});
    }

    @Override
    public void unbind() {
        DotIndicator target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.dotViews = null;
        }
    }
}
