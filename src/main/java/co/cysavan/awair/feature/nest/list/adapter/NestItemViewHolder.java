/*
 * Holds a thermostat row's name text and check image, which ButterKnife.bind fills during
 * construction through the matching binding class in this package.
 */
package co.cysavan.awair.feature.nest.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class NestItemViewHolder extends RecyclerView.ViewHolder {

    TextView deviceNmTv;
    ImageView checkIv;

    public NestItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
