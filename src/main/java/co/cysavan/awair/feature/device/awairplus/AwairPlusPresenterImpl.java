package co.cysavan.awair.feature.device.awairplus;

import c.h.a.j_2;

import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;

import l.i_2;

public class AwairPlusPresenterImpl implements AwairPlusPresenter {
    /**
     * Package-private so SpacePreferenceObserver can call setClickState on it.
     */
    final AwairPlusView view;
    private final i_2<c.h.a.c_2> lifecycle;
    private final SpacePreferenceFetcher spacePreferenceApi;

    AwairPlusPresenterImpl(AwairPlusView view, i_2<c.h.a.c_2> lifecycle, SpacePreferenceFetcher spacePreferenceApi) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.spacePreferenceApi = spacePreferenceApi;
    }

    @Override
    public void loadSpacePreference(int deviceId) {
        // Each call starts a new request. The observer keeps deviceId so the response is checked
        // against this device.
        spacePreferenceApi.getSpacePreference()
                .a(j_2.a(lifecycle, c.h.a.c_2.DESTROY))
                .a(l.a.b.a_2.a())
                .b(l.h.a_2.c())
                .a(new SpacePreferenceObserver(this, deviceId));
    }
}
