/*
 * Shows a support chat page in a WebView and passes the page's file-upload requests to a system
 * picker. onCreate binds the layout, injects authManager, sets up the WebView, loads a page
 * address that depends on whether the user is a guest, and installs ChatWebChromeClient. When the
 * page asks for files, the chrome client stores the page's callback and starts a picker with
 * request code 1. onActivityResult then hands the picked result to that callback and clears it, so
 * each request is answered once.
 */
package com.zenviro.pitstopcustomerapp.presentation.chat

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp
import com.zenviro.pitstopcustomerapp.R
import javax.inject.Inject
import unnamed.AuthManager
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.ProgressWebBinding

class ChatActivity : BaseActivity() {

    /**
     * Holds the page's pending upload callback from onShowFileChooser until onActivityResult; null
     * means no chooser is waiting.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var fileCallback: ValueCallback<Uri>? = null
    /**
     * The same code is passed to startActivityForResult and checked in onActivityResult, which is
     * how the picker's result is recognised.
     */
    private val fileChooserRequestCode = 1
    lateinit var mDataBinding: ProgressWebBinding

    @Inject
    lateinit var authManager: AuthManager

    private fun initDataBinding() {
        // Must run first in onCreate, since mDataBinding is lateinit and is read right after.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Results for other request codes, or results that arrive with no waiting callback,
            // are ignored.
            if (requestCode != fileChooserRequestCode || filePathCallback == null) return
            // parseResult turns the result code and intent into the URI array the page expects; a
            // cancelled pick gives null, which still answers the callback.
            filePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    data
                )
            )
            // Cleared so a later result cannot reach a callback that has already been answered.
            filePathCallback = null
        } else {
            if (requestCode != fileChooserRequestCode || fileCallback == null) return
            if (RESULT_OK != resultCode) {
                Toast.makeText(this, "Failed to Upload Image", Toast.LENGTH_LONG).show()
                return
            }
            if (data != null) {
                val result = intent.data
                fileCallback!!.onReceiveValue(result)
                fileCallback = null
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBinding()
        (application as PitstopCustomerApp).daggerComponent.inject(this)

        // authManager can be read below only because injection has already run.
        val webSettings: WebSettings = mDataBinding.webView.settings

        webSettings.pluginState = WebSettings.PluginState.ON

        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = false
        webSettings.domStorageEnabled = true
        webSettings.allowContentAccess = true
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        // Guests get the page with no user details. Signed-in users get the same page with name,
        // email and phone filled into the placeholders, with +91 put before the phone and a flag
        // set to submit the form automatically.
        val link: String = if (authManager.isGuestUser) {
            "https://selfserveapp.kapturecrm.com/web-view/webview_chat.html?script_type=NR&data-supportkey=YOUR_SUPPORT_KEY&chat-for=TICKET"
        } else {
            val name = "https://selfserveapp.kapturecrm.com/web-view/webview_chat.html?script_type=RF&data-supportkey=YOUR_SUPPORT_KEY&chat-for=TICKET&name={name}&email={email}&phone=+91{mobile}&auto_form_submit=true"
            name
                .replace("{name}", authManager.userName)
                .replace("{email}", authManager.email)
                .replace("{mobile}", authManager.userPhone)

        }
        mDataBinding.webView.loadUrl(link)

        // Set the web chrome client
        mDataBinding.webView.webChromeClient = ChatWebChromeClient()

    }


    /**
     * Declared inner so it can reach mDataBinding and the activity's callback field.
     */
    inner class ChatWebChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Progress runs from 0 to 100, so the bar is hidden only at a full load and shown
            // again by any later load.
            if (newProgress == 100) {
                mDataBinding.progressBar.visibility = View.GONE
            } else {
                mDataBinding.progressBar.visibility = View.VISIBLE
            }
        }

        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            // Kept on the activity rather than in this client, because the picked result comes
            // back through onActivityResult.
            this@ChatActivity.filePathCallback = filePathCallback
            val intent = fileChooserParams!!.createIntent()
            try {
                startActivityForResult(intent, fileChooserRequestCode)
            } catch (e: ActivityNotFoundException) {
                Log.w("ChatActivity", "Cannot Open File Chooser")
                // Returning false tells the WebView that the request was not handled.
                return false
            }
            return true
        }

    }


}
