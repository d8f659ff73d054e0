/*
 * Stand-in for the OneSignal push SDK (com.onesignal), which no registry here serves:
 * an incoming push handed to the app's extender.
 */
package com.onesignal;

public class OSNotificationReceivedResult {

    public OSNotificationPayload payload;
}
