/*
 * Supplies the TutorialType stored in the bundle args under the tutorial-type key.
 */
package co.cysavan.awair.feature.update;

import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.feature.update.model.TutorialType;

import dagger.Provides;

@dagger.Module
public class UpdateTutorialModule {
  @Provides public TutorialType provideTutorialType(BundleArgs args) {
    // A missing key casts to null, which the generated factory then rejects.
    return (TutorialType) args.getSerializable("KEY_UPDATE_TUTORIAL_TYPE");
  }
}
