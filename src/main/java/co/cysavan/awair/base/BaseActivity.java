package co.cysavan.awair.base;

import android.os.Bundle;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.bundle.BundleProvider;
import co.cysavan.awair.util.ToastUtil;
import co.cysavan.awair.widget.LoadingDialog;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.json.JSONObject;

/**
 * Base of the app's activities: the lifecycle observable (lifecycle()) its screens bind their
 * subscriptions to, a loading dialog, toasts, Mixpanel events, and the intent extras kept across
 * recreation (getArgs()).
 */
public abstract class BaseActivity
        extends RxAppCompatActivity
        implements BundleProvider {

    private static final String MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN";

    private BundleArgs argumentsStore;
    protected LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        // Built from saved state as well as the extras, so values removed or written back before
        // a save survive recreation.
        argumentsStore = new BundleArgs(savedInstanceState, getIntent().getExtras());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putAll(argumentsStore.getBundle());
    }

    @Override
    public BundleArgs getArgs() {
        return argumentsStore;
    }

    public AwairApplication getApp() {
        return (AwairApplication) getApplication();
    }

    public void showLoadingPanel() {
        loadingDialog.show();
    }

    public void hideSpinner2() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String text, boolean isLong) {
        ToastUtil.showToast(this, text, isLong);
    }

    /**
     * Sends one Mixpanel event; properties may be null.
     */
    public void trackEvent(String eventName, JSONObject properties) {
        MixpanelAPI.getInstance(this, MIXPANEL_TOKEN).track(eventName, properties);
    }
}
