/*
 * Hosts the portal web app in one WebView and manages the session around it. onCreate installs a
 * crash logger, inflates the layout and runs atFirst, which builds the chrome client and calls
 * openFirstPage. openFirstPage either loads the home or inbox page when a stored login_token
 * exists, or first fetches one with getLoginToken. Each explicit load goes through openPage, which
 * records current_page so the refresh button and the offline dialog can retry it. Session state
 * lives in the "appinfo" shared preferences: reaching the portal login page clears the tokens and
 * the pushtokensent flag and returns to MainActivity, and a later Firebase token upload sets the
 * flag again.
 */
package com.zalmevo.pellekan

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.zalmevo.pellekan.databinding.HomeAcBinding
import com.zalmevo.pellekan.dialog.NetConnectionDb
import com.zalmevo.pellekan.dialog.NewsBtnDb
import com.zalmevo.pellekan.dialog.WaitingDb
import com.zalmevo.pellekan.dialog.forceUpdateDb
import com.zalmevo.pellekan.helper.Tools
import com.zalmevo.pellekan.model.ForceUpdate
import com.zalmevo.pellekan.model.ForceUpdateRes
import com.zalmevo.pellekan.model.MainRes
import com.zalmevo.pellekan.model.Menu
import com.zalmevo.pellekan.model.PushTokenBody
import com.zalmevo.pellekan.model.PushTokenModel
import com.zalmevo.pellekan.retrofit.MyRetrofit

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.io.File
import java.io.FileOutputStream

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeAc : AppCompatActivity() {
    lateinit var binding: HomeAcBinding

    /**
     * Set to an empty ArrayList in atFirst, before any page loads.
     */
    lateinit var menu_lst: List<Menu.Data>

    /**
     * Holds the last URL handed to openPage and is empty until the first load. With it still
     * empty, openPage falls back to openFirstPage, so tapping refresh before anything has loaded
     * re-runs the whole first-page flow.
     */
    var current_page = ""
    /**
     * True for this instance only when it was created while StaticP.push was set. It makes
     * openFirstPage load the inbox instead of the home page.
     */
    var is_pushed = false
    lateinit var web_chrome_client: WebChromeClient
    /**
     * Guards onReceivedError in openFirstPage's client so a burst of failing requests opens just
     * one NetConnectionDb dialog. It is cleared when that dialog's button is pressed.
     */
    var is_net_error_showing = false

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump intercept view inflation for the layouts this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Write the crash message to a log file, then hand over to the previous handler
        val defaultHandler: Thread.UncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Replaces the process-wide handler, so an uncaught crash on any thread ends up here. The
        // previous handler is captured first and called last, so the normal crash handling still
        // runs after the message is saved.
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            val logdir: File = baseContext.getExternalFilesDir("Log")!!
            if (!logdir.exists()) logdir.mkdir()
            val path = getExternalFilesDir("Log")!!.getPath()
            val dir = File(path)
            dir.mkdirs()
            val file = File(dir, "log.txt")
            // FileOutputStream opens without append, so each crash overwrites log.txt and only the
            // latest message is kept. A null message is written as the text null.
            FileOutputStream(file).use { it.write(throwable.message.toString().toByteArray()) }
            defaultHandler.uncaughtException(thread, throwable)
        }

        binding = HomeAcBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // StaticP.push is consumed here and reset, so a later creation of this activity opens the
        // normal home page.
        if (StaticP.push) {
            StaticP.push = false
            is_pushed = true
        }

        // atFirst must run after setContentView because it configures views through binding, and
        // it already starts the first page load.
        atFirst()
        onClick()

        // The token upload is skipped once pushtokensent is true. The login-page handlers reset
        // the flag to false, so the upload repeats after the next login.
        if (!getSharedPreferences("appinfo", Context.MODE_PRIVATE).getBoolean("pushtokensent", false)) {
            // Firebase is asked for the token after a 4000 ms delay. A failed task is ignored and
            // is retried only on a later onCreate.
            Handler().postDelayed({
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(OnCompleteListener<String?> { task ->
                    if (!task.isSuccessful) {
                        return@OnCompleteListener
                    }

// Get new FCM registration token
                    val token = task.getResult()
                    // Shows the raw token in tokenEt before sending it with updatePushToken.
                    binding.tokenEt.setText(token)
                    updatePushToken(token)
                })

            }, 4000)
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    fun atFirst() {
        binding.webviewW.setBackgroundColor(Color.WHITE)

        menu_lst = ArrayList()

        // One chrome client instance is created here and reattached by each openPage call.
        web_chrome_client = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressbar.progress = newProgress
                // Hides the bar only from 97 percent on: at 96 it stays visible, at 97 to 100 it
                // is hidden, and a lower value from a new load shows it again.
                if (newProgress > 96) binding.progressbar.visibility = View.GONE else binding.progressbar.visibility = View.VISIBLE
                super.onProgressChanged(view, newProgress)
            }

            // Handles pages that open new windows, which works because openPage enables multiple
            // windows. A child WebView is attached to the current view and handed back through the
            // transport message. Its client forwards each URL it is asked to navigate to to
            // BlankWebviewAc and cancels that load in the child.
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                val newWebView = WebView(applicationContext)
                view!!.addView(newWebView)
                val transport: WebView.WebViewTransport = resultMsg!!.obj as WebView.WebViewTransport
                transport.webView = newWebView
                resultMsg.sendToTarget()
                newWebView.webViewClient = object: WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        val intnt = Intent(applicationContext, BlankWebviewAc::class.java)
                        intnt.putExtra("url", url)
                        startActivity(intnt)
                        return true
                    }
                }
                return true
            }
        }

        openFirstPage()

        getSharedPreferences("appinfo", Context.MODE_PRIVATE).getString(StaticP.name, "")
        getSharedPreferences("appinfo", Context.MODE_PRIVATE).getString(StaticP.family, "")

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    MainActivity.activity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    MainActivity.activity,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    592
                )
            }
        }
    }

    fun onClick() {
        binding.img1.setOnClickListener {
        }

        // Retries the last opened URL. With current_page still empty, openPage falls back to
        // openFirstPage.
        binding.refreshTv.setOnClickListener { openPage(current_page) }


    }

    /**
     * With no stored login_token it calls getLoginToken, whose response then opens the login URL.
     * Otherwise it opens the inbox when launched from a push, or else the home page.
     */
    fun openFirstPage() {
        val token = getSharedPreferences("appinfo", Context.MODE_PRIVATE).getString("login_token", "")
        if (token.equals("")) {
            getLoginToken()
        } else {
            if (is_pushed)
                openPage("https://portal.acme.example/home/inbox")
            else openPage("https://portal.acme.example/home")

            Tools.isNetworkAvailable(applicationContext)
        }

        // This assignment runs after openPage above has installed StartWebClient, so for the first
        // load this client is the active one. Any later openPage call, such as refresh or the
        // login token response, swaps StartWebClient back in.
        binding.webviewW.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Matching is exact, so the login URL with a query string that getLoginToken opens
                // does not trigger this branch. On a match the stored tokens and flags are cleared
                // and MainActivity is started. Returning true stops the WebView from loading the
                // page.
                if (url == "https://portal.acme.example/login" || url == "https://portal.acme.example/login/index") {
                    getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putBoolean("pushtokensent", false).commit()
                    getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putString("token", "").commit()
                    getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putString("login_token", "").apply()
                    getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putBoolean("registered", false).commit()

                    startActivity(Intent(this@HomeAc, MainActivity::class.java))
                    finish()
                    return true
                }
                return false
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only the offline error for a URL containing the portal host name opens the
                // dialog; errors for other URLs are ignored.
                if (error?.description.toString().contains("ERR_INTERNET_DISCONNECTED") && request?.url.toString().contains("acme") && !is_net_error_showing) {
                    is_net_error_showing = true
                    NetConnectionDb(this@HomeAc, getString(R.string.net_access), object :NetConnectionDb.onBtnListiner {
                        override fun onClick() {
                            // The failing URL, when it is on the portal host, becomes current_page
                            // before it is reopened.
                            if (request?.url.toString().contains("acme")) {
                                current_page = request?.url.toString()
                            }
                            openPage(current_page)
                            is_net_error_showing = false
                        }
                    })
                }
            }
        }

        // checkForceUpdate runs after every openFirstPage call, including the one reached through
        // openPage with an empty URL.
        checkForceUpdate()
    }


    /**
     * Sends the device's SDK level, model and brand plus a fixed version value, with the stored
     * token as a Bearer header. When offline it only shows a notice and skips the check.
     */
    private fun checkForceUpdate() {
        if (!Tools.isNetworkAvailable(applicationContext)) {
            NewsBtnDb(this, resources.getString(R.string.net_access), object :NewsBtnDb.onBtnListiner {
                override fun onClick() { }
            })
            return
        }

        val base2_url = StaticP.base2_url
        val myRetrofit = MyRetrofit(base2_url)
        val token = getSharedPreferences("appinfo", Context.MODE_PRIVATE).getString("token", "")
        val model = ForceUpdate()
        model.version = 2
        model.androidVersion = Build.VERSION.SDK_INT.toString()
        model.model = Build.MODEL
        model.brand = Build.BRAND
        myRetrofit.getApiService().checkForceupdate("Bearer " + token, model).enqueue(object : Callback<ForceUpdateRes> {
                override fun onResponse(call: Call<ForceUpdateRes>, response: Response<ForceUpdateRes>) {
                    val body = response.body()
                    if (response.isSuccessful) {
                        if (body != null) {
                            // An id of 0 in a successful body shows the force-update dialog. Its
                            // button opens the body's title as a URI with ACTION_VIEW, and any
                            // exception from that, such as no app handling the link, is swallowed.
                            // Other ids, error responses and failures show no dialog.
                            if (body.getId() == 0) {
                                forceUpdateDb(this@HomeAc, getString(R.string.force_update), object :forceUpdateDb.onBtnListiner {
                                    override fun onClick() {
                                        try {
                                            val i = Intent(Intent.ACTION_VIEW)
                                            i.data = Uri.parse(body.getTitle())
                                            startActivity(i)
                                        } catch (e: Exception) { }
                                    }
                                })
                            }
                        }
                    }
                }
                override fun onFailure(call: Call<ForceUpdateRes>, t: Throwable) {
                    Log.e("qwer", "ccccccc")
                }
            })
    }

    /**
     * When offline it swaps the WebView for the refresh button and leaves current_page unchanged,
     * so refresh retries the same URL.
     */
    @SuppressLint("JavascriptInterface")
    fun openPage(url: String) {
        if (!Tools.isNetworkAvailable(applicationContext)) {
            NewsBtnDb(this, resources.getString(R.string.net_access), object :NewsBtnDb.onBtnListiner {
                override fun onClick() { }
            })
            binding.refreshTv.visibility = View.VISIBLE
            binding.webviewW.visibility = View.GONE
            binding.progressbar.visibility = View.GONE
            return
        }

        // An empty URL restarts the first-page choice instead of loading nothing.
        if (url == "") {
            openFirstPage()
        } else {
            // Recorded before the load starts, so a failed load can be retried through refresh.
            current_page = url
            binding.refreshTv.visibility = View.GONE
            binding.webviewW.visibility = View.VISIBLE
            binding.webviewW.settings.javaScriptEnabled = true
            // Multiple-window support is what routes window requests to web_chrome_client's
            // onCreateWindow.
            binding.webviewW.settings.setSupportMultipleWindows(true)
            binding.webviewW.settings.domStorageEnabled = true

            binding.webviewW.webViewClient = StartWebClient()
            binding.webviewW.webChromeClient = web_chrome_client
            binding.webviewW.loadUrl(url)
        }
    }

    fun getMenu() {
        if (!Tools.isNetworkAvailable(applicationContext)) {
            NewsBtnDb(this, resources.getString(R.string.net_access), object :NewsBtnDb.onBtnListiner {
                override fun onClick() { }
            })
            return
        }

        val base2_url = StaticP.base2_url
        val myRetrofit = MyRetrofit(base2_url)
        myRetrofit.getApiService().getMenu()

        Log.e("ttt", "menu started")
    }

    /**
     * Exchanges the stored token for a login_token, saves it, and opens the login URL with it as
     * the code parameter. A WaitingDb dialog covers the request and is dismissed on both the
     * response and the failure path.
     */
    fun getLoginToken() {
        if (!Tools.isNetworkAvailable(applicationContext)) {
            NewsBtnDb(this, resources.getString(R.string.net_access), object :NewsBtnDb.onBtnListiner {
                override fun onClick() { }
            })
            return
        }

        val waiting = WaitingDb(this)

        val base2_url = StaticP.base2_url
        val myRetrofit = MyRetrofit(base2_url)
        val token = getSharedPreferences("appinfo", Context.MODE_PRIVATE).getString("token", "")
        myRetrofit.getApiService().getTokenLogin("Bearer " + token).enqueue(object : Callback<MainRes> {
            override fun onResponse(call: Call<MainRes>, response: Response<MainRes>) {
                val res = response.body()
                if (response.isSuccessful) {

                    getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putString("login_token", res?.data?.token).apply()
                    openPage("https://portal.acme.example/login?app=set&code=" + res?.data?.token)

                } else NewsBtnDb(this@HomeAc, resources.getString(R.string.error_occured), object :NewsBtnDb.onBtnListiner {
                    // Error responses and network failures both offer a dialog whose button calls
                    // getLoginToken again, so the user can repeat the exchange until it succeeds.
                    override fun onClick() { getLoginToken() }
                })
                waiting.alertDialog.dismiss()
            }

            override fun onFailure(call: Call<MainRes>, t: Throwable) {
                waiting.alertDialog.dismiss()
                NewsBtnDb(this@HomeAc, resources.getString(R.string.error_occured), object :NewsBtnDb.onBtnListiner {
                    override fun onClick() { getLoginToken() }
                })
            }
        })
    }

    /**
     * Sends the FCM token together with the stored mobilenumber to the notification service. Only
     * a non-null response body subscribes the device to the "all" topic and sets pushtokensent.
     * Failures leave the flag false, so the next onCreate retries.
     */
    fun updatePushToken(tokenn: String) {
        var model = PushTokenModel()
        model.phone_number = getSharedPreferences("appinfo", Context.MODE_PRIVATE).getString("mobilenumber", "")!!
        model.token = tokenn

        val token = "YOUR_NOTIFICATION_API_KEY"
        MyRetrofit(StaticP.base_noti_url).getApiService().updateNotiToken(token,model).enqueue(object : Callback<PushTokenBody> {
            override fun onResponse(call: Call<PushTokenBody>, response: Response<PushTokenBody>) {
                val body = response.body() ?: return
                body.data.id
                FirebaseMessaging.getInstance().subscribeToTopic("all")

                getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putBoolean("pushtokensent", true).commit()
            }

            override fun onFailure(call: Call<PushTokenBody>, t: Throwable) {
            }
        })
    }

    /**
     * Assigned by logOut each time it runs.
     */
    lateinit var waiting: WaitingDb
    /**
     * Clears WebView storage and the stored tokens and names, then starts MainActivity and
     * finishes this activity. When offline it only shows a notice and changes nothing.
     */
    fun logOut() {
        if (!Tools.isNetworkAvailable(applicationContext)) {
            NewsBtnDb(this, resources.getString(R.string.net_access), object :NewsBtnDb.onBtnListiner {
                override fun onClick() { }
            })
            return
        }

        waiting = WaitingDb(this)
        WebStorage.getInstance().deleteAllData()
        getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putString("token", "").apply()
        getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putString("login_token", "").apply()
        getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putString(StaticP.name, "").apply()
        getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putString(StaticP.family, "").apply()
        startActivity(Intent(applicationContext, MainActivity::class.java))
        waiting.alertDialog.dismiss()
        finish()
    }

    /**
     * Installed by every openPage call.
     */
    inner class StartWebClient : WebViewClient() {
        /**
         * onPageStarted also fires for loads started with loadUrl, which shouldOverrideUrlLoading
         * does not see. The reset matches the one in openFirstPage's client, but the page is not
         * cancelled here; finish closes the activity instead.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (url == "https://portal.acme.example/login" || url == "https://portal.acme.example/login/index") {
                getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putBoolean("pushtokensent", false).commit()
                getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putString("token", "").commit()
                getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putString("login_token", "").apply()
                getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit().putBoolean("registered", false).commit()
                startActivity(Intent(this@HomeAc, MainActivity::class.java))
                finish()
            }
        }

        /**
         * This older callback reports main-frame errors. It hides the WebView and shows the
         * refresh button, which reloads current_page.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            binding.refreshTv.visibility = View.VISIBLE
            binding.webviewW.visibility = View.GONE
        }
    }

    /**
     * Back walks the WebView history first and leaves the activity only when there is no page to
     * go back to.
     */
    override fun onBackPressed() {
        if (binding.webviewW.canGoBack())
            binding.webviewW.goBack()
        else super.onBackPressed()
    }
}
