/*
 * Seeds a named Omni device in a new home, opens its overview tile and switches to the Awair+ tab.
 * It then finds that tab's RecyclerView inside AwairPlusFragment. The owner test taps rows through
 * open and checks the detail screens that start. The shared test invites a second account, accepts
 * the invitation for it and signs in as that account. That account taps a row and expects no
 * screen to start, only a toast naming the home.
 */
package co.cysavan.awair.feature.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.device.awairplus.AwairPlusFragment;
import co.cysavan.awair.feature.device.awairplus.detail.AwairPlusDetailActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.JobTest;
import co.cysavan.awair.host.Session;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The integrations list of a device and a partner's and a device maker's detail. */
@RunWith(RobolectricTestRunner.class)
public class AwairPlusJobTest extends JobTest {

    @Test
    public void ownerOpensPartnerAndDeviceDetails() throws Exception {
        String token = Session.newAccount("plus1@example.com", "pw123456");
        // The device is created in a home named "Home", the name the shared test expects in its
        // toast.
        DeviceJobSteps.homeWithDevice(token, "plus1@example.com", "awair-omni", 4005, "Lounge Omni");
        Activity device = DeviceJobSteps.openTile(AppHost.start(AppHost.launcherIntent()), "Lounge Omni");
        DeviceJobSteps.tab(device, device.getString(R.string.device_main_awair_plus));
        RecyclerView list = DeviceJobSteps.page(device, AwairPlusFragment.class).getView()
                .findViewById(R.id.awair_plus_recycler_view);

        // List position 1 is expected to show the partner name at index 2 of this array.
        String[] partners = device.getResources().getStringArray(R.array.awair_plus);
        Activity alexa = open(device, list, 1);
        assertEquals(AwairPlusDetailActivity.class, alexa.getClass());
        List<String> shown = AppHost.texts(alexa);
        assertTrue(shown.toString(), shown.contains(partners[2]));
        assertTrue(shown.toString(), shown.contains(alexa.getResources().getStringArray(R.array.awair_plus_detail_amazon_alexa)[0]));
        // The back button finishes the detail screen.
        alexa.findViewById(R.id.awair_plus_detail_back_button).performClick();
        assertTrue(alexa.isFinishing());

        // The same device screen and list are reused for a second row, at position 4.
        Activity ecobee = open(device, list, 4);
        assertTrue(AppHost.texts(ecobee).contains(ecobee.getString(R.string.awair_plus_ecobee)));
        // Only this detail is checked for a visible shortcut container.
        assertEquals(View.VISIBLE, ecobee.findViewById(R.id.awair_plus_detail_shortcut_container).getVisibility());
    }

    @Test
    public void sharedDeviceListsButDoesNotOpenDetails() throws Exception {
        String ownerToken = Session.newAccount("plusowner@example.com", "pw123456");
        DeviceJobSteps.homeWithDevice(ownerToken, "plusowner@example.com", "awair-omni", 4015, "Shared Omni");
        // The id of the owner's first space, the home that homeWithDevice created.
        String home = Hosts.api().spaces("plusowner@example.com").get(0).get("id").toString();
        DeviceJobSteps.call("POST", "v1/invitation", ownerToken,
                "{\"spaceId\":\"" + home + "\",\"inviteeEmail\":\"plus2@example.com\",\"language\":\"en\"}");
        // newAccount leaves this invited account signed in, so the launcher below opens as that
        // account.
        Session.newAccount("plus2@example.com", "pw123456");
        Hosts.api().acceptInvitation("plus2@example.com", home);

        Activity device = DeviceJobSteps.openTile(AppHost.start(AppHost.launcherIntent()), "Shared Omni");
        DeviceJobSteps.tab(device, device.getString(R.string.device_main_awair_plus));
        RecyclerView list = DeviceJobSteps.page(device, AwairPlusFragment.class).getView()
                .findViewById(R.id.awair_plus_recycler_view);
        // The row must be scrolled into view and laid out, or findViewHolderForAdapterPosition
        // finds no holder.
        list.scrollToPosition(1);
        AppHost.idle(Duration.ofSeconds(1));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.idle(Duration.ofMillis(300));

        // A null next activity means the tap started nothing.
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The toast is the click message formatted with the home's name.
        assertEquals(String.format(device.getString(R.string.awair_plus_people_click_message), "Home"),
                ShadowToast.getTextOfLatestToast());
    }

    /** Taps the list row at the position and follows to the screen it opens. */
    public static Activity open(Activity device, RecyclerView list, int position) {
        // The scroll and idle make sure the holder exists before the click.
        list.scrollToPosition(position);
        AppHost.idle(Duration.ofMillis(300));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns the activity the device screen started within two seconds.
        return AppHost.follow(device, Duration.ofSeconds(2));
    }
}
