package co.cysavan.awair.nest;

import co.cysavan.awair.api.NestThirdPartyService;
import co.cysavan.awair.api.model.nest.ANestDevice;

import javax.inject.Inject;

import l.a.b.a_2;
import l.i_2;

import retrofit2.Retrofit;

/**
 * Each instance builds its own NestThirdPartyService proxy from the injected Retrofit.
 */
public class NestDeviceFetcher {
    private NestThirdPartyService service;

    @Inject
    public NestDeviceFetcher(Retrofit retrofit) {
        this.service = retrofit.create(NestThirdPartyService.class);
    }

    /**
     * Lists Nest devices for the given early access code, passed to the service unchanged.
     */
    public i_2<ANestDevice> getNestDevices(String earlyAccessCode) {
        return service.getNestDeviceList(earlyAccessCode)
                .b(l.h.a_2.c())
                .a(a_2.a());
    }
}
