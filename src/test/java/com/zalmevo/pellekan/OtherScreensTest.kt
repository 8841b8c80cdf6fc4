/*
 * Robolectric tests of the screens outside the sign-in and portal flows. They cover the privacy
 * policy page, the NewsBtnDb message dialog's callbacks and the TestAc screen. They also follow a
 * push notification from MyFirebaseMessagingService through HandleActivity and MainActivity into
 * HomeAc's inbox.
 */
package com.zalmevo.pellekan

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.zalmevo.pellekan.dialog.NewsBtnDb
import com.zalmevo.pellekan.privacypolicy.PrivacyPolicyAc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {
    @Before
    fun setUp() {
        Host.prepare()
    }

    @Test
    fun privacyPolicyShowsItsText() {
        val activity = Robolectric.buildActivity(PrivacyPolicyAc::class.java).setup().get()
        // lastLoadDataWithBaseURL holds the HTML that was passed to loadDataWithBaseURL.
        val page = shadowOf(activity.binding.policyWv).lastLoadDataWithBaseURL.data
        for (id in listOf(R.string.privacy_collect, R.string.privacy_security, R.string.privacy_changed, R.string.privacy_contactus)) {
            assertTrue(page.contains(activity.getString(id)))
        }
    }

    @Test
    fun pushNotificationLeadsSignedInUserToInbox() {
        val app = RuntimeEnvironment.getApplication()
        // A stored session with a login token, so MainActivity skips sign-in and HomeAc goes to
        // home without the login URL.
        prefs(app).edit().putString("token", "t").putBoolean("registered", true).putString("login_token", "l").commit()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // A message with only a data entry posts no notification.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("exam", "1") }))
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        // The gcm.n keys give the RemoteMessage a notification part with this title and body.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.title", "آزمون جدید")
            putString("gcm.n.body", "آزمون ریاضی فردا برگزار می‌شود")
            putString("gcm.n.e", "1")
        }))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("آزمون جدید", notification.extras.getString("android.title"))
        // The body sits in a custom RemoteViews layout, so it is inflated here to read
        // noti_text_tv.
        val content = notification.contentView.apply(app, FrameLayout(app))
        val text = content.findViewById<TextView>(R.id.noti_text_tv)
        assertEquals("آزمون ریاضی فردا برگزار می‌شود", text.text.toString())

        // The service sets the push flag when it is created; HandleActivity must set it on its own.
        StaticP.push = false
        // Tapping the text fires the notification's intent, which the test then picks up as the
        // next started activity.
        text.performClick()
        val handleIntent = shadowOf(app).nextStartedActivity
        assertEquals("inbox", handleIntent.getStringExtra("message"))
        val handle = Robolectric.buildActivity(HandleActivity::class.java, handleIntent).setup().get()
        assertTrue(handle.isFinishing)
        // Each hop is built from the intent started by the one before, so the inbox extra has to
        // survive the whole chain.
        val main = Robolectric.buildActivity(MainActivity::class.java, assertStarted(handle, MainActivity::class.java)).setup().get()
        val home = Robolectric.buildActivity(HomeAc::class.java, assertStarted(main, HomeAc::class.java)).setup().get()
        assertEquals("https://portal.acme.example/home/inbox", shadowOf(home.binding.webviewW).lastLoadedUrl)
    }

    @Test
    fun messageDialogReportsOneClickPerTapAndCancelAsDismissOnly() {
        // NewsBtnDb needs a host activity, and TestAc serves as one.
        val activity = Robolectric.buildActivity(TestAc::class.java).setup().get()
        val calls = mutableListOf<String>()
        fun show() = NewsBtnDb().apply {
            this.activity = activity
            txt = "پیام"
            on_btn_listiners = object : NewsBtnDb.onBtnListiners {
                override fun onClick() { calls.add("click") }
                override fun onDismiss() { calls.add("dismiss") }
            }
            run()
        }
        show()
        tapDialogOk()
        shadowOf(Looper.getMainLooper()).idle()
        // OK reports a click and then a dismiss, once each.
        assertEquals(listOf("click", "dismiss"), calls)

        calls.clear()
        // Cancelling reports only the dismiss, without a click.
        show().alertDialog.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("dismiss"), calls)
    }

    @Test
    fun testScreenShowsKeyboardField() {
        val activity = Robolectric.buildActivity(TestAc::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.binding.keyboardtest.visibility)
        // isShown also requires the field's ancestors to be visible and the view to be attached.
        assertTrue(activity.binding.keyboardtest.isShown)
    }
}
