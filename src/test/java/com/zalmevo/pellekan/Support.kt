package com.zalmevo.pellekan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

/** Runs the main looper until the condition holds, while the app's calls reach the API stand-in. */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Keeps running the main looper for half a second, for a reply that changes nothing to be seen. */
fun waitForReply() {
    val end = System.currentTimeMillis() + 500
    waitUntil { System.currentTimeMillis() > end }
}

/** The text of the newest NewsBtnDb, NetConnectionDb or forceUpdateDb. */
fun dialogText(): String =
    ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_content_tv).text.toString()

fun prefs(context: Context) = context.getSharedPreferences("appinfo", Context.MODE_PRIVATE)

fun tapDialogOk() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_ok_tv).performClick()

fun goOffline(context: Context) =
    shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

fun goOnline(context: Context) =
    shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))

/** The newest start of the target among the activity's started intents, which this takes. */
fun assertStarted(activity: Activity, target: Class<*>): Intent {
    val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
    return started.firstOrNull { it.component?.className == target.name } ?: throw AssertionError("$target not in $started")
}

fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** Types into the fields, taps the entry button and waits for the server's answer. */
fun submit(activity: MainActivity, vararg fields: Pair<EditText, String>) {
    for ((field, text) in fields) field.setText(text)
    activity.binding.entryBtn.performClick()
    waitUntil { activity.binding.entryBtn.isEnabled }
}

fun codePage(mobile: String): MainActivity {
    val activity = openMain()
    submit(activity, activity.binding.mobileEntryEt to mobile)
    assertEquals(View.VISIBLE, activity.binding.codeRl.visibility)
    return activity
}

/** The code in the last SMS the stand-in sent to the mobile. */
fun smsCode(mobile: String) = Host.stub.sms.getValue(mobile).takeLast(4)
