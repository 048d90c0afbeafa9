/*
 * Stores the automatic-shutoff flag chosen at construction in the presenter's preference cache,
 * keyed by device index, once the request emits. The emitted value itself is ignored.
 */
package co.cysavan.awair.feature.register.tutorial;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

import java.util.Locale;

class GlowAutoShutoffPrefSubscriber extends ApiErrorSubscriber<Object> {

    private final TutorialPresenter owner;
    private final int index;
    private final boolean enabled;

    GlowAutoShutoffPrefSubscriber(final TutorialPresenter owner, final int index,
                                  final boolean enabled) {
        this.owner = owner;
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public void onNext(Object dNoop) {
        // The base onNext runs before the store. With index 2 and a default locale that writes
        // ASCII digits, the key becomes PREF_GLOW_AUTOMATIC_SHUTOFF_2.
        super.onNext(dNoop);
        // remember the setting under its indexed key
        owner.preferenceCache
                .putBoolean(String.format(Locale.getDefault(),
                        "PREF_GLOW_AUTOMATIC_SHUTOFF_%d", index), enabled);
    }
}
