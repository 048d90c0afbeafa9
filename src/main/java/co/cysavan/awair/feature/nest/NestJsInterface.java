package co.cysavan.awair.feature.nest;

import android.webkit.JavascriptInterface;

import c.h.a.a_2;

import co.cysavan.awair.nest.NestPreferencesHolder;
import co.cysavan.awair.nest.NestServiceHolder;

import l.i_2;

public class NestJsInterface implements NestPresenter {

    private i_2<a_2> eventProvider;
    private NestView view;
    private NestServiceHolder deviceRepository;
    private NestPreferencesHolder settingsRepository;

    public NestJsInterface(NestView view, i_2<a_2> eventProvider, NestServiceHolder deviceRepository, NestPreferencesHolder settingsRepository) {
        this.view = view;
        this.eventProvider = eventProvider;
        this.deviceRepository = deviceRepository;
        this.settingsRepository = settingsRepository;
    }

    @JavascriptInterface
    public void dismiss() {
        view.dismiss();
    }

}
