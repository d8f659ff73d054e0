/*
 * Stand-in for the OneSignal push SDK (com.onesignal), which no registry here serves:
 * the content a push carries.
 */
package com.onesignal;

public class OSNotificationPayload {

    public String launchURL;
}
