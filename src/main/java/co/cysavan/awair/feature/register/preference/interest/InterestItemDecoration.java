package co.cysavan.awair.feature.register.preference.interest;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.util.DisplayHelper;

class InterestItemDecoration implements c.i.a.i_2.b_2 {
  final InterestPrefFragment fragment;

  InterestItemDecoration(InterestPrefFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns 15dp for every item except the last one, which gets 0.
   */
  @Override public int b(int position, RecyclerView parent) {
    if (position == fragment.adapter.a() - 1) {
      return 0;
    }
    return DisplayHelper.dpToPx(15f, fragment.getResources());
  }

  @Override public int a(int position, RecyclerView parent) {
    return 0;
  }
}
