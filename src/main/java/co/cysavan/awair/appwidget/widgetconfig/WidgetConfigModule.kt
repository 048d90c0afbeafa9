/*
 * A Dagger module that supplies the presenter for the config subcomponent. The view and lifecycle
 * come from the builder's bound instances. The WidgetPreferences store, SpacePreferenceFetcher and
 * IotStateGetter must come from the enclosing graph.
 */
package co.cysavan.awair.appwidget.widgetconfig

import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher
import co.cysavan.awair.iotstate.IotStateGetter
import co.cysavan.awair.prefs.WidgetPreferences
import dagger.Module
import dagger.Provides

@Module
class WidgetConfigModule {

    /**
     * This method has no scope, so every injection builds a new WidgetConfigPresenterImpl.
     */
    @Provides
    fun providePresenter(
            view: WidgetConfigView,
            lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>,
            widgetPreference: WidgetPreferences,
            getSpaceUseCase: SpacePreferenceFetcher,
            getIoTStateUseCase: IotStateGetter

    ): WidgetConfigPresenter {
        return WidgetConfigPresenterImpl(
                view,
                lifecycle,
                widgetPreference,
                getSpaceUseCase,
                getIoTStateUseCase
        )
    }
}
