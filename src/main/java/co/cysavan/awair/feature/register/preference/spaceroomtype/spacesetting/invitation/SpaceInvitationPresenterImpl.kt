/*
 * Runs the three invitation requests for a space and sends each result to its own subscriber.
 * Every request runs on the IO scheduler, is unsubscribed when the activity reaches DESTROY, and
 * delivers on the main thread, where the subscribers update the view. After a successful invite or
 * delete, the subscriber calls loadInvitedPeople again, so the list shown is fetched anew after
 * each change.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.invitation

import co.cysavan.awair.domain.account.store.InvitedPeopleDeleter
import co.cysavan.awair.domain.account.store.InvitedPeopleGetter
import co.cysavan.awair.domain.account.store.InvitePeoplePoster
import co.cysavan.awair.util.LocaleUtil

class SpaceInvitationPresenterImpl(
    internal val view: SpaceInvitationView,
    private val lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>,
    private val invitedPeopleUseCase: InvitedPeopleGetter,
    private val invitePeopleUseCase: InvitePeoplePoster,
    private val deletePeopleUseCase: InvitedPeopleDeleter
) : SpaceInvitationPresenter {

    override fun loadInvitedPeople(spaceId: String) {
        invitedPeopleUseCase.getInvitedPeople(spaceId)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(InvitedPeopleSubscriber(this))
    }

    override fun invitePerson(email: String, spaceId: String) {
        // The current language from LocaleUtil is sent along with the email and space id.
        val locale = LocaleUtil.getLanguage()
        invitePeopleUseCase.postInvitePeople(email, spaceId, locale)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(InviteSubscriber(this, spaceId))
    }

    override fun deleteInvitedPerson(email: String, spaceId: String) {
        deletePeopleUseCase.deleteInvitedPeople(email, spaceId)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(DeleteSubscriber(this, spaceId))
    }
}
