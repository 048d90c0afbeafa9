/*
 * Shows the update tutorial for the TutorialType injected from the activity's bundle. The survey
 * type is forwarded at once to AwairSurveyActivity. The first-update and sleep-report types get
 * one page each in a ViewPager with a circle indicator and a next or close button. Page changes
 * and button taps keep the button label in step with the position. Learn-more either opens a web
 * page or starts sleep-report onboarding. Every destroy marks both update tutorials as shown.
 */
package co.cysavan.awair.feature.update;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.R;
import co.cysavan.awair.base.BaseActivity;
import co.cysavan.awair.feature.device.sleepreport.onboard.SleepReportOnboardActivity;
import co.cysavan.awair.feature.survey.AwairSurveyActivity;
import co.cysavan.awair.feature.update.model.TutorialType;
import co.cysavan.awair.feature.update.model.UpdateTutorial;
import co.cysavan.awair.feature.update.tutorial.OnLearnMoreListener;
import co.cysavan.awair.feature.update.tutorial.TutorialPagerAdapter;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.DensityUtil;
import co.cysavan.awair.widget.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the update tutorial pages for the injected {@link TutorialType}.
 */
public class UpdateTutorialActivity extends BaseActivity
        implements TutorialHost,
        ViewPager.OnPageChangeListener, OnLearnMoreListener {

    /**
     * Set by the subcomponent's inject call in onCreate; read by onCreate, buildPages and
     * onLearnMoreClick.
     */
    @Inject
    TutorialType updateTutorialType;

    /**
     * These four views are set by ButterKnife.bind in onCreate and are null before that call.
     */
    View nextContainer;

    TextView nextButton;

    CircleIndicator viewPagerIndicator;

    ViewPager viewPager;

    /**
     * Created only on the non-survey path in onCreate; the button listener and onPageSelected read
     * its page count.
     */
    private TutorialPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which finds the views in the window's
        // decor view.
        setContentView(R.layout.activity_update_tutorial);

        // The builder receives the activity, its lifecycle stream and this host. inject must run
        // before the survey check below, which reads updateTutorialType.
        UpdateTutorialComponent.Builder builder =
                AwairApplication.getApplicationComponent()
                        .getUpdateTutorialBuilder();
        builder.setActivity(this);
        builder.setLifecycle(lifecycle());
        builder.setHost(this);
        builder.build().inject(this);

        ButterKnife.bind(this);

        // The survey type has no pages here: it hands on to the survey screen.
        if (TutorialType.SURVEY_UPDATE_TUTORIAL == updateTutorialType) {
            // The survey path returns before the pager is set up; onDestroy still runs later and
            // sets both shown flags.
            startActivity(new Intent(this, AwairSurveyActivity.class));
            finish();
            return;
        }

        // buildPages gives one page for the first-update and sleep-report types and an empty list
        // for any other type.
        List<UpdateTutorial> pageList = buildPages(updateTutorialType);

        pagerAdapter = new TutorialPagerAdapter(pageList, this);
        // Keeps up to five pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(5);
        // Converts a 10dp gap between pages into pixels for this screen's density.
        viewPager.setPageMargin(DensityUtil.dpToPx(this, 10));
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPagerIndicator.setViewPager(viewPager);
        // The empty list also takes this branch, so a type with no pages shows the close styling
        // and hides the indicator.
        if (pageList.size() <= 1) {
            showCloseButton();
            viewPagerIndicator.setVisibility(View.GONE);
        } else {
            showNextButton();
            viewPagerIndicator.setVisibility(View.VISIBLE);
        }

        nextButton.setOnClickListener(
                view -> {
                    // Example: with getCount() equal to 3 and current item 1, nextIndex 2 equals getCount() - 1,
                    // so the label changes to close. A tap on the last page finishes.
                    int nextIndex = viewPager.getCurrentItem() + 1;
                    if (viewPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
                        finish();
                    } else {
                        // setCurrentItem also fires onPageSelected on this activity, which
                        // restyles the button for the new position.
                        viewPager.setCurrentItem(nextIndex);
                        if (nextIndex == pagerAdapter.getCount() - 1) {
                            nextButton.setText(R.string.close);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // This runs on every destroy, including the survey path and any recreation of the
        // activity, so both flags are set even if no page was seen.
        super.onDestroy();
        // both tutorials count as shown from now on
        AppPreferences.getInstance(this).putBoolean("KEY_SHOWN_UPDATE_TUTORIAL_1", true);
        AppPreferences.getInstance(this).putBoolean("KEY_SHOWN_UPDATE_TUTORIAL_2", true);
    }

    /**
     * The first-update page passes 0 as its last argument, while the sleep-report page passes the
     * set-it-now string there.
     */
    private List<UpdateTutorial> buildPages(TutorialType updateTutorialType) {
        List<UpdateTutorial> pageList = new ArrayList<>();
        if (TutorialType.FIRST_UPDATE_TUTORIAL == updateTutorialType) {
            pageList.add(
                    new UpdateTutorial(
                            R.drawable.popup_001,
                            R.string.update_tutorial_title_1,
                            R.string.update_tutorial_description_1,
                            0));
        } else if (TutorialType.SLEEP_REPORT_TUTORIAL == updateTutorialType) {
            pageList.add(
                    new UpdateTutorial(
                            R.drawable.popup_sr,
                            R.string.update_tutorial_sleep_report_title,
                            R.string.update_tutorial_sleep_report_description,
                            R.string.update_tutorial_set_it_now));
        }
        return pageList;
    }

    /**
     * The close style has a gray container and azure text; showNextButton keeps the same text
     * color over a transparent container.
     */
    private void showCloseButton() {
        nextContainer.setBackgroundColor(getResources().getColor(R.color.awair_gray_0));
        nextButton.setText(R.string.close);
        nextButton.setTextColor(getResources().getColor(R.color.awair_azure));
    }

    private void showNextButton() {
        nextContainer.setBackgroundColor(Color.TRANSPARENT);
        nextButton.setText(R.string.pref_next);
        nextButton.setTextColor(getResources().getColor(R.color.awair_azure));
    }

    @Override
    public void onPageSelected(int position) {
        // Example: with one page, position 0 equals getCount() - 1, so the close style is shown.
        if (pagerAdapter.getCount() - 1 == position) {
            showCloseButton();
        } else {
            showNextButton();
        }
    }

    /**
     * Left empty; only page selection matters to this screen, but the listener interface requires
     * these methods.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onLearnMoreClick() {
        // The first-update type opens a web page through ACTION_VIEW and leaves this activity
        // open. The sleep-report type starts onboarding and finishes this activity. Any other type
        // does nothing.
        if (TutorialType.FIRST_UPDATE_TUTORIAL == updateTutorialType) {
            startActivity(
                    new Intent(
                            Intent.ACTION_VIEW, Uri.parse("http://blog.vendor.example/alexa/")));
        } else if (TutorialType.SLEEP_REPORT_TUTORIAL == updateTutorialType) {
            Intent intent = new Intent(this, SleepReportOnboardActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
