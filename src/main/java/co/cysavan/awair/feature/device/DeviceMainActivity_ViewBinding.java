/*
 * Connects DeviceMainActivity's view fields to views in its layout and releases them again. The
 * constructor looks up each required view by id under the given root and assigns it to the
 * matching field, and unbind clears those same fields once.
 */
package co.cysavan.awair.feature.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.NonSwipeableViewPager;
import co.cysavan.awair.widget.SlidingTabLayout;
import co.cysavan.awair.widget.tooltip.ToolTipLayout;

public class DeviceMainActivity_ViewBinding implements Unbinder {
    private DeviceMainActivity activity;

    public DeviceMainActivity_ViewBinding(DeviceMainActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceMainActivity_ViewBinding(DeviceMainActivity target, View source) {
        this.activity = target;

        // Each required lookup fails with an error naming the field if the id is absent from the
        // layout, rather than leaving the field null.
        target.toolbar =  Utils.findRequiredView(source, R.id.device_main_toolbar, "field 'toolbar'");
        target.backBtn =  Utils.findRequiredView(source, R.id.device_main_overview_button, "field 'backBtn'");
        target.deviceNameTv =  Utils.findRequiredViewAsType(source, R.id.device_main_device_name, "field 'deviceNameTv'", TextView.class);
        target.weatherDetailBtn =  Utils.findRequiredViewAsType(source, R.id.device_main_weather_detail_button, "field 'weatherDetailBtn'", ImageView.class);
        target.settingBtn =  Utils.findRequiredView(source, R.id.device_main_setting_button, "field 'settingBtn'");
        target.viewPager =  Utils.findRequiredViewAsType(source, R.id.device_main_content_container, "field 'viewPager'", NonSwipeableViewPager.class);
        target.slidingTabLayout =  Utils.findRequiredViewAsType(source, R.id.device_main_sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.toolTipLayout =  Utils.findRequiredViewAsType(source, R.id.device_main_tooltip_layout, "field 'toolTipLayout'", ToolTipLayout.class);
        target.disconnectedView =  Utils.findRequiredView(source, R.id.device_main_disconnected_text, "field 'disconnectedView'");
    }

    @Override
    public void unbind() {
        DeviceMainActivity target = this.activity;
        // A second unbind throws, because the first one has already cleared the reference to the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.toolbar = null;
        target.backBtn = null;
        target.deviceNameTv = null;
        target.weatherDetailBtn = null;
        target.settingBtn = null;
        target.viewPager = null;
        target.slidingTabLayout = null;
        target.toolTipLayout = null;
        target.disconnectedView = null;
    }
}
