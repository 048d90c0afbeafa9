package co.cysavan.awair.feature.splash;

/**
 * Instances come from SplashModule.providePresenter as SplashPresenter2.
 */
public interface SplashPresenter {

    /**
     * This is called when the splash view is initialized.
     */
    void start();
}
