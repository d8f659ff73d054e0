/*
 * Stand-in for the OneSignal push SDK (com.onesignal), which no registry here serves:
 * the content a push carries.
 */
package com.onesignal;

import org.json.JSONException;
import org.json.JSONObject;

public class OSNotificationPayload {

    public String title;
    public String body;
    public String launchURL;
    String actionID;

    static OSNotificationPayload fromJson(String pushJson) throws JSONException {
        JSONObject push = new JSONObject(pushJson);
        OSNotificationPayload payload = new OSNotificationPayload();
        payload.title = push.optString("title", null);
        payload.body = push.optString("body", null);
        payload.launchURL = push.optString("launchURL", null);
        payload.actionID = push.optString("actionID", null);
        return payload;
    }
}
