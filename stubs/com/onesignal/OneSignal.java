/*
 * Stand-in for the OneSignal push SDK (com.onesignal), which no registry here serves: the SDK's
 * entry point, and the two entries through which a push reaches the app, a push being a JSON
 * object {"title", "body", "launchURL", "actionID" (the pressed button, if any)}.
 */
package com.onesignal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.json.JSONException;

public class OneSignal {

    /** The action of the app's NotificationExtenderService in its manifest. */
    static final String EXTENDER_ACTION = "com.onesignal.NotificationExtender";
    static final String EXTRA_PAYLOAD = "payload";

    private static Context appContext;
    private static NotificationOpenedHandler openedHandler;

    /** What the app runs when the user taps one of its pushes. */
    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static Builder startInit(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public static class Builder {

        private final Context context;
        private NotificationOpenedHandler handler;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        public void init() {
            // Only stores the context and handler; the real init also registers the device with
            // OneSignal for pushes.
            appContext = context;
            openedHandler = handler;
        }
    }

    /** The user tapped a push, or one of its buttons: the registered handler gets it. */
    public static void openNotification(String pushJson) throws JSONException {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = OSNotificationPayload.fromJson(pushJson);
        result.action = new OSNotificationAction();
        result.action.actionID = result.notification.payload.actionID;
        result.action.type = result.action.actionID != null
                ? OSNotificationAction.ActionType.ActionTaken : OSNotificationAction.ActionType.Opened;
        // Without a handler nothing happens here, while the real SDK opens the app's launcher
        // activity by default.
        if (openedHandler != null) {
            openedHandler.notificationOpened(result);
        }
    }

    /** A push came in: the app's extender service, found through its action, gets it. */
    public static void receiveNotification(String pushJson) {
        Intent extender = new Intent(EXTENDER_ACTION).setPackage(appContext.getPackageName());
        ResolveInfo service = appContext.getPackageManager().resolveService(extender, 0);
        extender.setClassName(service.serviceInfo.packageName, service.serviceInfo.name);
        appContext.startService(extender.putExtra(EXTRA_PAYLOAD, pushJson));
    }
}
