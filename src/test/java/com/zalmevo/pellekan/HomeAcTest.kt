/*
 * Robolectric tests of the portal screen HomeAc, reached through MainActivity's username sign-in,
 * and of the pop-up WebView screen. Each test starts from Host.prepare() and drives the real
 * activities against the stub at Host.stub. Replies arrive on the main looper, because MyRetrofit
 * posts callbacks there, so tests wait with waitUntil or by idling that looper. The tests cover
 * the first URL built from the stored login token, the later home and inbox URLs, retry after a
 * failed token call, forced update, push token upload, sign-out on the login URL, offline
 * handling, back, pop-ups and crash logging.
 */
package com.zalmevo.pellekan

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import apistub.ApiStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeAcTest {
    private val home = "https://portal.acme.example/home"

    @Before
    fun setUp() {
        Host.prepare()
    }

    /**
     * Opens MainActivity, signs in with username and password unless already signed in, and opens
     * the HomeAc it starts.
     */
    private fun openPortal(beforeOpen: (MainActivity) -> Unit = {}): HomeAc {
        val main = openMain()
        // A stored registered session makes MainActivity finish and start HomeAc at once, so the
        // sign-in form is filled only on a fresh start.
        if (!main.isFinishing) {
            main.binding.changeEnteryTv.performClick()
            submit(main, main.binding.usserEt to "student", main.binding.passEt to "pellekan1234")
        }
        // Runs after sign-in has written its prefs but before HomeAc is created, so a test can
        // change what HomeAc reads.
        beforeOpen(main)
        // HomeAc is built from the exact intent MainActivity started, so any extras it carried
        // reach HomeAc.
        return Robolectric.buildActivity(HomeAc::class.java, assertStarted(main, HomeAc::class.java)).setup().get()
    }

    /**
     * Looks through every dialog shown so far, not just the latest one, for the force-update text.
     */
    private fun forceUpdateShown(activity: HomeAc) =
        ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.dialog_content_tv)?.text == activity.getString(R.string.force_update) }

    /**
     * lastLoadedUrl records only loadUrl calls, so it stays null until HomeAc has picked a page.
     */
    private fun loadedUrl(activity: HomeAc): String? = shadowOf(activity.binding.webviewW).lastLoadedUrl

    @Test
    fun opensPortalWithNewLoginTokenThenHomeThenInbox() {
        val first = openPortal()
        waitUntil { loadedUrl(first) != null }
        val code = prefs(first).getString("login_token", "")!!
        assertTrue(code.isNotEmpty())
        // On the first visit the portal opens through its login URL, with the stored login_token
        // as code.
        assertEquals("https://portal.acme.example/login?app=set&code=$code", loadedUrl(first))

        // A second opening in the same test reuses the session and loads home directly.
        assertEquals(home, loadedUrl(openPortal()))
        // StaticP.push is the flag HandleActivity sets for an inbox notification. With it set,
        // HomeAc loads home/inbox instead of home.
        StaticP.push = true
        assertEquals("$home/inbox", loadedUrl(openPortal()))
    }

    @Test
    fun failedTokenCallOffersRetry() {
        var token: String? = null
        val activity = openPortal { main ->
            token = prefs(main).getString("token", "")
            // Swaps in a token the token call fails with, after saving the working one.
            prefs(main).edit().putString("token", "expired").commit()
        }
        waitUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_content_tv) != null }
        assertEquals(activity.getString(R.string.error_occured), dialogText())

        // The good token is restored before OK is tapped. The later success therefore shows that
        // the retry makes a new token call.
        prefs(activity).edit().putString("token", token).commit()
        tapDialogOk()
        waitUntil { loadedUrl(activity) != null }
        assertTrue(loadedUrl(activity)!!.startsWith("https://portal.acme.example/login?app=set&code="))
    }

    @Test
    fun forceUpdateDialogOpensUpdateUrl() {
        // A minimum version of 3 makes the force-update reply ask for an update here, while 1 does
        // not. The finally block puts 1 back for the other tests.
        Host.stub.minVersion = 3
        try {
            val activity = openPortal()
            waitUntil { forceUpdateShown(activity) }
            tapDialogOk()
            // OK starts an activity whose data is the stub's update URL.
            assertEquals(Uri.parse(ApiStub.UPDATE_URL), shadowOf(activity).nextStartedActivity.data)
        } finally {
            Host.stub.minVersion = 1
        }
    }

    @Test
    fun noForceUpdateForCurrentVersion() {
        val activity = openPortal()
        waitUntil { loadedUrl(activity) != null }
        // An extra second of idling gives a late force-update reply time to arrive before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(forceUpdateShown(activity))
    }

    @Test
    fun pushTokenGoesToNotificationApi() {
        val activity = openPortal()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("", activity.binding.tokenEt.text.toString())

        // A base URL under /down/ makes the upload fail, so pushtokensent must stay false.
        StaticP.base_noti_url = Host.stub.url() + "/down/"
        activity.updatePushToken("push-token-0")
        // Nothing changes on failure, so there is no condition to wait for; the test waits for the
        // reply itself.
        waitForReply()
        assertFalse(prefs(activity).getBoolean("pushtokensent", false))

        StaticP.base_noti_url = Host.stub.url()
        activity.updatePushToken("push-token-1")
        waitUntil { prefs(activity).getBoolean("pushtokensent", false) }
        // The stub files the token under the signed-in username.
        assertEquals("push-token-1", Host.stub.pushTokens["student"])
    }

    @Test
    fun reachingLoginUrlEndsSession() {
        // The first opening signs in, so the second one starts from a stored session.
        openPortal()
        val activity = openPortal()
        val webView = activity.binding.webviewW
        // Returning true means HomeAc handles the login URL itself and the WebView does not load
        // it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://portal.acme.example/login"))
        val prefs = prefs(activity)
        // Sign-out stores empty strings for token and login_token instead of removing them, and
        // stores false for both flags.
        assertEquals("", prefs.getString("token", null))
        assertEquals("", prefs.getString("login_token", null))
        assertEquals(false, prefs.getBoolean("registered", true))
        assertEquals(false, prefs.getBoolean("pushtokensent", true))
        assertStarted(activity, MainActivity::class.java)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun offlineRefreshDisconnectRetryPopupBackAndCrashLog() {
        openPortal()
        val activity = openPortal()
        val webView = activity.binding.webviewW
        goOffline(activity)
        // With no network, openPage shows the refresh text and the no-connection dialog and loads
        // nothing.
        activity.openPage(home)
        assertEquals(View.VISIBLE, activity.binding.refreshTv.visibility)
        assertEquals(View.GONE, webView.visibility)
        assertEquals(activity.getString(R.string.net_access), dialogText())

        goOnline(activity)
        // Once online, refresh shows the WebView again and reloads the page that failed.
        activity.binding.refreshTv.performClick()
        assertEquals(View.VISIBLE, webView.visibility)
        assertEquals(home, loadedUrl(activity))

        activity.openFirstPage()
        val exams = "https://portal.acme.example/exams"
        // Simulates a main-frame connection error on the exams page. The no-connection dialog's OK
        // should then reload that same URL.
        shadowOf(webView).webViewClient.onReceivedError(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(exams)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_CONNECT
            override fun getDescription() = "net::ERR_INTERNET_DISCONNECTED"
        })
        assertEquals(activity.getString(R.string.net_access), dialogText())
        tapDialogOk()
        assertEquals(exams, loadedUrl(activity))

        // With history available, back steps back once in the WebView and leaves the activity
        // open.
        shadowOf(webView).setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)

        val transport = webView.WebViewTransport()
        // onCreateWindow returns the new WebView through the transport carried by the message.
        activity.web_chrome_client.onCreateWindow(webView, false, true, Message.obtain(Handler(Looper.getMainLooper()), 0, transport))
        val popup: WebView = transport.webView
        // A URL opened from the pop-up is not loaded there; it is passed to BlankWebviewAc as its
        // url extra.
        assertTrue(shadowOf(popup).webViewClient.shouldOverrideUrlLoading(popup, "https://portal.acme.example/report"))
        assertEquals("https://portal.acme.example/report", assertStarted(activity, BlankWebviewAc::class.java).getStringExtra("url"))

        val handled = mutableListOf<String?>()
        // This handler is installed before HomeAc is created. HomeAc's own handler must write the
        // crash log and then pass the crash on to it.
        Thread.setDefaultUncaughtExceptionHandler { _, throwable -> handled.add(throwable.message) }
        val crashing = openPortal()
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), RuntimeException("boom"))
        // The crash message alone is written to Log/log.txt in the app's external files directory.
        assertEquals("boom", File(crashing.getExternalFilesDir("Log"), "log.txt").readText())
        assertEquals(listOf<String?>("boom"), handled)
    }

    @Test
    fun blankWebviewShowsUrlWithProgress() {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), BlankWebviewAc::class.java).putExtra("url", "https://portal.acme.example/report")
        // setup() runs create through resume, so the URL is already loaded when get() returns.
        val activity = Robolectric.buildActivity(BlankWebviewAc::class.java, intent).setup().get()
        val webView = activity.binding.webview2W
        assertEquals("https://portal.acme.example/report", shadowOf(webView).lastLoadedUrl)
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 40)
        assertEquals(40, activity.binding.progressbar2.progress)
        assertEquals(View.VISIBLE, activity.binding.progressbar2.visibility)
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 100)
        assertNotEquals(View.VISIBLE, activity.binding.progressbar2.visibility)
    }
}
