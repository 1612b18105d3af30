/*
 * Callback pair for async requests: processFinish gets the response text, onError a failure
 * message.
 */
package fentavio.order.tech.orderlagao.interfaces;

public interface AsyncResponse {

    void processFinish(String output);
    void onError(String errorMessage);
}
