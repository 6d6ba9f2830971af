/*
 * Shows the page named by the EXTRA_URL extra under the EXTRA_TITLE title, with JavaScript, DOM
 * storage and file access turned on. A top progress bar is visible while each page loads.
 */
package com.zenviro.pitstopcustomerapp.presentation.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zenviro.pitstopcustomerapp.R

import unnamed.WebPageBinding
import unnamed.BaseActivity2
import androidx.databinding.DataBindingUtil

class WebViewActivity : BaseActivity2() {
    private lateinit var url: String
    private lateinit var title: String

    private lateinit var mDataBinding: WebPageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBindingAndExtras()

        mDataBinding.textTitle.text = title
        // The end of onCreate replaces this client with ProgressWebViewClient, which is the one in
        // effect afterwards.
        mDataBinding.webView.webViewClient = UrlLoadingWebViewClient()
        mDataBinding.webView.settings.javaScriptEnabled = true
        mDataBinding.webView.loadUrl(url)

        val webSettings: WebSettings = mDataBinding.webView.settings
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.saveFormData = true
        mDataBinding.webView.webViewClient = ProgressWebViewClient()
        mDataBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Must run before the rest of onCreate, which reads the binding, url and title. Missing extras
     * make the !! throw, while a missing key gives an empty string.
     */
    private fun initBindingAndExtras() {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        url = intent.extras!!.getString("EXTRA_URL", "")
        title = intent.extras!!.getString("EXTRA_TITLE", "")
    }

    /**
     * Declared inner so it can reach the activity's binding. A page start shows the progress bar
     * and a page finish hides it.
     */
    inner class ProgressWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            mDataBinding.topProgressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            mDataBinding.topProgressBar.visibility = View.GONE
        }
    }
}
