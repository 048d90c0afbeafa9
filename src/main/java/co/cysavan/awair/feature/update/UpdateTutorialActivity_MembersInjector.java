/*
 * Sets the tutorial type on an UpdateTutorialActivity. Each injectMembers call asks the provider
 * once and writes the value through the static helper.
 */
package co.cysavan.awair.feature.update;

import co.cysavan.awair.feature.update.model.TutorialType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateTutorialActivity_MembersInjector implements MembersInjector<UpdateTutorialActivity> {
  private final Provider<TutorialType> updateTutorialTypeProvider;

  public UpdateTutorialActivity_MembersInjector(Provider<TutorialType> updateTutorialTypeProvider) {
    this.updateTutorialTypeProvider = updateTutorialTypeProvider;
  }

  @Override
  public void injectMembers(UpdateTutorialActivity instance) {
    injectUpdateTutorialType(instance, updateTutorialTypeProvider.get());
  }

  /**
   * Writes the field directly; a null type is stored as given.
   */
  public static void injectUpdateTutorialType(
      UpdateTutorialActivity instance, TutorialType updateTutorialType) {
      instance.updateTutorialType = updateTutorialType;
  }
}
