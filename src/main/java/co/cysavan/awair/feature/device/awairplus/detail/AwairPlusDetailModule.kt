package co.cysavan.awair.feature.device.awairplus.detail

import c.h.a.a_2
import dagger.Module
import dagger.Provides
import l.i_2

@Module
class AwairPlusDetailModule {

  /**
   * Builds the data source from the view and lifecycle bound in the subcomponent builder.
   */
  @Provides
  fun provideDetailDataSource(view: AwairPlusDetailView, lifecycle: i_2<a_2>): AwairPlusDetailDataSource =
  AwairPlusDetailDataSourceImpl(view, lifecycle)

}
