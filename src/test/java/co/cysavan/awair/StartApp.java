package co.cysavan.awair;

import android.app.Activity;

import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: the app in Robolectric, from its launcher activity (or from the link given as
 * -Dstart.link=awair://...), against the API stand-in and mosquitto. Prints the activity shown
 * and the texts on its screen, and saves a screenshot (-Dstart.png, default target/start.png).
 * Run it with the README's start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends JobTest {

    @Test
    public void start() throws Exception {
        String link = System.getProperty("start.link", "");
        Activity shown = AppHost.start(link.isEmpty() ? AppHost.launcherIntent() : AppHost.viewIntent(link));
        System.out.println("Activity shown: " + shown.getClass().getName());
        for (String text : AppHost.texts(shown)) {
            System.out.println("  " + text);
        }
        File png = new File(System.getProperty("start.png", "target/start.png"));
        AppHost.screenshot(shown, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
