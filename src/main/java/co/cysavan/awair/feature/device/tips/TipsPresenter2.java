package co.cysavan.awair.feature.device.tips;

import c.b.a.a.f_2;
import c.h.a.c_2;
import c.h.a.j_2;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.domain.ScoreService;
import co.cysavan.awair.prefs.DevicePreference;
import co.cysavan.awair.prefs.DeviceStore;
import l.h.a_2;
import l.i_2;

import java.util.concurrent.TimeUnit;

/**
 * The store and view fields are package-private so the observers in this package can reach them.
 */
public class TipsPresenter2 implements TipsPresenter {
    final DeviceStore sourceFactory;
    final TipsView view;
    private final ScoreService repository;
    private final DevicePreference source;
    private final i_2<c_2> lifecycle;

    TipsPresenter2(TipsView view, i_2<c_2> lifecycle,
                   ScoreService repository, DeviceStore sourceProvider,
                   DeviceModel device, Integer position) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.repository = repository;
        this.sourceFactory = sourceProvider;

        // Resolved once, for the device and position passed to the constructor; a null result is
        // allowed and checked in loadTips.
        source = sourceProvider.getDevicePreference(device, position);

    }

    @Override
    public void refreshTips(DeviceModel device, int position) {
        // requests the device score and hands the first result to the source factory
        i_2.a(true)
                .a(2L, TimeUnit.SECONDS)
                .a(j_2.a(lifecycle, c_2.DESTROY))
                .c(v -> {
                    // The emitted value is ignored; the score is fetched for the device and
                    // position this call received.
                    return repository.fetchScore(device, position);
                })
                .a(l.a.b.a_2.a())
                .b(a_2.c())
                .a(new DeviceScoreObserver(this, device, position));
    }

    @Override
    public void loadTips(DeviceModel device, int position) {
        // With no preference source, or a null preference, nothing is subscribed and the view
        // stays as it is.
        if (source != null) {
            f_2<ADevice> preference = (source).getPreference();
            // observes the stored device and shows its air status and score
            if (preference != null) {
                preference.a()
                        .a(j_2.a(lifecycle, c_2.DESTROY))
                        .a(l.a.b.a_2.a())
                        .b(a_2.c())
                        .a(new DeviceUpdateObserver(this));
            }
        }
    }

}
