/*
 * Declares the graph scope that builds the password presenter and injects it into the activity.
 */
package co.cysavan.awair.feature.register.thirdparty;

import co.cysavan.awair.dagger.module.ActivityModule;

import dagger.Subcomponent;

@Subcomponent(modules = { ActivityModule.class, ThirdPartyPasswordModule.class }) public interface ThirdPartyPasswordSubcomponent {
  void inject(ThirdPartyPasswordActivity activity);
}
