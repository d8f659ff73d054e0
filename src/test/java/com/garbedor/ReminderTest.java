/*
 * Exercises the Notification service and its receiver on a device holding com.whatsapp 2.17.79.
 * Once the stored due time has passed, each run reads the settings, posts the reminder and stores
 * the next due time. When the check-updates flag is on and the installed version is older than
 * WhatsAppUpdatedVersion, it posts an update notice instead. The receiver reschedules itself and
 * starts the service.
 */
package com.garbedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.garbedor.activity.MainActivity;
import com.garbedor.firebase.firebase.utility.LoadAllAds;
import com.garbedor.firebase.firebase.utility.Notification;
import com.garbedor.firebase.firebase.utility.NotificationBroadcastReceiver;
import com.garbedor.util.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

public class ReminderTest extends AppTestBase {

    /** The service reads the installed WhatsApp whenever it is online. */
    @Before
    public void deviceHasAnOlderWhatsApp() {
        installWhatsApp("2.17.79");
    }

    private android.app.Notification posted() {
        // Reminder and update notice both use id 1, so each post overwrites the last; null means
        // nothing was posted.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    @Test
    public void reminderIsPostedOnceDueAndTheNextOneStoredDurationAhead() throws Exception {
        database(DATABASE);
        long before = System.currentTimeMillis();
        // The service stops itself after one pass, so each run is a single check.
        assertTrue(shadowOf(runNotificationService()).isStoppedBySelf());

        android.app.Notification reminder = posted();
        assertEquals("Reminder", reminder.extras.getString(android.app.Notification.EXTRA_TITLE));
        assertEquals("Time to check", reminder.extras.getString(android.app.Notification.EXTRA_TEXT));
        // Tapping the reminder opens MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
        // 3000000 seconds ahead: more than an int of milliseconds holds
        long next = new SessionManager(app).getAppTime();
        // The two bounds allow for the time the service run took between the clock reads.
        assertTrue(next >= before + 3000000000L && next <= System.currentTimeMillis() + 3000000000L);

        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // The due time now lies 3000000 s ahead, so this run posts nothing.
        runNotificationService();
        assertNull("not due yet", posted());
    }

    @Test
    public void reminderSwitchedOffPostsNothing() throws Exception {
        database(DATABASE.replace("'Time to check', 'isEnable': true", "'Time to check', 'isEnable': false"));
        runNotificationService();
        assertNull(posted());
    }

    @Test
    public void olderWhatsAppIsNotifiedOnlyWithTheCheckUpdatesSettingOn() throws Exception {
        database(DATABASE);
        runNotificationService();
        assertEquals("Reminder", posted().extras.getString(android.app.Notification.EXTRA_TITLE));

        new SessionManager(app).setischeckUpdates(true);
        // An offset of 0 stores the current time as due, so the next run is due at once.
        new SessionManager(app).setAppTime(0L);
        runNotificationService();
        // 2.17.79 is older than 2.24.10, so with the flag on the update notice replaces the
        // reminder.
        assertEquals("WhatsApp Update", posted().extras.getString(android.app.Notification.EXTRA_TITLE));

        // With com.whatsapp gone, the run falls back to the reminder.
        shadowOf(app.getPackageManager()).deletePackage("com.whatsapp");
        new SessionManager(app).setAppTime(0L);
        runNotificationService();
        assertEquals("no WhatsApp, no update", "Reminder", posted().extras.getString(android.app.Notification.EXTRA_TITLE));
    }

    @Test
    public void offlineServiceConfiguresTheConnectionPromptWithoutShowingIt() throws Exception {
        // Turning the reminder off isolates the update path; offline, the service must neither
        // post a notification nor show a dialog.
        database(DATABASE.replace("'Time to check', 'isEnable': true", "'Time to check', 'isEnable': false"));
        new SessionManager(app).setischeckUpdates(true);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        runNotificationService();

        assertNull(posted());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void eachBroadcastSetsTheNextAlarmAndStartsTheService() throws Exception {
        database(DATABASE);
        // NotificationTime is static, and 60 s must put the trigger at least 60000 ms after
        // before.
        LoadAllAds.NotificationTime = 60; // as a fresh process starts
        long before = System.currentTimeMillis();
        // a device builds a new receiver for each broadcast (Robolectric keeps one)
        new NotificationBroadcastReceiver().onReceive(app, new Intent(app, NotificationBroadcastReceiver.class));
        idle();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.getType());
        // A lower bound only: the alarm must not be due now.
        assertTrue("a minute ahead, not due at once", alarm.getTriggerAtMs() >= before + 60000);
        assertEquals(NotificationBroadcastReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Each broadcast also asks for the service at once, not only when the alarm fires.
        assertEquals(Notification.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
