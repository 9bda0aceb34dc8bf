/*
 * Sets up RxHttp once at startup: an OkHttp client with 10-second timeouts and cookies stored
 * under the external cache directory, full debug logging, and a 100000-byte response cache in that
 * same directory.
 */
package zuo.ye.hezi.data;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpConfig {
    public static void init(Application application) {
        //设置网络请求默认超时时间、读取时间和写入时间,以及cookie持久化方式
        File cookieDir = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient okhttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        RxHttp.init(okhttpClient);
        //是否全局打开RxHttp的debug模式，打开后，调试时可看到整个请求流程，否则只会输出http请求日志和部分错误日志
        RxHttp.setDebug(true, true);

        //开启缓存，缓存目录为外部缓存目录下的RxHttpCache文件夹
        File cacheDir = new File(application.getExternalCacheDir(), "RxHttpCache");
        RxHttpPlugins.setCache(cacheDir, 100000L, CacheMode.ONLY_NETWORK);
        // The time parameter is left out of cache keys, so requests that differ only in it map to
        // the same entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
