/*
 * Holds a sound row's title text and check image, and ButterKnife.bind fills both fields from the
 * row view as soon as the holder is built.
 */
package co.cysavan.awair.feature.device.setting.sound.selectsound.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SoundItemViewHolder extends RecyclerView.ViewHolder {
    TextView primaryText;
    ImageView checkImage;

    public SoundItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
