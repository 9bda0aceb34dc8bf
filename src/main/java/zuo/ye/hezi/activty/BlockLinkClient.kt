package zuo.ye.hezi.activty

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

// Blocks every navigation started from the displayed content.
class BlockLinkClient : WebViewClient() {
    /**
     * Returning true cancels every navigation the page requests, so tapped links do nothing.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return true
    }
}
