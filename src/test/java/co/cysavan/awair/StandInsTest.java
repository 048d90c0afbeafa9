/*
 * Renders app views built on third-party widgets under Robolectric with native graphics and checks
 * what they lay out or draw: the CO2 switch's expandable section, the sleep report pie chart, the
 * sectioned sleep-history list, the year picker, the notification inbox's row divider and the
 * overview's paged home list. Some tests boot the whole app through AppHost and seed accounts,
 * devices and notifications through Session and Hosts.api() before launching screens. Others build
 * a single view on a themed application context. Pixel checks go through draw, which measures and
 * lays the view out when needed and renders it into an ARGB bitmap that is then sampled at
 * computed points.
 */
package co.cysavan.awair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.DeviceJobSteps;
import co.cysavan.awair.feature.device.notification.NotificationFragment;
import co.cysavan.awair.feature.device.notification.adapter.DateHeader;
import co.cysavan.awair.feature.device.sleepreport.history.adapter.SleepReportHistoryAdapter;
import co.cysavan.awair.feature.device.sleepreport.history.adapter.SleepReportHistoryItem;
import co.cysavan.awair.feature.device.sleepreport.history.adapter.SleepReportHistoryItemType;
import co.cysavan.awair.feature.device.sleepreport.models.SleepReportChartData;
import co.cysavan.awair.feature.device.sleepreport.models.SleepReportPieChart;
import co.cysavan.awair.feature.device.trigger.air.TriggerAirActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.feature.overview.OverviewActivity;
import co.cysavan.awair.feature.overview.OverviewSteps;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.host.HostsTest;
import co.cysavan.awair.host.Session;
import co.cysavan.awair.util.DisplayHelper;
import co.cysavan.awair.widget.DatePickerView;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.tonicartos.superslim.LayoutManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import net.simonvt.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The stand-ins in stubs/ doing their part for the app's own views.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StandInsTest extends HostsTest {

    /**
     * Formats instants as UTC timestamps with millisecond precision and a literal Z, the form used
     * for the seeded notification timestamps.
     */
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** TriggerAirActivity's CO2 switch opens and closes its ExpandableLinearLayout via Co2ExpandListener. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void co2SwitchExpandsAndCollapsesItsSection() throws Exception {
        // The app host is booted before launch so the activity starts inside the running app.
        AppHost.boot();
        Application app = RuntimeEnvironment.getApplication();
        // The extras name device 1 of type AWAIR and pass a functionality model as JSON under the
        // schedule activity's extra key; the activity reads its CO2 settings from that JSON.
        Intent intent = new Intent(app, TriggerAirActivity.class)
                .putExtra("KEY_DEVICE_ID", 1)
                .putExtra("KEY_DEVICE_TYPE", DeviceModel.AWAIR)
                .putExtra("co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleActivity.functionality_model", "{\"functionalityType\":\"AIR_PURIFIER\",\"co2High\":2}");
        Activity activity = AppHost.launch(intent);
        CompoundButton co2Switch = activity.findViewById(R.id.trigger_air_co2_switch);
        ExpandableLinearLayout section = activity.findViewById(R.id.trigger_air_co2_expandable_view);
        View title = activity.findViewById(R.id.trigger_air_co2_title_container);
        View recommended = activity.findViewById(R.id.trigger_air_co2_awair_recommended);
        // Forcing false first puts the switch in a known state, so the true that follows is a real
        // change that fires the listener.
        co2Switch.setChecked(false);

        co2Switch.setChecked(true);
        assertEquals(View.VISIBLE, section.getVisibility());
        assertEquals(View.GONE, recommended.getVisibility());
        // 36 px is the title's bottom margin while the section is expanded; at xhdpi, where the
        // density is 2, that is 18 dp.
        assertEquals(36, ((ViewGroup.MarginLayoutParams) title.getLayoutParams()).bottomMargin);

        co2Switch.setChecked(false);
        assertEquals(View.GONE, section.getVisibility());
        // Collapsed, the recommended label is INVISIBLE rather than GONE, so it keeps its space,
        // while the title's margin drops to 0.
        assertEquals(View.INVISIBLE, recommended.getVisibility());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) title.getLayoutParams()).bottomMargin);
    }

    /** SleepReportPieChart: slices in the data set's colours from twelve o'clock, hole in the middle. */
    @Test
    public void sleepReportPieChartDrawsSlicesAroundTheHole() {
        SleepReportPieChart chart = new SleepReportPieChart(themed());
        // Values 3 and 1 make slices of 270 and 90 degrees, with red first.
        PieDataSet dataSet = new PieDataSet(Arrays.asList(new PieEntry(3f), new PieEntry(1f)), "");
        dataSet.setColors(Arrays.asList(Color.RED, Color.BLUE));
        chart.showReport(new SleepReportChartData(dataSet, "80"));
        // The chart animates in; idling 800 ms lets the animation finish before the chart is
        // drawn.
        AppHost.idle(Duration.ofMillis(800));

        chart.measure(exactly(400), exactly(400));
        chart.layout(0, 0, 400, 400);
        PieChart pie = DeviceJobSteps.find(chart, PieChart.class);
        Bitmap bitmap = draw(pie, 400, 400);
        float cx = pie.getWidth() / 2f;
        float cy = pie.getHeight() / 2f;
        // The sample radius is 90% of half the smaller side, inside the outer edge but outside the
        // hole; d = r times cos 45 degrees gives a point on the same circle along the diagonal.
        float r = Math.min(pie.getWidth(), pie.getHeight()) / 2f * 0.9f;
        float d = r * 0.7071f;

        // Going clockwise from twelve o'clock, red covers 270 degrees, round to nine o'clock, so
        // the right point is red, and so is the bottom point on the next line (screen y grows
        // downward).
        assertEquals(Color.RED, bitmap.getPixel((int) (cx + r), (int) cy));
        assertEquals(Color.RED, bitmap.getPixel((int) cx, (int) (cy + r)));
        // The upper-left diagonal, about half past ten, lies in blue's last quarter of the circle.
        assertEquals(Color.BLUE, bitmap.getPixel((int) (cx - d), (int) (cy - d)));
        // The centre pixel falls in the hole, which is painted in the theme's awair_gray_0 colour.
        assertEquals(themed().getResources().getColor(R.color.awair_gray_0), bitmap.getPixel((int) cx, (int) cy));
    }

    /**
     * The sleep history list: SuperSLiM's LayoutManager stacks the adapter's month labels with the
     * section layout params the adapter gives them.
     */
    @Test
    public void sleepHistoryLabelsStackInTheSectionedList() {
        Context context = themed();
        List<SleepReportHistoryItem> items = new ArrayList<>();
        items.add(label("January 2020", 0));
        items.add(label("February 2020", 1));
        // An empty click callback and a null second argument, since only the item layout is
        // checked here.
        SleepReportHistoryAdapter adapter = new SleepReportHistoryAdapter(item -> { }, null);
        adapter.setItems(items);
        RecyclerView list = new RecyclerView(context);
        // SuperSLiM's LayoutManager places children according to their LayoutManager.LayoutParams,
        // which the adapter supplies for each label.
        list.setLayoutManager(new LayoutManager(context));
        list.setAdapter(adapter);
        // An exact height of 2000 px leaves room for both labels, so both become children.
        list.measure(exactly(480), exactly(2000));
        list.layout(0, 0, 480, 2000);

        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertTrue(first.getLayoutParams() instanceof LayoutManager.LayoutParams);
        assertTrue(first.getHeight() > 0);
        // The second label starts exactly where the first ends, so the labels stack in order with
        // no gap or overlap.
        assertEquals(first.getBottom(), second.getTop());
        assertEquals("February 2020", DeviceJobSteps.find(second, TextView.class).getText().toString());
    }

    /** DatePickerView: the NumberPicker's up button moves the year, and the view reports it. */
    @Test
    public void datePickerReportsTheYearTheNumberPickerMovesTo() {
        DatePickerView view = new DatePickerView(themed(), null);
        // A one-element array lets the lambda write back the reported year.
        int[] reported = {0};
        view.setOnDateChangedListener(year -> reported[0] = year);
        // The date string is colon-separated and ends with the year 2000, which the view hands to
        // its NumberPicker.
        view.setDate("1:1:2000");
        NumberPicker picker = DeviceJobSteps.find(view, NumberPicker.class);

        // The picker's children are taken as up button, text and down button at indexes 0, 1 and
        // 2; the up click moves 2000 to 2001 and fires the listener.
        picker.getChildAt(0).performClick();
        assertEquals(2001, reported[0]);
        assertEquals(2001, view.getSelectedYear());
        assertEquals("2001", ((TextView) picker.getChildAt(1)).getText().toString());

        // Two down clicks from 2001 give 1999.
        picker.getChildAt(2).performClick();
        picker.getChildAt(2).performClick();
        assertEquals(1999, view.getSelectedYear());
    }

    /**
     * The notification inbox's HorizontalDividerItemDecoration: a grey line under a row followed
     * by another row, inset by the 20dp left margin, none under the date header or the last row.
     */
    @Test
    public void inboxDrawsItsDividerBetweenRows() throws Exception {
        AppHost.boot();
        // Creates an account and returns its access token, which is then used to put a device in a
        // home.
        String token = Session.newAccount("views-div@example.com", "pw123456");
        DeviceJobSteps.homeWithDevice(token, "views-div@example.com", "awair-omni", 9001, "Views Omni");
        // Counting down seeds notification 2 first, two minutes old, then notification 1, one
        // minute old; both link to the seeded device's CO2 trend.
        for (int i = 2; i >= 1; i--) {
            Hosts.api().addNotification("views-div@example.com", Map.of("title", "Views " + i,
                    "description", "CO2 is high", "device_name", "Views Omni",
                    "timestamp", ISO.format(Instant.now().minusSeconds(60L * i)),
                    "link", "awair://trend?deviceType=awair-omni&deviceId=9001&component=co2"));
        }
        AppHost.start(AppHost.launcherIntent());
        Activity device = AppHost.start(AppHost.viewIntent("awair://notifications"));
        RecyclerView list = DeviceJobSteps.page(device, NotificationFragment.class).getView()
                .findViewById(R.id.notification_recycler_view);
        // Three items: one date header at position 0 followed by the two notification rows.
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 3, Duration.ofSeconds(20)));
        // The screen shows a row or two; lay the list out tall enough for the header and both rows.
        Bitmap bitmap = draw(list, list.getWidth(), 2000);
        View header = list.getLayoutManager().findViewByPosition(0);
        View first = list.getLayoutManager().findViewByPosition(1);
        View last = list.getLayoutManager().findViewByPosition(2);

        // The divider is expected to be the first item decoration on the list.
        RecyclerView.ItemDecoration divider = list.getItemDecorationAt(0);
        assertTrue(divider instanceof HorizontalDividerItemDecoration);
        // getItemOffsets reserves 2 px below a row that is followed by another row; the header and
        // the last row get none.
        assertEquals(2, offsetBelow(divider, first, list));
        assertEquals(0, offsetBelow(divider, header, list));
        assertEquals(0, offsetBelow(divider, last, list));

        int grey = device.getColor(R.color.awair_gray_3);
        // dpToPx turns the 20 dp left inset into pixels for this screen's density.
        int margin = DisplayHelper.dpToPx(20f, device.getResources());
        assertEquals(grey, bitmap.getPixel(list.getWidth() / 2, first.getBottom()));
        // One pixel right of the inset and one pixel below the row still falls inside the 2 px
        // divider band.
        assertEquals(grey, bitmap.getPixel(margin + 1, first.getBottom() + 1));
        // Two pixels left of where the inset starts, the line is not drawn.
        assertNotEquals(grey, bitmap.getPixel(margin - 2, first.getBottom()));
        // Below the header there is no divider.
        assertNotEquals(grey, bitmap.getPixel(list.getWidth() / 2, header.getBottom()));
    }

    /**
     * The overview's homes pager (RecyclerViewPager + PageSnapHelper): a hard fling moves one page
     * and settles with that page's card centred.
     */
    @Test
    public void homesPagerFlingSettlesOnTheNextWholePage() throws Exception {
        AppHost.boot();
        String token = Session.newAccount("views-pager@example.com", "pw123456");
        for (int i = 0; i < 3; i++) {
            // Three homes, each with one room and one device, give the pager several pages.
            String home = Hosts.api().addHome("views-pager@example.com", "Views Home " + i, "HOME");
            // The device ids are 9010, 9011 and 9012.
            OverviewSteps.device(token, "awair-omni", 9010 + i, "Views Omni " + i,
                    Hosts.api().addRoom(home, "Room " + i, "BEDROOM"), 80);
        }
        OverviewActivity overview = OverviewSteps.open();
        // Tapping the title dropdown shows the home pager.
        overview.findViewById(R.id.overview_title_dropdown_container).performClick();
        RecyclerView pager = overview.findViewById(R.id.overview_home_list);
        // Homes load asynchronously, so waitFor polls until at least four items are bound, giving
        // up after 20 seconds.
        assertTrue(AppHost.waitFor(() -> pager.getAdapter().getItemCount() >= 4, Duration.ofSeconds(20)));
        // Lets the first layout settle so that page 0 is centred before the fling.
        AppHost.idle(Duration.ofMillis(500));
        assertEquals(0, centredPage(pager));

        // fling returns true only if a fling started; even at the maximum velocity it must move
        // exactly one page.
        assertTrue(pager.fling(pager.getMaxFlingVelocity(), 0));
        AppHost.idle(Duration.ofSeconds(2));

        assertEquals(RecyclerView.SCROLL_STATE_IDLE, pager.getScrollState());
        // Once the pager is idle, page 1 is centred: the snap helper limits a hard fling to the
        // next page.
        assertEquals(1, centredPage(pager));
    }

    /** Adapter position of the page whose centre sits on the pager's centre, or -1. */
    private static int centredPage(RecyclerView pager) {
        // The centre of the area inside the horizontal padding; for a width of 1080 with 40 px
        // padding on each side it is 40 + 1000/2 = 540.
        int centre = pager.getPaddingLeft() + (pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight()) / 2;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A page counts as centred if its midpoint is within 1 px, which allows for integer
            // rounding of the halves.
            if (Math.abs((page.getLeft() + page.getRight()) / 2 - centre) <= 1) {
                return pager.getChildAdapterPosition(page);
            }
        }
        // Returns -1 when no child is centred, for example mid-scroll.
        return -1;
    }

    private static int offsetBelow(RecyclerView.ItemDecoration divider, View row, RecyclerView list) {
        Rect offsets = new Rect();
        // Asks the decoration directly for the space it reserves around the row; only the bottom
        // edge is returned.
        divider.getItemOffsets(offsets, row, list, new RecyclerView.State());
        return offsets.bottom;
    }

    private static SleepReportHistoryItem label(String date, int position) {
        SleepReportHistoryItem item = new SleepReportHistoryItem();
        // Each item is a month label with its own position; the adapter derives the section layout
        // params from these.
        item.setType(SleepReportHistoryItemType.DATE_LABEL);
        item.setDateHeader(new DateHeader(date));
        item.setPosition(position);
        return item;
    }

    private static Context themed() {
        Application app = RuntimeEnvironment.getApplication();
        // Wraps the application in the app's manifest theme so that theme attributes used by the
        // views resolve as they do in the app.
        return new ContextThemeWrapper(app, app.getApplicationInfo().theme);
    }

    private static int exactly(int size) {
        // EXACTLY forces the given size whatever the view would prefer.
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    private static Bitmap draw(View view, int width, int height) {
        // A RecyclerView is always measured again to the requested size so that rows beyond the
        // screen get laid out; other views are laid out only if they have no width yet.
        if (view.getWidth() == 0 || view instanceof RecyclerView) {
            view.measure(exactly(width), exactly(height));
            view.layout(0, 0, width, height);
        }
        // The bitmap takes the view's laid-out size, which for a non-list view that was already
        // laid out may differ from width and height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

}
