/*
 * Stand-in for the OneSignal push SDK (com.onesignal), which no registry here serves:
 * the SDK's entry point.
 */
package com.onesignal;

public class OneSignal {

    /** What the app runs when the user taps one of its pushes. */
    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }
}
