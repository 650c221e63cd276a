// Stand-in for the billing client library, which no registry here serves: the stand-in's
// billing flow is canceled whatever product it is for, so nothing is kept here.
package com.android.billingclient.api;

public class BillingFlowParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setSkuDetails(final SkuDetails skuDetails) {
            return this;
        }
        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
