/*
 * Holds the views of one space or room card so the adapter can fill them without looking them up
 * again. Its constructor hands the inflated item view to ButterKnife, which fills each public
 * field from the matching binding class.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.custom.AwairTextView;

public class HomeRoomCardHolder extends RecyclerView.ViewHolder {
    public RelativeLayout holderButton;
    public AwairTextView titleText;
    public AwairTextView descText;
    public LinearLayout sharedHomeImage;
    public ImageView spaceImage;
    public AwairTextView spaceDeviceCount;
    public ImageView selectedRoomImage;
    public ImageView settingImage;

    public HomeRoomCardHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
