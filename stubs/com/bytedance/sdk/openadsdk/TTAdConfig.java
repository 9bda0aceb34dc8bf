// Stand-in for the Pangle ad SDK (an ad service, not rebuilt here): the SDK's settings.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    /**
     * Setters here drop their arguments; the SDK's real builder keeps them in the config.
     */
    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
