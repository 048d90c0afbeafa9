/*
 * Dagger subcomponent that combines ActivityModule and NestDetailModule to inject the detail
 * activity.
 */
package co.cysavan.awair.feature.nest.detail;

import co.cysavan.awair.dagger.module.ActivityModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                ActivityModule.class,
                NestDetailModule.class
        }
)
public interface NestDetailSubcomponent {

    // Called in the activity's onCreate to fill its presenter and objectMapper fields.
    void inject(NestDetailActivity activity);

}
