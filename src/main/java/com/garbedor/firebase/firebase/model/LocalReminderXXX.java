package com.garbedor.firebase.firebase.model;

/**
 * The "LocalReminder" section of its block; nothing reads its keys.
 */
public class LocalReminderXXX {
}
