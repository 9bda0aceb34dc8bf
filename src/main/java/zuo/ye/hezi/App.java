/*
 * Runs once at process start: keeps the application context in a static field, configures the
 * shared HTTP client, then starts ad SDK initialization, which logs failures and ignores success.
 */
package zuo.ye.hezi;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import ad.AdHelper;
import zuo.ye.hezi.data.HttpConfig;

public class App extends Application {

    /**
     * Null until onCreate runs, so getContext must not be called before the Application has
     * started.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Must run before any screen makes a request; HttpConfigTest expects the client to be
        // configured after app start alone.
        HttpConfig.init(this);
        AdHelper.initSdk(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String message) {
                Log.e("App", "ad sdk init failed: " + code + " " + message);
            }
        });
    }
}
