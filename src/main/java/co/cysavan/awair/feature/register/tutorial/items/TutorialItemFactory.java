/*
 * Builds the ordered list of tutorial pages for a device model. Each page is a TutorialItem
 * holding image and icon drawable ids, a SensorType, and a title and body read from app resources.
 * The public method picks one private builder by model, and that builder appends its pages to the
 * list it is given and returns the same list. Most builders produce intro pages, one page per
 * sensor, an Awair score page, then pages on operating the device. Glow inserts three LED pages
 * after its intro, and Glow C puts its ambient and LED pages first and ends at the score page.
 */
package co.cysavan.awair.feature.register.tutorial.items;

import android.content.Context;
import android.content.res.Resources;

import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.register.tutorial.models.TutorialItem;
import co.cysavan.awair.model.SensorType;
import co.cysavan.awair.util.display.DeviceUtils;

import java.util.ArrayList;

/**
 * Holds no state. Each call rebuilds the list from resources, so the texts follow the Resources
 * configuration of the given context.
 */
public class TutorialItemFactory {
    // Returns null for device models that have no tutorial.
    public static ArrayList<TutorialItem> getTutorialItems(DeviceModel model, Context context) {
        // Each builder appends to this instance and returns it, so the reassignments below keep
        // the same reference. Only the else branch replaces it.
        ArrayList<TutorialItem> list = new ArrayList<>();
        // Resources are read before the model is checked, so context must be non-null even when
        // the result will be null.
        Resources r = context.getResources();

        // Models are compared by reference. A null model matches no branch and reaches the else,
        // so it yields null instead of throwing. For example, AWAIR_MINT yields 9 pages and
        // AWAIR_GLOW yields 12.
        if (model == DeviceModel.AWAIR) {
            list = createAwairItems(list, r, model);
        } else if (model == DeviceModel.AWAIR_GLOW) {
            list = createGlowItems(list, r, model);
        } else if (model == DeviceModel.AWAIR_GLOW_C) {
            list = createGlowCItems(list, r, model);
        } else if (model == DeviceModel.AWAIR_MINT) {
            list = createMintItems(list, r, model);
        } else if (model == DeviceModel.AWAIR_OMNI) {
            list = createOmniItems(list, r, model);
        } else if (model == DeviceModel.AWAIR_R2) {
            list = createR2Items(list, r, model);
        } else {
            list = null;
        }

        return list;
    }

