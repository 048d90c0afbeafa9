/*
 * Empty Dagger module, listed only by the locale-change subcomponent.
 */
package co.cysavan.awair.broadcastreceiver;

import dagger.Module;

@Module
public class LocaleChangedModule {
}
