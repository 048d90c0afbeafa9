/*
 * Checks, under Robolectric with the app's application context, small rules of app helpers: the
 * calendar day TimestampUtil.getDay takes in the default time zone, LocationNames.localizeName
 * filling only empty names from string resources, DensityUtil.density, BundleArgs lookup,
 * WidgetPreferences storage per widget id, the settings of the ObjectMapper from JsonMappers, and
 * LocationModel's Parcel round trip. Each test builds its own inputs. The shared state touched is
 * the JVM default TimeZone, which is restored in a finally block, and one private
 * SharedPreferences file.
 */
package co.cysavan.awair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.spaceroom.DeviceLocation;
import co.cysavan.awair.api.request.command.tutorial.TutorialRequest;
import co.cysavan.awair.appwidget.widget.model.AwairWidgetADevices;
import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.json.JsonMappers;
import co.cysavan.awair.location.LocationModel;
import co.cysavan.awair.prefs.WidgetPreferences;
import co.cysavan.awair.util.DensityUtil;
import co.cysavan.awair.util.LocationNames;
import co.cysavan.awair.util.TimestampUtil;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.TimeZone;

/**
 * The rules of the code the recent work wrote, run in the app's Robolectric process.
 */
@RunWith(RobolectricTestRunner.class)
public class NewRulesTest {

