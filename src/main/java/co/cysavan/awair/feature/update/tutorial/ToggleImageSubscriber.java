/*
 * Flips which of two stacked images is shown each time the interval observable ticks, so the pair
 * alternates like a small animation.
 */
package co.cysavan.awair.feature.update.tutorial;

import android.view.View;
import android.widget.ImageView;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class ToggleImageSubscriber extends LoggingSubscriber<Long> {
  final ImageView firstImage;
  final ImageView secondImage;
  final TutorialPagerAdapter tutorialAdapter;

  ToggleImageSubscriber(TutorialPagerAdapter adapter, ImageView firstImage, ImageView secondImage) {
    this.tutorialAdapter = adapter;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override public void onNext(Long aLong) {
    super.onNext(aLong);
    if (firstImage.getVisibility() == View.VISIBLE) {
      firstImage.setVisibility(View.GONE);
      secondImage.setVisibility(View.VISIBLE);
    } else {
      firstImage.setVisibility(View.VISIBLE);
      secondImage.setVisibility(View.GONE);
    }
  }
}
