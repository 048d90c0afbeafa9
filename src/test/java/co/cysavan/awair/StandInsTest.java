package co.cysavan.awair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.notification.adapter.DateHeader;
import co.cysavan.awair.feature.device.sleepreport.history.adapter.SleepReportHistoryAdapter;
import co.cysavan.awair.feature.device.sleepreport.history.adapter.SleepReportHistoryItem;
import co.cysavan.awair.feature.device.sleepreport.history.adapter.SleepReportHistoryItemType;
import co.cysavan.awair.feature.device.sleepreport.models.SleepReportChartData;
import co.cysavan.awair.feature.device.sleepreport.models.SleepReportPieChart;
import co.cysavan.awair.feature.device.trigger.air.TriggerAirActivity;
import co.cysavan.awair.host.AppHost;
import co.cysavan.awair.host.Hosts;
import co.cysavan.awair.widget.DatePickerView;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.tonicartos.superslim.LayoutManager;

import net.simonvt.numberpicker.NumberPicker;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The stand-ins in stubs/ doing their part for the app's own views (issue 4).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StandInsTest {

    @BeforeClass
    public static void startHosts() throws Exception {
        Hosts.start();
    }

    @AfterClass
    public static void stopHosts() {
        Hosts.stop();
    }

    /** TriggerAirActivity's CO2 switch opens and closes its ExpandableLinearLayout via Co2ExpandListener. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void co2SwitchExpandsAndCollapsesItsSection() throws Exception {
        AppHost.boot();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, TriggerAirActivity.class)
                .putExtra("KEY_DEVICE_ID", 1)
                .putExtra("KEY_DEVICE_TYPE", DeviceModel.AWAIR)
                .putExtra("co.cysavan.awair.feature.device.trigger.schedule.TriggerScheduleActivity.functionality_model", "{\"functionalityType\":\"AIR_PURIFIER\",\"co2High\":2}");
        Activity activity = AppHost.launch(intent);
        CompoundButton co2Switch = activity.findViewById(R.id.trigger_air_co2_switch);
        ExpandableLinearLayout section = activity.findViewById(R.id.trigger_air_co2_expandable_view);
        View title = activity.findViewById(R.id.trigger_air_co2_title_container);
        View recommended = activity.findViewById(R.id.trigger_air_co2_awair_recommended);
        co2Switch.setChecked(false);

        co2Switch.setChecked(true);
        assertEquals(View.VISIBLE, section.getVisibility());
        assertEquals(View.GONE, recommended.getVisibility());
        assertEquals(36, ((ViewGroup.MarginLayoutParams) title.getLayoutParams()).bottomMargin);

        co2Switch.setChecked(false);
        assertEquals(View.GONE, section.getVisibility());
        assertEquals(View.INVISIBLE, recommended.getVisibility());
        assertEquals(0, ((ViewGroup.MarginLayoutParams) title.getLayoutParams()).bottomMargin);
    }

    /** SleepReportPieChart: slices in the data set's colours from twelve o'clock, hole in the middle. */
    @Test
    public void sleepReportPieChartDrawsSlicesAroundTheHole() {
        SleepReportPieChart chart = new SleepReportPieChart(themed());
        PieDataSet dataSet = new PieDataSet(Arrays.asList(new PieEntry(3f), new PieEntry(1f)), "");
        dataSet.setColors(Arrays.asList(Color.RED, Color.BLUE));
        chart.showReport(new SleepReportChartData(dataSet, "80"));
        AppHost.idle(Duration.ofMillis(800));

        chart.measure(exactly(400), exactly(400));
        chart.layout(0, 0, 400, 400);
        PieChart pie = find(chart, PieChart.class);
        Bitmap bitmap = draw(pie, 400, 400);
        float cx = pie.getWidth() / 2f;
        float cy = pie.getHeight() / 2f;
        float r = Math.min(pie.getWidth(), pie.getHeight()) / 2f * 0.9f;
        float d = r * 0.7071f;

        assertEquals(Color.RED, bitmap.getPixel((int) (cx + r), (int) cy));
        assertEquals(Color.RED, bitmap.getPixel((int) cx, (int) (cy + r)));
        assertEquals(Color.BLUE, bitmap.getPixel((int) (cx - d), (int) (cy - d)));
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
        SleepReportHistoryAdapter adapter = new SleepReportHistoryAdapter(item -> { }, null);
        adapter.setItems(items);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LayoutManager(context));
        list.setAdapter(adapter);
        list.measure(exactly(480), exactly(2000));
        list.layout(0, 0, 480, 2000);

        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertTrue(first.getLayoutParams() instanceof LayoutManager.LayoutParams);
        assertTrue(first.getHeight() > 0);
        assertEquals(first.getBottom(), second.getTop());
        assertEquals("February 2020", find(second, TextView.class).getText().toString());
    }

    /** DatePickerView: the NumberPicker's up button moves the year, and the view reports it. */
    @Test
    public void datePickerReportsTheYearTheNumberPickerMovesTo() {
        DatePickerView view = new DatePickerView(themed(), null);
        int[] reported = {0};
        view.setOnDateChangedListener(year -> reported[0] = year);
        view.setDate("1:1:2000");
        NumberPicker picker = find(view, NumberPicker.class);

        picker.getChildAt(0).performClick();
        assertEquals(2001, reported[0]);
        assertEquals(2001, view.getSelectedYear());
        assertEquals("2001", ((TextView) picker.getChildAt(1)).getText().toString());

        picker.getChildAt(2).performClick();
        picker.getChildAt(2).performClick();
        assertEquals(1999, view.getSelectedYear());
    }

    private static SleepReportHistoryItem label(String date, int position) {
        SleepReportHistoryItem item = new SleepReportHistoryItem();
        item.setType(SleepReportHistoryItemType.DATE_LABEL);
        item.setDateHeader(new DateHeader(date));
        item.setPosition(position);
        return item;
    }

    private static Context themed() {
        Application app = RuntimeEnvironment.getApplication();
        return new ContextThemeWrapper(app, app.getApplicationInfo().theme);
    }

    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    private static Bitmap draw(View view, int width, int height) {
        if (view.getWidth() == 0 || view instanceof RecyclerView) {
            view.measure(exactly(width), exactly(height));
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
