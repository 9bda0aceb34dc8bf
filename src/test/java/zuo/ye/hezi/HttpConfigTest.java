/*
 * Robolectric test of what app start leaves set up: RxHttp's OkHttp client must have 10-second
 * connect, read and write timeouts, and a cookie jar that writes cookies to a file store in the
 * external cache folder "RxHttpCookie".
 */
package zuo.ye.hezi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class HttpConfigTest {

    @Test
    public void appStartConfiguresTheClientWhoseCookiesOutliveTheStore() {
        OkHttpClient client = RxHttp.getOkHttpClient();
        assertEquals(10_000, client.connectTimeoutMillis());
        assertEquals(10_000, client.readTimeoutMillis());
        assertEquals(10_000, client.writeTimeoutMillis());

        HttpUrl url = HttpUrl.get("https://exam.example.com/login");
        long now = System.currentTimeMillis();
        List<Cookie> cookies = Arrays.asList(
                new Cookie.Builder().name("session").value("abc").domain("exam.example.com").expiresAt(now + 60_000).build(),
                new Cookie.Builder().name("old").value("x").domain("exam.example.com").expiresAt(now - 60_000).build());
        // Saves one live cookie and one already expired cookie through the client's own jar.
        client.cookieJar().saveFromResponse(url, cookies);

        File folder = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "RxHttpCookie");
        // A new CookieStore on the same folder reads only what was written to disk, so this checks
        // persistence rather than an in-memory cache; the expired cookie must not come back.
        List<Cookie> loaded = new CookieStore(folder).loadForRequest(url);
        assertEquals(1, loaded.size());
        assertEquals("session", loaded.get(0).name());
        assertEquals("abc", loaded.get(0).value());
    }
}
