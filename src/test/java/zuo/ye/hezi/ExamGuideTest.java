/*
 * Robolectric test of the exam guide tab (tab 1). Its list must have one row per article from
 * DatabaseHelper. A row tap must start ZixunDetailActivity with that article's content. The detail
 * screen must show the content cut short with full-width images, handle link taps itself, and
 * close from the top bar's back button.
 */
package zuo.ye.hezi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;

import zuo.ye.hezi.activty.ZixunDetailActivity;
import zuo.ye.hezi.data.DatabaseHelper;
import zuo.ye.hezi.entity.ZixunEntity;

@RunWith(RobolectricTestRunner.class)
public class ExamGuideTest {

    @Test
    public void guideListsEveryArticleAndTheDetailShowsItCut() {
        FragmentActivity activity = Launcher.launch();
        View guide = Launcher.showTab(activity, 1);
        RecyclerView list = guide.findViewById(R.id.list);
        assertEquals(DatabaseHelper.queryZixunList().size(), list.getAdapter().getItemCount());

        list.getChildAt(1).performClick();
        // Runs anything the click posted to the main looper before the started intent is read.
        Launcher.idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Counting open database files before and after the query checks that queryZixunList
        // leaves no file open.
        int openFiles = Launcher.openDatabaseFiles();
        ZixunEntity article = DatabaseHelper.queryZixunList().get(1);
        assertEquals(openFiles, Launcher.openDatabaseFiles());
        assertEquals(ZixunDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(article.getContent(), intent.getStringExtra("content"));

        ZixunDetailActivity detail = Robolectric.buildActivity(ZixunDetailActivity.class, intent).setup().get();
        assertEquals(article.getTitle(), Launcher.title(detail, R.id.topBar));
        WebView webView = detail.findViewById(R.id.webview);
        String html = ((ShadowWebView) shadowOf(webView)).getLastLoadDataWithBaseURL().data;
        // One phrase that ends the article must remain, and a later section marker must be cut
        // off.
        assertTrue(html.contains("以上仅供考生参考"));
        assertFalse(html.contains("会员专区"));
        // Image tags must gain a width of 100% and a height of auto.
        assertTrue(html.contains("src=\"http://www.studyez.com/uploads/kemu.png\" width=\"100%\" height=\"auto\""));
        // A WebResourceRequest proxy whose methods all return null, so even its URL is null; the
        // client must still return true, which keeps the WebView from loading links itself.
        WebResourceRequest link = (WebResourceRequest) Proxy.newProxyInstance(
                WebResourceRequest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> null);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));

        // The detail screen's top bar uses the id topBar, unlike the settings screens' topbar.
        assertTrue(Launcher.backCloses(detail, R.id.topBar));
    }
}
