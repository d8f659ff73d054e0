/*
 * Stand-in for the OneSignal push SDK (com.onesignal), which no registry here serves:
 * the service that lets the app process an incoming push before it shows.
 */
package com.onesignal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class NotificationExtenderService extends Service {

    /** Returns true to keep the push from being shown. */
    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
