/*
 * Receives the outcome of SpaceSettingsPresenterImpl.updateSpace and reports the updated space to
 * the view as a save.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting;

import co.cysavan.awair.R;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class UpdateSpaceObserver extends ApiErrorSubscriber<Space> {
    final SpaceSettingsPresenterImpl presenter;

    UpdateSpaceObserver(SpaceSettingsPresenterImpl presenter) {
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
        // Any failure is shown as the msg_disable_change_home text, whatever went wrong.
        presenter.view.showError(presenter.context.getResources().getString(R.string.msg_disable_change_home));

    }
}
