/*
 * Checks the OneSignal callbacks the app registers. Opening a notification may launch its URL or
 * react to an action button. Receiving one starts the extender service, which posts it. The
 * payloads are JSON strings handed straight to the handlers.
 */
package com.garbedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.garbedor.broadcast.NotificationExtenderBareBonesExample;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class PushTest extends AppTestBase {

    @Test
    public void tappedPushOpensItsLaunchUrl() throws Exception {
        // A launchURL in the payload becomes an ACTION_VIEW intent with that URL as its data, and
        // no toast is shown.
        OneSignal.openNotification("{\"title\": \"News\", \"launchURL\": \"https://example.com/news\"}");

        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/news", view.getDataString());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void pressedActionOneToastsAndAnUnknownButtonIsOnlyLogged() throws Exception {
        OneSignal.openNotification("{\"title\": \"News\", \"actionID\": \"ActionOne\"}");
        // Only the id ActionOne gets a toast; this payload has no launchURL, so no activity
        // starts.
        assertEquals("ActionOne Button was pressed", ShadowToast.getTextOfLatestToast());
        assertNull("no launch URL", shadowOf(app).getNextStartedActivity());

        // Clears the first toast so that the null check below sees only the second payload.
        ShadowToast.reset();
        OneSignal.openNotification("{\"title\": \"News\", \"actionID\": \"Other\"}");
        assertNull(ShadowToast.getLatestToast());
        // Both presses are logged under tag OneSignalExample, in order, each ending with its
        // action id.
        assertTrue(ShadowLog.getLogsForTag("OneSignalExample").get(0).msg.endsWith("id: ActionOne"));
        assertTrue(ShadowLog.getLogsForTag("OneSignalExample").get(1).msg.endsWith("id: Other"));
    }

    @Test
    public void incomingPushIsPostedAsItCame() {
        OneSignal.receiveNotification("{\"title\": \"Hello\", \"body\": \"A new guide is out\"}");
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(NotificationExtenderBareBonesExample.class.getName(), start.getComponent().getClassName());
        // The recorded start is run with its own intent, so the service receives the payload that
        // OneSignal passed.
        Robolectric.buildService(NotificationExtenderBareBonesExample.class, start).create().startCommand(0, 1);

        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Hello", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A new guide is out", posted.extras.getString(Notification.EXTRA_TEXT));
    }
}
