/*
 * Application subclass that stores itself in a static field on creation and starts OneSignal with
 * a handler for tapped push notifications.
 */
package com.garbedor;

import android.app.Application;

import com.garbedor.broadcast.MyNotificationOpenedHandler;
import com.onesignal.OneSignal;

public class UpdateWhtasappApplication extends Application {

    /**
     * Null until onCreate has run.
     */
    private static UpdateWhtasappApplication instance;

    public static UpdateWhtasappApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        OneSignal.startInit(this).setNotificationOpenedHandler(new MyNotificationOpenedHandler()).init();
    }
}
