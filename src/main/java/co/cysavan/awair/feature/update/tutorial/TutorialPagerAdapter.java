/*
 * Builds one ViewPager page per UpdateTutorial. Each page's view is inflated, filled from the
 * tutorial's resource ids, added to the container, returned as its own key, and removed again on
 * destroy. Images load through Glide as bitmaps. A learn-more link appears only for tutorials that
 * carry one, and taps on it go to the listener. When both toggle images are set, an Rx interval
 * alternates them on the main thread.
 */
package co.cysavan.awair.feature.update.tutorial;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestBuilder;

import co.cysavan.awair.R;
import co.cysavan.awair.feature.update.model.UpdateTutorial;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class TutorialPagerAdapter extends PagerAdapter {
  private List<UpdateTutorial> tutorials;
  private OnLearnMoreListener listener;

  public TutorialPagerAdapter(List<UpdateTutorial> tutorials, OnLearnMoreListener listener) {
    this.tutorials = tutorials;
    this.listener = listener;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    UpdateTutorial tutorial = tutorials.get(position);
    // Inflated without attaching so that the view is added exactly once, explicitly, at the end.
    View item = LayoutInflater.from(container.getContext())
        .inflate(R.layout.item_update_tutorial, container, false);
    final TextView description = (TextView) item.findViewById(R.id.item_update_tutorial_description);
    TextView title = (TextView) item.findViewById(R.id.item_update_tutorial_title);
    ImageView image = (ImageView) item.findViewById(R.id.item_update_tutorial_image);
    ImageView toggleImageFirst = (ImageView) item.findViewById(R.id.item_update_tutorial_toggle_image_first);
    ImageView toggleImageSecond = (ImageView)item.findViewById(R.id.item_update_tutorial_toggle_image_second);
    TextView learnMore = (TextView) item.findViewById(R.id.item_update_learn_more);
    TextView whatsNew = (TextView) item.findViewById(R.id.item_update_tutorial_whats_new);
    // OR keeps the existing paint flags and adds underlining.
    whatsNew.setPaintFlags(whatsNew.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    description.setText(tutorial.getDescriptionRes());
    title.setText(tutorial.getTitleRes());
    RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(container.getContext()).asBitmap();
    requestBuilder.load(Integer.valueOf(tutorial.getImageRes()));
    requestBuilder.into(image);
    // 0 is never a valid Android resource id, so it marks a tutorial without a learn-more link.
    if (tutorial.getLearnMoreRes() != 0) {
      learnMore.setVisibility(View.VISIBLE);
      learnMore.setText(tutorial.getLearnMoreRes());
      learnMore.setOnClickListener(clicked -> listener.onLearnMoreClick());
    } else {
      learnMore.setVisibility(View.GONE);
    }
    // Both ids must be non-zero, since with only one there is nothing to alternate with.
    if (tutorial.getToggleImageFirstRes() != 0 && tutorial.getToggleImageSecondRes() != 0) {
      RequestBuilder<Bitmap> requestFirstImage = com.bumptech.glide.Glide.with(container.getContext()).asBitmap();
      requestFirstImage.load(Integer.valueOf(tutorial.getToggleImageFirstRes()));
      requestFirstImage.into(toggleImageFirst);
      RequestBuilder<Bitmap> requestSecondImage = com.bumptech.glide.Glide.with(container.getContext()).asBitmap();
      requestSecondImage.load(Integer.valueOf(tutorial.getToggleImageSecondRes()));
      requestSecondImage.into(toggleImageSecond);
      // Alternate the two toggle images every 1.5 seconds
      Observable.interval(1500L, TimeUnit.MILLISECONDS)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new ToggleImageSubscriber(this,toggleImageFirst,toggleImageSecond));
    }
    // The view itself serves as the page key, which isViewFromObject and destroyItem rely on.
    container.addView(item);
    return item;
  }

  @Override public int getCount() {
    // Page count follows the list size, so an empty list shows no pages.
    return tutorials.size();
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return object == view;
  }

  @Override public int getItemPosition(Object object) {
    // Reporting every page as gone makes notifyDataSetChanged rebuild all pages rather than keep
    // existing ones.
    return POSITION_NONE;
  }
}
