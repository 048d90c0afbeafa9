/*
 * Fetches timeline data for one device, passing the model value, id, interval type and time string
 * to the service unchanged. The request runs on the io scheduler, and because there is no
 * observeOn, the caller picks the thread it observes on.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.response.timeline.TimelineResponse;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class TimelineClient {

    private InternalService service;

    @Inject public TimelineClient(Retrofit retrofit) {
        service = retrofit.create(InternalService.class);
    }

    public Observable<TimelineResponse> fetchTimeline(DeviceModel deviceModel, Integer deviceId, String intervalType,
                                               String time) {
        return service.getTimeline(deviceModel.getValue(), deviceId, intervalType, time)
                .subscribeOn(Schedulers.io());
    }
}
