/*
 * Supplies margins for the list dividers: a 15dp left inset except on the last row, and no right
 * inset. It reads the item count from the activity's adapter each time a margin is asked for, so
 * it follows the current list. Example: with five items, position 4 gets 0 and positions 0 to 3
 * get 15dp converted to pixels.
 */
package co.cysavan.awair.feature.device.preference;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.util.DisplayHelper;

class DevicePreferenceItemSpacing implements com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.MarginProvider {
  final DevicePreferenceActivity activity;

  DevicePreferenceItemSpacing(DevicePreferenceActivity activity) {
    this.activity = activity;
  }

  // No margin for the last item's divider.
  @Override
  public int dividerLeftMargin(int position, RecyclerView parent) {
    if (position == (activity.adapter.getItemCount() - 1)) {
      return 0;
    } else {
      return DisplayHelper.dpToPx(15.0F, activity.getResources());
    }
  }

  @Override
  public int dividerRightMargin(int position, RecyclerView parent) {
    return 0;
  }
}
