/*
 * Callback the tutorial pager fires when a page's learn-more link is tapped.
 */
package co.cysavan.awair.feature.update.tutorial;

public interface OnLearnMoreListener {
  void onLearnMoreClick();
}
