package fentavio.order.tech.orderlagao.models.apiResponse;

/**
 * Base of the API's response models.
 */
public class AppResponse {
}
