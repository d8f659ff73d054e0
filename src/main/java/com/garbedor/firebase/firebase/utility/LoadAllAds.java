/*
 * Copies server settings from the database root into public static fields, which other code reads
 * without holding this object. loadAllAdsVeriable attaches a listener that runs once with the
 * current data and again on every change. Each run overwrites the four ad-removal flags,
 * NotificationTime, appVersion and whatsAppUpdateVersion. Until the first callback the fields keep
 * the defaults set below.
 */
package com.garbedor.firebase.firebase.utility;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.garbedor.firebase.firebase.model.AdsManagerXX;
import com.garbedor.firebase.firebase.model.FirebaseModel;

public class LoadAllAds {

    public static boolean isAllAdRemove = false;
    public static boolean isStartAdsRemove = false;
    public static boolean isNativeAdsRemove = false;
    public static boolean isBannerAdRemove = false;
    public static int NotificationTime = 60;
    public static String appVersion = "1.1";
    public static String whatsAppUpdateVersion = "2.17.79";

    private DatabaseReference mRootRef = FirebaseDatabase.getInstance().getReference();
    private FirebaseModel firebaseModel;
    private AdsManagerXX adsManager;

    public void loadAllAdsVeriable() {
        // No reference to the listener is kept, so nothing here removes it, and it goes on
        // overwriting the fields on every change.
        mRootRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                firebaseModel = dataSnapshot.getValue(FirebaseModel.class);
                adsManager = firebaseModel.getComupdateforwhatsapp().getAdsManager();
                isAllAdRemove = adsManager.isIsAllAdRemove();
                isStartAdsRemove = adsManager.isIsStartRemove();
                isNativeAdsRemove = adsManager.isIsNativeAdRemove();
                isBannerAdRemove = adsManager.isIsBannerRemove();

                NotificationTime = firebaseModel.getComupdateforwhatsapp().getLocalReminder().getDuration();
                // Becomes the server Version, which Dialogs compares with the installed version of
                // "com.garbedor". A missing Version key makes this null, and Dialogs then skips
                // its update prompt.
                appVersion = firebaseModel.getComupdateforwhatsapp().getUpdateApplication().getVersion();
                whatsAppUpdateVersion = firebaseModel.getComupdateforwhatsapp().getUpdateApplication().getWhatsAppUpdatedVersion();
                System.out.println("Notification Success::;" + NotificationTime);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                System.out.println("Notification Error::;" + databaseError.getMessage());
            }
        });
    }
}
