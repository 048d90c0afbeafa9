/*
 * Supplies divider margins for the interest list. Each divider is inset 15 dp on the left except
 * the one under the last item, which spans the full width, and no divider is inset on the right.
 */
package co.cysavan.awair.feature.register.preference.interest;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.util.DisplayHelper;

class InterestItemDecoration implements com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.MarginProvider {
  final InterestPrefFragment fragment;

  InterestItemDecoration(InterestPrefFragment fragment) {
    this.fragment = fragment;
  }

  @Override public int dividerLeftMargin(int position, RecyclerView parent) {
    // Reads the fragment's adapter, so the adapter must be set before dividers are drawn.
    if (position == fragment.adapter.getItemCount() - 1) {
      return 0;
    }
    return DisplayHelper.dpToPx(15f, fragment.getResources());
  }

  @Override public int dividerRightMargin(int position, RecyclerView parent) {
    return 0;
  }
}
