/*
 * Stand-in for the OneSignal push SDK (com.onesignal), which no registry here serves:
 * a push as it was shown.
 */
package com.onesignal;

public class OSNotification {

    public OSNotificationPayload payload;
}
