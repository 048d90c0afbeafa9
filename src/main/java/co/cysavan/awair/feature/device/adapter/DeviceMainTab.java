/*
 * Describes one tab of the device screen by icon, title and id. It inflates the tab's indicator
 * view and keeps it, so the tab's new badge can be shown or hidden later.
 */
package co.cysavan.awair.feature.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.cysavan.awair.R;

public class DeviceMainTab {
    private final int iconRes;
    private final int titleRes;
    private final int tabId;

    private DeviceMainTabIndicator indicator;

    public DeviceMainTab(int iconRes, int titleRes, int tabId) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.tabId = tabId;
    }

    public View createView(Context context) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent. Each call replaces the stored indicator, so badge updates reach
        // only the latest view.
        indicator = (DeviceMainTabIndicator) inflater.inflate(R.layout.device_main_tab_indicator, null);

        ImageView imageView = (ImageView)indicator.findViewById(R.id.main_tab_image_view);
        imageView.setImageResource(iconRes);
        TextView textView = (TextView)indicator.findViewById(R.id.main_tab_text_view);
        textView.setText(titleRes);

        return indicator;
    }

    public void setNewBadgeVisibility(int visibility) {
        // Calls made before createView are ignored, because no indicator exists yet.
        if (indicator != null) {
            indicator.setNewBadgeVisibility(visibility);
        }
    }
}
