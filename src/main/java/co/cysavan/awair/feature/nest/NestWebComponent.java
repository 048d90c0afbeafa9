/*
 * Dagger subcomponent that combines ActivityModule and NestWebModule to inject
 * NestWebViewActivity's fields.
 */
package co.cysavan.awair.feature.nest;

import co.cysavan.awair.dagger.module.ActivityModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                ActivityModule.class,
                NestWebModule.class
        }
)
public interface NestWebComponent {

    void inject(NestWebViewActivity activity);

}
