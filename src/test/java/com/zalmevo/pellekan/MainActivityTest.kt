/*
 * Robolectric tests of MainActivity's sign-in. They cover the mobile and username-password forms,
 * the SMS code page with its resend countdown, SMS consent, input checks, links and keyboard, and
 * the messages shown for no network, a failed call or a refused reply. Each test starts from
 * Host.prepare(). Countdown ticks and Retrofit callbacks run on the main looper, so tests idle it
 * or advance its clock.
 */
package com.zalmevo.pellekan

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import com.zalmevo.pellekan.model.MainRes
import com.zalmevo.pellekan.privacypolicy.PrivacyPolicyAc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() {
        Host.prepare()
    }

    /**
     * Moves the main looper's clock forward, firing any countdown ticks that fall due in that
     * time.
     */
    private fun tick(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The counter shows the given seconds, or the second below while the first tick rounds down. */
    private fun assertCountdown(activity: MainActivity, seconds: Long) {
        // Idles first so a tick that is due updates the text.
        shadowOf(Looper.getMainLooper()).idle()
        // counterTv reads mm:ss, so "01:59" becomes 1*60+59 = 119 seconds. For 120 that value
        // passes, while "01:58" fails.
        val (minutes, secs) = activity.binding.counterTv.text.split(":").map { it.toLong() }
        assertTrue(minutes * 60 + secs in seconds - 1..seconds)
    }

    @Test
    fun opensOnMobileSignIn() {
        val activity = openMain()
        assertEquals("ورود یا ثبت نام", activity.binding.enteryTitleTv.text.toString())
        assertEquals(View.VISIBLE, activity.binding.mobileRl.visibility)
        assertEquals(View.GONE, activity.binding.ussernameRl.visibility)
        assertEquals(View.GONE, activity.binding.passwordRl.visibility)
    }

    @Test
    fun storedTokenOfRegisteredUserSkipsSignIn() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // commit() writes at once, so MainActivity finds the session as soon as it is created.
        prefs(app).edit().putString("token", "t").putBoolean("registered", true).commit()
        val activity = openMain()
        assertStarted(activity, HomeAc::class.java)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun codeRequestOpensCodePageWithTwoMinuteCountdownThenTheWaitLeft() {
        val activity = codePage("09120000002")
        assertEquals("کد تایید به شماره 09120000002 فرستاده شد", dialogText())
        // A fresh code request starts the countdown at 120 seconds.
        assertCountdown(activity, 120)

        activity.binding.editNumberTv.performClick()
        // Asking again for the same number while a code is still pending returns a message with
        // the time left as mm:ss.
        submit(activity, activity.binding.mobileEntryEt to "09120000002")
        // Takes the first 01:xx or 02:xx that appears in the dialog.
        val wait = Regex("0[12]:[0-5][0-9]").find(dialogText())!!.value
        assertTrue(activity.is_before_sent)
        // The countdown restarts from the parsed time instead of 120. For example, 01:45 becomes
        // 105000 ms.
        assertEquals(activity.convertToMilliseconds(wait), activity.time_remain_ms)
        assertCountdown(activity, activity.time_remain_ms / 1000)
    }

    @Test
    fun rightCodeOfNewMobileOpensRegistration() {
        val activity = codePage("09120000003")
        // smsCode gives the stub's code for that mobile number.
        submit(activity, activity.binding.codeEt to smsCode("09120000003"))
        assertStarted(activity, RegisterFormAc::class.java)
        // A new mobile gets a token but registered stays false. StaticP.mobile carries the number
        // on to the form.
        assertEquals("09120000003", StaticP.mobile)
        assertTrue(prefs(activity).getString("token", "")!!.isNotEmpty())
        assertFalse(prefs(activity).getBoolean("registered", false))
    }

    @Test
    fun rightCodeOfRegisteredMobileOpensPortal() {
        val activity = codePage("09121111111")
        submit(activity, activity.binding.codeEt to smsCode("09121111111"))
        assertStarted(activity, HomeAc::class.java)
        assertTrue(prefs(activity).getBoolean("registered", false))
        assertEquals("09121111111", prefs(activity).getString("mobilenumber", ""))
        // The profile from a registered reply is stored, with the family name under the key
        // StaticP.family.
        assertEquals("احمدی", prefs(activity).getString(StaticP.family, ""))
    }

    @Test
    fun wrongCodeShowsServerMessage() {
        val activity = codePage("09120000004")
        // Picks a code that differs from the real one, whichever that is.
        val wrong = if (smsCode("09120000004") == "0000") "1111" else "0000"
        submit(activity, activity.binding.codeEt to wrong)
        assertEquals("کد وارد شده درست نیست", dialogText())
        // The code page stays open after a wrong code.
        assertEquals(View.VISIBLE, activity.binding.codeRl.visibility)
    }

    @Test
    fun resendAfterCountdownRestartsItAndEditNumberGoesBack() {
        val activity = codePage("09120000005")
        // After 120 seconds the countdown has ended and the resend label is showing.
        tick(120)
        assertEquals("ارسال مجدد کد", activity.binding.resendTv.text.toString())
        activity.binding.resendTv.performClick()
        // The label changes back only once the resend reply arrives, so the test waits for it.
        waitUntil { activity.binding.resendTv.text.toString() == "زمان تا ارسال مجدد کد" }
        assertCountdown(activity, 120)

        // Edit number returns to the mobile form and resets the button label.
        activity.binding.editNumberTv.performClick()
        assertEquals(View.VISIBLE, activity.binding.mobileRl.visibility)
        assertEquals(View.GONE, activity.binding.codeRl.visibility)
        assertEquals("ورود", activity.binding.entryBtn.text.toString())
    }

    @Test
    fun usernameAndPasswordSignIn() {
        val activity = openMain()
        activity.binding.changeEnteryTv.performClick()
        assertEquals(View.VISIBLE, activity.binding.ussernameRl.visibility)
        assertEquals(View.VISIBLE, activity.binding.passwordRl.visibility)
        assertEquals(View.GONE, activity.binding.mobileRl.visibility)

        // A wrong password shows the server's own message in a dialog.
        submit(activity, activity.binding.usserEt to "student", activity.binding.passEt to "wrong")
        assertEquals("نام کاربری یا رمز عبور درست نیست", dialogText())

        // Only the password is typed again; the username stays in its field.
        submit(activity, activity.binding.passEt to "pellekan1234")
        assertStarted(activity, HomeAc::class.java)
        assertTrue(prefs(activity).getBoolean("registered", false))
        // For username sign-in, the username is what gets stored under mobilenumber.
        assertEquals("student", prefs(activity).getString("mobilenumber", ""))
    }

    @Test
    fun smsConsentFillsTheCode() {
        val activity = codePage("09120000006")
        val consent = Intent("consent")
        // Play services sends the broadcast from its own app and holds the permission the receiver asks for.
        shadowOf(activity.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        // The broadcast carries a success status together with the consent intent.
        activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one receiver is registered for the action. It must be exported and must require
        // SEND_PERMISSION, so only a sender that holds that permission reaches it.
        val registration = shadowOf(activity.application).registeredReceivers.single { it.intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION) }
        assertEquals(Context.RECEIVER_EXPORTED, registration.flags and Context.RECEIVER_EXPORTED)
        assertEquals(SmsRetriever.SEND_PERMISSION, registration.broadcastPermission)
        // The activity starts the consent intent for a result instead of reading the SMS itself.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("consent", started.intent.action)
        // Returning the stub's SMS text as EXTRA_SMS_MESSAGE lets the activity pull the code out
        // into codeEt.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, Host.stub.sms["09120000006"]))
        assertEquals(smsCode("09120000006"), activity.binding.codeEt.text.toString())
    }

    @Test
    fun linksPermissionAndKeyboard() {
        val activity = openMain()
        // The notification permission is requested at startup.
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))

        activity.binding.privacyPolicyTv.performClick()
        assertStarted(activity, PrivacyPolicyAc::class.java)
        activity.binding.phonenumberTv.performClick()
        assertEquals(Uri.parse("tel:02155501234"), shadowOf(activity).nextStartedActivity.data)
        activity.binding.urlTv.performClick()
        // peekNextStartedActivity reads the action without consuming the intent, so
        // nextStartedActivity can still read that same intent's data.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).peekNextStartedActivity().action)
        assertEquals("https://www.company.example/", shadowOf(activity).nextStartedActivity.dataString)

        val keyboard = activity.getSystemService(InputMethodManager::class.java)
        activity.binding.mobileEntryEt.requestFocus()
        keyboard.showSoftInput(activity.binding.mobileEntryEt, 0)
        // Tapping the top container hides the soft keyboard.
        activity.binding.topContainerRl.performClick()
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
    }

    @Test
    fun offlineFailedOrRefusedRequestShowsMessageAndEnablesButton() {
        val activity = openMain()
        goOffline(activity)
        // Offline, no request is sent and the no-connection message shows.
        submit(activity, activity.binding.mobileEntryEt to "09120000007")
        assertEquals(activity.getString(R.string.net_access), dialogText())

        goOnline(activity)
        // Nothing answers at this address, so the call itself fails and the generic error shows.
        StaticP.setBase_url("http://127.0.0.1:9")
        submit(activity, activity.binding.mobileEntryEt to "09120000007")
        assertEquals(activity.getString(R.string.error_occured), dialogText())

        // Under /down/ a reply comes back but is not a success. The mobile request then shows no
        // dialog, while username sign-in shows the generic error, so the two modes handle the same
        // failure differently.
        StaticP.setBase_url(Host.stub.url() + "/down/")
        submit(activity, activity.binding.mobileEntryEt to "09120000007")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        activity.binding.changeEnteryTv.performClick()
        submit(activity, activity.binding.usserEt to "student", activity.binding.passEt to "pellekan1234")
        assertEquals(activity.getString(R.string.error_occured), dialogText())
    }

    @Test
    fun signInReplyKeepsItsRoles() {
        // Gson must keep roleList entries as maps keyed by field name, here title.
        val reply = Gson().fromJson("""{"status":200,"data":{"roleList":[{"id":2000,"title":"دانش آموز"}]}}""", MainRes::class.java)
        assertEquals("دانش آموز", reply.data!!.roleList!!.single()["title"])
    }

    @Test
    fun checkErrorInBothModesAndCheckCodeError() {
        val activity = openMain()
        // The inputs are empty, too short, eleven digits with the wrong leading digit, and valid
        // with spaces around it. The last one gives no message, so the surrounding spaces are
        // ignored.
        val messages = listOf("", "0912", "19123456789", " 09123456789 ").map {
            activity.binding.mobileEntryEt.setText(it)
            activity.checkError()
        }
        assertEquals(listOf("شماره موبایل وارد نشده", "شماره موبایل به درستی وارد نشده", "فرمت شماره موبایل غلط می باشد", ""), messages)

        // With mobileB false, checkError uses the username and password rules.
        activity.mobileB = false
        val userMessages = listOf("" to "", "" to "p", "u" to "", "u" to "p").map { (user, pass) ->
            activity.binding.usserEt.setText(user)
            activity.binding.passEt.setText(pass)
            activity.checkError()
        }
        // Both fields empty give one combined message, and each empty field on its own gives its
        // own message.
        assertEquals(listOf("نام کاربری و رمز عبور وارد نشده", "نام کاربری وارد نشده", "رمز عبور وارد نشده", ""), userMessages)

        // Three digits fail and four pass.
        val codeMessages = listOf("", "123", "1234").map {
            activity.binding.codeEt.setText(it)
            activity.checkCodeError()
        }
        assertEquals(listOf("کد وارد نشده", "کد به درستی وارد نشده", ""), codeMessages)
    }

    @Test
    fun timeConversionsAndCountdownFromGivenWait() {
        val activity = openMain()
        assertEquals(90_000L, activity.convertToMilliseconds("01:30"))
        assertEquals(45_000L, activity.convertToMilliseconds("00:45"))
        assertEquals(60_000L, activity.convertToMilliseconds("01:00"))
        // convertmilisecond takes seconds and shows only minutes and seconds. 125 is 02:05, and
        // 3725, one hour more, is also 02:05.
        assertEquals("02:05", activity.convertmilisecond(125))
        assertEquals("02:05", activity.convertmilisecond(3725))

        // With is_before_sent set, goToCodePage starts the countdown from time_remain_ms instead
        // of the full 120 seconds.
        activity.is_before_sent = true
        activity.time_remain_ms = 45_000
        activity.goToCodePage()
        assertCountdown(activity, 45)
    }
}
