/*
 * Responds to a OneSignal notification being opened. A non-empty launch URL in the payload is
 * opened through an ACTION_VIEW intent. When the open came from an action button, the button id is
 * logged, and two known ids each also show a toast.
 */
package com.garbedor.broadcast;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.garbedor.UpdateWhtasappApplication;

public class MyNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
    // This fires when a notification is opened by tapping on it.
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        OSNotificationAction.ActionType actionType = result.action.type;
        if (result.notification.payload.launchURL != null && !result.notification.payload.launchURL.isEmpty()) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(result.notification.payload.launchURL));
            // NEW_TASK lets the activity start from the context returned by getInstance(), which
            // Android requires when that context is not an Activity. REORDER_TO_FRONT brings an
            // already running instance of the target activity forward instead of stacking a new
            // one.
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
            UpdateWhtasappApplication.getInstance().startActivity(i);
        }

        // This runs after the URL launch and does not depend on it. A plain tap has a different
        // action type, so only button presses reach the log and toasts.
        if (actionType == OSNotificationAction.ActionType.ActionTaken)
        {
            Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID);

            // Ids other than these two are only logged.
            if (result.action.actionID.equals("ActionOne"))
                Toast.makeText(UpdateWhtasappApplication.getInstance(), "ActionOne Button was pressed", Toast.LENGTH_LONG).show();
            else if (result.action.actionID.equals("ActionTwo"))
                Toast.makeText(UpdateWhtasappApplication.getInstance(), "ActionTwo Button was pressed", Toast.LENGTH_LONG).show();
        }
    }
}
