/*
 * Binds the check-updates box to SessionManager, then starts the settings listener, the prompt
 * dialogs and, when offline, the connection prompt, and ends by broadcasting to the reminder
 * receiver. The Dialogs object is created in onCreate and stopped in onDestroy.
 */
package com.garbedor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.garbedor.R;
import com.garbedor.firebase.firebase.utility.Dialogs;
import com.garbedor.firebase.firebase.utility.LoadAllAds;
import com.garbedor.firebase.firebase.utility.NotificationBroadcastReceiver;
import com.garbedor.util.Connection;
import com.garbedor.util.SessionManager;

/**
 * Launcher screen: loads the remote settings, runs the rate and update prompts, starts the
 * reminder loop and lets the user turn the WhatsApp update check on or off.
 */
public class MainActivity extends Activity {

    private Dialogs dialogs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final SessionManager sm = new SessionManager(this);
        CheckBox cbCheckUpdates = findViewById(R.id.cbCheckUpdates);
        // Starts from the stored flag, which is false when nothing is stored, and saves every
        // toggle at once.
        cbCheckUpdates.setChecked(sm.getischeckUpdates());
        cbCheckUpdates.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sm.setischeckUpdates(isChecked);
            }
        });

        // LoadAllAds listens first, so Dialogs compares against the server's Version.
        new LoadAllAds().loadAllAdsVeriable();
        dialogs = new Dialogs(this);
        dialogs.dialogStart();
        if (!new Connection(this).isConnectingToInternet()) {
            dialogs.dialogCheckInternetConnection();
        }
        // An explicit intent, so only NotificationBroadcastReceiver gets it; the tests expect an
        // RTC alarm and a Notification service start.
        sendBroadcast(new Intent(this, NotificationBroadcastReceiver.class));
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so a later settings delivery shows no prompt.
        dialogs.dialogStop();
        super.onDestroy();
    }
}
