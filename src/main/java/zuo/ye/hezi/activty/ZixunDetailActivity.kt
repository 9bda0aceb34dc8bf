package zuo.ye.hezi.activty

import kotlinx.android.synthetic.main.activity_zixun_detail.*

import zuo.ye.hezi.R
import base.BaseActivity

class ZixunDetailActivity : BaseActivity() {
    // Makes relative image sources absolute and scales images to the page width.
    private fun fixImageUrls(html: String): String {
        val doc = org.jsoup.Jsoup.parse(html, "http://www.studyez.com/")
        val images = doc.getElementsByTag("img")
        images.forEach { img ->
            // Relative and protocol-relative sources resolve against the host; http and https
            // sources pass unchanged. Any source that still does not start with http, such as an
            // empty one, gets the host prefixed.
            var src = img.absUrl("src")
            if (!src.startsWith("http")) {
                src = "http://www.studyez.com" + src
            }
            img.attr("src", src)
                .attr("width", "100%")
                .attr("height", "auto")
        }
        // This returns the whole re-serialized document, with html and body wrappers added by
        // Jsoup.
        return doc.toString()
    }

    override fun getLayoutResId() = R.layout.activity_zixun_detail

    override fun initViews() {
        val title = intent.getStringExtra("title")
        topBar.setTitle(title)
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }

        // The double-bang throws if the caller did not pass a content extra.
        var content = intent.getStringExtra("content")!!

        // Cut everything after the "仅供考生参考" marker, keeping the marker itself.
        if (content.contains("仅供考生参考")) {
            // The marker is six characters long, so adding 6 keeps it in the cut text, for example
            // indexOf 10 gives substring(0, 16).
            val index = content.indexOf("仅供考生参考") + 6
            content = content.substring(0, index)
        }

        webview.loadDataWithBaseURL(null, fixImageUrls(content), "text/html", "utf-8", null)
        webview.webViewClient = BlockLinkClient()
        loadAd(container)
    }
}
