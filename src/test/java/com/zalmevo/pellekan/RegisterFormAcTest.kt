/*
 * Robolectric tests of RegisterFormAc, opened by signing a new mobile in with its SMS code. They
 * cover the province and city spinners loaded from the stub, the counter-number row toggled by a
 * checkbox, the input checks, registration into HomeAc, refused and failed replies, the result set
 * on back, and the grade ids picked through two spinners.
 */
package com.zalmevo.pellekan

import android.app.Activity
import android.view.View
import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegisterFormAcTest {
    @Before
    fun setUp() {
        Host.prepare()
    }

    /** Signs a new mobile in with its SMS code and opens the form the way MainActivity does. */
    private fun openForm(mobile: String): RegisterFormAc {
        val main = codePage(mobile)
        submit(main, main.binding.codeEt to smsCode(mobile))
        val form = Robolectric.buildActivity(RegisterFormAc::class.java, assertStarted(main, RegisterFormAc::class.java)).setup().get()
        // The form loads provinces and then the cities of the first one. The stub offers two
        // provinces.
        waitUntil { form.binding.provinceSp.count == 2 && form.binding.citySp.count > 0 }
        return form
    }

    private fun select(spinner: Spinner, position: Int) {
        spinner.setSelection(position)
        // The test waits until the spinner reports the new position before it reads anything that
        // depends on it.
        waitUntil { spinner.selectedItemPosition == position }
    }

    @Test
    fun registrationLandsInPortal() {
        val form = openForm("09120000011")
        assertEquals("09120000011", form.binding.registerMobileEt.text.toString())
        // The first province's cities load without any selection being made.
        assertEquals(listOf("تهران", "شهریار"), (0 until form.binding.citySp.count).map { form.binding.citySp.getItemAtPosition(it) })
        select(form.binding.provinceSp, 1)
        // Picking the second province loads its three cities.
        waitUntil { form.binding.citySp.adapter?.count == 3 }
        assertEquals("کاشان", form.binding.citySp.getItemAtPosition(1))

        // Checking the box shows the counter field, and unchecking it hides the field again.
        form.binding.kanoonTestCb.performClick()
        assertEquals(View.VISIBLE, form.binding.shomarandeRl.visibility)
        form.binding.kanoonTestCb.performClick()
        assertEquals(View.GONE, form.binding.shomarandeRl.visibility)

        form.binding.regTv.performClick()
        // With name and family empty, the form refuses to send.
        assertEquals("اطلاعات کامل وارد نشده", dialogText())

        form.binding.nameEt.setText("مریم")
        form.binding.familyEt.setText("کریمی")
        select(form.binding.citySp, 1)
        form.binding.regTv.performClick()
        // Registration runs asynchronously, so the test waits for the activity it starts.
        waitUntil { shadowOf(form).peekNextStartedActivity() != null }
        assertStarted(form, HomeAc::class.java)
        val prefs = prefs(form)
        // A successful registration stores the profile and marks the user as registered.
        assertEquals("مریم", prefs.getString(StaticP.name, ""))
        assertEquals("کریمی", prefs.getString(StaticP.family, ""))
        assertEquals("09120000011", prefs.getString("mobilenumber", ""))
        assertTrue(prefs.getBoolean("registered", false))
    }

    @Test
    fun refusedRegistrationShowsServerMessageAndBackReturnsOk() {
        val form = openForm("09120000012")
        // With a token the register call fails on, the form shows the server's message.
        prefs(form).edit().putString("token", "expired").commit()
        form.binding.nameEt.setText("مریم")
        form.binding.familyEt.setText("کریمی")
        form.binding.regTv.performClick()
        // The button is disabled while the request runs and enabled again when its reply arrives.
        waitUntil { form.binding.regTv.isEnabled }
        assertEquals("ابتدا وارد شوید", dialogText())

        form.onBackPressed()
        // Back finishes with RESULT_OK and the extra back=back.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        assertEquals("back", shadowOf(form).resultIntent.getStringExtra("back"))
    }

    @Test
    fun refusedProvincesOrCitiesLeaveNoCityToSend() {
        val form = openForm("09120000014")
        form.binding.nameEt.setText("مریم")
        form.binding.familyEt.setText("کریمی")
        // With base2_url failing, the new province's cities never arrive and the city spinner is
        // left with no adapter.
        StaticP.base2_url = Host.stub.url() + "/down/"
        select(form.binding.provinceSp, 1)
        waitForReply()
        assertEquals(null, form.binding.citySp.adapter)
        form.binding.regTv.performClick()
        assertEquals("اطلاعات کامل وارد نشده", dialogText())
        // The check refuses before any request is made, so the button stays enabled.
        assertTrue(form.binding.regTv.isEnabled)

        // This form is built without the sign-in intent and with base2_url still failing, so it
        // gets no provinces at all.
        val refused = Robolectric.buildActivity(RegisterFormAc::class.java).setup().get()
        waitForReply()
        assertEquals(0, refused.binding.provinceSp.count)
        refused.binding.nameEt.setText("مریم")
        refused.binding.familyEt.setText("کریمی")
        refused.binding.regTv.performClick()
        assertEquals("اطلاعات کامل وارد نشده", dialogText())
    }

    @Test
    fun gradeIdsAndCheckerror() {
        val form = openForm("09120000013")
        // Grade ids for each maghtaSp level, in payeSp order. For example, level 1, grade 2 gives
        // 33.
        val expected = listOf(listOf(1, 3, 5, 21, 22, 23, 24, 25, 26), listOf(27, 31, 33), listOf(35, 41, 43), listOf(45, 46))
        val ids = expected.indices.map { level ->
            select(form.binding.maghtaSp, level)
            waitUntil { form.binding.payeSp.count == expected[level].size }
            (0 until form.binding.payeSp.count).map { grade ->
                select(form.binding.payeSp, grade)
                form.getGradeId()
            }
        }
        assertEquals(expected, ids)

        val errors = listOf("" to "کریمی", "مریم" to "", "مریم" to "کریمی").map { (name, family) ->
            form.binding.nameEt.setText(name)
            form.binding.familyEt.setText(family)
            // An empty name or an empty family gives the same incomplete-data message, and both
            // filled give an empty string.
            form.checkerror()
        }
        assertEquals(listOf("اطلاعات کامل وارد نشده", "اطلاعات کامل وارد نشده", ""), errors)
    }
}
