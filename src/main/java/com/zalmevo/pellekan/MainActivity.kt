/*
 * Runs the login screen, which signs in either with a username and password or with a mobile
 * number and a one-time code sent by SMS. Two flags steer it: mobileB picks the mobile form or the
 * username and password form, and codeB marks the code-entry page. controlView, goToCodePage and
 * goToLogin redraw the form from these flags. The entry button validates the current form and then
 * calls getCode, sendMobile or sendUserPass, each of which posts through MyRetrofit and reenables
 * the button in its callback. A successful code request registers an SMS user-consent receiver and
 * starts a countdown that gates resending. A completed login stores the token and names in the
 * "appinfo" preferences and opens either the registration form or HomeAc.
 */
package com.zalmevo.pellekan

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.zalmevo.pellekan.databinding.ActivityMainBinding
import com.zalmevo.pellekan.dialog.NewsBtnDb
import com.zalmevo.pellekan.dialog.WaitingDb
import com.zalmevo.pellekan.helper.Tools
import com.zalmevo.pellekan.model.MainRes
import com.zalmevo.pellekan.model.MobCode
import com.zalmevo.pellekan.model.MobReg
import com.zalmevo.pellekan.model.UsePassReg
import com.zalmevo.pellekan.privacypolicy.PrivacyPolicyAc
import com.zalmevo.pellekan.retrofit.MyRetrofit
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : AppCompatActivity() {
    /**
     * Holds the most recently constructed instance, set by the init block as each object is
     * created; atFirst passes it to the permission check and request.
     */
    companion object{
        lateinit var activity: Activity
    }
    init {
        activity=this
    }
    lateinit var binding: ActivityMainBinding
    lateinit var view: View
    /**
     * Request code for the SMS consent screen started by the receiver in goToCodePage;
     * onActivityResult reads the message only when the result carries this code.
     */
    var SMS_Content_Request = 456
    /**
     * Set anew by getCode, sendMobile and sendUserPass before each request and dismissed in that
     * request's callbacks; resendCode shows no waiting dialog.
     */
    lateinit var waiting: WaitingDb
    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with ViewPump so views inflated for this activity pass through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
    /**
     * Remaining wait before a resend, parsed from the server message in getCode; goToCodePage
     * starts the countdown from it when is_before_sent is true.
     */
    var time_remain_ms=0L
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate. A non-empty saved token together with the registered flag,
        // both written by a completed login, sends the user straight to HomeAc. The "" default
        // means an absent token counts as not logged in.
        val token = getSharedPreferences("appinfo", Context.MODE_PRIVATE).getString("token", "")
        val registered = getSharedPreferences("appinfo", Context.MODE_PRIVATE).getBoolean("registered", false)
        if (!token.equals("") && registered) {
            startActivity(Intent(this, HomeAc::class.java))
            finish()
        }
        window.statusBarColor = Color.parseColor("#FEBD00")
        super.onCreate(savedInstanceState)
        // atFirst and onClick below both use the binding, so it must be inflated and set as
        // content first.
        binding = ActivityMainBinding.inflate(layoutInflater)
        view = binding.root
        setContentView(view)
        initAutoRefill()
        atFirst()
        onClick()
    }
    private fun initAutoRefill() {
        // Starts the Play services SMS user-consent listener; a null sender matches a message from
        // any number. The resulting broadcast is handled by the receiver that goToCodePage
        // registers, and the completion listener here only logs success.
        val client = SmsRetriever.getClient(this)
        val smsRetriever = client.startSmsUserConsent(null)
        smsRetriever.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.e("qwer","successssssss")
            }
        }
    }

    fun atFirst() {
        // Sets fonts and icon tints, shows the form for the initial mode through controlView, and
        // on Android 13 and later asks for the notification permission when it is not yet granted.
        binding.phonenumberTv.typeface = Typeface.createFromAsset(assets, "fonts/iransans.ttf")
        binding.urlTv.setLetterSpacing(0.3f)
        binding.userIconIv.setColorFilter(Color.parseColor("#b48902"))
        binding.passIconIv.setColorFilter(Color.parseColor("#b48902"))
        binding.mobileIconIv.setColorFilter(Color.parseColor("#b48902"))
        binding.codeIconIv.setColorFilter(Color.parseColor("#b48902"))
        controlView()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    592
                )
            }
        }

    }
    fun onClick() {
        // Wires every listener once, from onCreate.
        binding.privacyPolicyTv.setOnClickListener {
            startActivity(Intent(this, PrivacyPolicyAc::class.java))
        }
        binding.changeEnteryTv.setOnClickListener {
            // goToLogin redraws with the old mode, so mobileB is flipped afterwards and
            // controlView runs again to show the other form; the switch also leaves the code page.
            goToLogin()
            mobileB=!mobileB
            controlView()
        }
        binding.entryBtn.setOnClickListener {
            // Disabled at once so a second tap cannot send a duplicate request; every path below
            // reenables it, either in the request callbacks or when the error dialog's button is
            // pressed.
            binding.entryBtn.isEnabled=false
            // On the code page the typed code is checked and sent with the mobile number;
            // otherwise the login form is checked and, by mode, either a code is requested or the
            // username and password are sent.
            if (codeB) {
                val error = checkCodeError()
                // checkError and checkCodeError return an empty string when the input passes, and
                // otherwise the message to show.
                if (error.equals("")) {
                    sendMobile()
                }
                else {
                    NewsBtnDb(this,error,
                        object : NewsBtnDb.onBtnListiner{
                            override fun onClick() {
                                binding.entryBtn.setEnabled(true)
                            }
                        })
                    }
            }
            else {
                        val error = checkError()
                        if (error.equals("")) {
                            if (mobileB) getCode()
                            else sendUserPass()
                        }
                        else {
                            NewsBtnDb(
                                this,
                                error,
                                object : NewsBtnDb.onBtnListiner {
                                    override fun onClick() {
                                        binding.entryBtn.setEnabled(true)
                                    }
                                })
                        }
                    }
            // Scrolls the form to its end after each tap.
            binding.containarScrollSv.scrollTo(0, binding.containarScrollSv.bottom)
        }
        binding.editNumberTv.setOnClickListener {
            goToLogin()
        }
        binding.resendTv.setOnClickListener {
            // The resend link disables itself. A new request goes out only once the countdown has
            // finished, since onFinish clears counter_isrunning and reenables the link.
            binding.resendTv.setEnabled(false)
            if (!counter_isrunning) resendCode()
        }
        binding.phonenumberTv.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "02155501234", null)))
        }
        binding.urlTv.setOnClickListener {
            val url = Intent(Intent.ACTION_VIEW)
            url.setData(Uri.parse("https://www.company.example/"))
            startActivity(url)
        }
        // When the soft keyboard closes, the form scrolls back to its end.
        KeyboardVisibilityEvent.setEventListener(
            this,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(boolean: Boolean) {
                    if (!boolean) binding.containarScrollSv.scrollTo(
                        0,
                        binding.containarScrollSv.bottom
                    )
                }
            })
        // Tapping either of these containers closes the keyboard.
        binding.topContainerRl.setOnClickListener {
            hideKeyboard()
        }
        binding.topicLl.setOnClickListener {
            hideKeyboard()
        }
    }

    /**
     * Asks the server to send a code to the typed mobile number. Without a network it shows a
     * message and reenables the button without calling the server. A successful HTTP response
     * always moves to the code page, whatever the message says; an unsuccessful one only closes
     * the waiting dialog and reenables the button.
     */
    fun getCode() {
        if (!Tools.isNetworkAvailable(applicationContext)) {
            NewsBtnDb(this,resources.getString(R.string.net_access),
                object : NewsBtnDb.onBtnListiner{
                    override fun onClick() {

                    }
                })
            binding.entryBtn.setEnabled(true)
            return
        }
        waiting = WaitingDb(this)
        val myretrofit = MyRetrofit()
        var mobile = MobCode()
        mobile.mobile = binding.mobileEntryEt.text.toString()
        myretrofit.getApiService().getCode(mobile)
            .enqueue(object : Callback<MainRes> {
                override fun onResponse(call: Call<MainRes>, response: Response<MainRes>) {
                    binding.entryBtn.setEnabled(true)
                    waiting.alertDialog.dismiss()
                    if (response.isSuccessful) {
                        val res = response.body()
                        // A colon in the message is read as a wait time left from an earlier send,
                        // and the five characters around it are taken. For "wait 01:30 min" the
                        // colon sits at index 7, substring(5, 10) gives "01:30", and
                        // time_remain_ms becomes 90000. A one-digit minute such as " 1:30" loses
                        // its space and becomes "1:30".
                        if (res!!.message.contains(':')) {
                            is_before_sent=true
                            val index = res.message.indexOf(':')
                            val time = res.message.substring(index-2,index+3)
                            time_remain_ms= convertToMilliseconds(time.replace(" ",""))

                        }
                        else {
                            // Without a colon the code counts as freshly sent, and goToCodePage
                            // uses the full 120000 ms countdown.
                            is_before_sent=false
                        }
                        NewsBtnDb(this@MainActivity,res.message,
                            object : NewsBtnDb.onBtnListiner{
                                override fun onClick() {

                                }
                            })
                        goToCodePage()
                    }
                }

                // Transport or conversion failures show the generic error message.
                override fun onFailure(call: Call<MainRes>, t: Throwable) {
                    binding.entryBtn.setEnabled(true)
                    waiting.alertDialog.dismiss()
                    NewsBtnDb(this@MainActivity,getString(R.string.error_occured),

                    object :NewsBtnDb.onBtnListiner{
                        override fun onClick() {

                        }
                    })
                }
            }

            )
    }

    /**
     * Requests a code again for the same number, without a waiting dialog. On a successful HTTP
     * response it relabels the link and starts a fresh 120000 ms countdown, which keeps the resend
     * link gated for two minutes. A failure only reenables the controls.
     */
    fun resendCode() {
        if (!Tools.isNetworkAvailable(applicationContext)) {
            NewsBtnDb(this,resources.getString(R.string.net_access),
                object : NewsBtnDb.onBtnListiner{
                    override fun onClick() {

                    }
                })
            binding.entryBtn.setEnabled(true)
            binding.resendTv.setEnabled(true)
            return
        }
        val myretrofit = MyRetrofit()
        var mobile = MobCode()
        mobile.mobile = binding.mobileEntryEt.text.toString()
        myretrofit.getApiService().getCode(mobile)
            .enqueue(object : Callback<MainRes> {
                override fun onResponse(call: Call<MainRes>, response: Response<MainRes>) {
                    binding.entryBtn.setEnabled(true)
                    binding.resendTv.setEnabled(true)
                    if (response.isSuccessful) {
                        val res = response.body()
                        binding.resendTv.setText("زمان تا ارسال مجدد کد")
                        setCounter(120000)
                        counter?.start()
                    }
                }

                override fun onFailure(call: Call<MainRes>, t: Throwable) {
                    binding.entryBtn.setEnabled(true)
                    binding.resendTv.setEnabled(true)

                }
            }

            )
    }

    /**
     * Logs in with the mobile number and the typed code; roleID is always sent as 2000.
     */
    fun sendMobile() {
        if (!Tools.isNetworkAvailable(applicationContext)) {
            NewsBtnDb(this,resources.getString(R.string.net_access),
                object : NewsBtnDb.onBtnListiner{
                    override fun onClick() {

                    }
                })
            binding.entryBtn.setEnabled(true)
            return
        }
        waiting = WaitingDb(this)
        val myretrofit = MyRetrofit()
        var mobCodeReg = MobReg()
        mobCodeReg.mobile = binding.mobileEntryEt.text.toString()
        mobCodeReg.code = binding.codeEt.text.toString()
        mobCodeReg.roleID = 2000
        myretrofit.getApiService().loginWithMob(mobCodeReg)
            .enqueue(object : Callback<MainRes> {
                override fun onResponse(call: Call<MainRes>, response: Response<MainRes>) {
                    if (response.isSuccessful) {
                        val res = response.body()!!
                        // The status inside the body, compared as text, decides success; any other
                        // value shows the server's message in a dialog.
                        if (res.status!!.toString()
                                .equals("200")
                        ) {
                            // Saved with commit, so each write has finished before the screen
                            // changes. The token and the registered flag together are what
                            // onCreate checks on the next launch.
                            getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit()
                                .putString("token", res.data?.jwtToken)
                                .commit()

                            getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit()
                                .putString(StaticP.name, res.data?.authInfo?.name).commit()
                            getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit()
                                .putString(StaticP.family, res.data?.authInfo?.family).commit()
                            // The token is also kept in StaticP, along with the mobile number when
                            // registration is needed.
                            StaticP.first_token = res.data?.jwtToken.toString()
                            // A null family name opens RegisterFormAc for result with request code
                            // 1 and keeps this screen. Otherwise the registered flag and the
                            // number are saved, HomeAc opens and this screen closes.
                            if (res.data?.authInfo?.family == null){
                                StaticP.mobile=mobCodeReg.mobile
                                val myIntent = Intent(applicationContext, RegisterFormAc::class.java)
                                startActivityForResult(myIntent, 1)
                            } else {
                                startActivity(Intent(applicationContext, HomeAc::class.java))
                                getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit()
                                    .putBoolean("registered", true).commit()
                                getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit()
                                    .putString("mobilenumber", mobCodeReg.mobile).commit()
                                finish()
                            }
                        }
                        else NewsBtnDb(this@MainActivity,res.message,
                            object : NewsBtnDb.onBtnListiner{
                                override fun onClick() {

                                }
                            })
                    }
                    // Runs for every response, after any screen change above has been started.
                    binding.entryBtn.setEnabled(true)
                    waiting.alertDialog.dismiss()
                }

                // A failure shows no message here; it only reenables the button and closes the
                // dialog.
                override fun onFailure(call: Call<MainRes>, t: Throwable) {
                    binding.entryBtn.setEnabled(true)
                    waiting.alertDialog.dismiss()
                }
            }
            )
    }
    /**
     * Follows the same flow as sendMobile, but for username and password. The token and names are
     * saved with apply, which writes in the background, and RegisterFormAc is started without a
     * result request. The username is stored under the "mobilenumber" key.
     */
    fun sendUserPass() {
        if (!Tools.isNetworkAvailable(applicationContext)) {
            NewsBtnDb(this,resources.getString(R.string.net_access),
                object : NewsBtnDb.onBtnListiner{
                    override fun onClick() {

                    }
                })
            binding.entryBtn.setEnabled(true)
            return
        }
        waiting = WaitingDb(this)
        val myretrofit = MyRetrofit()
        var usePassReg = UsePassReg()
        usePassReg.username = binding.usserEt.text.toString()
        usePassReg.password = binding.passEt.text.toString()
        myretrofit.getApiService().loginWithUsePass(usePassReg)
            .enqueue(object : Callback<MainRes> {
                override fun onResponse(call: Call<MainRes>, response: Response<MainRes>) {
                    waiting.alertDialog.dismiss()
                    binding.entryBtn.setEnabled(true)
                    // The body is read before the success check. Retrofit gives a null body for an
                    // unsuccessful response, so the outer else falls back to the generic error
                    // text.
                    val res=response.body()
                    if (response.isSuccessful) {
                        if (res?.status!!.toString()
                                .equals("200")
                        ) {
                            getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit()
                                .putString("token", res.data?.jwtToken)
                                .apply()
                            getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit()
                                .putString(StaticP.name, res.data?.authInfo?.name).apply()
                            getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit()
                                .putString(StaticP.family, res.data?.authInfo?.family).apply()
                            if (res.data?.authInfo?.family == null){
                                startActivity(Intent(applicationContext, RegisterFormAc::class.java))
                            } else {
                                startActivity(Intent(applicationContext, HomeAc::class.java))
                                getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit()
                                    .putBoolean("registered", true).commit()
                                getSharedPreferences("appinfo", Context.MODE_PRIVATE).edit()
                                    .putString("mobilenumber", usePassReg.username).commit()
                                finish()
                            }


                        }
                        else {
                            NewsBtnDb(this@MainActivity,res!!.message,
                                object : NewsBtnDb.onBtnListiner{
                                    override fun onClick() {

                                    }
                                })
                        }

                    } else NewsBtnDb(this@MainActivity,res?.message ?: getString(R.string.error_occured),
                        object : NewsBtnDb.onBtnListiner{
                            override fun onClick() {

                            }
                        })
                }
                override fun onFailure(call: Call<MainRes>, t: Throwable) {
                    binding.entryBtn.setEnabled(true)
                    waiting.alertDialog.dismiss()

                }
            }
            )
    }
    /**
     * Mobile mode wants a trimmed, non-empty number of at least 11 characters that starts with
     * "09". A 10-digit "0912345678" fails on length, and "12345678901" fails on the prefix. In
     * username mode, both fields empty give one combined message; otherwise the message names
     * whichever field is empty.
     */
    fun checkError(): String {
        var error = ""
        if (mobileB) {
            val mobile = binding.mobileEntryEt.text.toString().trim()
            if (mobile.equals("")) error = "شماره موبایل وارد نشده"
            else if (mobile.length < 11) error = "شماره موبایل به درستی وارد نشده"
            else if (!mobile.substring(0, 2).equals("09")
            ) error = "فرمت شماره موبایل غلط می باشد"
        } else {
            val username = binding.usserEt.text.toString().trim()
            val password = binding.passEt.text.toString().trim()
            if (username.equals("") && password.equals("")) error = "نام کاربری و رمز عبور وارد نشده"
            else {
                if (username.equals("")) error = "نام کاربری وارد نشده"
                if (password.equals("")) error = "رمز عبور وارد نشده"
            }
        }
        return error
    }
    /**
     * Rejects an empty code and any code shorter than four characters; longer codes pass, and no
     * check is made for digits only.
     */
    fun checkCodeError(): String {
        var error = ""
        val code = binding.codeEt.text.toString()
        if (code.equals("")) error = "کد وارد نشده"
        else if (binding.codeEt.text.toString().length < 4) error = "کد به درستی وارد نشده"
        return error
    }
    /**
     * Shows either the mobile field or the username and password fields, according to mobileB, and
     * sets the titles to match. The code row is shown only while codeB is set.
     */
    fun controlView() {
        if (mobileB) {
            binding.ussernameRl.visibility = View.GONE
            binding.passwordRl.visibility = View.GONE
            binding.mobileRl.visibility = View.VISIBLE
            binding.enteryTitleTv.setText("ورود یا ثبت نام")
            binding.changeEnteryTv.text="ورود یا ثبت نام"
            binding.title2EnteryTv.setText("برای ادامه شماره موبایل خود را وارد کنید")
        } else {
            binding.ussernameRl.visibility = View.VISIBLE
            binding.passwordRl.visibility = View.VISIBLE
            binding.mobileRl.visibility = View.GONE
            binding.enteryTitleTv.setText("ورود با نام کاربری و رمز")
            binding.changeEnteryTv.text="ورود با نام کاربری و رمز"
            binding.title2EnteryTv.setText("نام کاربری و رمز عبور خود را وارد کنید")
        }
        if (codeB) {
            binding.codeRl.visibility = View.VISIBLE
        } else {
            binding.codeRl.visibility = View.GONE
        }
    }

    fun controlCode() {
        if (codeB) {
            binding.ussernameRl.visibility = View.GONE
            binding.passwordRl.visibility = View.GONE
            binding.mobileRl.visibility = View.GONE
            binding.codeRl.visibility = View.VISIBLE
        } else {
            binding.ussernameRl.visibility = View.VISIBLE
            binding.passwordRl.visibility = View.VISIBLE
            binding.mobileRl.visibility = View.VISIBLE
            binding.codeRl.visibility = View.GONE
        }
    }
    /**
     * Kept so goToCodePage can replace it and onDestroy can unregister it.
     */
    var smsVerificationReciver: BroadcastReceiver? = null
    /**
     * Null until the first setCounter call; cancelled before each replacement in goToCodePage and
     * on destroy.
     */
    var counter: CountDownTimer? = null
    fun goToCodePage(){
        // A new code request replaces the receiver, so the earlier one is unregistered first.
        try {
            smsVerificationReciver?.let { unregisterReceiver(it) }
        } catch (ex: java.lang.Exception) {
        }
        smsVerificationReciver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Acts only on the SMS_RETRIEVED_ACTION broadcast with a success status. That
                // broadcast carries an intent for the consent screen, whose result returns to
                // onActivityResult under SMS_Content_Request.
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    val smsRetrieverStatus =
                        extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                    if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
                        // Get consent intent
                        val consentIntent =
                            extras!!.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // Start activity to show consent dialog to user
                            startActivityForResult(consentIntent!!, SMS_Content_Request)
                        } catch (e: java.lang.Exception) {
                        }
                    }
                }
            }
        }
        // Register to receive SMS broadcast
        val smsReceiverIntentFilter =
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The sender must hold SmsRetriever.SEND_PERMISSION, so only Play services can deliver the
        // broadcast. From API 34 a receiver registered at runtime must also declare whether it is
        // exported, and it is, since Play services is another app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(
                smsVerificationReciver,
                smsReceiverIntentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                smsVerificationReciver,
                smsReceiverIntentFilter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
        // With codeB set, the entry button uses checkCodeError and sendMobile. The input rows are
        // hidden in favor of the code row, the resend row and the edit-number link.
        codeB = true
        binding.ussernameRl.visibility = View.GONE
        binding.passwordRl.visibility = View.GONE
        binding.mobileRl.visibility = View.GONE
        binding.codeRl.visibility = View.VISIBLE
        binding.resendRl.visibility = View.VISIBLE
        binding.editNumberTv.visibility = View.VISIBLE
        binding.resendTv.setText("زمان تا ارسال مجدد کد")
        binding.title2EnteryTv.setText("کد ارسالی به شماره ${binding.mobileEntryEt.text} را وارد کنید")
        binding.entryBtn.setText("تایید")
        // A code sent earlier resumes from the server's remaining time, and a new one gets the
        // full 120000 ms. In both cases the old counter is cancelled first, so its ticks stop
        // before the new one starts.
        if (is_before_sent){
            counter?.cancel()
            setCounter(time_remain_ms)
        }
        else {
            counter?.cancel()
            setCounter(120000)
        }
        // setCounter has just assigned counter, so it is not null here.
        counter!!.start()
        binding.containarScrollSv.scrollTo(0, binding.containarScrollSv.bottom)
   }
    /**
     * Leaves the code page: clears codeB, hides the resend row and the edit link, restores the
     * button label and redraws the form for the current mode. The countdown and the SMS receiver
     * keep running.
     */
    fun goToLogin() {
        codeB = false
        binding.editNumberTv.visibility = View.GONE
        binding.entryBtn.setText("ورود")
        binding.resendRl.visibility = View.GONE
        controlView()
        binding.containarScrollSv.scrollTo(0, binding.containarScrollSv.bottom)
   }
    /**
     * True from the first tick until onFinish; the resend link uses it to refuse a new request
     * while the countdown runs.
     */
    var counter_isrunning = false
    /**
     * Builds a timer that ticks every second but does not start it; callers call start. Each tick
     * shows the remaining time as mm:ss, and finishing restores the resend label, clears the
     * counter text and reenables the link.
     */
    fun setCounter(remain_time:Long) {
        counter = object : CountDownTimer(remain_time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The division truncates: 119600 ms becomes 119 s and shows as "01:59".
                    binding.counterTv.setText(convertmilisecond(millisUntilFinished / 1000))
                    counter_isrunning = true
                }
                override fun onFinish() {
                    binding.resendTv.setText("ارسال مجدد کد")
                    binding.counterTv.setText("")
                    counter_isrunning = false
                    binding.resendTv.setEnabled(true)
                }
            }
    }
    /**
     * Takes seconds, not milliseconds: 95 gives minute 1 and second 35, shown as "01:35". Minutes
     * wrap at 60, so 3600 s shows as "00:00".
     */
    fun convertmilisecond(second: Long): String {
        val second_old = second
        val second = second_old % 60
        val minute = (second_old / 60) % 60
        return String.format("%02d:%02d", minute, second)
    }
    /**
     * True shows the mobile-number form and false the username and password form; the switch link
     * flips it.
     */
    var mobileB = true
    /**
     * True while the code-entry page is shown; goToCodePage sets it and goToLogin clears it.
     */
    var codeB =false
    /**
     * Set by getCode when the server's message holds a wait time, and read by goToCodePage to
     * choose the countdown length.
     */
    var is_before_sent=false
    /**
     * Expects "m:ss" text such as "01:30": the parts ["01","30"] give 1*60000 + 30*1000 = 90000
     * ms. A part of only zeros counts as 0, so "00:45" gives 45000 ms and "01:00" 60000 ms.
     */
    fun convertToMilliseconds(timeString: String): Long {
        Log.e("qwer","entery"+timeString)
        val parts = timeString.split(":")
        val minutesInMilliseconds = parts[0].toInt() * 60 * 1000
        val secondsInMilliseconds = parts[1].toInt() * 1000
        return (minutesInMilliseconds + secondsInMilliseconds).toLong()
    }
    fun hideKeyboard() {
        // Closes the soft keyboard for whichever view currently has focus.
        val inputMethodManager: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every digit in the consented message is kept in order, and the first four fill the code
        // field: "Code 4821, valid 2 min" gives "48212" and then "4821".
        if (requestCode == SMS_Content_Request && resultCode == RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            val code = message?.filter { it.isDigit() } ?: ""
            binding.codeEt.setText(code.substring(0,4))
        }
    }
    override fun onDestroy() {
        // Stops the countdown so its callbacks no longer touch this screen's views. It also
        // unregisters the SMS receiver, ignoring the exception thrown when the receiver is not
        // registered.
        super.onDestroy()
        counter?.cancel()
        if (smsVerificationReciver != null) {
            try {
                unregisterReceiver(smsVerificationReciver!!)
            } catch (ex: java.lang.Exception) {
            }
        }
    }
   }
