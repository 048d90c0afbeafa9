/*
 * Dagger subcomponent that fills LocaleChangedReceiver's injected field, using the empty
 * LocaleChangedModule.
 */
package co.cysavan.awair.broadcastreceiver;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                LocaleChangedModule.class
        }
)
public interface LocaleChangedSubcomponent {

    void inject(LocaleChangedReceiver localeChangedReceiver);
}
