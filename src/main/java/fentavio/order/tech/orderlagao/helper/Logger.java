/*
 * Static wrappers over android.util.Log that tag every debug, info and error message with the
 * shared TAG, so all app logs filter under one name.
 */
package fentavio.order.tech.orderlagao.helper;

import android.util.Log;

public class Logger {

    public final static String TAG = "OrderFentavio";

    public static void showDebugLog(String message) {
        Log.d(TAG, message);
    }

    public static void showInfoLog(String message) {
        Log.i(TAG, message);
    }

    public static void showErrorLog(String message) {
        Log.e(TAG, message);
    }

}
