/*
 * Generic callback for Retrofit calls: onResponse gets the parsed AppResponse, onFailure gets the
 * failed Call and its Throwable.
 */
package fentavio.order.tech.orderlagao.managers;

import fentavio.order.tech.orderlagao.models.apiResponse.AppResponse;

import retrofit2.Call;

public interface NetworkCallBack<T> {

     void onResponse(AppResponse response);

    void onFailure(Call<T> call, Throwable t);
}
