/*
 * Subscriber that adds nothing to ApiErrorSubscriber except a reference to the tutorial presenter,
 * so every event follows the base class.
 */
package co.cysavan.awair.feature.register.tutorial;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class TutorialIdleSubscriber extends ApiErrorSubscriber<Object> {

    private final TutorialPresenter owner;

    TutorialIdleSubscriber(final TutorialPresenter owner) {
        this.owner = owner;
    }
}
