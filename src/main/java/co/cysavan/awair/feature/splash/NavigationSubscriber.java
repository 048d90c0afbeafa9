/*
 * Turns each navigation target from the splash presenter's stream into a pair of app-open
 * analytics events and one router call. Branches send the user to sign-up, the dashboard, the
 * tutorial or the preference screen, reading the saved device list from the presenter's device
 * repository; a stream error logs the user out and opens sign-up.
 */
package co.cysavan.awair.feature.splash;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.DeviceKey;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.subscriber.LoggingSubscriber;

/**
 * Responsible for navigating the user forward when shown the splash screen.
 */
class NavigationSubscriber extends LoggingSubscriber<SplashPresenter2.NavigationTarget> {

    final SplashPresenter2 presenter;

    NavigationSubscriber(SplashPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Unlike the sign-up target below, an error opens sign-up at once rather than through
        // scheduleSignUp.
        AwairApplication.logout();
        presenter.router.openSignUp();
    }

    @Override
    public void onNext(SplashPresenter2.NavigationTarget navigationTarget) {
        super.onNext(navigationTarget);
        // Read once per target; it is dereferenced in every branch except sign-up.
        AUser user = presenter.getUser();
        DeviceKey deviceKey;
        switch (navigationTarget) {
            case NAVIGATE_TO_SIGN_UP:
                // No user is read here, so -1 goes to both events in place of a user id.
                AnalyticsEvents.logAppFirstOpen(-1);
                AnalyticsEvents.logAppOpen(-1);
                presenter.router.scheduleSignUp();
                break;
            case NAVIGATE_TO_PROFILE:
                AnalyticsEvents.logAppFirstOpen(user.getUserId());
                AnalyticsEvents.logAppOpen(user.getUserId());
                presenter.router.openDashboard(presenter.deviceRepository.getDevicesPreference().get());
                break;
            case NAVIGATE_TO_TUTORIAL:
                AnalyticsEvents.logAppFirstOpen(user.getUserId());
                AnalyticsEvents.logAppOpen(user.getUserId());
                // The device list is fetched here to pick the device, then fetched again for the
                // router call; the returned key supplies both the device type and the id.
                deviceKey = presenter.findUnfinishedTutorialDevice(presenter.deviceRepository.getDevicesPreference().get());
                presenter.router.openTutorial(presenter.deviceRepository.getDevicesPreference().get(), deviceKey.getType(), deviceKey.getId());
                break;
            case NAVIGATE_TO_PREFERENCE:
                AnalyticsEvents.logAppFirstOpen(user.getUserId());
                AnalyticsEvents.logAppOpen(user.getUserId());
                // Same pattern as the tutorial case, with the device chosen by
                // findDeviceMissingName.
                deviceKey = presenter.findDeviceMissingName(presenter.deviceRepository.getDevicesPreference().get());
                presenter.router.openPreference(presenter.deviceRepository.getDevicesPreference().get(), deviceKey.getType(), deviceKey.getId());
                break;
            case NAVIGATE_TO_OVERVIEW: // intended fallthrough enumerated match next case

            // Any other target lands on the dashboard, with the same events as the profile case.
            default:
                AnalyticsEvents.logAppFirstOpen(user.getUserId());
                AnalyticsEvents.logAppOpen(user.getUserId());
                presenter.router.openDashboard(presenter.deviceRepository.getDevicesPreference().get());
        }
    }
}
