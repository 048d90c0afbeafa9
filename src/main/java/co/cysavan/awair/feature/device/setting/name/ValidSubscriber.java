/*
 * Forwards each validity value from the field's text-change stream into the dialog's validSubject.
 */
package co.cysavan.awair.feature.device.setting.name;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class ValidSubscriber extends LoggingSubscriber<Boolean> {
    final DeviceSettingNameDialogFragment fragment;

    ValidSubscriber(DeviceSettingNameDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNext(Boolean onNext) {
        super.onNext(onNext);
        // The subject keeps the latest value, so a subscriber that joins later still sees the
        // current validity.
        fragment.validSubject.onNext(onNext);
    }
}
