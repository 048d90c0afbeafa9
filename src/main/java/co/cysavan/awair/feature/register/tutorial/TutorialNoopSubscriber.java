/*
 * Subscriber that keeps a presenter reference but defines no callbacks, so every event is handled
 * by ApiErrorSubscriber alone.
 */
package co.cysavan.awair.feature.register.tutorial;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class TutorialNoopSubscriber extends ApiErrorSubscriber<Object> {

    private final TutorialPresenter owner;

    TutorialNoopSubscriber(final TutorialPresenter owner) {
        this.owner = owner;
    }
}
