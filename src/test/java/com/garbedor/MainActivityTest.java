/*
 * Drives MainActivity end to end through AppTestBase: each test writes settings, opens the screen
 * one or more times and checks the prompts, started intents and alarm that follow. Session flags
 * persist between opens within a test, which lets the rate prompt count opens. Static LoadAllAds
 * fields persist as well, so tests reset appVersion where the default matters.
 */
package com.garbedor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.CheckBox;

import com.garbedor.activity.MainActivity;
import com.garbedor.firebase.firebase.utility.Dialogs;
import com.garbedor.firebase.firebase.utility.LoadAllAds;
import com.garbedor.firebase.firebase.utility.Notification;
import com.garbedor.firebase.firebase.utility.NotificationBroadcastReceiver;
import com.garbedor.util.SessionManager;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startLoadsSettingsBeforeDialogsAndStartsTheReminderLoop() throws Exception {
        database(DATABASE);
        // appVersion is static and keeps the value an earlier test left, so it is set back to 1.1
        // to see the server value overwrite it.
        LoadAllAds.appVersion = "1.1"; // as a fresh process starts
        open();

        assertSame(app, UpdateWhtasappApplication.getInstance());
        assertEquals("1.2", LoadAllAds.appVersion);
        // installed 1.1 is compared against the server's 1.2, not the default 1.1
        assertNotNull(dialog("New version"));
        // The RTC alarm must fire the same receiver, which keeps the reminder loop going.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.getType());
        assertEquals(NotificationBroadcastReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The onCreate broadcast only records this start; the service itself is not run here.
        assertEquals(Notification.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void rateUsShowsFromTheSecondOpenUntilRatedAndLaterBringsItBack() throws Exception {
        database(DATABASE);
        open();
        assertNull("the first open only marks it", dialog("Rate us"));

        // The second open finds the first-open mark and shows the prompt with all three buttons.
        open();
        Dialog rate = dialog("Rate us");
        assertEquals("Like it?", text(rate, R.id.tvDiaMessage).toString());
        assertEquals(Arrays.asList("Later", "Mail", "Rate"), visibleButtons(rate));
        // Later only dismisses the prompt, so the next open shows it again.
        rate.findViewById(R.id.btnDiaLater).performClick();
        assertFalse(rate.isShowing());

        open();
        // The rate button opens this package's store page, and the fourth open shows that it ends
        // the prompts.
        dialog("Rate us").findViewById(R.id.btnDiaOk).performClick();
        assertEquals("market://details?id=com.garbedor", shadowOf(app).getNextStartedActivity().getDataString());

        open();
        assertNull(dialog("Rate us"));
    }

    @Test
    public void rateUsNoMailsTheServerAddressAndStopsPrompts() throws Exception {
        database(DATABASE);
        open();
        open();
        // The cancel button, labelled Mail by the data, sends an ACTION_SEND with the server's
        // Email as the only recipient.
        dialog("Rate us").findViewById(R.id.btnDiaCancel).performClick();

        Intent email = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"me@example.com"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        open();
        assertNull(dialog("Rate us"));
    }

    @Test
    public void rateUsSwitchedOffAndCurrentVersionShowNothing() throws Exception {
        // Both replacements must match exactly: the first turns off only RateUsManager, whose
        // NoButton is Mail, and the second makes Version equal the installed 1.1.
        database(DATABASE.replace("'Mail', 'isEnable': true", "'Mail', 'isEnable': false")
                .replace("'1.2'", "'1.1'"));
        open();
        open();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void updatePromptHidesLaterAndForcedUpdateHidesNo() throws Exception {
        database(DATABASE);
        open();
        Dialog update = dialog("New version");
        assertEquals("Update now", text(update, R.id.tvDiaMessage).toString());
        // An optional update hides Later, leaving only No and Update visible.
        assertEquals(Arrays.asList("No", "Update"), visibleButtons(update));
        update.findViewById(R.id.btnDiaOk).performClick();
        assertEquals("market://details?id=com.garbedor", shadowOf(app).getNextStartedActivity().getDataString());
        // No is pressed on the same dialog after Update and must dismiss it.
        update.findViewById(R.id.btnDiaCancel).performClick();
        assertFalse(update.isShowing());

        database(DATABASE.replace("'isForceUpdate': false", "'isForceUpdate': true"));
        open();
        // A forced update leaves Update as the only way out.
        assertEquals(Collections.singletonList("Update"), visibleButtons(dialog("New version")));
    }

    @Test
    public void noPromptReachesTheScreenOnceItIsDestroyed() throws Exception {
        database(DATABASE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // the user leaves before the data arrives
        Robolectric.buildActivity(MainActivity.class, launch).create().start().resume().pause().stop().destroy();
        idle();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // Once dialogStop has run, the static instance is expected to be null.
        assertNull(Dialogs.getInstance());
    }

    @Test
    public void offlineStartShowsTheConnectionPromptWithOkOnly() throws Exception {
        database(DATABASE.replace("'1.2'", "'1.1'"));
        // A null active network makes Connection report offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open();

        Dialog offline = dialog("Connection Problem!");
        // The connection prompt offers OK alone, and OK just closes it.
        assertEquals(Collections.singletonList("OK"), visibleButtons(offline));
        offline.findViewById(R.id.btnDiaOk).performClick();
        assertFalse(offline.isShowing());
    }

    @Test
    public void databaseErrorIsPrintedAndLeavesTheSettings() throws Exception {
        // Points inside the empty temporary folder, so the read fails.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, folder.getRoot() + "/missing.json");
        LoadAllAds.appVersion = "1.1";
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The error goes to System.out, so the output is captured and restored in finally even if
        // open() throws.
        System.setOut(new PrintStream(printed, true));
        try {
            open();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString(), printed.toString().contains("Notification Error::;Cannot read"));
        // A failed read leaves the static version untouched, so no update prompt appears.
        assertEquals("1.1", LoadAllAds.appVersion);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void checkUpdatesSettingIsRememberedAcrossStarts() throws Exception {
        database(DATABASE);
        CheckBox box = open().findViewById(R.id.cbCheckUpdates);
        // With nothing stored, the box is unchecked on a first start.
        assertFalse(box.isChecked());
        box.performClick();
        assertTrue(new SessionManager(app).getischeckUpdates());

        MainActivity again = open();
        assertTrue(((CheckBox) again.findViewById(R.id.cbCheckUpdates)).isChecked());
    }
}
