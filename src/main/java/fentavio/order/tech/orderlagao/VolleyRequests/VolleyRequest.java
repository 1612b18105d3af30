package fentavio.order.tech.orderlagao.VolleyRequests;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.Charset;

import fentavio.order.tech.orderlagao.interfaces.AsyncResponse;

/**
 * Sends a JSON body and hands the reply text to delegate.processFinish, or a failure to
 * delegate.onError, on the main thread.
 */
public class VolleyRequest {

    public AsyncResponse delegate;

    public void jsonVolleyRequest(Context context, final String requestBody, int method, String url) {
        StringRequest request = new StringRequest(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                delegate.processFinish(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The status code is all a refused request tells; a failure before any reply has none.
                delegate.onError(error.networkResponse != null
                        ? "HTTP " + error.networkResponse.statusCode : String.valueOf(error));
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return requestBody.getBytes(Charset.forName("UTF-8"));
            }
        };
        VolleySingleton.getmInstance(context).addtoRequestque(request);
    }
}
