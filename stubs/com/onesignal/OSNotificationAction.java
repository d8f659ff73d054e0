/*
 * Stand-in for the OneSignal push SDK (com.onesignal), which no registry here serves:
 * what the user did with a push.
 */
package com.onesignal;

public class OSNotificationAction {

    public enum ActionType {
        Opened, ActionTaken
    }

    public ActionType type;
    /** The id of the pressed button, or null for a plain tap. */
    public String actionID;
}
