/*
 * Serves as the root that Gson builds from the configuration JSON. It exposes four sections at the
 * top level, namely ads flags, local reminder, rate-us dialog and update dialog. It also exposes
 * three named sub-objects, each carrying its own copy of those four sections in suffixed types. A
 * caller reads either the top-level sections or one named sub-object, and then that sub-object's
 * section. Every getter returns whatever Gson set, or null when the key was absent.
 */
package com.garbedor.firebase.firebase.model;

import com.google.gson.annotations.SerializedName;

public class FirebaseModel {

    /**
     * Fields share their type's name, so inside this class "AdsManager" refers to the field
     * wherever a simple name can mean either. The annotation, not the field name, fixes the JSON
     * key.
     */
    @SerializedName("AdsManager")
    private AdsManager AdsManager;
    @SerializedName("LocalReminder")
    private LocalReminder LocalReminder;
    @SerializedName("RateUsManager")
    private RateUsManager RateUsManager;
    @SerializedName("UpdateApplication")
    private UpdateApplication UpdateApplication;
    /**
     * These three keys start lowercase while the four above are capitalised. Gson matches keys
     * exactly, so each string must keep the JSON's casing.
     */
    @SerializedName("comlastestguideforwhatsapp")
    private Comlastestguideforwhatsapp comlastestguideforwhatsapp;
    @SerializedName("comupdateforwhatsapp")
    private Comupdateforwhatsapp comupdateforwhatsapp;
    @SerializedName("jiomembermembershipplan")
    private Jiomembermembershipplan jiomembermembershipplan;

    public AdsManager getAdsManager() {
        return AdsManager;
    }

    public void setAdsManager(AdsManager AdsManager) {
        this.AdsManager = AdsManager;
    }

    public LocalReminder getLocalReminder() {
        return LocalReminder;
    }

    public void setLocalReminder(LocalReminder LocalReminder) {
        this.LocalReminder = LocalReminder;
    }

    public RateUsManager getRateUsManager() {
        return RateUsManager;
    }

    public void setRateUsManager(RateUsManager RateUsManager) {
        this.RateUsManager = RateUsManager;
    }

    public UpdateApplication getUpdateApplication() {
        return UpdateApplication;
    }

    public void setUpdateApplication(UpdateApplication UpdateApplication) {
        this.UpdateApplication = UpdateApplication;
    }

    public Comlastestguideforwhatsapp getComlastestguideforwhatsapp() {
        return comlastestguideforwhatsapp;
    }

    public void setComlastestguideforwhatsapp(Comlastestguideforwhatsapp comlastestguideforwhatsapp) {
        this.comlastestguideforwhatsapp = comlastestguideforwhatsapp;
    }

    public Comupdateforwhatsapp getComupdateforwhatsapp() {
        return comupdateforwhatsapp;
    }

    public void setComupdateforwhatsapp(Comupdateforwhatsapp comupdateforwhatsapp) {
        this.comupdateforwhatsapp = comupdateforwhatsapp;
    }

    public Jiomembermembershipplan getJiomembermembershipplan() {
        return jiomembermembershipplan;
    }

    public void setJiomembermembershipplan(Jiomembermembershipplan jiomembermembershipplan) {
        this.jiomembermembershipplan = jiomembermembershipplan;
    }

}
