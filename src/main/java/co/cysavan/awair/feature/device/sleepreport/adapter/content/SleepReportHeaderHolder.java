/*
 * View holder for the report header's title and description. ButterKnife.bind must run before the
 * animation code, because it sets the two fields that loadAnimation and startAnimation use. One
 * Animation instance loaded from R.anim.alpha is started on both views, so they play together.
 */
package co.cysavan.awair.feature.device.sleepreport.adapter.content;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.cysavan.awair.R;

public class SleepReportHeaderHolder extends RecyclerView.ViewHolder {
    TextView titleView;
    TextView descriptionView;

    public SleepReportHeaderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        Animation animation = AnimationUtils.loadAnimation(titleView.getContext(), R.anim.alpha);
        titleView.startAnimation(animation);
        descriptionView.startAnimation(animation);
    }
}
