/*
 * Loads the URL from the "url" intent extra into a WebView with JavaScript enabled, and mirrors
 * the page's load progress in a progress bar that hides once progress passes 96.
 */
package com.zalmevo.pellekan

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.zalmevo.pellekan.databinding.ActivityBlankWebviewBinding

/**
 * Shows the "url" extra, such as a portal pop-up window, in its own WebView.
 */
class BlankWebviewAc : AppCompatActivity() {
    lateinit var binding: ActivityBlankWebviewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlankWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webview2W.settings.javaScriptEnabled = true
        // A plain WebViewClient makes links followed in the page load inside this WebView instead
        // of going to another app.
        binding.webview2W.webViewClient = WebViewClient()
        binding.webview2W.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressbar2.progress = newProgress
                // The cutoff is above 96, so 97 to 100 count as done: at 40 the bar shows 40 and
                // stays visible, and at 100 it is gone.
                binding.progressbar2.visibility = if (newProgress > 96) View.GONE else View.VISIBLE
            }
        }
        binding.webview2W.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
