/*
 * Stand-in for the Firebase Realtime Database client: a reference to the root of the JSON file
 * that FirebaseDatabase names. See FirebaseDatabase.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {

    /** Listeners added and not yet removed through this reference. */
    private final Set<ValueEventListener> listeners = new HashSet<>();

    /**
     * Delivers the file's current data to the listener on the main thread, after this call
     * returns, so listeners are served in the order they were added; a listener removed before
     * then gets nothing. A file that is not set, missing, unreadable or not JSON reaches
     * onCancelled with the reason. The file is read once: later edits are not delivered.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        return listen(listener, false);
    }

    /** A single-value listener is dropped when it is served. */
    private ValueEventListener listen(final ValueEventListener listener, final boolean once) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!listeners.contains(listener)) {
                    return;
                }
                if (once) {
                    listeners.remove(listener);
                }
                String file = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
                if (file == null) {
                    listener.onCancelled(new DatabaseError("No database file: set " + FirebaseDatabase.FILE_PROPERTY));
                    return;
                }
                JsonElement data;
                try {
                    data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                } catch (IOException | JsonParseException e) {
                    listener.onCancelled(new DatabaseError("Cannot read " + file + ": " + e));
                    return;
                }
                listener.onDataChange(new DataSnapshot(data));
            }
        });
        return listener;
    }

    /** Delivers the current data once, as addValueEventListener does, and then drops the listener. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listen(listener, true);
    }

    /**
     * Only this same object's listeners are removed; the real client also removes a listener when
     * called on another reference to the same location.
     */
    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
