/*
 * Supplies AwairPlusDetailDataSourceImpl as the data source, built from the injected view and
 * lifecycle. Being unscoped, it gives each request a new instance.
 */
package co.cysavan.awair.feature.device.awairplus.detail

import com.trello.rxlifecycle.ActivityEvent
import dagger.Module
import dagger.Provides
import rx.Observable

@Module
class AwairPlusDetailModule {

  @Provides
  fun providePresenter(view: AwairPlusDetailView, lifecycle: Observable<ActivityEvent>): AwairPlusDetailDataSource =
  AwairPlusDetailDataSourceImpl(view, lifecycle)

}
