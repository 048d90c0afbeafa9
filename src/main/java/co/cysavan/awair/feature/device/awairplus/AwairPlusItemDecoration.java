/*
 * Supplies divider insets for the partner list: the right margin is always zero, and the left
 * margin is 15dp except on the final divider.
 */
package co.cysavan.awair.feature.device.awairplus;

import androidx.recyclerview.widget.RecyclerView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import co.cysavan.awair.util.DisplayHelper;

class AwairPlusItemDecoration implements HorizontalDividerItemDecoration.MarginProvider {

    final AwairPlusFragment fragment;

    AwairPlusItemDecoration(AwairPlusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // The last divider has no margin
        if (position == fragment.adapter.getItemCount() - 1) {
            return 0;
        }
        // Example: with 9 rows only position 8 returns 0, and positions 0 to 7 get 15dp in pixels.
        return DisplayHelper.dpToPx(15f, fragment.getResources());
    }
}
