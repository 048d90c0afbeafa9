/*
 * Dagger subcomponent that injects MirrorNotiSettingActivity. Its builder takes the activity, view
 * and lifecycle stream as bound instances, which the three listed modules can use, as when the
 * presenter module builds MirrorNotiSettingPresenterImpl; Dagger requires all three binds before
 * build.
 */
package co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting

import android.app.Activity

import com.trello.rxlifecycle.ActivityEvent

import co.cysavan.awair.dagger.module.ActivityModule2
import co.cysavan.awair.dagger.module.BundleModule

import dagger.BindsInstance
import dagger.Subcomponent

import rx.Observable

@Subcomponent(
    modules = [
      ActivityModule2::class,
      MirrorNotiSettingModule::class,
      BundleModule::class
    ])
interface MirrorNotiSettingComponent {
  @Subcomponent.Builder
  interface Builder {
    @BindsInstance
    fun bindActivity(activity: Activity): Builder

    @BindsInstance
    fun bindView(view: MirrorNotiSettingView): Builder

    @BindsInstance
    fun bindLifecycle(lifecycle: Observable<ActivityEvent>): Builder

    fun build(): MirrorNotiSettingComponent
  }

  fun inject(activity: MirrorNotiSettingActivity)
}
