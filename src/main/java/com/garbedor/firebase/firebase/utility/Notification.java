/*
 * A Service that reads the database root once on each start and may post up to two notifications.
 * onStart builds its helpers, then attaches a single-value listener only if the stored app time
 * has been reached. The callback posts the reminder when it is enabled and stores a new app time.
 * It then compares the installed WhatsApp version with the server's WhatsAppUpdatedVersion or,
 * when offline, asks Dialogs for the connection message. Both notifications use id 1, so when both
 * are posted in one run the update notification replaces the reminder.
 */
package com.garbedor.firebase.firebase.utility;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.garbedor.R;
import com.garbedor.activity.MainActivity;
import com.garbedor.firebase.firebase.model.FirebaseModel;
import com.garbedor.firebase.firebase.model.LocalReminderXX;
import com.garbedor.util.Connection;
import com.garbedor.util.SessionManager;

public class Notification extends Service {

    private DatabaseReference mRootRef = FirebaseDatabase.getInstance().getReference();
    private FirebaseModel firebaseModel;
    private Connection connection;
    private SessionManager sm;

    /**
     * Holds the server's WhatsAppUpdatedVersion, not this app's version, and is the official side
     * of compareVersion.
     */
    private String appVersion;

    /**
     * Created on each start with the Service as context, which also makes it Dialogs.instance.
     * Only its connection message is used here.
     */
    public Dialogs dialogs;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Supports started use only; binding returns no interface.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // The helpers are rebuilt on every start, so each run uses fresh objects.
        connection = new Connection(this);
        dialogs = new Dialogs(this);
        sm = new SessionManager(getApplicationContext());
        // The listener is attached only once the current time has reached the stored app time,
        // read first so that an empty store (now) counts as reached.
        if (sm.getAppTime() <= System.currentTimeMillis()) {
            // One read per start: the alarm starts the service again for the next one.
            mRootRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    firebaseModel = dataSnapshot.getValue(FirebaseModel.class);
                    LocalReminderXX localReminder = firebaseModel.getComupdateforwhatsapp().getLocalReminder();
                    appVersion = firebaseModel.getComupdateforwhatsapp().getUpdateApplication().getWhatsAppUpdatedVersion();
                    if (localReminder.isIsEnable()) {
                        notificationGenerator(localReminder);
                        // Duration times 1000, for example 60 becomes 60000, multiplied as a long.
                        sm.setAppTime(localReminder.getDuration() * 1000L); ///// Time Again Reset For this Notification
                    }
                    ///// For Update WhatsApp Version ////////////////////////////////////
                    if (connection.isConnectingToInternet()) {
                        // Compares the installed WhatsApp version with the server's
                        // WhatsAppUpdatedVersion, and notifies only when WhatsApp is installed and
                        // the user has the update check enabled.
                        String installedVersion = getVersionInfo();
                        // isEmpty is checked first, so a missing WhatsApp, reported as "", never
                        // reaches Integer.parseInt.
                        if (!installedVersion.isEmpty() && !compareVersion(installedVersion, appVersion)) {
                            if (sm.getischeckUpdates()) {
                                notifyUpdateWhatsApp();
                            }
                        }
                    } else {
                        dialogs.dialogCheckInternetConnection();
                    }
                    // This is the only stopSelf call. When the app time was not reached or the
                    // read is cancelled, the service is not stopped here.
                    stopSelf();
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    System.out.println("Notification Error::;" + databaseError.getMessage());
                }
            });
        }
    }

    /////////// Update whatsApp //////////////////////

    public String getVersionInfo() {
        String versionName = "";
        try {
            String appPackageName = "com.whatsapp";
            PackageInfo packageInfo = getPackageManager().getPackageInfo(appPackageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            System.out.println("eeeeeeee :::::::::::::::::" + e.toString());
        }
        return versionName;
    }

    /**
     * Same rule as Dialogs.compareVersion: true when the current version is the same as or newer
     * than the official one, the first differing part from the left deciding, and missing current
     * parts count as 0.
     */
    public boolean compareVersion(String currentVersion, String officialVersion) {
        boolean isUpToDate = false;
        String[] currentParts = currentVersion.split("[.]");
        String[] officialParts = officialVersion.split("[.]");
        Integer[] officialNumbers = new Integer[officialParts.length];
        // Sized by the official part count. With current "2.17" and official "2.17.79", the third
        // current part becomes 0, and 79 > 0 gives false, so an update notification is due.
        Integer[] currentNumbers = new Integer[officialParts.length];
        for (int i = 0; i < officialParts.length; i++) {
            if (currentParts.length - 1 < i) {
                currentNumbers[i] = 0;
            } else {
                currentNumbers[i] = Integer.parseInt(currentParts[i]);
            }
            System.out.println("number1 ::: " + currentNumbers[i]);
        }

        for (int i = 0; i < officialParts.length; i++) {
            officialNumbers[i] = Integer.parseInt(officialParts[i]);
            System.out.println("number2 ::: " + officialNumbers[i]);
        }

        for (int i = 0; i < officialNumbers.length; i++) {
            if (officialNumbers[i] <= currentNumbers[i]) {
                isUpToDate = true;
                // A higher current part decides, whatever the later parts are.
                if (officialNumbers[i] < currentNumbers[i]) {
                    break;
                }
            } else {
                isUpToDate = false;
                break;
            }
        }
        return isUpToDate;
    }

    /**
     * Posts fixed text that opens MainActivity. CLEAR_TOP with SINGLE_TOP reuses a running
     * MainActivity instead of stacking a new one on top.
     */
    private void notifyUpdateWhatsApp() {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext())
                .setSmallIcon(R.drawable.ic_os_notification_fallback_white_24dp)
                .setContentTitle("WhatsApp Update")
                .setContentText("Update for WhatsApp is available");

        NotificationManager mNotificationManager =
                (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent intent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, 0);
        // Auto-cancel removes the notification when it is tapped.
        mBuilder.setContentIntent(intent).setAutoCancel(true);
        mNotificationManager.notify(1, mBuilder.build());
    }

    /**
     * Title, ticker and text come from the server's local reminder. Tapping opens MainActivity
     * with the same flags and PendingIntent setup as notifyUpdateWhatsApp.
     */
    private void notificationGenerator(LocalReminderXX localReminder) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext())
                .setSmallIcon(R.drawable.ic_os_notification_fallback_white_24dp)
                .setContentTitle(localReminder.getTitle())
                .setTicker(localReminder.getTitle())
                .setContentText(localReminder.getMessage());

        NotificationManager mNotificationManager =
                (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent intent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, 0);
        mBuilder.setContentIntent(intent).setAutoCancel(true);
        mNotificationManager.notify(1, mBuilder.build());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
