/*
 * Builds the privacy policy page from four string resources, each wrapped in its own paragraph,
 * and shows it in a WebView as right-to-left HTML.
 */
package com.zalmevo.pellekan.privacypolicy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalmevo.pellekan.R
import com.zalmevo.pellekan.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyAc : AppCompatActivity() {
    lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val policy = listOf(R.string.privacy_collect, R.string.privacy_security, R.string.privacy_changed, R.string.privacy_contactus)
            .joinToString("") { "<p>" + getString(it) + "</p>" }
        // With a null base URL the HTML is loaded as inline data, and dir="rtl" lays the text out
        // right to left.
        binding.policyWv.loadDataWithBaseURL(null, "<html dir=\"rtl\"><body>$policy</body></html>", "text/html", "utf-8", null)
    }
}
