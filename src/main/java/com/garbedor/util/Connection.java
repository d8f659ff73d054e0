/*
 * Wraps a Context to ask ConnectivityManager whether the active network is connected.
 */
package com.garbedor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Connection {

    private Context context;

    public Connection(Context context) {
        this.context = context;
    }

    /**
     * True when the active network is connected; needs ACCESS_NETWORK_STATE.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // No active network gives null, which counts as offline instead of throwing.
        return info != null && info.isConnected();
    }
}
