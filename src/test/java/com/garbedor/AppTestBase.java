/*
 * Shared Robolectric base: each test writes its own settings JSON to a temporary file and points
 * FirebaseDatabase.FILE_PROPERTY at it before opening the activity or service. open and
 * runNotificationService drive the real lifecycles, then drain the main looper so listeners and
 * posted work finish before assertions. The static helpers find a prompt by its title view and
 * list the buttons left visible.
 */
package com.garbedor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garbedor.activity.MainActivity;
import com.garbedor.firebase.firebase.utility.Notification;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Runs the app as its host does, on a database file that each test writes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The remote settings; single quotes stand for double ones. */
    protected static final String DATABASE = "{'comupdateforwhatsapp': {"
            + "'AdsManager': {'isAllAdRemove': true, 'isBannerRemove': true, 'isIntertialAdRemove': true, 'isStartRemove': true},"
            + "'LocalReminder': {'Duration': 3000000, 'Title': 'Reminder', 'Message': 'Time to check', 'isEnable': true},"
            + "'RateUsManager': {'Email': 'me@example.com', 'Title': 'Rate us', 'Message': 'Like it?', 'YesButton': 'Rate', 'NoButton': 'Mail', 'isEnable': true},"
            + "'UpdateApplication': {'Title': 'New version', 'Message': 'Update now', 'YesButton': 'Update', 'NoButton': 'No',"
            + " 'Version': '1.2', 'WhatsAppUpdatedVersion': '2.24.10', 'isForceUpdate': false}}}";

    /**
     * A fresh folder for each test, deleted afterwards, so no test reads another test's file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected Application app = RuntimeEnvironment.getApplication();

    protected void database(String json) throws IOException {
        File file = folder.newFile();
        // Every single quote becomes a double one, so DATABASE and its replace() variants cannot
        // hold an apostrophe inside a value.
        Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        // A system property lasts beyond the test, so each test that needs settings calls this
        // again to repoint it.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
    }

    /** Opens the launcher activity that the manifest names and lets the posted work run. */
    protected MainActivity open() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start, postCreate, resume and visible, which is the full start a
        // host gives.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        // Runs the tasks queued on the main looper up to now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the reminder service as the host would and delivers its data. */
    protected Notification runNotificationService() {
        // startCommand(0, 1) passes no flags and a start id of 1.
        Notification service = Robolectric.buildService(Notification.class).create().startCommand(0, 1).get();
        idle();
        return service;
    }

    protected void installWhatsApp(String versionName) {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        whatsApp.versionName = versionName;
        // Registers the package with the shadow package manager, so code that reads the
        // versionName of com.whatsapp sees this value.
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
    }

    /** The showing dialog with this title, or null. */
    protected static Dialog dialog(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs are skipped, and contentEquals compares the title with the
            // TextView's CharSequence.
            if (dialog.isShowing() && title.contentEquals(text(dialog, R.id.tvDiaTitle))) {
                return dialog;
            }
        }
        return null;
    }

    protected static CharSequence text(Dialog dialog, int id) {
        // Assumes the dialog's layout has this id; if it does not, findViewById gives null and
        // this throws.
        return ((TextView) dialog.findViewById(id)).getText();
    }

    protected static List<String> visibleButtons(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        // This id order fixes the list order the tests compare against, for example [Later, Mail,
        // Rate].
        for (int id : new int[]{R.id.btnDiaLater, R.id.btnDiaCancel, R.id.btnDiaOk}) {
            Button button = dialog.findViewById(id);
            if (button.getVisibility() == View.VISIBLE) {
                texts.add(button.getText().toString());
            }
        }
        return texts;
    }
}
