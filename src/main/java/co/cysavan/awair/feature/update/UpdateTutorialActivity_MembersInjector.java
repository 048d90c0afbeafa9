package co.cysavan.awair.feature.update;

import co.cysavan.awair.feature.update.model.TutorialType;

import dagger.MembersInjector;

public final class UpdateTutorialActivity_MembersInjector implements MembersInjector<UpdateTutorialActivity> {
  /**
   * Writes the field directly, so updateTutorialType must stay non-private and in this package.
   */
  public static void injectUpdateTutorialType(
      UpdateTutorialActivity instance, TutorialType updateTutorialType) {
      instance.updateTutorialType = updateTutorialType;
  }
}
