package com.garbedor.broadcast;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

/**
 * Extender that leaves every incoming notification as it is.
 */
public class NotificationExtenderBareBonesExample extends NotificationExtenderService {

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        // Returning false lets OneSignal build and show the notification unchanged. This method
        // does no processing of its own.
        return false; // Return true to stop the notification from displaying.
    }
}
