package co.cysavan.awair.domain;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.response.DisplayListResponse;

import javax.inject.Inject;

import l.h.a_2;
import l.i_2;

import retrofit2.Retrofit;

public class DisplayListClient {

  private InternalService service;

  @Inject public DisplayListClient(Retrofit retrofit) {
    service = retrofit.create(InternalService.class);
  }

  /**
   * A null deviceModel throws here, because getValue() is evaluated before service.getDisplay is
   * called.
   */
  public i_2<DisplayListResponse> fetchDisplayList(DeviceModel deviceModel, Integer deviceId) {
    return service.getDisplay(deviceModel.getValue(), deviceId)
        .b(a_2.c())
        .a(l.a.b.a_2.a());
  }
}
