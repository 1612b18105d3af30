/*
 * Groups fixed strings and numbers into nested classes by topic: API keys, session and intent
 * keys, service modes, network and order status codes, endpoints, plus a base address and one
 * shared context slot. The nested values are compile-time constants, so callers read them as
 * Constants.Group.NAME without creating any instance.
 */
package fentavio.order.tech.orderlagao.utility;

import android.content.Context;

public class Constants {
    public class ApiCall {
        public static final String SHARED_KEY = "YOUR_SHARED_KEY";
        public static final String AUTH_KEY = "YOUR_AUTH_KEY";
    }

    public class AppSession {
        public static final String Token = "token";
    }

    public class IntentKey {
        public static final String SERVICE_LIST = "service_list";
        public static final String SERVICE_SELECTED = "service_selected";
        public static final String SERVICE_QUESTIONIER = "service_questionier";
        public static final String PUSH_RECEIVED_TYPE = "push_received";
        public static final String TITLE = "title";
        public static final String MESSAGE = "message";
        public static final String MOBILE_NO = "mobile_no";
    }

    public class ServiceMode {
        public static final String COMMERCIAL = "commercial";
        public static final String DOMESTIC = "domestic";
    }

    public class NetworkStatus {
        /**
         * Numeric result codes; LOG_IN is a third outcome beside failure and success.
         */
        public static final int FAILURE = 0;
        public static final int SUCCESS = 1;
        public static final int LOG_IN = 2;

    }

    public class OrderStatus {

        /**
         * Spelled as single words, such as Inprogress, so callers must match them exactly.
         */
        public static final String IN_COMPLETE = "Incomplete";
        public static final String IN_PROGRESS = "Inprogress";
        public static final String COMPLETED = "Completed";

    }

    public class URLS{
        public  static final String POST_ORDER="https://api.backend-host.example/api/Order/PostOrder";
        public static final String GetTocken   = "https://api.backend-host.example/token";
        public static final String SignUP   = "https://api.backend-host.example/api/User/Signup";
    }
    public class SignUp {

        /**
         * Same three status strings as OrderStatus.
         */
        public static final String IN_COMPLETE = "Incomplete";
        public static final String IN_PROGRESS = "Inprogress";
        public static final String COMPLETED = "Completed";

    }

    public static final String BASE_URL = "https://www.base-site.example/";
    /**
     * The only non-final member here; it reads as null until some caller assigns it.
     */
    public static Context APPLICATION_CONTEXT = null;
}