    /**
     * Glow C gets ten pages: a description page, an ambient page, an index page and three LED
     * pages, then temperature, humidity and VOC pages, then the score page. Its texts are used as
     * read, with no device-name formatting, and it has no CO2, dust or device-operation page.
     */
    private static ArrayList<TutorialItem> createGlowCItems(
        ArrayList<TutorialItem> list, Resources r, DeviceModel model)
    {
        DeviceUtils.getDeviceName(model, r);

        // In every item in this class, the first flag is true exactly when an image drawable is
        // given and the second exactly when an icon drawable is given. -1 fills the unused
        // drawable slot, and SensorType.DESCRIPTION marks image-only pages.
        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_glowc_000, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_desc1_title),
            r.getString(R.string.tutorial_glowc_description_1)));

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_glowc_ambient, SensorType.AMBIENT, -1,
            r.getString(R.string.tutorial_glowc_title_2),
            r.getString(R.string.tutorial_glowc_description_2)));

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_mint_index, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_glowc_title_3),
            r.getString(R.string.tutorial_glowc_description_3)));

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_glowc_led_01, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_glowc_title_4),
            r.getString(R.string.tutorial_glowc_description_4)));

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_glowc_led_02, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_glowc_title_5),
            r.getString(R.string.tutorial_glowc_description_5)));

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_glowc_led_03, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_glowc_title_6),
            r.getString(R.string.tutorial_glowc_description_6)));

        // Sensor pages have no image (-1) but carry a sensor type and its level-0 icon. Glow C
        // uses its own numbered strings here, not the shared temperature and tooltip strings the
        // other builders use.
        list.add(new TutorialItem(false, true,
            -1, SensorType.TEMP, R.drawable.ic_temp_0,
            r.getString(R.string.tutorial_glowc_title_7),
            r.getString(R.string.tutorial_glowc_description_7)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.HUMID, R.drawable.ic_humidity_0,
            r.getString(R.string.tutorial_glowc_title_8),
            r.getString(R.string.tutorial_glowc_description_8)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.VOC, R.drawable.ic_chemicals_0,
            r.getString(R.string.tutorial_glowc_title_9),
            r.getString(R.string.tutorial_glowc_description_9)));

        // The score page is the only kind with both an image and an icon, so both flags are true.
        // Every builder adds this identical page, and for Glow C it is the last one.
        list.add(new TutorialItem(true, true,
            R.drawable.tutorial_mint_awairscore, SensorType.SCORE,
            R.drawable.ic_awairscore_0,
            r.getString(R.string.awair_score),
            r.getString(R.string.tooltip_score_description)));

        return list;
    }

    /**
     * Glow gets twelve pages: two intro pages, three LED pages, four sensor pages, the score page
     * and two device pages.
     */
    private static ArrayList<TutorialItem> createGlowItems(
        ArrayList<TutorialItem> list, Resources r, DeviceModel model)
    {
        String name = DeviceUtils.getDeviceName(model, r);

        // The first two bodies are format templates, formatted with the model's display name from
        // DeviceUtils as their only argument. Glow, Mint, Omni, R2 and Awair share these title and
        // body resources, and only the first page's image differs per model.
        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_glow_000, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_desc1_title),
            String.format(r.getString(R.string.tutorial_desc1_body), name)));

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_mint_index, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_desc2_title),
            String.format(r.getString(R.string.tutorial_desc2_body), name)));

        // Unlike the other builders, where device pages come last, the three LED pages sit between
        // the intro and the sensor pages.
        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_glow_led_01, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_glow_title_3),
            r.getString(R.string.tutorial_glow_description_3)));

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_glow_led_02, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_glow_title_4),
            r.getString(R.string.tutorial_glow_description_4)));

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_glow_led_03, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_glow_title_5),
            r.getString(R.string.tutorial_glow_description_5)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.TEMP, R.drawable.ic_temp_0,
            r.getString(R.string.temperature),
            r.getString(R.string.tooltip_temp_description)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.HUMID, R.drawable.ic_humidity_0,
            r.getString(R.string.humidity),
            r.getString(R.string.tooltip_humid_description)));

        // Glow covers CO2 and VOC but has no dust (PM2.5) page.
        list.add(new TutorialItem(false, true,
            -1, SensorType.CO2, R.drawable.ic_co2_0,
            r.getString(R.string.co2),
            r.getString(R.string.tooltip_co2_description)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.VOC, R.drawable.ic_chemicals_0,
            r.getString(R.string.voc),
            r.getString(R.string.tooltip_chemicals_description)));

        list.add(new TutorialItem(true, true,
            R.drawable.tutorial_mint_awairscore, SensorType.SCORE,
            R.drawable.ic_awairscore_0,
            r.getString(R.string.awair_score),
            r.getString(R.string.tooltip_score_description)));

        // Two device pages with their own numbered titles and bodies close the Glow list, after
        // the score page.
        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_glow_device_01, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_glow_title_1),
            r.getString(R.string.tutorial_glow_description_1)));

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_glow_device_02, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_glow_title_2),
            r.getString(R.string.tutorial_glow_description_2)));

        return list;
    }

    /**
     * Mint gets nine pages: two intro pages, temperature, humidity, VOC and dust pages, the score
     * page and two device pages. It has no CO2 page.
     */
    private static ArrayList<TutorialItem> createMintItems(
        ArrayList<TutorialItem> list, Resources r, DeviceModel model)
    {
        String name = DeviceUtils.getDeviceName(model, r);

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_mint_000, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_desc1_title),
            String.format(r.getString(R.string.tutorial_desc1_body), name)));

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_mint_index, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_desc2_title),
            String.format(r.getString(R.string.tutorial_desc2_body), name)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.TEMP, R.drawable.ic_temp_0,
            r.getString(R.string.temperature),
            r.getString(R.string.tooltip_temp_description)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.HUMID, R.drawable.ic_humidity_0,
            r.getString(R.string.humidity),
            r.getString(R.string.tooltip_humid_description)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.VOC, R.drawable.ic_chemicals_0,
            r.getString(R.string.voc),
            r.getString(R.string.tooltip_chemicals_description)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.DUST, R.drawable.ic_dust_0,
            r.getString(R.string.pm25),
            r.getString(R.string.tooltip_pm25_description)));

        list.add(new TutorialItem(true, true,
            R.drawable.tutorial_mint_awairscore, SensorType.SCORE,
            R.drawable.ic_awairscore_0,
            r.getString(R.string.awair_score),
            r.getString(R.string.tooltip_score_description)));

        // Mint reuses the Omni device images and title. Only the bodies, a swipe text and a click
        // text, are Mint-specific.
        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_omni_device_01, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_omni_title),
            r.getString(R.string.tutorial_mint_swipe_description)));

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_omni_device_02, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_omni_title),
            r.getString(R.string.tutorial_mint_click_description)));

        return list;
    }

    /**
     * Omni gets ten pages: two intro pages, all five sensor pages (temperature, humidity, CO2,
     * VOC, dust), the score page and two device pages.
     */
    private static ArrayList<TutorialItem> createOmniItems(
        ArrayList<TutorialItem> list, Resources r, DeviceModel model)
    {
        String name = DeviceUtils.getDeviceName(model, r);

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_omni_000, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_desc1_title),
            String.format(r.getString(R.string.tutorial_desc1_body), name)));

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_mint_index, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_desc2_title),
            String.format(r.getString(R.string.tutorial_desc2_body), name)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.TEMP, R.drawable.ic_temp_0,
            r.getString(R.string.temperature),
            r.getString(R.string.tooltip_temp_description)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.HUMID, R.drawable.ic_humidity_0,
            r.getString(R.string.humidity),
            r.getString(R.string.tooltip_humid_description)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.CO2, R.drawable.ic_co2_0,
            r.getString(R.string.co2),
            r.getString(R.string.tooltip_co2_description)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.VOC, R.drawable.ic_chemicals_0,
            r.getString(R.string.voc),
            r.getString(R.string.tooltip_chemicals_description)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.DUST, R.drawable.ic_dust_0,
            r.getString(R.string.pm25),
            r.getString(R.string.tooltip_pm25_description)));

        list.add(new TutorialItem(true, true,
            R.drawable.tutorial_mint_awairscore, SensorType.SCORE,
            R.drawable.ic_awairscore_0,
            r.getString(R.string.awair_score),
            r.getString(R.string.tooltip_score_description)));

        // Both closing pages share one title and differ only in image and body, first the swipe
        // text and then the click text.
        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_omni_device_01, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_omni_title),
            r.getString(R.string.tutorial_omni_swipe_description)));

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_omni_device_02, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_omni_title),
            r.getString(R.string.tutorial_omni_click_description)));

        return list;
    }

    /**
     * R2 has the same ten-page shape as Omni. It differs only in the first image and in the two
     * closing pages.
     */
    private static ArrayList<TutorialItem> createR2Items(
        ArrayList<TutorialItem> list, Resources r, DeviceModel model)
    {
        final String name = DeviceUtils.getDeviceName(model, r);

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_awair_r2_000, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_desc1_title),
            String.format(r.getString(R.string.tutorial_desc1_body), name)));

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_mint_index, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_desc2_title),
            String.format(r.getString(R.string.tutorial_desc2_body), name)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.TEMP, R.drawable.ic_temp_0,
            r.getString(R.string.temperature),
            r.getString(R.string.tooltip_temp_description)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.HUMID, R.drawable.ic_humidity_0,
            r.getString(R.string.humidity),
            r.getString(R.string.tooltip_humid_description)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.CO2, R.drawable.ic_co2_0,
            r.getString(R.string.co2),
            r.getString(R.string.tooltip_co2_description)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.VOC, R.drawable.ic_chemicals_0,
            r.getString(R.string.voc),
            r.getString(R.string.tooltip_chemicals_description)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.DUST, R.drawable.ic_dust_0,
            r.getString(R.string.pm25),
            r.getString(R.string.tooltip_pm25_description)));

        list.add(new TutorialItem(true, true,
            R.drawable.tutorial_mint_awairscore, SensorType.SCORE,
            R.drawable.ic_awairscore_0,
            r.getString(R.string.awair_score),
            r.getString(R.string.tooltip_score_description)));

        // The two closing pages share the change-display title. The first body describes knocking
        // and the second describes the button.
        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_awair_r2_device_01, SensorType.DESCRIPTION, -1,
            r.getString(R.string.rev2_tutorial_change_display_title),
            r.getString(R.string.rev2_tutorial_change_display_with_knock_desc)));

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_awair_r2_device_02, SensorType.DESCRIPTION, -1,
            r.getString(R.string.rev2_tutorial_change_display_title),
            r.getString(R.string.rev2_tutorial_change_display_with_button_desc)));

        return list;
    }

    /**
     * Awair gets nine pages: two intro pages, all five sensor pages, the score page and one device
     * page.
     */
    private static ArrayList<TutorialItem> createAwairItems(
        ArrayList<TutorialItem> list, Resources r, DeviceModel model)
    {
        final String name = DeviceUtils.getDeviceName(model, r);

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_awair_000, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_desc1_title), 
            String.format(r.getString(R.string.tutorial_desc1_body), name)));

        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_mint_index, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_desc2_title), 
            String.format(r.getString(R.string.tutorial_desc2_body), name)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.TEMP, R.drawable.ic_temp_0,
            r.getString(R.string.temperature),
            r.getString(R.string.tooltip_temp_description)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.HUMID, R.drawable.ic_humidity_0,
            r.getString(R.string.humidity),
            r.getString(R.string.tooltip_humid_description)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.CO2, R.drawable.ic_co2_0,
            r.getString(R.string.co2),
            r.getString(R.string.tooltip_co2_description)));

        list.add(new TutorialItem(false, true,
            -1, SensorType.VOC, R.drawable.ic_chemicals_0,
            r.getString(R.string.voc),
            r.getString(R.string.tooltip_chemicals_description)));

        // This dust page takes its title from R.string.dust, but its body is the same PM2.5
        // tooltip that the other builders pair with R.string.pm25.
        list.add(new TutorialItem(false, true,
            -1, SensorType.DUST, R.drawable.ic_dust_0,
            r.getString(R.string.dust),
            r.getString(R.string.tooltip_pm25_description)));

        list.add(new TutorialItem(true, true,
            R.drawable.tutorial_mint_awairscore, SensorType.SCORE,
            R.drawable.ic_awairscore_0,
            r.getString(R.string.awair_score),
            r.getString(R.string.tooltip_score_description)));

        // A single display-mode page ends the Awair list. No other builder ends with exactly one
        // device page.
        list.add(new TutorialItem(true, false,
            R.drawable.tutorial_awair_device_01, SensorType.DESCRIPTION, -1,
            r.getString(R.string.tutorial_awair_change_display_mode_title),
            r.getString(R.string.tutorial_awair_change_display_mode_desc)));

        return list;
    }
}
