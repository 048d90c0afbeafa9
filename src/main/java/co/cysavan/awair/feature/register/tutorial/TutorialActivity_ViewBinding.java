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
import butterknife.a.d_2;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.AwairTextView;
import co.cysavan.awair.custom.ScoreView;
import co.cysavan.awair.custom.TutorialCircleSeekBar;
import co.cysavan.awair.feature.register.tutorial.adapter.SwipeDisableViewPager;
import co.cysavan.awair.widget.AwairAirStatusForTutorialView;
import co.cysavan.awair.widget.viewpager.ViewPagerIndicator;

/**
 * Binds TutorialActivity's view fields to ids in the given root view. The activity is kept until
 * unbind.
 */
public class TutorialActivity_ViewBinding implements Unbinder {

    private TutorialActivity target;

    public TutorialActivity_ViewBinding(TutorialActivity target) {
        // Uses the window's decor view as the root, so every id is looked up in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public TutorialActivity_ViewBinding(TutorialActivity target, View source) {
        this.target = target;

        // Each string names the target field, and it must stay in step with the field on
        // TutorialActivity.
        target.backArrowButton = d_2.b(source,
                R.id.tutorial_back_arrow, "field 'backArrowButton'", ImageView.class);
        target.skipButton = d_2.b(source,
                R.id.tutorial_skip_btn, "field 'skipButton'", AwairTextView.class);
        target.upperImage = d_2.b(source,
                R.id.tutorial_start_img, "field 'upperImage'", ImageView.class);
        target.airStatusView = d_2.b(source,
                R.id.tutorial_awair_air_status_view, "field 'airStatusView'",
                AwairAirStatusForTutorialView.class);
        target.scoreView = d_2.b(source,
                R.id.tutorial_scoreview, "field 'scoreView'", ScoreView.class);
        target.viewPager = d_2.b(source,
                R.id.tutorial_under_viewpager, "field 'viewPager'", SwipeDisableViewPager.class);
        target.startEndButton = d_2.a(source,
                R.id.layout_startend_btn, "field 'startEndButton'");
        target.startEndBtnText = d_2.b(source,
                R.id.tutorial_startend_btn_text, "field 'startEndBtnText'", AwairTextView.class);
        target.nextPageButton = d_2.a(source,
                R.id.layout_next_btn, "field 'nextPageButton'");
        target.viewPagerIndicator = d_2.b(source,
                R.id.tutorial_pager_indicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
        // Views for the ambient colour step: the tap hint, the guide, the wheel and the circle
        // seek bar.
        target.tutorialAmbientTap = d_2.b(source,
                R.id.tutorial_ambient_tap, "field 'tutorialAmbientTap'", LinearLayout.class);
        target.tutorialLedShapeMini = d_2.b(source,
                R.id.tutorial_led_shape_mini, "field 'tutorialLedShapeMini'", AppCompatImageView.class);
        target.tutorialTapText = d_2.b(source,
                R.id.tutorial_tap_text, "field 'tutorialTapText'", AwairTextView.class);
        target.tutorialAmbientGuide = d_2.b(source,
                R.id.tutorial_ambient_guide, "field 'tutorialAmbientGuide'", RelativeLayout.class);
        target.tutorialAmbientWheel = d_2.b(source,
                R.id.tutorial_ambient_wheel, "field 'tutorialAmbientWheel'", FrameLayout.class);
        target.ledCircle = d_2.b(source,
                R.id.ambient_setting_circle, "field 'ledCircle'", ImageView.class);
        target.circleSeekBar = d_2.b(source,
                R.id.ambient_circle_seekbar, "field 'circleSeekBar'", TutorialCircleSeekBar.class);
        target.customColor = d_2.b(source,
                R.id.ambient_customed_color, "field 'customColor'", ImageView.class);
        // Temperature unit step: the radio group plus separate Fahrenheit and Celsius rows and
        // radio buttons.
        target.degreeRadioGroup = d_2.b(source,
                R.id.tutorial_degree_container, "field 'degreeRadioGroup'", RadioGroup.class);
        target.fahrenheitButton = d_2.a(source,
                R.id.ll_tt_degree_f, "field 'fahrenheitButton'");
        target.fahrenheitRadioButton = d_2.b(source,
                R.id.rb_tutorial_degree_f, "field 'fahrenheitRadioButton'", RadioButton.class);
        target.celsiusButton = d_2.a(source,
                R.id.ll_tt_degree_c, "field 'celsiusButton'");
        target.celsiusRadioButton = d_2.b(source,
                R.id.rb_tutorial_degree_c, "field 'celsiusRadioButton'", RadioButton.class);
    }

    @Override
    public void unbind() {
        // This only drops the reference to the activity; the fields assigned on it are not
        // cleared.
        target = null;
    }
}
