/*
 * Subscriber whose only override forwards each value to the ApiErrorSubscriber base, so its
 * behaviour matches the base class on every event.
 */
package co.cysavan.awair.feature.register.tutorial;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class TutorialPassSubscriber extends ApiErrorSubscriber<Object> {

    private final TutorialPresenter owner;

    TutorialPassSubscriber(final TutorialPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object o) {
        super.onNext(o);
    }
}
