/*
 * Drives the profile form that opens after a user's first login. It has three steps (names, birth
 * year, gender), and the same tv_profile_top button advances each one. Each test adds a user on
 * the API host and logs in through RegisterSteps into ProfileActivity. It then fills, skips or
 * passes over steps, follows on to OverviewActivity and reads the stored user record back. The
 * record must hold exactly what was entered, and a skipped or unchosen step must leave its field
 * null rather than a default.
 */
package co.cysavan.awair.feature.register.profile;

import static co.cysavan.awair.feature.register.RegisterSteps.followTo;
import static co.cysavan.awair.feature.register.RegisterSteps.logIn;
import static co.cysavan.awair.feature.register.RegisterSteps.tap;
import static co.cysavan.awair.feature.register.RegisterSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Complete the profile (name, birth year, gender) after the first login. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest extends JobTest {

    @Test
    public void nameBirthYearAndGenderAreSavedAndTheOverviewOpens() {
        Hosts.api().addUser("profile-1@example.com", "secret12");
        // logIn is told which screen to expect, and the next line checks that ProfileActivity is
        // the screen reached.
        Activity profile = logIn("profile-1@example.com", "secret12", ProfileActivity.class);
        assertEquals(ProfileActivity.class, profile.getClass());

        type(profile, R.id.et_profile_first_name, "June");
        type(profile, R.id.et_profile_last_name, "Cho");
        // This first tap leaves the names step for the year step.
        tap(profile, R.id.tv_profile_top);
        // Two "-" presses must reach 1988. If each press steps one year, the picker starts at
        // 1990.
        pickerButton(profile, "-").performClick();
        pickerButton(profile, "-").performClick();
        assertTrue(AppHost.texts(profile).contains("1988"));
        // The second tap leaves the year step for the gender step, and the third tap below ends
        // the form.
        tap(profile, R.id.tv_profile_top);
        tap(profile, R.id.ll_profile_gender_male);
        tap(profile, R.id.tv_profile_top);
        Activity shown = followTo(profile, OverviewActivity.class);

        assertEquals(OverviewActivity.class, shown.getClass());
        Map<String, Object> user = Hosts.api().user("profile-1@example.com");
        assertEquals("June", user.get("firstName"));
        assertEquals("Cho", user.get("lastName"));
        // The int literal is boxed to an Integer, so the stored dobYear must be an Integer equal
        // to 1988, not a Long or a String.
        assertEquals(1988, user.get("dobYear"));
        assertEquals("male", user.get("gender"));
    }

    @Test
    public void nextNeedsBothNamesAndSkippedStepsAreNotSent() {
        Hosts.api().addUser("profile-2@example.com", "secret12");
        Activity profile = logIn("profile-2@example.com", "secret12", ProfileActivity.class);

        type(profile, R.id.et_profile_first_name, "Ken");
        // With only the first name filled, the shared Next view is not clickable, so both names
        // are required before moving on.
        assertFalse(profile.findViewById(R.id.tv_profile_top).isClickable());
        type(profile, R.id.et_profile_last_name, "Ito");
        assertTrue(profile.findViewById(R.id.tv_profile_top).isClickable());
        tap(profile, R.id.tv_profile_top);
        // Each later step has its own skip control.
        tap(profile, R.id.profile_birthday_skip);
        tap(profile, R.id.tv_profile_gender_skip);
        Activity shown = followTo(profile, OverviewActivity.class);

        assertEquals(OverviewActivity.class, shown.getClass());
        Map<String, Object> user = Hosts.api().user("profile-2@example.com");
        assertEquals("Ken", user.get("firstName"));
        // Skipped steps send no year and no gender, so both fields stay null.
        assertNull(user.get("dobYear"));
        assertNull(user.get("gender"));
    }

    @Test
    public void nextOnTheGenderStepWithoutChoosingSendsNoGender() {
        Hosts.api().addUser("profile-3@example.com", "secret12");
        Activity profile = logIn("profile-3@example.com", "secret12", ProfileActivity.class);

        type(profile, R.id.et_profile_first_name, "Mia");
        type(profile, R.id.et_profile_last_name, "Sato");
        tap(profile, R.id.tv_profile_top);
        // Next is pressed on the year step without touching + or -. This test afterwards checks
        // only the first name and gender.
        tap(profile, R.id.tv_profile_top);
        tap(profile, R.id.tv_profile_top);
        Activity shown = followTo(profile, OverviewActivity.class);

        assertEquals(OverviewActivity.class, shown.getClass());
        Map<String, Object> user = Hosts.api().user("profile-3@example.com");
        assertEquals("Mia", user.get("firstName"));
        assertNull(user.get("gender"));
    }

    /** The year picker's "+" or "-" button. */
    private static View pickerButton(Activity profile, String label) {
        // The picker's first child is the group holding its buttons. The scan matches a Button's
        // text exactly and throws if none matches, so a changed picker layout fails with a clear
        // message.
        ViewGroup picker = (ViewGroup) ((ViewGroup) profile.findViewById(R.id.profile_date_picker)).getChildAt(0);
        for (int i = 0; i < picker.getChildCount(); i++) {
            View child = picker.getChildAt(i);
            if (child instanceof Button && label.equals(((Button) child).getText().toString())) {
                return child;
            }
        }
        throw new IllegalStateException("no " + label + " button on the year picker");
    }
}
