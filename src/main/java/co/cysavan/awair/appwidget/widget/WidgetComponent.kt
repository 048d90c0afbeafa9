/*
 * Dagger subcomponent that injects the widget provider; its builder binds the WidgetUpdater
 * instance that AwairWidgetModule passes to the presenter.
 */
package co.cysavan.awair.appwidget.widget

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = arrayOf(AwairWidgetModule::class))
interface WidgetComponent {

    fun inject(provider: AwairWidgetProvider)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun provider(provider: WidgetUpdater): WidgetComponent.Builder

        fun build(): WidgetComponent
    }
}
