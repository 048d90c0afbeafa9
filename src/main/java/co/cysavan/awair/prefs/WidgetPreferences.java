package co.cysavan.awair.prefs;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import co.cysavan.awair.appwidget.widget.model.AwairWidgetADevices;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The devices chosen for each home-screen widget, one entry per widget id.
 */
public class WidgetPreferences {

    private final RxSharedPreferences prefs;
    /**
     * Package-private so WidgetDevicesConverter can reach it.
     */
    final ObjectMapper mapper;

    public WidgetPreferences(final RxSharedPreferences prefs, final ObjectMapper mapper) {
        this.prefs = prefs;
        this.mapper = mapper;
    }

    /**
     * The entry of one widget, under "PREF_WIDGET_<widgetId>"; get() is null until the widget is
     * configured.
     */
    public Preference<AwairWidgetADevices> forWidgetId(int widgetId) {
        return prefs.getObject("PREF_WIDGET_" + widgetId, new WidgetDevicesConverter(this));
    }
}
