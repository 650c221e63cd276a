// Stand-in for the billing client library, which no registry here serves:
// the stand-in itself never makes one; a purchase is the products it covers, its state, its
// token and whether it was acknowledged.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final List<String> skus;
    private final int purchaseState;
    private final String purchaseToken;
    private final boolean acknowledged;

    public Purchase(final List<String> skus, final int purchaseState, final String purchaseToken, final boolean acknowledged) {
        this.skus = skus;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public List<String> getSkus() {
        return skus;
    }
    public int getPurchaseState() {
        return purchaseState;
    }
    public String getPurchaseToken() {
        return purchaseToken;
    }
    public boolean isAcknowledged() {
        return acknowledged;
    }
}
