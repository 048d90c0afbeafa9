/*
 * Handles the outcome of SpaceSettingsPresenterImpl.deleteSpacePreference: success reports a save
 * with no space, and failure picks one of two messages from the error text.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting;

import co.cysavan.awair.R;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class DeleteSpaceObserver extends ApiErrorSubscriber<Object> {
    final SpaceSettingsPresenterImpl presenter;

    DeleteSpaceObserver(SpaceSettingsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Only a message exactly equal to "422 ", trailing space included, gives
        // msg_least_one_home; any other message, including a null one, gives
        // msg_disable_leave_home.
        if ("422 ".equals(e.getMessage()))
            presenter.view.showError(presenter.context.getResources().getString(R.string.msg_least_one_home));
        else presenter.view.showError(presenter.context.getResources().getString(R.string.msg_disable_leave_home));
    }

    @Override
    public void onNext(Object response) {
        super.onNext(response);
        presenter.view.onSpaceSaved((Space) null);
    }
}
