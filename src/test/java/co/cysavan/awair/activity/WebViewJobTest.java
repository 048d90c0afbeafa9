package co.cysavan.awair.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import co.cysavan.awair.R;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.util.WebViewJsBridge;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** An in-app web page from a co.cysavan.awair:// link, its page bridge and its menu. */
@RunWith(RobolectricTestRunner.class)
public class WebViewJobTest extends JobTest {

    /**
     * The app scheme in front of a host and path; the tests expect the same address loaded over
     * https.
     */
    private static final String PAGE = "co.cysavan.awair://support.example/hc/en-us/articles/235726788";

    @Test
    public void appLinkOpensPageWhoseMenuAndBridgeWork() {
        // the intent the app's own senders (page bridge, help links) send
        Activity web = AppHost.start(new Intent(Intent.ACTION_VIEW, Uri.parse(PAGE)));
        WebView page = web.findViewById(R.id.wb_content);

        assertEquals(WebViewActivity.class, web.getClass());
        // The scheme is swapped for https while host and path stay the same.
        assertEquals("https://support.example/hc/en-us/articles/235726788", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        // Copy link puts the loaded https URL, not the app link, on the clipboard.
        choose(web, R.id.wb_pop_copy_link);
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://support.example/hc/en-us/articles/235726788",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        choose(web, R.id.wb_pop_open_with);
        // Open with sends an ACTION_VIEW intent for the https URL; the shadow records it instead
        // of starting a browser.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://support.example/hc/en-us/articles/235726788", browser.getDataString());

        ((WebViewJsBridge) shadowOf(page).getJavascriptInterface("android")).presentWebView("https://help.example/filters");
        // follow waits up to two seconds for the activity that the last screen started.
        Activity next = AppHost.follow(web, Duration.ofSeconds(2));
        assertEquals(WebViewActivity.class, next.getClass());
        assertEquals("https://help.example/filters", shadowOf((WebView) next.findViewById(R.id.wb_content)).getLastLoadedUrl());

        next.findViewById(R.id.iv_wb_close).performClick();
        assertTrue(next.isFinishing());
        // lets the click debounce (static, shared with the next test) enable clicks again
        AppHost.idle(Duration.ofMillis(100));
    }

    @Test
    public void authorizationHeaderIsSentAndEmptyLinkOrPlainHttpIsRefused() {
        Bundle headers = new Bundle();
        headers.putString("Authorization", "Bearer page-token");
        // Headers go in the browser headers Bundle extra, and the page load must pass them on.
        Activity web = AppHost.start(new Intent(Intent.ACTION_VIEW, Uri.parse("co.cysavan.awair://maps.example/aqi"))
                .putExtra("com.android.browser.headers", headers));
        WebView page = web.findViewById(R.id.wb_content);
        assertEquals("https://maps.example/aqi", shadowOf(page).getLastLoadedUrl());
        assertEquals("Bearer page-token", shadowOf(page).getLastAdditionalHttpHeaders().get("Authorization"));

        ((WebViewJsBridge) shadowOf(page).getJavascriptInterface("android")).presentWebView("http://plain.example/");
        // An http link through the bridge starts nothing, so no intent is recorded.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // An explicit intent with no link shows the Loading Error toast.
        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class));
        assertEquals("Loading Error", ((android.widget.TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.tv_toast)).getText().toString());
    }

    @Test
    public void openWithAfterRotationOpensThePage() {
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(PAGE))).setup();
        // the phone is turned: Android recreates the screen from its saved state
        controller.recreate();
        // After recreate, get returns the new instance, which must restore the URL from its saved
        // state for Open with to work.
        Activity web = controller.get();

        choose(web, R.id.wb_pop_open_with);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://support.example/hc/en-us/articles/235726788", browser.getDataString());
    }

    /** Opens the page's more menu and picks the item from the list it pops up. */
    private static void choose(Activity web, int item) {
        web.findViewById(R.id.iv_wb_more).performClick();
        // Idling lets the popup window appear before the shadow is asked for it.
        AppHost.idle(Duration.ofMillis(100));
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView list = find(popup.getContentView());
        for (int position = 0; position < list.getAdapter().getCount(); position++) {
            // Items are matched by MenuItem id, so the order of the menu does not matter.
            if (((android.view.MenuItem) list.getAdapter().getItem(position)).getItemId() == item) {
                list.performItemClick(null, position, list.getAdapter().getItemId(position));
            }
        }
        // Lets the chosen action run before the caller checks its effects.
        AppHost.idle(Duration.ofMillis(100));
    }

    private static android.widget.ListView find(android.view.View view) {
        // A depth-first search that returns the first ListView it meets, or null if there is none.
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
