/*
 * Wraps the Google Play Billing client for in-app items and subscriptions. setup connects; on
 * success, and only when BERUBAH is set, calculate chains detail queries for the in-app IDs and
 * then the subscription IDs, and after those a purchase query for INAPP and then SUBS. The static
 * lists skudetails and pembelian are parallel, so pembelian[i] tells whether skudetails[i] is
 * owned, and they are shared by every instance and the static lookups. The empty hook methods are
 * there to be overridden for UI messages and completion events.
 */
package com.beltevia.ninemenmorris;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public class BillingClass {

    private Activity mActivity = null;
    private BillingClient billingClient;
    /**
     * Shared across instances; entries are only appended, so an index here stays valid until
     * resetAllCheck.
     */
    private static List<SkuDetails> skudetails = new ArrayList<SkuDetails>();
    private static List<Boolean> pembelian = new ArrayList<Boolean>();
    private List<String> inappid = new ArrayList<String>();
    private List<String> subappid = new ArrayList<String>();
    /**
     * Set when IDs are added or the lists are reset, and cleared once the SUBS purchase query
     * finishes; it gates calculate.
     */
    private static boolean BERUBAH = true;

    public BillingClass(final Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setup() {
        if (mActivity == null) return;

        billingClient = BillingClient.newBuilder(mActivity)
                .enablePendingPurchases()
                .setListener(new BillingListener())
                .build();

        // The callbacks arrive asynchronously, so onSetupFinished can run before the checks
        // started by calculate have finished.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(final BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    if (BERUBAH) {
                        calculate();
                    }
                    onSetupFinished();
                } else  {
                    requestSnackbar("Billing Response failed!: "+billingResult.getResponseCode());
                    onSetupFailed();
                }

            }
            @Override
            public void onBillingServiceDisconnected() {
                requestSnackbar("Checking billing service disconnection!");

            }
        });
    }

    public void calculate() {
        if (BERUBAH) {
            // Each SubCheck starts its query in its constructor and calls nextTask from the
            // callback, which runs the three steps one after another: in-app details, subscription
            // details, purchase check.
            new SubCheck(inappid,BillingClient.SkuType.INAPP) {
                @Override
                public void nextTask() {
                    new SubCheck(subappid, BillingClient.SkuType.SUBS) {
                        @Override
                        public void nextTask() {
                            checkPurchased();
                        }
                    };
                }
            };
        }
    }

    public void resetAllCheck() {
        // New list objects replace the old ones, and setting BERUBAH makes the next setup or
        // calculate query everything again.
        skudetails = new ArrayList<SkuDetails>();
        pembelian = new ArrayList<Boolean>();
        BERUBAH = true;
    }

    public void Buy(final String skuid) {
        int pos = -1;
        // Only SKUs whose details were loaded can be bought; any other ID gets an "Item not
        // available" message.
        for (int i=0;i<skudetails.size();i++) {
            if (skuid.equals(skudetails.get(i).getSku())) {
                pos = i;
                break;
            }
        }
        if (pos >=0) {
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skudetails.get(pos))
                    .build();
            billingClient.launchBillingFlow(mActivity, billingFlowParams);
        } else requestSnackbar("Item not available!");
    }

    private class BillingListener implements PurchasesUpdatedListener {
        @Override
        public void onPurchasesUpdated(final BillingResult billingResult, final List<Purchase> purchases) {
            // Successful updates are handled one purchase at a time; every other response code
            // only shows a message.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                //Error Handling
                requestSnackbar("User canceled purchase");
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                //Item exist in local base
                requestSnackbar("Item Owned");
            }  else {
                // Handle any other error codes.
                requestSnackbar("Purchase failed!");
            }
        }
    }

    private void checkPurchased() {
        checkPurchased(BillingClient.SkuType.INAPP);
    }
    private void checkPurchased(final String INAPPSUBS) {
        billingClient.queryPurchasesAsync(INAPPSUBS, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                // Marks every loaded SKU that appears in any returned purchase.
                for (int i = 0; i < purchases.size(); i++) {
                    Purchase purchase = purchases.get(i);
                    for (int j = 0; j < purchase.getSkus().size(); j++) {
                        for (int k = 0; k < skudetails.size(); k++) {
                            if (purchase.getSkus().get(j).equals(skudetails.get(k).getSku())) {
                                pembelian.set(k, true);
                            }
                        }
                    }
                }
                // Chains from INAPP to SUBS; only the SUBS response closes the check and fires
                // OnCheckPurchaseFinished.
                if (INAPPSUBS.equals(BillingClient.SkuType.INAPP)) {
                    checkPurchased(BillingClient.SkuType.SUBS);
                } else {
                    BERUBAH = false;
                    OnCheckPurchaseFinished();
                }
            }
        });
    }

    private void handlePurchase(final Purchase purchase) {
        // Only PURCHASED state counts; pending purchases are neither marked nor acknowledged.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            for (int i = 0; i < purchase.getSkus().size(); i++) {
                for (int j = 0; j < skudetails.size(); j++) {
                    if (purchase.getSkus().get(i).equals(skudetails.get(j).getSku())) {
                        pembelian.set(j, true);
                        break;
                    }
                }
            }
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                // The thank-you dialog is shown on any acknowledgement response, whatever its
                // code.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(final BillingResult billingResult) {
                        String msg = "";
                        msg = "Thank you for purchased Computational Lab app. You need restart this app to hide all ads.";
                        requestDialog(msg);
                    }
                });
            }
        }
    }

    public void addInnAppId(final String skuId) {
        // New IDs take effect on the next calculate, which BERUBAH now allows.
        inappid.add(skuId);
        BERUBAH = true;
    }
    public void addSubAppId(final String skuId) {
        subappid.add(skuId);
        BERUBAH = true;
    }


    /**
     * Returns false for a SKU whose details were never loaded.
     */
    public static boolean isPurchased(final String sku) {
        for (int i = 0; i < skudetails.size(); i++) {
            if (skudetails.get(i).getSku().equals(sku)) {
                return pembelian.get(i);
            }
        }
        return false;
    }

    public static String getTitle(final String sku) {
        for (int i = 0; i < skudetails.size(); i++) {
            if (skudetails.get(i).getSku().equals(sku)) {
                return skudetails.get(i).getTitle();
            }
        }
        return "";
    }
    public static String getDescription(final String sku) {
        for (int i = 0; i < skudetails.size(); i++) {
            if (skudetails.get(i).getSku().equals(sku)) {
                return skudetails.get(i).getDescription();
            }
        }
        return "";
    }

    public static String getPrice(final String sku) {
        for (int i = 0; i < skudetails.size(); i++) {
            if (skudetails.get(i).getSku().equals(sku)) {
                return skudetails.get(i).getPrice();
            }
        }
        return "";
    }
    public static String getPeriod(final String sku) {
        int pos = -1;
        for (int i = 0; i < skudetails.size(); i++) {
            if (skudetails.get(i).getSku().equals(sku)) {
                // Pairs of period code and phrase. Example: "P3M" matches at j=2 and returns
                // STR[5], "three months"; an unmatched period returns "".
                final String[] STR = {"P1W","one week","P1M","one month","P3M","three months","P6M","six months","P1Y","one year"};
                pos = -1;
                for (int j=0;j<(STR.length)/2;j++) {
                    if (STR[j*2+0].equals(skudetails.get(i).getSubscriptionPeriod())) {
                        pos = j;
                        break;
                    }
                }
                if (pos >= 0) {
                    return STR[pos*2+1];
                }
            }
        }
        return "";
    }

    public void printSKU() {
        String msg = "";
        for (int i = 0; i < skudetails.size(); i++) {
            msg += skudetails.get(i).toString();
            msg += "pembelian:"+String.valueOf(pembelian.get(i));
        }
        requestSnackbar(msg);
    }

    public void onSetupFinished() {

    }
    public void onSetupFailed() {

    }
    public void OnCheckPurchaseFinished() {

    }

    public void requestDialog(final String txt) {
        //Popup dialog for a message.
    }
    public void requestSnackbar(final String txt) {
        //Snackbar for a message.
    }

    public class SubCheck {
        public SubCheck (final List<String> skuList, final String INAPPSUBS) {
            // Without setup the query never starts, so nextTask never runs and the chain stops
            // here.
            if (billingClient == null) return;
            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            builder.setSkusList(skuList).setType(INAPPSUBS);
            billingClient.querySkuDetailsAsync(builder.build(),new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(final BillingResult billingResult, final List<SkuDetails> skuDetailsList) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (skuDetailsList != null) {
                            for (final SkuDetails skuDetails : skuDetailsList) {
                                // Details already present are skipped, and each new entry gets a
                                // false flag so both lists stay aligned.
                                boolean ADA = false;
                                for (int i = 0; i < skudetails.size(); i++) {
                                    if (skudetails.get(i).getSku().equals(skuDetails.getSku())) {
                                        ADA = true;
                                        break;
                                    }
                                }
                                if (!ADA) {
                                    skudetails.add(skuDetails);
                                    pembelian.add(false);
                                }
                            }
                        }
                    }
                    // Runs even when the response failed, so the chain always goes on to its next
                    // step.
                    nextTask();
                }
            });
        }
        public void nextTask() {

        }
    }
}
