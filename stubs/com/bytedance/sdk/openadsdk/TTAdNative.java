// Stand-in for the Pangle ad SDK (an ad service, not rebuilt here): every banner request is
// answered with no ad.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class TTAdNative {

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        listener.onError(-1, "no ad");
    }
}
