/*
 * Binds the tutorial layout's views to fields on TutorialActivity, in the generated ButterKnife
 * style. Each lookup assigns one view to a non-private activity field. The one-argument
 * constructor searches from the window's decor view, so the activity's content view must already
 * be set when it runs. Every lookup is required: a missing id, or a view of another class, throws,
 * and the error names the field through the quoted description. unbind releases only this binder's
 * reference.
 */
package co.cysavan.awair.feature.register.tutorial;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.custom.ScoreView;
import co.cysavan.awair.custom.TutorialCircleSeekBar;
import co.cysavan.awair.feature.register.tutorial.adapter.SwipeDisableViewPager;
import co.cysavan.awair.widget.AwairAirStatusForTutorialView;
import co.cysavan.awair.widget.CircleIndicator;

public class TutorialActivity_ViewBinding implements Unbinder {

    private TutorialActivity target;

    public TutorialActivity_ViewBinding(TutorialActivity target) {
        // Delegates with the window's decor view as the search root, so the whole activity
        // hierarchy is searched.
        this(target, target.getWindow().getDecorView());
    }

    public TutorialActivity_ViewBinding(TutorialActivity target, View source) {
        this.target = target;

        // Lookups run in this order and stop at the first failure. Fields after the failing one
        // stay unset.
        target.backArrowButton = Utils.findRequiredViewAsType(source,
                R.id.tutorial_back_arrow, "field 'backArrowButton'", ImageView.class);
        target.skipButton = Utils.findRequiredViewAsType(source,
                R.id.tutorial_skip_btn, "field 'skipButton'", AwairTextView.class);
        target.upperImage = Utils.findRequiredViewAsType(source,
                R.id.tutorial_start_img, "field 'upperImage'", ImageView.class);
        target.airStatusView = Utils.findRequiredViewAsType(source,
                R.id.tutorial_awair_air_status_view, "field 'airStatusView'",
                AwairAirStatusForTutorialView.class);
        target.scoreView = Utils.findRequiredViewAsType(source,
                R.id.tutorial_scoreview, "field 'scoreView'", ScoreView.class);
        target.viewPager = Utils.findRequiredViewAsType(source,
                R.id.tutorial_under_viewpager, "field 'viewPager'", SwipeDisableViewPager.class);
        // findRequiredView skips the class check and returns a plain View. startEndButton,
        // nextPageButton and both degree containers are bound this way.
        target.startEndButton = Utils.findRequiredView(source,
                R.id.layout_startend_btn, "field 'startEndButton'");
        target.startEndBtnText = Utils.findRequiredViewAsType(source,
                R.id.tutorial_startend_btn_text, "field 'startEndBtnText'", AwairTextView.class);
        target.nextPageButton = Utils.findRequiredView(source,
                R.id.layout_next_btn, "field 'nextPageButton'");
        target.viewPagerIndicator = Utils.findRequiredViewAsType(source,
                R.id.tutorial_pager_indicator, "field 'viewPagerIndicator'", CircleIndicator.class);
        target.tutorialAmbientTap = Utils.findRequiredViewAsType(source,
                R.id.tutorial_ambient_tap, "field 'tutorialAmbientTap'", LinearLayout.class);
        target.tutorialLedShapeMini = Utils.findRequiredViewAsType(source,
                R.id.tutorial_led_shape_mini, "field 'tutorialLedShapeMini'", AppCompatImageView.class);
        target.tutorialTapText = Utils.findRequiredViewAsType(source,
                R.id.tutorial_tap_text, "field 'tutorialTapText'", AwairTextView.class);
        target.tutorialAmbientGuide = Utils.findRequiredViewAsType(source,
                R.id.tutorial_ambient_guide, "field 'tutorialAmbientGuide'", RelativeLayout.class);
        target.tutorialAmbientWheel = Utils.findRequiredViewAsType(source,
                R.id.tutorial_ambient_wheel, "field 'tutorialAmbientWheel'", FrameLayout.class);
        target.ledCircle = Utils.findRequiredViewAsType(source,
                R.id.ambient_setting_circle, "field 'ledCircle'", ImageView.class);
        // CircleSeekListener later reaches this seek bar through the activity to stop its
        // animation, so it must be bound before tracking can end.
        target.circleSeekBar = Utils.findRequiredViewAsType(source,
                R.id.ambient_circle_seekbar, "field 'circleSeekBar'", TutorialCircleSeekBar.class);
        target.customColor = Utils.findRequiredViewAsType(source,
                R.id.ambient_customed_color, "field 'customColor'", ImageView.class);
        // The degree choice: one RadioGroup, plus a container and a radio button for each of
        // Fahrenheit and Celsius.
        target.degreeRadioGroup = Utils.findRequiredViewAsType(source,
                R.id.tutorial_degree_container, "field 'degreeRadioGroup'", RadioGroup.class);
        target.fahrenheitButton = Utils.findRequiredView(source,
                R.id.ll_tt_degree_f, "field 'fahrenheitButton'");
        target.fahrenheitRadioButton = Utils.findRequiredViewAsType(source,
                R.id.rb_tutorial_degree_f, "field 'fahrenheitRadioButton'", RadioButton.class);
        target.celsiusButton = Utils.findRequiredView(source,
                R.id.ll_tt_degree_c, "field 'celsiusButton'");
        target.celsiusRadioButton = Utils.findRequiredViewAsType(source,
                R.id.rb_tutorial_degree_c, "field 'celsiusRadioButton'", RadioButton.class);
    }

    @Override
    public void unbind() {
        // Clears only this binder's reference. Views already assigned to the activity's fields
        // stay in place, and calling unbind twice just assigns null again.
        target = null;
    }
}
