/*
 * Holds the four sections of the JSON object under FirebaseModel's "comupdateforwhatsapp" key,
 * each typed with the XX-suffixed class. Gson binds every field by its SerializedName key and the
 * accessors only read and write. Any section absent from the input stays null, so a caller
 * reading, for example, getAdsManager().isIsAllAdRemove() needs a null check first.
 */
package com.garbedor.firebase.firebase.model;

import com.google.gson.annotations.SerializedName;

public class Comupdateforwhatsapp {

    @SerializedName("AdsManager")
    private AdsManagerXX AdsManager;
    @SerializedName("LocalReminder")
    private LocalReminderXX LocalReminder;
    @SerializedName("RateUsManager")
    private RateUsManagerXX RateUsManager;
    @SerializedName("UpdateApplication")
    private UpdateApplicationXX UpdateApplication;

    public AdsManagerXX getAdsManager() {
        return AdsManager;
    }

    public void setAdsManager(AdsManagerXX AdsManager) {
        this.AdsManager = AdsManager;
    }

    public LocalReminderXX getLocalReminder() {
        return LocalReminder;
    }

    public void setLocalReminder(LocalReminderXX LocalReminder) {
        this.LocalReminder = LocalReminder;
    }

    public RateUsManagerXX getRateUsManager() {
        return RateUsManager;
    }

    public void setRateUsManager(RateUsManagerXX RateUsManager) {
        this.RateUsManager = RateUsManager;
    }

    public UpdateApplicationXX getUpdateApplication() {
        return UpdateApplication;
    }

    public void setUpdateApplication(UpdateApplicationXX UpdateApplication) {
        this.UpdateApplication = UpdateApplication;
    }

}
