/*
 * Stand-in for the OneSignal push SDK (com.onesignal), which no registry here serves:
 * the service that lets the app process an incoming push before it shows. OneSignal starts it
 * through its manifest action with the push; unless the app handles the push itself, it is
 * posted as it came, with the app's ic_os_notification_fallback_white_24dp as small icon.
 */
package com.onesignal;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONException;

public abstract class NotificationExtenderService extends Service {

    private static final String TAG = "onesignal";

    /** Returns true to keep the push from being shown. */
    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        OSNotificationReceivedResult received = new OSNotificationReceivedResult();
        try {
            received.payload = OSNotificationPayload.fromJson(intent.getStringExtra(OneSignal.EXTRA_PAYLOAD));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a push: " + e.getMessage(), e);
        }
        if (!onNotificationProcessing(received)) {
            Notification notification = new Notification.Builder(this)
                    .setSmallIcon(getResources().getIdentifier("ic_os_notification_fallback_white_24dp", "drawable", getPackageName()))
                    .setContentTitle(received.payload.title)
                    .setContentText(received.payload.body)
                    .setAutoCancel(true)
                    .build();
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(TAG, startId, notification);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
