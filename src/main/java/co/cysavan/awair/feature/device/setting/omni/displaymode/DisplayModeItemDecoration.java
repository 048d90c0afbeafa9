/*
 * Supplies the mode list's divider margins: every row gets a 16 dp left inset except the last, and
 * the right margin is always zero.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.util.DisplayHelper;

class DisplayModeItemDecoration implements com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.MarginProvider {

  final OmniDisplayModeActivity activity;

  DisplayModeItemDecoration(OmniDisplayModeActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns 0 for the position one less than displayModeAdapter.getItemCount(), and 16 dp in pixels
   * for every other position.
   */
  @Override public int dividerLeftMargin(int position, RecyclerView parent) {
    // The count is read on each call, so the last row is found even after the list changes; with 5
    // items, position 4 gets 0.
    if (position == activity.displayModeAdapter.getItemCount() - 1) {
      return 0;
    }
    return DisplayHelper.dpToPx(16f, activity.getResources());
  }

  @Override public int dividerRightMargin(int i, RecyclerView recyclerView) {
    return 0;
  }
}
