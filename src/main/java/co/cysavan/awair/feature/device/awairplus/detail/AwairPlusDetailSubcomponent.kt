/*
 * Dagger subcomponent that injects AwairPlusDetailActivity, using ActivityModule2 and
 * AwairPlusDetailModule.
 */
package co.cysavan.awair.feature.device.awairplus.detail

import android.app.Activity
import com.trello.rxlifecycle.ActivityEvent
import co.cysavan.awair.dagger.module.ActivityModule2
import dagger.BindsInstance
import dagger.Subcomponent
import rx.Observable

@Subcomponent(modules = [ActivityModule2::class, AwairPlusDetailModule::class])
interface AwairPlusDetailSubcomponent {

  fun inject(activity: AwairPlusDetailActivity)

  /**
   * The activity, view and lifecycle are bound as instances, and the view and lifecycle feed the
   * data source provider. Each bind method must be called before build().
   */
  @Subcomponent.Builder
  interface Builder {
    @BindsInstance
    fun bindActivity(activity: Activity): Builder

    @BindsInstance
    fun bindView(view: AwairPlusDetailView): Builder

    @BindsInstance
    fun bindLifecycle(lifecycle: Observable<ActivityEvent>): Builder

    fun build(): AwairPlusDetailSubcomponent
  }

}
