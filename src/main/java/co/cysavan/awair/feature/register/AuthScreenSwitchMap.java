/*
 * Fills a table indexed by OnboardingScreen ordinal with labels 1, 2 and 3 for LANDING, LOGIN and
 * SIGN_UP; every other ordinal stays 0. Each entry has its own try, so a NoSuchFieldError skips
 * only that entry.
 */
package co.cysavan.awair.feature.register;

import co.cysavan.awair.onboarding2.OnboardingScreen;

// Maps AuthScreen ordinals to switch case labels
class AuthScreenSwitchMap {
    static final int[] $SwitchMap$co$cysavan$awair$auth$AuthScreen = new int[OnboardingScreen.values().length];

    static {
        try {
            $SwitchMap$co$cysavan$awair$auth$AuthScreen[OnboardingScreen.LANDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$co$cysavan$awair$auth$AuthScreen[OnboardingScreen.LOGIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$co$cysavan$awair$auth$AuthScreen[OnboardingScreen.SIGN_UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
