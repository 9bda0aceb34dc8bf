/*
 * Starts the ad SDK once per process and hands out its manager. initSdk builds the configuration
 * from AdConstants' app id and starts the SDK with the app context. getAdManager returns the SDK's
 * manager only after initSdk has run, and throws otherwise, so callers must initialize first.
 */
package ad;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import zuo.ye.hezi.App;

public class AdHelper {
    /**
     * Becomes true as soon as init is requested, before the callback reports any result.
     */
    private static boolean initialized;

    private static TTAdConfig buildConfig() {
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(AdConstants.getAppId())
                //允许直接下载的网络类型
                .directDownloadNetworkType(4, 1)
                .useTextureView(true) //使用TextureView控件播放视频
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false) //关闭调试日志
                .supportMultiProcess(false) //是否支持多进程
                .needClearTaskReset();
        return builder.build();
    }

    private static void initSdkInternal(TTAdSdk.InitCallback callback) {
        // A second call is ignored, so its callback is never invoked.
        if (!initialized) {
            TTAdSdk.init(App.getContext(), buildConfig(), callback);
            initialized = true;
        }
    }

    public static TTAdManager getAdManager() {
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();

    }

    public static void initSdk(TTAdSdk.InitCallback callback) {
        initSdkInternal(callback);
    }
}
