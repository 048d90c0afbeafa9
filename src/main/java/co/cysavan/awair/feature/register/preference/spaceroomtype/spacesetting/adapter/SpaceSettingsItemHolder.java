/*
 * Holds the views of one space choice row, which SpaceSettingsAdapter styles and listens to.
 * ButterKnife.bind fills the four package-private fields from itemView when the holder is built.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.custom.AwairTextView;

public class SpaceSettingsItemHolder extends RecyclerView.ViewHolder {

    LinearLayout button;

    ImageView img;

    RelativeLayout titleBoundary;

    AwairTextView titleText;

    public SpaceSettingsItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
