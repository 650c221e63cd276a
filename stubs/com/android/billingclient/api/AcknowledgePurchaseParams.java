// Stand-in for the billing client library, which no registry here serves: the stand-in
// acknowledges every purchase, so the token is not kept.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setPurchaseToken(final String purchaseToken) {
            return this;
        }
        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams();
        }
    }
}
