/*
 * Tests the data layer without the screens: how FirebaseModel maps the settings JSON, what
 * LoadAllAds copies into its static fields, the version rule that Dialogs and Notification share,
 * and the SessionManager flags.
 */
package com.garbedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garbedor.firebase.firebase.model.Comupdateforwhatsapp;
import com.garbedor.firebase.firebase.model.FirebaseModel;
import com.garbedor.firebase.firebase.utility.Dialogs;
import com.garbedor.firebase.firebase.utility.LoadAllAds;
import com.garbedor.firebase.firebase.utility.Notification;
import com.garbedor.util.SessionManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.function.BiPredicate;

public class SettingsTest extends AppTestBase {

    @Test
    public void databaseJsonMapsByTheModelsKeysAndAbsentKeysStayEmpty() throws Exception {
        // Sparse data with AdsManager at the top level and a block without LocalReminder, so the
        // mapping of absent keys shows.
        database("{'AdsManager': {'isIntertialAdRemove': true},"
                + " 'comupdateforwhatsapp': {'RateUsManager': {'Title': 'Rate us'}, 'UpdateApplication': {'Version': '1.2', 'isForceUpdate': true}}}");
        final FirebaseModel[] model = new FirebaseModel[1];
        // Reads the raw root and maps it directly, bypassing LoadAllAds.
        FirebaseDatabase.getInstance().getReference().addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                model[0] = dataSnapshot.getValue(FirebaseModel.class);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                fail(databaseError.getMessage());
            }
        });
        // Delivery is awaited by draining the main looper before model[0] is read.
        idle();

        assertTrue(model[0].getAdsManager().isIsIntertialAdRemove());
        // An absent boolean maps to false and an absent string to null.
        assertFalse(model[0].getAdsManager().isIsAllAdRemove());
        Comupdateforwhatsapp block = model[0].getComupdateforwhatsapp();
        assertEquals("Rate us", block.getRateUsManager().getTitle());
        assertNull(block.getRateUsManager().getEmail());
        assertFalse(block.getRateUsManager().isIsEnable());
        assertEquals("1.2", block.getUpdateApplication().getVersion());
        assertTrue(block.getUpdateApplication().isIsForceUpdate());
        // An absent section maps to null, not to an empty object.
        assertNull(block.getLocalReminder());
        assertNull(model[0].getComlastestguideforwhatsapp());
    }

    @Test
    public void eachDeliveryCopiesAdFlagsReminderAndVersions() throws Exception {
        database(DATABASE);
        new LoadAllAds().loadAllAdsVeriable();
        idle();

        assertTrue(LoadAllAds.isAllAdRemove && LoadAllAds.isStartAdsRemove && LoadAllAds.isBannerAdRemove);
        // The sample has no native-ad key, so that flag stays false.
        assertFalse(LoadAllAds.isNativeAdsRemove);
        // Duration is copied as given, in seconds.
        assertEquals(3000000, LoadAllAds.NotificationTime);
        assertEquals("1.2", LoadAllAds.appVersion);
        assertEquals("2.24.10", LoadAllAds.whatsAppUpdateVersion);
    }

    @Test
    public void versionRuleComparesEachPartNumerically() {
        // Built but not created, since compareVersion needs no lifecycle.
        Notification service = Robolectric.buildService(Notification.class).get();
        // Both implementations must agree on every case; the arguments are (current, required),
        // and true means up to date.
        for (BiPredicate<String, String> upToDate : Arrays.<BiPredicate<String, String>>asList(
                new Dialogs(app)::compareVersion, service::compareVersion)) {
            assertTrue(upToDate.test("2.17.80", "2.17.79"));
            assertTrue(upToDate.test("1.1", "1.1"));
            assertTrue("extra current parts are ignored", upToDate.test("2.18.0.5", "2.18"));
            assertTrue("the first differing part decides", upToDate.test("3.1", "2.24.10"));
            assertFalse("missing current parts count as 0", upToDate.test("2.17", "2.17.1"));
            // Parts compare as integers, so 9 < 10, whereas a string compare would rank 2.9
            // higher.
            assertFalse("10 is more than 9", upToDate.test("2.9", "2.10"));
            try {
                // A non-numeric part throws NumberFormatException to the caller.
                upToDate.test("2.x", "2.1");
                fail();
            } catch (NumberFormatException expected) {
            }
        }
    }

    @Test
    public void sessionFlagsAreKeptInSharedPreferences() {
        long now = System.currentTimeMillis();
        SessionManager first = new SessionManager(app);
        // Compared with a clock read taken before the call, so an empty store must give the
        // current time or later.
        assertTrue("nothing stored counts as due", first.getAppTime() >= now);
        assertFalse(first.getFirstTimeOpen() || first.getSecondtTimeOpen() || first.getischeckUpdates()
                || first.getCheckRateCondition() || first.getLogin());
        // Takes an offset in ms from now and stores the absolute time, as the bounds below show.
        first.setAppTime(60000L);
        first.setFirstTimeOpen();
        first.setSecondtTimeOpen(true);
        first.setischeckUpdates(true);
        first.setCheckRateCondition();
        first.setLogin(true);

        // A new instance reads the same preferences, so the values outlive the object that wrote
        // them.
        SessionManager later = new SessionManager(app);
        assertTrue(later.getAppTime() >= now + 60000L && later.getAppTime() <= System.currentTimeMillis() + 60000L);
        assertTrue(later.getFirstTimeOpen() && later.getSecondtTimeOpen() && later.getischeckUpdates()
                && later.getCheckRateCondition() && later.getLogin());
    }
}
