/*
 * Holds the tappable layout and the image of the single-image card, which the adapter places last
 * when adding is allowed. ButterKnife fills both fields in the constructor.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class OneImageCardHolder extends RecyclerView.ViewHolder {
    public RelativeLayout holderButton;
    public ImageView cardImage;

    public OneImageCardHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
