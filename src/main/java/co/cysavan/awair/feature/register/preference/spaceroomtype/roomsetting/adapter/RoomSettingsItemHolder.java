/*
 * Holds the three views of one room row; ButterKnife.bind fills these package-private fields,
 * which RoomSettingsAdapter then reads directly.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.custom.AwairTextView;

class RoomSettingsItemHolder extends RecyclerView.ViewHolder {
    RelativeLayout button;
    AwairTextView roomItemText;
    ImageView checkImage;

    public RoomSettingsItemHolder(View itemView)  {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }


}
