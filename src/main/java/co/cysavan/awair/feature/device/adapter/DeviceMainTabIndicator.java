/*
 * A tab indicator layout that tints its icon azure while selected and gray otherwise, and can show
 * or hide a new badge. Its child views are looked up once, in onFinishInflate.
 */
package co.cysavan.awair.feature.device.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.cysavan.awair.R;

public class DeviceMainTabIndicator extends RelativeLayout {
    private ImageView imageView;
    private ImageView newBadge;
    private TextView textView;
    private Context context;

    public DeviceMainTabIndicator(Context context) {
        super(context);
        init(context);
    }

    public DeviceMainTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DeviceMainTabIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        boolean selected = false;
        // Scans the current drawable state for state_selected; for example, a state set of
        // [state_pressed, state_selected] marks the tab as selected.
        int[] stateSet = getDrawableState();
        for (int state : stateSet) {
            if (state == android.R.attr.state_selected) {
                selected = true;
            }
        }

        // Copies the flag to the icon and the text so their own state lists follow the tab.
        imageView.setSelected(selected);
        textView.setSelected(selected);

        if (selected) {
            imageView.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.awair_azure));
        } else {
            imageView.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.awair_gray_5));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups are done here because the XML children exist only after inflation finishes;
        // the constructors run before the children are added.
        imageView = (ImageView) findViewById(R.id.main_tab_image_view);
        newBadge = (ImageView) findViewById(R.id.main_tab_new_badge);
        textView = (TextView) findViewById(R.id.main_tab_text_view);
    }

    public void setNewBadgeVisibility(int visibility) {
        // Skipped while newBadge is null, which is the case before onFinishInflate or when the
        // layout has no view with that id.
        if (newBadge != null) {
            newBadge.setVisibility(visibility);
        }
    }
}
