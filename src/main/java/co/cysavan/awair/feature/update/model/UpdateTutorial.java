/*
 * Holds the resource ids for one tutorial page (image, title, description, optional learn-more
 * text and a pair of toggle images), which the pager adapter reads to fill a page.
 */
package co.cysavan.awair.feature.update.model;

public class UpdateTutorial {
  private int imageRes;
  private int titleRes;
  private int descriptionRes;
  /**
   * Zero means the page has no learn-more link, and the adapter hides it.
   */
  private int learnMoreRes;
  private int toggleImageFirstRes;
  private int toggleImageSecondRes;

  public UpdateTutorial(int imageRes, int titleRes, int descriptionRes, int learnMoreRes) {
    this.imageRes = imageRes;
    this.titleRes = titleRes;
    this.descriptionRes = descriptionRes;
    this.learnMoreRes = learnMoreRes;
  }

  public int getLearnMoreRes() {
    return learnMoreRes;
  }

  public int getDescriptionRes() {
    return descriptionRes;
  }

  public int getImageRes() {
    return imageRes;
  }

  public int getToggleImageFirstRes(){
    return toggleImageFirstRes;
  }

  public int getToggleImageSecondRes(){
    return toggleImageSecondRes;
  }

  public int getTitleRes() {
    return titleRes;
  }
}
