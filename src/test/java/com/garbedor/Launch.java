/*
 * Opens the app twice on one database and prints each screen's checkbox, its showing dialogs and
 * the posted notifications, acting as a user who ticks check-updates on the first open. Between
 * opens it finishes the activity, clears the recorded dialogs and may sleep until the stored
 * reminder time.
 */
package com.garbedor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.widget.CheckBox;

import com.garbedor.activity.MainActivity;
import com.garbedor.util.SessionManager;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric and prints what a user sees. Not a test (surefire's patterns
 * skip it): run it with mvn -q test -Dtest=Launch [-Dfirebase.database.file=FILE].
 * Robolectric creates the Application and opens MainActivity from the manifest; this class only
 * does the host's part that Robolectric leaves undone.
 */
public class Launch extends AppTestBase {

    @Test
    public void start() throws InterruptedException {
        // A -D value given on the command line wins; only an unset property falls back to the
        // sample file.
        if (System.getProperty(FirebaseDatabase.FILE_PROPERTY) == null) {
            System.setProperty(FirebaseDatabase.FILE_PROPERTY, "stubs/database.json");
        }
        System.out.println("== database: " + System.getProperty(FirebaseDatabase.FILE_PROPERTY));
        // the device has an older WhatsApp than the sample's WhatsAppUpdatedVersion
        installWhatsApp("2.17.79");

        for (int open = 1; open <= 2; open++) {
            MainActivity screen = open();
            // Must follow open(): until this runs, the broadcast from onCreate has only recorded a
            // service start.
            startRequestedServices();
            CheckBox checkUpdates = screen.findViewById(R.id.cbCheckUpdates);
            System.out.println("== open " + open + ": [" + (checkUpdates.isChecked() ? "x" : " ") + "] " + checkUpdates.getText());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("dialog: " + text(dialog, R.id.tvDiaTitle) + " | " + text(dialog, R.id.tvDiaMessage)
                            + " | buttons: " + visibleButtons(dialog));
                }
            }
            NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            for (StatusBarNotification posted : notifications.getActiveNotifications()) {
                Bundle extras = posted.getNotification().extras;
                System.out.println("notification: " + extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                        + " | " + extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
            }
            if (!checkUpdates.isChecked()) {
                System.out.println("user ticks: " + checkUpdates.getText());
                // performClick toggles the box and its listener stores true, so the second open
                // shows it ticked and the service run may post the update notice.
                checkUpdates.performClick();
            }
            screen.finish();
            // Forgets this open's dialogs, so the second listing shows only new ones.
            ShadowDialog.reset();
            // the user comes back once the next reminder is due, if that is within a minute
            long due = new SessionManager(app).getAppTime() - System.currentTimeMillis();
            // Waits at most once, and only for a near reminder: a Duration of 30 s leaves due near
            // 30000 ms, so it sleeps, while 3000000 s is far beyond a minute, so it goes straight
            // on.
            if (open == 1 && due > 0 && due <= 60000) {
                System.out.println("(" + due / 1000 + " s later)");
                Thread.sleep(due);
            }
        }
    }

    /** Robolectric only records a started service (the app starts only Notification): start it as the host would. */
    private void startRequestedServices() {
        // getNextStartedService removes each recorded start, so the loop ends once every recorded
        // start has been run.
        while (shadowOf(app).getNextStartedService() != null) {
            runNotificationService();
        }
    }
}
