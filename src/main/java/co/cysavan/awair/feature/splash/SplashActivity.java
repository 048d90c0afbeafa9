/*
 * Hosts the splash screen: onCreate binds views, builds the splash subcomponent to inject the
 * presenter, reports notification opens, then starts the presenter. The presenter answers through
 * the SplashView methods; each starts the next activity and finishes this one, except
 * scheduleSignUp, which calls openSignUp after one second.
 */
package co.cysavan.awair.feature.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.deeplink.DeepLinkUtils;
import co.cysavan.awair.feature.device.awairplus.ifttt.IftttConnectActivity;
import co.cysavan.awair.feature.register.SignUpActivity;

import com.ifttt.ConnectResult;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.List;

import javax.inject.Inject;

/**
 * {@link SplashActivity} displays the splash screen and dispatches users to the appropriate
 * initial screen.
 */
public class SplashActivity extends BaseActivity implements SplashView {

  @Inject SplashPresenter presenter;

  View logo;
  ProgressBar progressBar;

  private void setupMixpanel() {
    MixpanelAPI mixpanelAPI;
    // MixpanelAPI.getInstance is given this activity and the token string on every onCreate.
    String mixPanelToken = "YOUR_MIXPANEL_TOKEN";

    mixpanelAPI = MixpanelAPI.getInstance(this, mixPanelToken);

    mixpanelAPI.track("SplashActivity - set Mixpanel");
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    // Binding needs the inflated layout, so it follows setContentView; logo and progressBar would
    // stay null otherwise.
    ButterKnife.bind(this);

    SplashSubcomponent.Builder componentBuilder =
        AwairApplication.getApplicationComponent().getSplashBuilder();
    componentBuilder.bindActivity(this);
    componentBuilder.bindTracker(lifecycle());
    componentBuilder.bindView(this);
    // inject must complete before presenter.start below, or presenter would still be null.
    componentBuilder.build().inject(this);

    setupMixpanel();

    // A push-opened launch is logged only when the intent also carries data, whose URI string is
    // the logged value.
    if (getIntent() != null) {
      Uri data = getIntent().getData();
      if (data != null) {
        boolean fromPush = getIntent().getBooleanExtra("from_push_notification", false);
        if (fromPush) {
          AnalyticsEvents.logOpenNotification(data.toString());
        }
      }
      // A launch from the notification tab shows the spinner in place of the logo.
      if (getIntent().getBooleanExtra("from_notification_tab", false)) {
        logo.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
      }
    }

    presenter.start();
  }

  @Override public void onPause() {
    super.onPause();
    // Passing 0 for both animations suppresses the transition when leaving this screen.
    overridePendingTransition(0, 0);
  }

  @Override public void scheduleSignUp() {

    // Show the splash screen for 1 second then switch to the onboarding experience
    new Handler().postDelayed(this::openSignUp, 1000L);
  }

  @Override public void openDashboard(List<ADevice> devices) {
    // Intent does not override equals, so this tests whether resolveDeepLink handed back the
    // launch intent object itself.
    Intent intent = DeepLinkUtils.resolveDeepLink(this, getIntent(), devices);
    if (intent.equals(getIntent())) {
      // In that case the next screen is IftttConnectActivity, given the ConnectResult read from
      // the launch intent as its INTENT_FROM_ACTIVITY extra; otherwise the extra is this class's
      // simple name.
      intent = new Intent(this, IftttConnectActivity.class);
      Intent previousIntent = getIntent();
      ConnectResult connectResult = ConnectResult.fromIntent(previousIntent);
      intent.putExtra("INTENT_FROM_ACTIVITY", connectResult);
    } else {
      intent.putExtra("INTENT_FROM_ACTIVITY", SplashActivity.class.getSimpleName());
    }
    startActivity(intent);
    // finish takes the splash off the back stack, so Back does not return to it.
    finish();
  }

  @Override public void openTutorial(List<ADevice> devices, DeviceModel type, Integer deviceId) {
    // With deviceId 42 the query ends in deviceId=42; deviceId must be non-null because toString
    // is called on it.
    Uri uriTutorial = Uri.parse("awair://tutorial")
        .buildUpon()
        .appendQueryParameter("deviceType", type.getValue())
        .appendQueryParameter("deviceId", deviceId.toString())
        .build();
    Intent intent = new Intent();
    intent.setData(uriTutorial);
    Intent tutorial = DeepLinkUtils.resolveDeepLink(this, intent, devices);
    tutorial.putExtra("INTENT_FROM_ACTIVITY", SplashActivity.class.getSimpleName());
    startActivity(tutorial);
    finish();
  }

  @Override public void openPreference(List<ADevice> devices, DeviceModel type, Integer deviceId) {

    Uri uriPreference = Uri.parse("awair://preference")
        .buildUpon()
        .appendQueryParameter("deviceType", type.getValue())
        .appendQueryParameter("deviceId", deviceId.toString())
        .build();
    Intent intent = new Intent();
    intent.setData(uriPreference);
    Intent preference = DeepLinkUtils.resolveDeepLink(this, intent, devices);
    preference.putExtra("INTENT_FROM_ACTIVITY", SplashActivity.class.getSimpleName());
    startActivity(preference);
    finish();
  }

  @Override public void openSignUp() {
    startActivity(new Intent(this, SignUpActivity.class));
    finish();
  }
}
