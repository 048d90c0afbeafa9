package co.cysavan.awair.feature.device.awairplus.ifttt;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.register.SignUpActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import com.ifttt.ConnectResult;
import com.ifttt.ui.IftttConnectButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 25: connecting IFTTT, the IFTTT flow's return link (awair://ifttt) reaching the IFTTT connect screen. */
@RunWith(RobolectricTestRunner.class)
public class IftttJobTest extends JobTest {

    @Test
    public void completedIftttFlowReturnsToTheConnectScreen() throws Exception {
        String token = Session.newAccount("ifttt-job@example.com", "pw123456");

        Activity shown = AppHost.start(AppHost.viewIntent("awair://ifttt?next_step=complete&user_token=ifttt-5001"));

        assertEquals(IftttConnectActivity.class, shown.getClass());
        ConnectResult result = shown.getIntent().getParcelableExtra("INTENT_FROM_ACTIVITY");
        assertEquals(ConnectResult.NextStep.Complete, result.nextStep);
        assertEquals("ifttt-5001", result.userToken);
        IftttConnectButton button = shown.findViewById(R.id.awair_ifttt_connect_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(token, prefs().getString("PREF_ACCESS_TOKEN", null));
    }

    @Test
    public void failedIftttFlowStillReturnsItsResult() throws Exception {
        Session.newAccount("ifttt-error@example.com", "pw123456");

        Activity shown = AppHost.start(AppHost.viewIntent("awair://ifttt?next_step=error"));

        assertEquals(IftttConnectActivity.class, shown.getClass());
        ConnectResult result = shown.getIntent().getParcelableExtra("INTENT_FROM_ACTIVITY");
        assertEquals(ConnectResult.NextStep.Error, result.nextStep);
        assertEquals(null, result.userToken);
    }

    @Test
    public void signedOutUserSignsUpFirst() {
        Activity shown = AppHost.start(AppHost.viewIntent("awair://ifttt?next_step=complete&user_token=ifttt-5002"));

        assertEquals(SignUpActivity.class, shown.getClass());
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREF_AWAIR_CONFIG", Context.MODE_PRIVATE);
    }
}
