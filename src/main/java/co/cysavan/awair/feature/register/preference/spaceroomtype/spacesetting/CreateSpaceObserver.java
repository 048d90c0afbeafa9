/*
 * Receives the result of the create-space request started by
 * SpaceSettingsPresenterImpl.createSpace and forwards it to the presenter's view, reading the view
 * and context fields directly from the presenter.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting;

import co.cysavan.awair.R;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class CreateSpaceObserver extends ApiErrorSubscriber<Space> {
    final SpaceSettingsPresenterImpl presenter;

    CreateSpaceObserver(SpaceSettingsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Space response) {
        super.onNext(response);
        presenter.view.onSpaceSaved(response);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Every failure, whatever its cause, is shown as the msg_already_exist_home_name text.
        presenter.view.showError(presenter.context.getResources().getString(R.string.msg_already_exist_home_name));
    }
}
