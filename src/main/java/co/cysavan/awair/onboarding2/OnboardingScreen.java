package co.cysavan.awair.onboarding2;

/**
 * Identifies one of the onboarding related screens.
 */
public enum OnboardingScreen {
    /**
     * Ordinals follow declaration order, so reordering changes ordinal().
     */
    LANDING,
    LOGIN,
    SIGN_UP
}
