/*
 * Empty Dagger module: including it adds no bindings to a component.
 */
package co.cysavan.awair.dagger.module;

import dagger.Module;

@Module
public class ActivityModule2 {
}
