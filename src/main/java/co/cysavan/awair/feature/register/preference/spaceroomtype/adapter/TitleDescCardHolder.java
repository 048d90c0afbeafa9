/*
 * Holds the tappable layout and the title and description text views of a title-and-description
 * card. Its constructor binds all three through ButterKnife.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.custom.AwairTextView;

public class TitleDescCardHolder extends RecyclerView.ViewHolder {
    public RelativeLayout holderButton;
    public AwairTextView titleText;
    public AwairTextView descText;

    public TitleDescCardHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
