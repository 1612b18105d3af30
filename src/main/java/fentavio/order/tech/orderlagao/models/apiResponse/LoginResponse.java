/*
 * Login reply type; adds no fields to its AppResponse base.
 */
package fentavio.order.tech.orderlagao.models.apiResponse;

public class LoginResponse extends AppResponse {
}
