// Stand-in for the billing client library, which no registry here serves:
// the ids and type of a details query.
package com.android.billingclient.api;

import java.util.List;

/**
 * build() here accepts an unset list or type and keeps it as null, where the library's builder
 * throws.
 */
public class SkuDetailsParams {
    private final List<String> skusList;
    private final String type;

    private SkuDetailsParams(final List<String> skusList, final String type) {
        this.skusList = skusList;
        this.type = type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getSkusList() {
        return skusList;
    }
    public String getType() {
        return type;
    }

    public static class Builder {
        private List<String> skusList;
        private String type;

        public Builder setSkusList(final List<String> skusList) {
            this.skusList = skusList;
            return this;
        }
        public Builder setType(final String type) {
            this.type = type;
            return this;
        }
        public SkuDetailsParams build() {
            return new SkuDetailsParams(skusList, type);
        }
    }
}
