/*
 * Retrofit service with a single call: login posts email and pwd as form-encoded fields to
 * rtl_login.php, relative to the Retrofit base URL, and parses the reply into a LoginResponse.
 */
package fentavio.order.tech.orderlagao.interfaces;

import fentavio.order.tech.orderlagao.models.apiResponse.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiEndPointInterface {

    @FormUrlEncoded
    @POST("rtl_login.php")
    Call<LoginResponse> login(
            @Field("email") String email,
            @Field("pwd") String pwd
    );

}
