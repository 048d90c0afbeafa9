/*
 * Dagger subcomponent that combines ActivityModule and NestListModule; its inject method fills
 * NestListActivity's injected fields.
 */
package co.cysavan.awair.feature.nest.list;

import co.cysavan.awair.dagger.module.ActivityModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = { ActivityModule.class, NestListModule.class }
)
public interface NestListSubcomponent {
    void inject(NestListActivity activity);
}
