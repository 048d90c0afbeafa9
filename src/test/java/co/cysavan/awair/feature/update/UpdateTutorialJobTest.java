/*
 * Tests the gate formed by the KEY_SHOWN_UPDATE_TUTORIAL_1 and _2 flags in PREF_AWAIR_CONFIG,
 * where a false flag marks a tutorial as unshown. With only flag 2 false, the launcher opens the
 * sleep-report tutorial, and after it is finished and destroyed both flags are true and the
 * overview opens again. A fresh account goes straight to the overview, while both flags false
 * shows the first tutorial's title. An explicit survey-type intent ends on AwairSurveyActivity.
 */
package co.cysavan.awair.feature.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.feature.survey.AwairSurveyActivity;
import co.cysavan.awair.feature.update.model.TutorialType;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The what's-new tutorial an app upgrade left unshown opens over the overview, once; the
 * survey type of it opens the survey screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTutorialJobTest extends JobTest {

    @Test
    public void upgradeShowsSleepReportTutorialOnceOverTheOverview() throws Exception {
        Session.newAccount("update1@example.com", "pw123456");
        // what AwairApplication.checkAppVersionUpgrade leaves after an upgrade to version 42
        prefs().edit().putBoolean("KEY_SHOWN_UPDATE_TUTORIAL_1", true)
                .putBoolean("KEY_SHOWN_UPDATE_TUTORIAL_2", false).commit();

        // The unshown tutorial takes the place of the overview at launch.
        Activity tutorial = AppHost.start(AppHost.launcherIntent());

        assertEquals(UpdateTutorialActivity.class, tutorial.getClass());
        List<String> shown = AppHost.texts(tutorial);
        // The message lists every text on screen when one of the three expected strings is
        // missing.
        assertTrue(shown.toString(), shown.containsAll(List.of(tutorial.getString(R.string.update_tutorial_sleep_report_title),
                tutorial.getString(R.string.update_tutorial_set_it_now), tutorial.getString(R.string.close))));

        tutorial.findViewById(R.id.update_tutorial_next_button).performClick();
        assertTrue(tutorial.isFinishing());
        // Both flags are asserted only after the tutorial has finished and been destroyed, as the
        // system would do.
        AppHost.idle(Duration.ofMillis(200));
        tutorialDestroyed(tutorial);
        assertTrue(prefs().getBoolean("KEY_SHOWN_UPDATE_TUTORIAL_1", false));
        assertTrue(prefs().getBoolean("KEY_SHOWN_UPDATE_TUTORIAL_2", false));

        // A second launch reaches the overview, so the tutorial is shown once.
        assertEquals(OverviewActivity.class, AppHost.start(AppHost.launcherIntent()).getClass());
    }

    @Test
    public void firstTutorialComesBeforeTheSleepReportOneAndFreshInstallShowsNone() throws Exception {
        Session.newAccount("update2@example.com", "pw123456");
        // A fresh account with no flags written goes straight to the overview.
        assertEquals(OverviewActivity.class, AppHost.start(AppHost.launcherIntent()).getClass());

        prefs().edit().putBoolean("KEY_SHOWN_UPDATE_TUTORIAL_1", false)
                .putBoolean("KEY_SHOWN_UPDATE_TUTORIAL_2", false).commit();
        Activity tutorial = AppHost.start(AppHost.launcherIntent());

        assertEquals(UpdateTutorialActivity.class, tutorial.getClass());
        assertTrue(AppHost.texts(tutorial).contains(tutorial.getString(R.string.update_tutorial_title_1)));
    }

    @Test
    public void surveyTutorialOpensTheSurveyWhoseButtonsOpenTheSurveyPageAndClose() throws Exception {
        Session.newAccount("update3@example.com", "pw123456");
        // The intent names UpdateTutorialActivity, yet the survey type is expected to leave
        // AwairSurveyActivity as the shown screen.
        Activity survey = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UpdateTutorialActivity.class)
                .putExtra("KEY_UPDATE_TUTORIAL_TYPE", TutorialType.SURVEY_UPDATE_TUTORIAL));

        assertEquals(AwairSurveyActivity.class, survey.getClass());
        survey.findViewById(R.id.item_update_tutorial_survey_link).performClick();
        // The link button starts an ACTION_VIEW intent for the https survey address and keeps the
        // survey open. Only the close button finishes it.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(survey.getString(R.string.update_tutorial_survey_link), page.getDataString());
        assertEquals("https", page.getData().getScheme());
        assertFalse(survey.isFinishing());

        survey.findViewById(R.id.update_tutorial_survey_close_button).performClick();
        assertTrue(survey.isFinishing());
    }

    /** What the system does with a finished activity. */
    private static void tutorialDestroyed(Activity tutorial) {
        // Robolectric does not destroy a finishing activity on its own, and performDestroy is not
        // public, so it is called reflectively to run onDestroy.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, tutorial, "performDestroy");
    }

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE, and the file is the same one the other tests use.
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREF_AWAIR_CONFIG", 0);
    }
}
