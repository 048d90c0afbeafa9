/*
 * Applies each distinct validity value to the save button's selected state.
 */
package co.cysavan.awair.feature.device.setting.name;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class SaveEnabledSubscriber extends LoggingSubscriber<Boolean> {
    final DeviceSettingNameDialogFragment fragment;

    SaveEnabledSubscriber(DeviceSettingNameDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNext(Boolean onNext) {
        super.onNext(onNext);
        // The click filter checks the selected state, so this is what unlocks saving.
        fragment.saveButton.setSelected(onNext);
    }
}
