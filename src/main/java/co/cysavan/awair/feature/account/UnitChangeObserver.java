/*
 * Receives the stored user after a successful unit patch and records the new unit in two places:
 * the in-memory UserSession profile and the user preference store. Errors and start pass to
 * ApiErrorSubscriber unchanged.
 */
package co.cysavan.awair.feature.account;

import co.cysavan.awair.api.TemperatureUnit;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.data.UserSession;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

/**
 * Update user information upon changing the unit of temp.
 */
class UnitChangeObserver extends ApiErrorSubscriber<AUser> {
    final AccountPresenter presenter;
    final TemperatureUnit unit;

    UnitChangeObserver(AccountPresenter presenter, TemperatureUnit unit) {
        this.presenter = presenter;
        this.unit = unit;
    }

    @Override
    public void onNext(AUser user) {
        super.onNext(user);
        UserSession.getInstance().getUser().setPreferences(unit);
        presenter.sessionManager.getPreference().set(user);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
