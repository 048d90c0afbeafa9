/*
 * Saves the motion-powered light flag for one device index in the presenter's preference cache
 * when the request emits.
 */
package co.cysavan.awair.feature.register.tutorial;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

import java.util.Locale;

class GlowMotionPrefSubscriber extends ApiErrorSubscriber<Object> {

    private final TutorialPresenter owner;
    private final int index;
    private final boolean enabled;

    GlowMotionPrefSubscriber(final TutorialPresenter owner, final int index, final boolean enabled) {
        this.owner = owner;
        this.index = index;
        this.enabled = enabled;
    }

    /**
     * The flag stored is the one given at construction, not the emitted object. For index 0 and
     * ASCII digits in the default locale, the key is PREF_GLOW_MOTION_POWERED_LIGHT_0.
     */
    @Override
    public void onNext(Object object) {
        // remember the setting under its indexed key
        owner.preferenceCache
                .putBoolean(String.format(Locale.getDefault(),
                        "PREF_GLOW_MOTION_POWERED_LIGHT_%d", index), enabled);
    }
}
