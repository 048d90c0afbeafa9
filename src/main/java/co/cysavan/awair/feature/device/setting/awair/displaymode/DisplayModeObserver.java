/*
 * Turns each emitted display mode into a fresh list of DisplayModeItem rows and installs a new
 * adapter on the dialog's list. Every enum value becomes a row, marked selected when it equals the
 * emitted mode. The two temperature-humidity variants are the exception: only one of them is kept,
 * depending on the Fahrenheit flag.
 */
package co.cysavan.awair.feature.device.setting.awair.displaymode;

import co.cysavan.awair.feature.device.setting.awair.displaymode.adapter.AwairDisplayModeAdapter;
import co.cysavan.awair.feature.device.setting.awair.displaymode.adapter.DisplayModeItem;
import co.cysavan.awair.subscriber.LoggingSubscriber;
import co.cysavan.awair.util.SettingsEnums;

import java.util.ArrayList;
import java.util.List;

class DisplayModeObserver extends LoggingSubscriber<SettingsEnums.DisplayMode2> {

    final AwairDisplayModeDialogFragment fragment;

    DisplayModeObserver(AwairDisplayModeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(SettingsEnums.DisplayMode2 mode) {
        super.onNext(mode);

        List<DisplayModeItem> items = new ArrayList<>();

        // The flag is read once per emission, so a change to the unit preference shows only when
        // the next mode is emitted.
        boolean isFahrenheit = fragment.presenter.isFahrenheit();

        for(SettingsEnums.DisplayMode2 item : SettingsEnums.DisplayMode2.values()) {
            boolean isSelected = mode == item;

            // Assign items
            if (item == SettingsEnums.DisplayMode2.TEMP_HUMID_C) {
                if (isFahrenheit) {
                    items.add(new DisplayModeItem(item.getIconResId(), item.getLabelResId(), item, isSelected));
                }
            } else if (item == SettingsEnums.DisplayMode2.TEMP_HUMID_F) {
                if (!isFahrenheit) {
                    items.add(new DisplayModeItem(item.getIconResId(), item.getLabelResId(), item, isSelected));
                }
            } else {
                items.add(new DisplayModeItem(item.getIconResId(), item.getLabelResId(), item, isSelected));
            }
        }

        fragment.adapter = new AwairDisplayModeAdapter(items, fragment);

        // Setup recycler view
        fragment.recyclerView.setAdapter(fragment.adapter);
    }

}
