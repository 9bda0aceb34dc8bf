// Stand-in for the Pangle ad SDK (an ad service, not rebuilt here): an ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public static class Builder {

        /**
         * The code id is dropped here; the SDK keeps it.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
