/*
 * At process start, before any activity, initializes the network singleton with this application
 * and stores the application context in a static field for code that has no Context of its own.
 */
package fentavio.order.tech.orderlagao;

import android.app.Application;

import fentavio.order.tech.orderlagao.managers.NetworkManager;
import fentavio.order.tech.orderlagao.utility.Constants;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        NetworkManager.getInstance(this);
        Constants.APPLICATION_CONTEXT = getApplicationContext();
    }
}
