/*
 * Checks billing through the fully built app, so billing is set up just as MainActivity does it.
 * One test checks the product's state before any purchase and the messages for a cancelled
 * purchase and an unknown id. The other hands a purchase to the listener the client was given and
 * checks that it is flagged and thanked for.
 */
package com.beltevia.ninemenmorris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    @Test
    public void theProductLoadsUnpaidAndItsPurchaseIsCanceled() {
        final App app = new App(Latar.PLAYERTURN);
        // Loaded but unpaid, the product's title equals its id.
        assertEquals(MainActivity.REMOVE_ADS_ID, BillingClass.getTitle(MainActivity.REMOVE_ADS_ID));
        assertFalse(BillingClass.isPurchased(MainActivity.REMOVE_ADS_ID));

        // Buy's outcome arrives through requestSnackbar, which MainActivity turns into a Toast, so
        // the latest Toast text is what gets checked.
        app.activity.billing.Buy(MainActivity.REMOVE_ADS_ID);
        assertEquals("User canceled purchase", ShadowToast.getTextOfLatestToast());
        app.activity.billing.Buy("no_such_item");
        assertEquals("Item not available!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The stand-in never reports a purchase, so the test hands one to the listener that
     * BillingClass gave the client.
     */
    @Test
    public void aPurchaseHandedInIsFlaggedAndThanked() throws Exception {
        final App app = new App(Latar.PLAYERTURN);
        // Reads the private billingClient field of BillingClass, then that client's listener
        // field. Renaming either field makes getDeclaredField throw NoSuchFieldException.
        final Field client = BillingClass.class.getDeclaredField("billingClient");
        client.setAccessible(true);
        final Field listener = BillingClient.class.getDeclaredField("listener");
        listener.setAccessible(true);
        final PurchasesUpdatedListener updated =
                (PurchasesUpdatedListener) listener.get(client.get(app.activity.billing));

        // An OK result with a single PURCHASED purchase that names the product id.
        updated.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK),
                Arrays.asList(new Purchase(Arrays.asList(MainActivity.REMOVE_ADS_ID),
                        Purchase.PurchaseState.PURCHASED, "token", false)));
        assertTrue(BillingClass.isPurchased(MainActivity.REMOVE_ADS_ID));
        // The thanks comes through requestDialog, which MainActivity shows as an AlertDialog.
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Thank you"));
        // isPurchased is read statically, so the flag is reset so that the first test's
        // assertFalse does not depend on test order.
        app.activity.billing.resetAllCheck();
    }
}
