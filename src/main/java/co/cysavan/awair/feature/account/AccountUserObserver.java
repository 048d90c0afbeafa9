/*
 * Copies one AUser into the account view.
 */
package co.cysavan.awair.feature.account;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.subscriber.LoggingSubscriber;
import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.util.format.FormatUtils;

/**
 * Updates the user settings fields.
 */
class AccountUserObserver extends LoggingSubscriber<AUser> {
    final AccountPresenter presenter;

    AccountUserObserver(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(AUser user) {
        super.onNext(user);
        // The email is shown whether or not the user has names.
        presenter.view.setAccountEmail(user.getEmail());
        // When both names are null or empty, the name, gender and birthday labels are all blanked
        // even if a gender or birth year exists. Otherwise all three are formatted through
        // FormatUtils.
        if (StringUtil.isNullOrEmpty(user.getFirstName()) && StringUtil.isNullOrEmpty(user.getLastName())) {
            presenter.view.setNameText("");
            presenter.view.setGender("");
            presenter.view.setBirthday("");
        } else {
            presenter.view.setNameText(FormatUtils.joinWords(user.getFirstName(), user.getLastName()));
            presenter.view.setGender(FormatUtils.getGenderLabel(user.getGender()));
            presenter.view.setBirthday(FormatUtils.formatYears(user.getDobYear()));
        }
    }
}
