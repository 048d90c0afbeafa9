/*
 * Runs the screen for a single device: a five-tab pager with a toolbar holding back, settings and
 * weather buttons, plus tooltips and popups drawn over the pages. onCreate builds the injection
 * subcomponent first, which fills the device id, device type, starting tab and sleep-report
 * timestamp from the launch arguments and supplies the presenter. The activity then wires its
 * views and asks the presenter to refresh and load the device. The presenter answers through the
 * DeviceMainView methods, and setSpace stores the space that the weather button and the location
 * dialog both read.
 */
package co.cysavan.awair.feature.device;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.custom.dialog.AwairDialog;
import co.cysavan.awair.custom.dialog.LocationCallback;
import co.cysavan.awair.feature.device.adapter.DeviceMainPagerAdapter;
import co.cysavan.awair.feature.device.adapter.DeviceMainTab;
import co.cysavan.awair.feature.device.a.LocationDialog;
import co.cysavan.awair.feature.device.setting.DeviceSettingActivity;
import co.cysavan.awair.feature.device.sleepreport.SleepReportActivity;
import co.cysavan.awair.feature.weatherdetail.WeatherDetailActivity;
import co.cysavan.awair.location.LocationModel;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.SecondEditionSupportLinks;
import co.cysavan.awair.util.HelpLinks;
import co.cysavan.awair.util.MintSupportLinks;
import co.cysavan.awair.util.OmniSupportLinks;
import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.widget.NonSwipeableViewPager;
import co.cysavan.awair.widget.SlidingTabLayout;
import co.cysavan.awair.widget.popup.PopupDialogFragment;
import co.cysavan.awair.widget.tooltip.ToolTipLayout;
import co.cysavan.awair.widget.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class DeviceMainActivity extends BaseActivity implements DeviceMainView, LocationCallback {

    View toolbar;

    View backBtn;

    TextView deviceNameTv;

    ImageView weatherDetailBtn;

    View settingBtn;

    NonSwipeableViewPager viewPager;

    SlidingTabLayout slidingTabLayout;

    ToolTipLayout toolTipLayout;

    View disconnectedView;

    @Inject
    DeviceMainPresenter presenter;

    @Inject
    @Named("KEY_DEVICE_ID")
    Integer deviceId;

    /**
     * Null when the launch arguments carry no device type; onCreate finishes the activity in that
     * case before any view is wired.
     */
    @Inject
    @Nullable
    DeviceModel deviceType;

    /**
     * Starting tab index from the launch arguments; it is applied only when isTabIndexValid
     * accepts it.
     */
    @Inject
    int currentViewPagerPosition;

    /**
     * When non-empty, onCreate opens the sleep report straight away and then strips this value
     * from the arguments.
     */
    @Inject
    String timestampForSleepReport;

    // members
    private DeviceMainPagerAdapter pagerAdapter;
    /**
     * True only while the disconnected tooltip is up; set by showDisconnectedTooltip and cleared
     * by hideTooltip or the dismiss listener.
     */
    private boolean tooltipShown;
    /**
     * Last popup shown; onPause and the delayed runnable in showTemporaryPopup dismiss whichever
     * popup this holds at that moment.
     */
    private PopupDialogFragment popupDialog;
    /**
     * Filled by the presenter through setSpace; stays null until the presenter delivers one, which
     * the weather button checks.
     */
    private Space space;
    private AwairDialog awairDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_main);

        // Views must be bound before the listeners and pager setup below touch them.
        ButterKnife.bind(this);
        // Registered before the early finish below, so onDestroy's unregister always has a
        // matching registration.
        BusProvider.getBus().register(this);

        DeviceMainSubcomponent.SubcomponentBuilder builder =
                AwairApplication.getApplicationComponent().getDeviceMainBuilder();
        builder.bindActivity(this);
        builder.bindRouter(lifecycle());
        builder.bindView(this);
        // Injection fills every @Inject field, so nothing below may read presenter, deviceId or
        // deviceType before this line.
        builder.build().inject(this);

        // Both values come from the launch arguments; without them there is no device to show, so
        // the screen closes.
        if (deviceId == null || deviceType == null) {
            finish();
            return;
        }

        presenter.refresh();

        Intent data = getIntent();
        if (data != null) {
            // A missing extra counts as not owner, so the settings button is hidden unless the
            // launcher passes true; a null intent leaves it visible.
            boolean isOwner = data.getBooleanExtra("KEY_IS_OWNER", false);
            if (!isOwner) {
                hideSettingButton();
            }
        }

        backBtn.setOnClickListener(view -> {
            finish();
        });

        settingBtn.setOnClickListener(view -> {
            openDeviceSettings();
        });

        pagerAdapter = new DeviceMainPagerAdapter(getSupportFragmentManager(), this,
                deviceType, deviceId, createTabs(deviceType));

        // With five tabs, a limit of four pages on each side keeps every page alive whichever tab
        // is selected.
        viewPager.setOffscreenPageLimit(4);
        // Swiping is off, so pages change only through the tab strip or setCurrentItem.
        viewPager.setPagingEnabled(false);
        viewPager.setAdapter(pagerAdapter);

        slidingTabLayout.setSelectedIndicatorColors(Color.TRANSPARENT);
        slidingTabLayout.setDividerColors(android.R.color.transparent);
        // The adapter also supplies each tab's custom view and layout params, so it must exist
        // before the tab layout is attached to the pager.
        slidingTabLayout.setTabCustomViewProvider(pagerAdapter);
        slidingTabLayout.setTabCustomLayoutParamsProvider(pagerAdapter);
        slidingTabLayout.setViewPager(viewPager);

        weatherDetailBtn.setOnClickListener(view -> {
            // With no space loaded yet, a tap only triggers a reload; a later tap works once
            // setSpace has stored the result.
            if(space == null) {
                presenter.refresh();
            } else if (space.getLocation() == null) {
                String title = getString(R.string.awair_set_location_title);
                String description = getString(R.string.awair_set_location_description);
                String negative = getString(R.string.cancel);
                String positive = getString(R.string.awair_set_locaiton_ok);
                Drawable drawable = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_set_location);
                // This activity is the callback, so a chosen location comes back through
                // onLocationSelected.
                awairDialog = new LocationDialog(this, drawable, title, description, negative, positive, this);
                awairDialog.show();
            } else {
                Intent intent = new Intent(this, WeatherDetailActivity.class);
                intent.putExtra("RESPONSE_KEY_SPACE_ID", space.getId());
                intent.putExtra("RESPONSE_KEY_SPACE_LOCATION", space.getLocation().getLocationName());
                startActivity(intent);
            }
        });

        // Clears the dimmed backdrop and the disconnected label, and resets the flag so
        // hideTooltip does not dismiss twice.
        toolTipLayout.setOnTooltipDismissListener(() -> {
            toolTipLayout.setBackgroundColor(0);
            disconnectedView.setVisibility(View.GONE);
            tooltipShown = false;
        });

        // Only indexes 0 to 4, matching the five tabs, are applied; any other value, say 7, leaves
        // the pager on its first page.
        if (isTabIndexValid(currentViewPagerPosition)) {
            viewPager.setCurrentItem(currentViewPagerPosition);
        }

        int orientation = getResources().getConfiguration().orientation;
        // In landscape the toolbar and tab strip are hidden so the page content gets the whole
        // screen.
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            toolbar.setVisibility(View.GONE);
            slidingTabLayout.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            slidingTabLayout.setVisibility(View.VISIBLE);
        }

        presenter.loadDevice();

        if (!StringUtil.isNullOrEmpty(timestampForSleepReport)) {
            openSleepReport();

            // Removing the timestamp and tab position from both the arguments and the intent stops
            // a later read of the same extras from opening the sleep report again.
            getArgs().remove("KEY_TIMESTAMP");
            getArgs().remove("KEY_DEVICE_MAIN_VIEW_PAGER_POSITION");
            getIntent().removeExtra("KEY_TIMESTAMP");
            getIntent().removeExtra("KEY_DEVICE_MAIN_VIEW_PAGER_POSITION");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (popupDialog != null) {
            // Popups are dismissed rather than left attached while the activity is not in the
            // foreground.
            popupDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge and device data are reloaded each time the screen returns, since settings or
        // notifications may have changed them elsewhere.
        updateBadge();
        presenter.loadDevice();
    }

    public void showDisconnectedTooltip(View anchorView) {

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View layoutInflated = layoutInflater.inflate(R.layout.tooltip_disconnected, toolTipLayout, false);

        TextView title = layoutInflated.findViewById(R.id.tooltip_disconnected_title);
        TextView description = layoutInflated.findViewById(R.id.tooltip_disconnected_description);

        // Glow and Glow C share one text, original and R2 another; any other model keeps the texts
        // already in the tooltip layout.
        if (DeviceModel.AWAIR_GLOW == deviceType || DeviceModel.AWAIR_GLOW_C == deviceType) {
            title.setText(R.string.tooltip_disconnected_glow_title);
            description.setText(R.string.tooltip_disconnected_glow_description);
        } else if (DeviceModel.AWAIR == deviceType || DeviceModel.AWAIR_R2 == deviceType) {
            title.setText(R.string.tooltip_disconnected_title);
            description.setText(R.string.tooltip_disconnected_description);
        } else if (DeviceModel.AWAIR_OMNI == deviceType) {
            title.setText(R.string.tooltip_disconnected_omni_title);
            description.setText(R.string.tooltip_disconnected_omni_description);
        } else if (DeviceModel.AWAIR_MINT == deviceType) {
            title.setText(R.string.tooltip_disconnected_mint_title);
            description.setText(R.string.tooltip_disconnected_mint_description);
        }

        layoutInflated.findViewById(R.id.tooltip_disconnected_link_button).setOnClickListener(view -> {
            // The click is logged first, then a help page for the device model is opened in
            // whatever app handles the link.
            presenter.logSupportClick();

            String url;
            if (DeviceModel.AWAIR_GLOW == deviceType) {
                url = "co.cysavan.awair://support.example/hc/en-us/articles/235726788";
            } else if (DeviceModel.AWAIR_GLOW_C == deviceType) {
                url = HelpLinks.DISCONNECTION.getUrl();
            } else if (DeviceModel.AWAIR == deviceType) {
                url = HelpLinks.DISCONNECTION.getUrl();
            } else if (DeviceModel.AWAIR_MINT == deviceType) {
                url = MintSupportLinks.DISCONNECTION_MINT.getUrl();
            } else if (DeviceModel.AWAIR_R2 == deviceType) {
                url = SecondEditionSupportLinks.DISCONNECTION_AWAIR_R2.getUrl();
            } else {    // AWAIR_OMNI and the default go here
                url = OmniSupportLinks.DISCONNECTION_OMNI.getUrl();
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        });

        Tooltip.Builder builder = new Tooltip.Builder(this);
        builder.setAnchor(anchorView);
        builder.setColor(getResources().getColor(android.R.color.white));
        builder.setGravity(Gravity.TOP);
        builder.setArrowSize(30);
        builder.setContent(layoutInflated);
        builder.setAutoHide(true);

        Tooltip tooltip = builder.build();
        toolTipLayout.addTooltip(tooltip, false);
        // The tooltip layout is tinted while a tooltip is shown; the dismiss listener set in
        // onCreate resets it to transparent.
        toolTipLayout.setBackgroundColor(getResources().getColor(R.color.tooltip_background));

        disconnectedView.setVisibility(View.VISIBLE);
        // The flag is what lets hideTooltip dismiss this tooltip later.
        tooltipShown = true;
    }

    /**
     * Shows the explanation tooltip for one score card; scoreType 1 is the overall score and 2 to
     * 6 are temperature, humidity, CO2, VOC and dust. It leaves tooltipShown unchanged.
     */
    public void showScoreTooltip(int scoreType, View anchorView) {

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View layoutInflated = layoutInflater.inflate(R.layout.tooltip_score_fragment, toolTipLayout, false);

        ImageView tooltipIcon = layoutInflated.findViewById(R.id.tooltip_icon);
        TextView tooltipTitle = layoutInflated.findViewById(R.id.tooltip_title);
        ImageView tooltipRangeImage = layoutInflated.findViewById(R.id.tooltip_score_range_img);
        TextView tooltipDescription = layoutInflated.findViewById(R.id.tooltip_description);

        int gravity = Gravity.TOP;
        StringBuilder titleStr = new StringBuilder();

        switch (scoreType) {
            case 1:
                // The overall score tooltip alone opens below its anchor; every other type opens
                // above.
                gravity = Gravity.BOTTOM;
                tooltipIcon.setImageResource(R.drawable.ic_score_0);
                tooltipTitle.setText(R.string.awair_score);
                tooltipDescription.setText(R.string.tooltip_score_description);
                tooltipRangeImage.setImageDrawable(getResources().getDrawable(R.drawable.tooltip_range_score));
                break;
            case 2:
                tooltipIcon.setImageResource(R.drawable.ic_temp_0);
                titleStr.append(getString(R.string.temperature));
                // True selects Celsius; for example false produces a title like Temperature(°F)
                // with the Fahrenheit range image.
                boolean isUnitOfDegree = AppPreferences.getInstance(this).getBoolean("PREF_UNIT_OF_DEGREE");
                tooltipDescription.setText(R.string.tooltip_temp_description);
                if (isUnitOfDegree) {
                    tooltipRangeImage.setImageDrawable(getResources().getDrawable(R.drawable.tooltip_range_tc));
                    titleStr.append("(").append("\u00b0C").append(")");
                } else {
                    tooltipRangeImage.setImageDrawable(getResources().getDrawable(R.drawable.tooltip_range_tf));
                    titleStr.append("(").append("\u00b0F").append(")");
                }
                tooltipTitle.setText(titleStr.toString());
                break;
            case 3:
                tooltipIcon.setImageResource(R.drawable.ic_humidity_0);
                titleStr.append(getString(R.string.humidity)).append("(").append("%").append(")");
                tooltipTitle.setText(titleStr.toString());
                tooltipDescription.setText(R.string.tooltip_humid_description);
                tooltipRangeImage.setImageDrawable(getResources().getDrawable(R.drawable.tooltip_range_h));
                break;
            case 4:
                tooltipIcon.setImageResource(R.drawable.ic_co2_0);
                titleStr.append(getString(R.string.co2)).append("(").append("ppm").append(")");
                tooltipTitle.setText(titleStr.toString());
                tooltipDescription.setText(R.string.tooltip_co2_description);
                // Omni, Mint and R2 use the second range image; every other model uses the first.
                if (DeviceModel.AWAIR_OMNI == deviceType ||
                        DeviceModel.AWAIR_MINT == deviceType || DeviceModel.AWAIR_R2 == deviceType) {
                    tooltipRangeImage.setImageDrawable(getResources().getDrawable(R.drawable.tooltip_range_c_2));
                } else {
                    tooltipRangeImage.setImageDrawable(getResources().getDrawable(R.drawable.tooltip_range_c_1));
                }
                break;
            case 5:
                tooltipIcon.setImageResource(R.drawable.ic_chemicals_0);
                titleStr.append(getString(R.string.voc)).append("(").append("ppb").append(")");
                tooltipTitle.setText(titleStr.toString());
                tooltipDescription.setText(R.string.tooltip_chemicals_description);
                if (DeviceModel.AWAIR_OMNI == deviceType ||
                        DeviceModel.AWAIR_MINT == deviceType || DeviceModel.AWAIR_R2 == deviceType) {
                    tooltipRangeImage.setImageDrawable(getResources().getDrawable(R.drawable.tooltip_range_v_2));
                } else {
                    tooltipRangeImage.setImageDrawable(getResources().getDrawable(R.drawable.tooltip_range_v_1));
                }
                break;
            case 6:
                tooltipIcon.setImageResource(R.drawable.ic_dust_0);
                // Omni, Mint and R2 report PM2.5; other models fall back to the general dust
                // title, text and PM10 range.
                if (DeviceModel.AWAIR_OMNI == deviceType ||
                        DeviceModel.AWAIR_MINT == deviceType || DeviceModel.AWAIR_R2 == deviceType) {
                    titleStr.append(getString(R.string.dust_pm25));
                    tooltipDescription.setText(R.string.tooltip_pm25_description);
                    tooltipRangeImage.setImageDrawable(getResources().getDrawable(R.drawable.tooltip_range_pm_2_5));
                } else {
                    titleStr.append(getString(R.string.dust));
                    tooltipDescription.setText(R.string.tooltip_dust_description);
                    tooltipRangeImage.setImageDrawable(getResources().getDrawable(R.drawable.tooltip_range_pm_10));
                }
                titleStr.append("(").append("\u00b5g/m\u00b3").append(")");
                tooltipTitle.setText(titleStr.toString());
                break;
        }

        Tooltip.Builder builder = new Tooltip.Builder(this);
        builder.setAnchor(anchorView);
        builder.setColor(getResources().getColor(android.R.color.white));
        builder.setGravity(gravity);
        builder.setArrowSize(30);
        builder.setContent(layoutInflated);
        builder.setAutoHide(true);

        Tooltip tooltip = builder.build();
        toolTipLayout.addTooltip(tooltip, false);
        toolTipLayout.setBackgroundColor(getResources().getColor(R.color.tooltip_background));
    }

    public void hideTooltip() {
        // Only the disconnected tooltip sets the flag, so a score tooltip on its own is not
        // dismissed here.
        if (tooltipShown) {
            toolTipLayout.dismiss(false);
            tooltipShown = false;
        }
    }

    public void showPopup() {
        popupDialog = PopupDialogFragment.newInstance();
        popupDialog.show(getSupportFragmentManager(), "fragment_dialog_popup");
    }

    public void showTemporaryPopup() {
        popupDialog = PopupDialogFragment.newInstance();
        popupDialog.show(getSupportFragmentManager(), "fragment_dialog_popup");
        // The runnable reads popupDialog when it runs, so if another popup replaced it within the
        // second, that newer popup is the one dismissed.
        Runnable makeTextVanish = () -> {
            if (popupDialog != null) {
                popupDialog.dismiss();
            }
        };
        // The Handler binds to the calling thread's looper, so this must be called from a thread
        // with a looper, such as the main thread.
        new Handler().postDelayed(makeTextVanish, 1000);
    }

    public void updateBadge() {
        int badgeCount = AppPreferences.getInstance(this).getInt("PREF_BADGE_COUNT", 0);
        // Tab 4 is the notification tab from createTabs; a stored count of 0 or less hides its
        // badge, while 3 shows it.
        pagerAdapter.getTab(4).setNewBadgeVisibility(badgeCount <= 0 ? View.GONE : View.VISIBLE);
    }

    public void openDeviceSettings() {
        Intent intent = new Intent(this, DeviceSettingActivity.class);
        intent.putExtra("KEY_DEVICE_ID", deviceId);
        intent.putExtra("KEY_DEVICE_TYPE", deviceType);
        startActivity(intent);
    }

    public void hideSettingButton() {
        settingBtn.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setDeviceName(String name) {
        // The device id is prefixed only when the build string contains staging or beta, turning
        // id 12 and name Bedroom into 12:Bedroom; with the string as written here neither matches,
        // so the plain name is shown.
        String suffix = "post21Production".toLowerCase().contains("staging")
                || "post21Production".toLowerCase().contains("beta") ? deviceId + ":" + name : name;
        deviceNameTv.setText(suffix);
    }

    @Override
    public void setSpace(Space space) {
        this.space = space;
    }

    /**
     * Tab order fixes the indexes used elsewhere: 0 score, 1 tips, 2 trend, 3 Awair+, 4
     * notifications.
     */
    private List<DeviceMainTab> createTabs(DeviceModel deviceType) {
        List<DeviceMainTab> deviceMainTabs = new ArrayList<>();

        deviceMainTabs.add(new DeviceMainTab(R.drawable.selector_tab_score,
                R.string.device_main_score, 0));
        deviceMainTabs.add(new DeviceMainTab(R.drawable.selector_tab_tips,
                R.string.device_main_tips, 1));
        deviceMainTabs.add(new DeviceMainTab(R.drawable.selector_tab_trend,
                R.string.device_main_trend, 2));
        deviceMainTabs.add(new DeviceMainTab(R.drawable.selector_tab_awair,
                R.string.device_main_awair_plus, 3));
        deviceMainTabs.add(new DeviceMainTab(R.drawable.selector_tab_noti,
                R.string.device_main_notification, 4));

        return deviceMainTabs;
    }

    @Override
    public void onLocationSelected(LocationModel location) {
        // Reached only from the dialog opened when space was already non-null; the location is
        // stored on the space before saving.
        space.setLocation(location);
        // An empty HomeKit id is sent as null, so the presenter sees either a real id or null and
        // never an empty string.
        if(StringUtil.isNullOrEmpty(space.getHomekitUuid())) {
            presenter.saveLocation(null, space.getName(),
                    space.getKind(), space.getLocation(), space.getId());
        } else {
            presenter.saveLocation(space.getHomekitUuid(), space.getName(),
                    space.getKind(), space.getLocation(), space.getId());
        }
    }

    @Override
    public void showWeatherDetail(Space space) {
        Intent intent = new Intent(this, WeatherDetailActivity.class);
        intent.putExtra("RESPONSE_KEY_SPACE_ID", space.getId());
        // Expects a space whose location is already set; a null location would fail here.
        intent.putExtra("RESPONSE_KEY_SPACE_LOCATION", space.getLocation().getLocationName());
        startActivity(intent);
    }

    private void openSleepReport() {
        Intent intent = new Intent(this, SleepReportActivity.class);
        intent.putExtra("KEY_DEVICE_ID", deviceId);
        intent.putExtra("KEY_DEVICE_TYPE", deviceType);
        intent.putExtra("KEY_TIMESTAMP", timestampForSleepReport);
        startActivity(intent);
    }

    /**
     * Accepts exactly 0 to 4, the indexes of the five tabs built in createTabs; adding a tab means
     * widening this range too.
     */
    private boolean isTabIndexValid(int tabIndex) {
        if (tabIndex == 0) {
            return true;
        } else if (tabIndex == 1) {
            return true;
        } else if (tabIndex == 2) {
            return true;
        } else if (tabIndex == 3) {
            return true;
        } else if (tabIndex == 4) {
            return true;
        }

        return false;
    }
}
