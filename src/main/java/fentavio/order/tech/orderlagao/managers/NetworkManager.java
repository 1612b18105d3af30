package fentavio.order.tech.orderlagao.managers;

import android.content.Context;

/**
 * One instance per process, created by MyApplication before any screen starts.
 */
public class NetworkManager {

    private static NetworkManager instance;

    private NetworkManager() {
    }

    public static synchronized NetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }
}
