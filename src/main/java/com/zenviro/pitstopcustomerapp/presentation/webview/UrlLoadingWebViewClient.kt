/*
 * Handles a link navigation by loading the URL in the same WebView and reporting it as handled.
 */
package com.zenviro.pitstopcustomerapp.presentation.webview

import android.webkit.WebView
import android.webkit.WebViewClient

class UrlLoadingWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        return true
    }
}
