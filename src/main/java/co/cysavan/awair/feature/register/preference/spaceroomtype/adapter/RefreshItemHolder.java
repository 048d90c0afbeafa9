/*
 * Keeps the single tappable layout of the refresh card. Because the class is package-private, it
 * can be used only inside this adapter package, and ButterKnife fills its field on construction.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

class RefreshItemHolder extends RecyclerView.ViewHolder {
    RelativeLayout refreshCardButton;

    public RefreshItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
