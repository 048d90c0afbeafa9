/*
 * Implements the Nest screen's presenter. NestWebModule builds it with the view, the activity
 * lifecycle stream and the two Nest holders.
 */
package co.cysavan.awair.feature.nest;

import android.webkit.JavascriptInterface;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.nest.NestPreferencesHolder;
import co.cysavan.awair.nest.NestServiceHolder;

import rx.Observable;

public class NestJsInterface implements NestPresenter {

    private Observable<ActivityEvent> eventProvider;
    private NestView view;
    private NestServiceHolder deviceRepository;
    private NestPreferencesHolder settingsRepository;

    public NestJsInterface(NestView view, Observable<ActivityEvent> eventProvider, NestServiceHolder deviceRepository, NestPreferencesHolder settingsRepository) {
        this.view = view;
        this.eventProvider = eventProvider;
        this.deviceRepository = deviceRepository;
        this.settingsRepository = settingsRepository;
    }

    /**
     * Page JavaScript can call this once the object is registered as a JS interface. It forwards
     * to the view, and NestWebViewActivity finishes itself in response.
     */
    @JavascriptInterface
    public void dismiss() {
        view.dismiss();
    }

}
