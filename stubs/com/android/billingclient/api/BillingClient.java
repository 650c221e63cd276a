// Stand-in for the billing client library, which no registry here serves. It answers unpaid:
// the connection is OK, details come back for each requested id, nothing is owned, and every
// billing flow is canceled by the user.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives fixed answers, each handed to its listener before the method returns, whereas the library
 * delivers results asynchronously.
 */
public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }
        public Builder setListener(final PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener listener;

    private BillingClient(final PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(final Context context) {
        return new Builder();
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void querySkuDetailsAsync(final SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        final List<SkuDetails> details = new ArrayList<SkuDetails>();
        for (final String sku : params.getSkusList()) {
            details.add(new SkuDetails(sku, params.getType()));
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    public void queryPurchasesAsync(final String skuType, final PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<Purchase>());
    }

    /**
     * The listener learns of the cancel, with null purchases, during this call; the library
     * instead shows its purchase screen and reports later.
     */
    public BillingResult launchBillingFlow(final Activity activity, final BillingFlowParams params) {
        final BillingResult result = new BillingResult(BillingResponseCode.USER_CANCELED);
        listener.onPurchasesUpdated(result, null);
        return result;
    }

    public void acknowledgePurchase(final AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener) {
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
    }
}
