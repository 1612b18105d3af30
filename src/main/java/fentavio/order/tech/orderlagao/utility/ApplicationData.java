/*
 * Process-wide login flag, set and cleared by two static methods and read by the getter.
 */
package fentavio.order.tech.orderlagao.utility;

public class ApplicationData {


    /**
     * Starts false on every process start.
     */
    private static boolean isAppLoggedIn = false;

    public static void appLoggedIn() {
        isAppLoggedIn = true;
    }

    public static void appLoggedOut() {
        isAppLoggedIn = false;
    }

    public static boolean isIsAppLoggedIn() {
        return isAppLoggedIn;
    }
}
