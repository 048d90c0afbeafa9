/*
 * Builds a MyService proxy from the injected Retrofit once, at construction, and keeps it in a
 * field.
 */
package co.cysavan.awair.nest;

import co.cysavan.awair.api.MyService;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class NestServiceHolder {
    private MyService service;

    @Inject
    public NestServiceHolder(Retrofit retrofit) {
        this.service = retrofit.create(MyService.class);
    }


}
