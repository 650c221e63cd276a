// Stand-in for the billing client library, which no registry here serves:
// the details of a product are its id and type; the id doubles as its title.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;

    public SkuDetails(final String sku, final String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }
    public String getTitle() {
        return sku;
    }
    public String getDescription() {
        return "";
    }
    public String getPrice() {
        return "";
    }
    public String getSubscriptionPeriod() {
        return "";
    }

    @Override
    public String toString() {
        return "SkuDetails: " + sku + " (" + type + ")";
    }
}
