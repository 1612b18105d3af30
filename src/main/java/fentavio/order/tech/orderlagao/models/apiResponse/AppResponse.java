package fentavio.order.tech.orderlagao.models.apiResponse;

import java.io.Serializable;

/**
 * Base of the API's response models; Serializable, so a screen can keep one in its saved state.
 */
public class AppResponse implements Serializable {
}