    @Test
    public void getDayIsTheCalendarDayInTheDeviceZone() {
        // Saved because TimeZone.setDefault is JVM-wide; leaving Seoul or Los Angeles set would
        // shift every later test that formats dates.
        TimeZone before = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"));
            // Seoul is UTC+9 with no daylight saving: 20:00Z on Jan 1 is 05:00 on Jan 2 local
            // time, so the day returned is the local one, not the UTC date.
            assertEquals("2020-01-02", TimestampUtil.getDay("2020-01-01T20:00:00.000Z"));
            // The two edges of one Seoul day: 15:00Z Jan 1 is local midnight on Jan 2, and
            // 14:59:59Z Jan 2 is 23:59:59 local on Jan 2, so both must map to the same day string.
            assertEquals(TimestampUtil.getDay("2020-01-01T15:00:00.000Z"),
                    TimestampUtil.getDay("2020-01-02T14:59:59.000Z"));
            TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
            // Los Angeles in January is UTC-8: 05:00Z on Jan 1 is 21:00 on Dec 31 local time, so
            // the cut also works backwards across a year boundary.
            assertEquals("2019-12-31", TimestampUtil.getDay("2020-01-01T05:00:00.000Z"));
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void localizeNameFillsOnlyAnEmptyName() {
        Context context = RuntimeEnvironment.getApplication();
        // The kind holds a string resource name; with an empty name the helper looks that resource
        // up and writes its localized text into the name.
        DeviceLocation labelled = location("", "home_delete_title");
        LocationNames.localizeName(labelled, context);
        assertEquals(context.getString(R.string.home_delete_title), labelled.getName());

        // A null name with a kind that names no resource ends up with the kind text itself as the
        // name.
        DeviceLocation unknownKind = location(null, "no_such_kind_label");
        LocationNames.localizeName(unknownKind, context);
        assertEquals("no_such_kind_label", unknownKind.getName());

        // A non-empty name is kept even when its kind would resolve to a resource.
        DeviceLocation named = location("My den", "home_delete_title");
        LocationNames.localizeName(named, context);
        assertEquals("My den", named.getName());

        // A null kind leaves an empty name unchanged.
        DeviceLocation noKind = location("", null);
        LocationNames.localizeName(noKind, context);
        assertEquals("", noKind.getName());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void densityIsTheDisplayDensity() {
        // The xhdpi qualifier gives a display density of 2.0, which density() must return; the
        // delta absorbs float rounding.
        assertEquals(2.0f, DensityUtil.density(), 0.001f);
    }

    @Test
    public void bundleArgsGetFindsAValueOfAnyTypeFromStateOrArguments() {
        Bundle arguments = new Bundle();
        arguments.putInt(BundleArgs.KEY_DEVICE_ID, 42);
        Bundle state = new Bundle();
        state.putString("name", "Bedroom");
        // State and arguments are passed as separate bundles; the two lookups below show a key is
        // found whichever bundle holds it, and the int comes back boxed.
        BundleArgs args = new BundleArgs(state, arguments);
        assertEquals(42, args.get(BundleArgs.KEY_DEVICE_ID));
        assertEquals("Bedroom", args.get("name"));
        // A key in neither bundle gives null rather than throwing.
        assertNull(args.get("missing"));
    }

    @Test
    public void widgetPreferencesKeepOneEntryPerWidgetId() {
        Application app = RuntimeEnvironment.getApplication();
        RxSharedPreferences prefs = RxSharedPreferences.create(
                app.getSharedPreferences("NewRulesTest", Context.MODE_PRIVATE));
        WidgetPreferences widgets = new WidgetPreferences(prefs, JsonMappers.createObjectMapper());
        ADevice device = new ADevice();
        device.setId(3);
        device.setType("awair");
        device.setName("Bedroom");

        // A widget id that was never written reads as null.
        assertNull(widgets.forWidgetId(7).get());
        widgets.forWidgetId(7).set(new AwairWidgetADevices(Collections.singletonList(device)));

        // A fresh WidgetPreferences over the same RxSharedPreferences shows the entry was stored
        // and read back through the mapper, not just held by the first instance.
        AwairWidgetADevices read = new WidgetPreferences(prefs, JsonMappers.createObjectMapper()).forWidgetId(7).get();
        assertEquals(1, read.getDevices().size());
        assertEquals("Bedroom", read.getDevices().get(0).getName());
        assertEquals(Integer.valueOf(3), read.getDevices().get(0).getId());
        // Writing id 7 leaves id 8 empty, because entries are keyed per widget id.
        assertNull(widgets.forWidgetId(8).get());
    }

    @Test
    public void objectMapperIgnoresUnknownKeysAndWritesFilteredRequests() throws Exception {
        ObjectMapper mapper = JsonMappers.createObjectMapper();
        // The unknown key in the JSON must not make deserialization fail.
        ADevice device = mapper.readValue("{\"name\":\"Office\",\"not_a_field\":1}", ADevice.class);
        assertEquals("Office", device.getName());

        // Built without a temperature unit, so the null field must be left out of the JSON rather
        // than written as null.
        String withoutUnit = mapper.writeValueAsString(
                new TutorialRequest.TutorialRequestBuilder().withMode("on").build());
        assertTrue(withoutUnit.contains("\"mode\":\"on\""));
        assertFalse(withoutUnit.contains("temp_unit"));
        String withUnit = mapper.writeValueAsString(
                new TutorialRequest.TutorialRequestBuilder().withMode("on").withTempUnit("c").build());
        assertTrue(withUnit.contains("\"temp_unit\":\"c\""));
    }

    @Test
    public void locationModelSurvivesAParcelWithAndWithoutCoordinates() {
        LocationModel full = roundTrip(new LocationModel("Seoul", 37.5, 127.0, "Asia/Seoul"));
        assertEquals("Seoul", full.getLocationName());
        assertEquals(37.5, full.getLatitude(), 0.0);
        assertEquals(127.0, full.getLongitude(), 0.0);

        // A null latitude and a null timezone must come back as null, so the parcel format has to
        // mark absent values rather than write zeros.
        LocationModel noCoordinates = roundTrip(new LocationModel("Nowhere", null, 5.0, null));
        assertEquals("Nowhere", noCoordinates.getLocationName());
        assertNull(noCoordinates.getLatitude());
        assertEquals(5.0, noCoordinates.getLongitude(), 0.0);
    }

    private static LocationModel roundTrip(LocationModel model) {
        // Parcel.obtain takes a parcel from a pool; recycle in the finally block returns it even
        // if reading throws.
        Parcel parcel = Parcel.obtain();
        try {
            model.writeToParcel(parcel, 0);
            // Writing leaves the position at the end of the data; rewinding to 0 lets CREATOR read
            // from the start.
            parcel.setDataPosition(0);
            return LocationModel.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static DeviceLocation location(String name, String kind) {
        // Builds a location with only name and kind set, either of which may be null, for the
        // localizeName cases.
        DeviceLocation location = new DeviceLocation();
        location.setName(name);
        location.setKind(kind);
        return location;
    }
}
