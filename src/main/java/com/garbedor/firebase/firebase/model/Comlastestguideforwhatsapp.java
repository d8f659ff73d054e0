/*
 * Groups the four configuration sections found in the JSON object under FirebaseModel's
 * "comlastestguideforwhatsapp" key, each held in its X-suffixed class. Gson fills each field from
 * the key in its annotation. A section missing from the JSON leaves its getter returning null, so
 * callers must check for null before reading that section's flags or texts.
 */
package com.garbedor.firebase.firebase.model;

import com.google.gson.annotations.SerializedName;

public class Comlastestguideforwhatsapp {

    @SerializedName("AdsManager")
    private AdsManagerX AdsManager;
    @SerializedName("LocalReminder")
    private LocalReminderX LocalReminder;
    @SerializedName("RateUsManager")
    private RateUsManagerX RateUsManager;
    @SerializedName("UpdateApplication")
    private UpdateApplicationX UpdateApplication;

    public AdsManagerX getAdsManager() {
        return AdsManager;
    }

    public void setAdsManager(AdsManagerX AdsManager) {
        this.AdsManager = AdsManager;
    }

    public LocalReminderX getLocalReminder() {
        return LocalReminder;
    }

    public void setLocalReminder(LocalReminderX LocalReminder) {
        this.LocalReminder = LocalReminder;
    }

    public RateUsManagerX getRateUsManager() {
        return RateUsManager;
    }

    public void setRateUsManager(RateUsManagerX RateUsManager) {
        this.RateUsManager = RateUsManager;
    }

    public UpdateApplicationX getUpdateApplication() {
        return UpdateApplication;
    }

    public void setUpdateApplication(UpdateApplicationX UpdateApplication) {
        this.UpdateApplication = UpdateApplication;
    }

}
