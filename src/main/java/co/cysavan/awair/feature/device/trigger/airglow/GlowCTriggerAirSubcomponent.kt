/*
 * A Dagger subcomponent that injects GlowCTriggerAirActivity from two modules and three instances
 * bound when it is built: the activity, a TriggerView and a stream of activity lifecycle events.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import android.app.Activity
import co.cysavan.awair.dagger.module.ActivityModule2
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = arrayOf(ActivityModule2::class, GlowCTriggerAirModule::class))
interface GlowCTriggerAirSubcomponent {
  @Subcomponent.Builder
  interface Builder {
    @BindsInstance
    fun bindActivity(activity: Activity): Builder

    @BindsInstance
    fun bindConfig(view: TriggerView): Builder

    @BindsInstance
    fun bindSource(source: rx.Observable<com.trello.rxlifecycle.ActivityEvent>): Builder

    fun build(): GlowCTriggerAirSubcomponent
  }

  fun inject(activity: GlowCTriggerAirActivity)
}
