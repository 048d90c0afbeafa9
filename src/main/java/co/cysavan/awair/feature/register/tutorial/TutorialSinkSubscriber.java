/*
 * Subscriber whose only override forwards each value to ApiErrorSubscriber, so it behaves as the
 * base class on every event.
 */
package co.cysavan.awair.feature.register.tutorial;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class TutorialSinkSubscriber extends ApiErrorSubscriber<Object> {

    private final TutorialPresenter owner;

    TutorialSinkSubscriber(final TutorialPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object o) {
        super.onNext(o);
    }
}
