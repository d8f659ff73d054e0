/*
 * Stand-in for the OneSignal push SDK (com.onesignal), which no registry here serves:
 * a tapped push and what was done with it.
 */
package com.onesignal;

public class OSNotificationOpenResult {

    public OSNotification notification;
    public OSNotificationAction action;
}
