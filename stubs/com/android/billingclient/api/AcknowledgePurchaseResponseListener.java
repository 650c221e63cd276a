// Stand-in for the billing client library, which no registry here serves:
// the billing client calls this back.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
