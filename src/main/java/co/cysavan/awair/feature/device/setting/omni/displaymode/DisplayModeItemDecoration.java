package co.cysavan.awair.feature.device.setting.omni.displaymode;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.util.DisplayHelper;

class DisplayModeItemDecoration implements c.i.a.i_2.b_2 {

  final OmniDisplayModeActivity activity;

  DisplayModeItemDecoration(OmniDisplayModeActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns 0 for the position one less than displayModeAdapter.a(), and 16 dp in pixels for every
   * other position.
   */
  @Override public int b(int position, RecyclerView parent) {
    if (position == activity.displayModeAdapter.a() - 1) {
      return 0;
    }
    return DisplayHelper.dpToPx(16f, activity.getResources());
  }

  /**
   * Always 0 for every position.
   */
  @Override public int a(int i, RecyclerView recyclerView) {
    return 0;
  }
}
