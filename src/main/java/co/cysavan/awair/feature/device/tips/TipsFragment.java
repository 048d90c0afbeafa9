/*
 * Shows air-quality tips for one device in a WebView, next to an air-status view. newInstance
 * stores the device and id as arguments. onCreate reads them, injects the presenter through
 * TipsComponent and registers on the event bus, and onCreateView binds the views.
 * onActivityCreated needs both of those: it builds the page URL, sets up and loads the WebView,
 * then asks the presenter for tips. The presenter answers through showAirStatus and showScore, and
 * a changed score index reveals a refresh bar whose button reloads the page.
 */
package co.cysavan.awair.feature.device.tips;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.LazyLoadFragment;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.score.AScore;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.util.TimestampUtil;
import co.cysavan.awair.util.LocaleUtil;
import co.cysavan.awair.util.UnitUtil;
import co.cysavan.awair.util.WebViewJsBridge;
import co.cysavan.awair.widget.AwairSimpleAirStatusView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import javax.inject.Inject;

public class TipsFragment extends LazyLoadFragment implements TipsView {

  /**
   * Page address that carries the device value and id, the current time, the temperature unit and
   * the language as query values.
   */
  private String url;
  private int deviceId;
  /**
   * Exposed to page scripts under the name "android" in onActivityCreated.
   */
  private WebViewJsBridge jsBridge;
  private DeviceModel device;
  @Inject TipsPresenter presenter;
  /**
   * The view fields are assigned by ButterKnife.bind in onCreateView, so they are null before
   * that.
   */
  AwairSimpleAirStatusView airStatusView;
  WebView tipsWebView;
  ProgressBar tipsProgress;
  RelativeLayout tipsRefreshBar;
  ImageView tipsRefreshBtn;

  public TipsFragment() {
    // Requires empty public constructor
  }

  /**
   * These keys must match the ones TipsModule reads, or the injected device and id would differ
   * from the fragment's own fields.
   */
  public static TipsFragment newInstance(DeviceModel deviceModel, int deviceId) {
    TipsFragment fragment = new TipsFragment();
    Bundle args = new Bundle();
    args.putSerializable("KEY_DEVICE_TYPE", deviceModel);
    args.putInt("KEY_DEVICE_ID", deviceId);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Each lazy load locks the activity to portrait, hides the refresh bar and reloads the page that
   * onActivityCreated already set up.
   */
  @Override public void loadData() {
    super.loadData();
    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    this.tipsRefreshBar.setVisibility(View.GONE);
    tipsWebView.reload();
  }

  /**
   * Runs on the main thread whenever a preference-change event is posted, and asks the presenter
   * to refresh tips for this fragment's device.
   */
  @Subscribe(tags = {
      @Tag("change_preference") }, thread = EventThread.MAIN_THREAD) public void changePreference(
      String preference) {
    presenter.refreshTips(device, deviceId);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // set up tips webView
    if ("post21Production".toLowerCase().contains("staging")) {
      url = "https://stg-web-tips.example/?deviceUuid="
          + device.getValue()
          + "_"
          + deviceId
          + "&at="
          + TimestampUtil.nowIso()
          + "&temperatureUnit="
          + UnitUtil.getTemperatureUnit()
          + "&language="
          + LocaleUtil.getLanguage();
    } else {
      // The device value and id are joined by an underscore, so a value v and id 12 give v_12. The
      // time is taken once here, so later reload() calls send the same time.
      url = "https://web-tips.example/?deviceUuid="
          + device.getValue()
          + "_"
          + deviceId
          + "&at="
          + TimestampUtil.nowIso()
          + "&temperatureUnit="
          + UnitUtil.getTemperatureUnit()
          + "&language="
          + LocaleUtil.getLanguage();
    }

    // Keeps the refresh bar drawn above the WebView within the relative layout.
    tipsRefreshBar.bringToFront();
    jsBridge = new WebViewJsBridge(tipsWebView, getActivity());
    tipsWebView.addJavascriptInterface(jsBridge, "android");
    tipsWebView.getSettings().setJavaScriptEnabled(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      tipsWebView.getSettings()
          .setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.setAcceptCookie(true);
      cookieManager.setAcceptThirdPartyCookies(tipsWebView, true);
    }
    // These clients drive tipsProgress and decide which links stay inside the WebView.
    tipsWebView.setWebViewClient(new TipsWebViewClient(this));
    tipsWebView.setWebChromeClient(new TipsChromeClient(this));
    tipsWebView.loadUrl(url);

    // Tips are requested after the page load starts; both use the device and id read in onCreate.
    presenter.loadTips(device, deviceId);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Without arguments, device stays null and building the URL in onActivityCreated fails, so the
    // fragment has to be created through newInstance.
    if (getArguments() != null) {
      device = (DeviceModel) getArguments().getSerializable("KEY_DEVICE_TYPE");
      deviceId = getArguments().getInt("KEY_DEVICE_ID");
    }

    // All four instances are set before build(), as the subcomponent requires, and the presenter
    // is injected before any other method uses it.
    TipsComponent.TipsComponentBuilder componentBuilder =
        AwairApplication.getApplicationComponent().getTipsBuilder();
    componentBuilder.setActivity(getActivity());
    componentBuilder.setFragment(this);
    componentBuilder.setLifecycle(lifecycle());
    componentBuilder.setView(this);
    componentBuilder.build().inject(this);

    // Paired with unregister in onDestroy, so bus events stop reaching the fragment once it is
    // destroyed.
    BusProvider.getBus().register(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View outerView = inflater.inflate(R.layout.fragment_tips, container, false);
    ButterKnife.bind(this, outerView);

    // Manual refresh hides the bar and reloads the same URL.
    tipsRefreshBtn.setOnClickListener(v -> {
          tipsRefreshBar.setVisibility(View.GONE);
          tipsWebView.reload();
        }
    );

    return outerView;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    BusProvider.getBus().unregister(this);
  }

  @Subscribe(tags = {
      @Tag("change_degree_of_unit") }, thread = EventThread.MAIN_THREAD) public void changeDegreeOfUnit(
      Boolean degreeOfUnit) {
  }

  @Override public void showAirStatus(DeviceModel device, AScore score) {
    airStatusView.updateScores(device, score);
  }

  /**
   * This is the only place the bar is shown; the refresh button or loadData hides it again.
   */
  @Override public void showScore(AScore airScore) {
    if (airStatusView.hasIndexChanged(airScore)) {
      tipsRefreshBar.setVisibility(View.VISIBLE);
    }
  }
}
