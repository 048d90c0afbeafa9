/*
 * Reacts to each display mode the presenter emits. It marks the matching list item checked and all
 * others unchecked, and updates the preview images unless the screen is in knocking mode. It then
 * scrolls the list so the checked row is fully visible and redraws the rows.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayMode2;
import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayModeItem;
import co.cysavan.awair.subscriber.LoggingSubscriber;

import java.util.List;

class ModeSelectObserver extends LoggingSubscriber<DisplayMode2> {

  final OmniDisplayModeActivity activity;
  final LinearLayoutManager layoutManager;

  ModeSelectObserver(OmniDisplayModeActivity activity,
      LinearLayoutManager layoutManager) {
    this.activity = activity;
    this.layoutManager = layoutManager;
  }

  @Override public void onNext(DisplayMode2 displayMode) {
    super.onNext(displayMode);

    // Stays 0 when no item matches, so in that case the scroll check below targets the first row.
    int index = 0;
    List<DisplayModeItem> modes = activity.displayModeAdapter.getItems();
    for (DisplayModeItem modeItem : modes) {
      if (modeItem.getMode() == displayMode) {
        modeItem.setChecked(true);
        index = modes.indexOf(modeItem);
        if(!activity.knockingMode)
        activity.updateDisplayMode(displayMode);
      } else {
        modeItem.setChecked(false);
      }
    }

    // scroll to show the item if needs
    if (layoutManager.findFirstCompletelyVisibleItemPosition() > index
        || layoutManager.findLastCompletelyVisibleItemPosition() < index) {
      activity.recyclerView.scrollToPosition(index);
    }
    // Needed because setChecked only changes the item objects, not the rows already bound on
    // screen.
    activity.displayModeAdapter.notifyDataSetChanged();
  }
}
