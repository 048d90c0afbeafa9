/*
 * Holds the log-out row's clickable view, which ButterKnife.bind fills through the binding class
 * during construction.
 */
package co.cysavan.awair.feature.nest.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class NestLogOutViewHolder extends RecyclerView.ViewHolder {

    View logOutBtn;

    public NestLogOutViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
