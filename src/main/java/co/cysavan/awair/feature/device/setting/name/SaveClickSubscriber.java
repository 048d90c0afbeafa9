/*
 * Turns each save click that passes the filter into a save call with the current field text.
 */
package co.cysavan.awair.feature.device.setting.name;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class SaveClickSubscriber extends LoggingSubscriber<Void> {
    final DeviceSettingNameDialogFragment fragment;

    SaveClickSubscriber(DeviceSettingNameDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNext(Void onNext) {
        super.onNext(onNext);
        // The text is read at click time. The filter lets this run only while the button is
        // selected, that is, while the last validity value was true.
        fragment.presenter.save(fragment.firstEditText.getText().toString());
    }
}
