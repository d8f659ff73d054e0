/*
 * Reschedules itself as a repeating one-shot alarm: each broadcast starts the Notification service
 * and sets a new alarm that fires this receiver again after time seconds. The delay comes from the
 * field time, seeded from LoadAllAds.NotificationTime. A single Firebase read of the database root
 * later overwrites it with the LocalReminder duration. That read completes asynchronously, after
 * the alarm in the same call has already been set.
 */
package com.garbedor.firebase.firebase.utility;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.garbedor.firebase.firebase.model.FirebaseModel;

import java.util.Calendar;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    private DatabaseReference mRootRef;
    private FirebaseModel firebaseModel;
    private int time = LoadAllAds.NotificationTime;

    public NotificationBroadcastReceiver() {
        mRootRef = FirebaseDatabase.getInstance().getReference();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        startNotification(context);
        Intent serviceIntent = new Intent(context, Notification.class);
        context.startService(serviceIntent);
    }

    private void startNotification(final Context context) {
        // Reads the whole database root once; the callback only updates the field and schedules
        // nothing itself.
        mRootRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                firebaseModel = dataSnapshot.getValue(FirebaseModel.class);


                time = firebaseModel.getComupdateforwhatsapp().getLocalReminder().getDuration();

            }

            @Override
            public void onCancelled(DatabaseError error) {
                System.out.println("Notification Error::;" + error.getMessage());
            }

        });

        // On the first pass time is still the Duration that LoadAllAds last read (60 before any),
        // because the listener above has not fired yet.
        Calendar calendar = Calendar.getInstance();
        System.out.println("check notis::::" + time);
        // The next alarm is time seconds from now.
        calendar.add(Calendar.SECOND, time);

        Intent myIntent = new Intent(context, NotificationBroadcastReceiver.class);
        // Request code 0 and flags 0 yield the same PendingIntent on every call, so the set below
        // replaces any pending alarm of this receiver instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, myIntent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC uses wall-clock time and does not wake the device; with time at 60 the alarm fires
        // one minute after this call.
        alarmManager.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);
    }
}
