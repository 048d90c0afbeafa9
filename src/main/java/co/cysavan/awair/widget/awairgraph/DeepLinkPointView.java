/*
 * Shows one marker for a score point as an inflated layout whose circle is tinted with the point's
 * colour. Once layout has run, a PinPositionListener moves the inflated content so its centre sits
 * on the point's position.
 */
package co.cysavan.awair.widget.awairgraph;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import co.cysavan.awair.R;
import co.cysavan.awair.widget.ScoreData;

public class DeepLinkPointView extends FrameLayout {

    public DeepLinkPointView(Context context, ScoreData pointModel) {
        super(context);
        this.point = pointModel;
        setupView();
    }


    private void setupView(){
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.lottie_animation_view, this);


        // mutate() gives this view its own drawable state, so setting the colour does not recolour
        // other views loaded from the same background resource.
        GradientDrawable drawable = (GradientDrawable) view.findViewById(R.id.deep_link_point_view).getBackground().mutate();
        drawable.setColor(point.getColor());

        // The marker size in pixels is passed on so the listener can offset by half of it when
        // centring.
        float size = getResources().getDimension(R.dimen.deep_link_time_stamp_point_size_in_graph);


            getViewTreeObserver().addOnGlobalLayoutListener(
                    new PinPositionListener(this, view, size));
    }


    ScoreData point;
}
