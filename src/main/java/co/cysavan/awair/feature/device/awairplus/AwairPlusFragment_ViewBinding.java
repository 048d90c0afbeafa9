/*
 * Connects the fragment's recyclerView field to the awair_plus_recycler_view view of the inflated
 * layout and clears it again on unbind.
 */
package co.cysavan.awair.feature.device.awairplus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import co.cysavan.awair.R;

public class AwairPlusFragment_ViewBinding implements Unbinder {
    private AwairPlusFragment target;

    public AwairPlusFragment_ViewBinding(AwairPlusFragment target, View source) {
        this.target = target;

        // Fails at binding time if the layout lacks that id or the view is not a RecyclerView.
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.awair_plus_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AwairPlusFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
