/*
 * Builds a registration form that collects name, family, mobile, school level and city, then
 * submits them and moves to the home screen. Province titles load from the server when the screen
 * opens, and each province chosen loads that province's cities into a second spinner. The level
 * spinner refills the grade spinner, and those two positions map to a numeric grade id at submit
 * time. The register button stays disabled from tap until the server answers, and a successful
 * reply saves the user's details to the "appinfo" preferences before this screen closes.
 */
package com.zalmevo.pellekan

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.zalmevo.pellekan.databinding.RegisterFormAcBinding
import com.zalmevo.pellekan.dialog.NewsBtnDb
import com.zalmevo.pellekan.dialog.WaitingDb
import com.zalmevo.pellekan.helper.Tools
import com.zalmevo.pellekan.model.MainRes
import com.zalmevo.pellekan.model.NewUser
import com.zalmevo.pellekan.model.PublicResponse
import com.zalmevo.pellekan.retrofit.MyRetrofit
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterFormAc : AppCompatActivity() {
    /**
     * Created anew for each submit and dismissed by both of the submit callbacks.
     */
    lateinit var waiting: WaitingDb
    lateinit var binding: RegisterFormAcBinding
    /**
     * Filled only by a city reply. Its indices line up with citySp's items, so a selected position
     * maps straight to a city id.
     */
    lateinit var city_lst: List<PublicResponse>
    /**
     * Filled only by the province reply. Its indices line up with provinceSp's items.
     */
    lateinit var province_lst: List<PublicResponse>

    /**
     * Wrapping the base context makes the views this activity inflates pass through ViewPump's
     * inflation interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar colour is set on the window before the content is inflated.
        window.statusBarColor = Color.parseColor("#FEBD00")
        super.onCreate(savedInstanceState)
        binding = RegisterFormAcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Listeners and adapters are attached before the first user input can reach them.
        atFirst()
        onClick()
    }

    fun atFirst() {
        // Asynchronous: province data arrives later, after the rest of this setup has run.
        getStates()
        binding.maghtaIv.setColorFilter(resources.getColor(R.color.icon_color))
        binding.payeIv.setColorFilter(resources.getColor(R.color.icon_color))

        // initial setup
        val adapter = ArrayAdapter<String>(
            this@RegisterFormAc,
            R.layout.simple_spinner_item,
            resources.getStringArray(R.array.maghta_sp)
        )
        binding.maghtaSp.adapter = adapter
        // Spinners report their initial selection after layout, so this also fills payeSp on first
        // show. A position outside 0 to 3 keeps the default array.
        binding.maghtaSp?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, id: Long) {
                var choice = resources.getStringArray(R.array.motavasete2_sp)
                when (position) {
                    0 -> choice = resources.getStringArray(R.array.motavasete2_sp)
                    1 -> choice = resources.getStringArray(R.array.motavasete1_sp)
                    2 -> choice = resources.getStringArray(R.array.dabestan2_sp)
                    3 -> choice = resources.getStringArray(R.array.dabestan1_sp)
                }
                val adapter1 = ArrayAdapter<String>(
                    applicationContext,
                    R.layout.simple_spinner_item,
                    choice
                )
                // A new adapter puts payeSp back to its first item, so getGradeId always reads a
                // position from the current list.
                binding.payeSp.adapter = adapter1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Pre-fills the mobile field from the number held in StaticP.
        binding.registerMobileEt.setText(StaticP.mobile)
    }

    fun onClick() {

        // The icons beside the spinners open the matching dropdown.
        binding.maghtaIv.setOnClickListener {
            binding.maghtaSp.performClick()
        }
        binding.payeIv.setOnClickListener {
            binding.payeSp.performClick()
        }

        binding.regTv.setOnClickListener {
            // Disabled at once so a second tap can't send a duplicate request. Every path below
            // turns it back on unless the screen closes.
            binding.regTv.isEnabled = false
            val errorS = checkerror()
            // An empty string from checkerror means the form is complete.
            if (errorS == "")
                sendInfo()
            else {
                NewsBtnDb(this, errorS, object : NewsBtnDb.onBtnListiner {
                    override fun onClick() {}
                })
                binding.regTv.isEnabled = true
            }
        }

        // Only visibility changes here. shomarandeEt's text is sent with the request whether the
        // row is shown or not.
        binding.kanoonTestCb.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                binding.shomarandeRl.visibility = View.VISIBLE
            } else {
                binding.shomarandeRl.visibility = View.GONE
            }
        }

        binding.phonenumberTv.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts("tel", "02100000000", null)
                )
            )
        }

        binding.urlTv.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://app.example/")
            startActivity(intent)
        }
    }

    fun getStates() {
        // With no network, a dialog is shown, no request is made and the province spinner stays
        // empty.
        if (!Tools.isNetworkAvailable(applicationContext)) {
            NewsBtnDb(this,
                resources.getString(R.string.net_access),
                object : NewsBtnDb.onBtnListiner {
                    override fun onClick() {}
                })
        } else {
            val preferences = getSharedPreferences("appinfo", Context.MODE_PRIVATE)
            // The stored token goes into the Bearer header, with an empty default when none is
            // saved.
            val token = preferences.getString("token", "")
            MyRetrofit(StaticP.base2_url).apiService.getState("Bearer " + token)
                .enqueue(object : Callback<PublicResponse.PublicData> {
                    override fun onResponse(
                        call: Call<PublicResponse.PublicData>,
                        response: Response<PublicResponse.PublicData>
                    ) {
                        // A non-2xx reply or one without data leaves the spinner empty. province_lst
                        // is assigned only here, and the province listener indexes it.
                        province_lst = response.body()?.data ?: return
                        val province = province_lst.map { it.title }.toTypedArray()
                        //////////state
                        val adapter = ArrayAdapter<String>(
                            this@RegisterFormAc,
                            R.layout.simple_spinner_item,
                            province
                        )
                        binding.provinceSp.adapter = adapter
                        // The listener is set after the adapter. The initial selection then loads
                        // the cities of the first province with no user action.
                        binding.provinceSp?.onItemSelectedListener = object :
                            AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                adapter: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // Each province choice starts a fresh city request keyed by that
                                // province's server id.
                                getCity(province_lst[position].id)
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                    }

                    // A failed request is ignored, which leaves the province spinner empty.
                    override fun onFailure(call: Call<PublicResponse.PublicData>, t: Throwable) {}
                })
        }
    }

    fun getCity(province_id: Int) {
        // The previous province's cities go at once, so a failed request leaves none to send.
        binding.citySp.adapter = null
        if (!Tools.isNetworkAvailable(applicationContext)) {
            NewsBtnDb(this,
                resources.getString(R.string.net_access),
                object : NewsBtnDb.onBtnListiner {
                    override fun onClick() {}
                })
        } else {
            val preferences = getSharedPreferences("appinfo", Context.MODE_PRIVATE)
            val token = preferences.getString("token", "")
            // The reply fills citySp, which checkerror and sendInfo then read.
            MyRetrofit(StaticP.base2_url).apiService.getCity("Bearer " + token, province_id)
                .enqueue(object : Callback<PublicResponse.PublicData> {
                    override fun onResponse(
                        call: Call<PublicResponse.PublicData>,
                        response: Response<PublicResponse.PublicData>
                    ) {
                        city_lst = response.body()?.data ?: return
                        val city = city_lst.map { it.title }.toTypedArray()
                        //////////city
                        val adapter = ArrayAdapter<String>(
                            this@RegisterFormAc,
                            R.layout.simple_spinner_item,
                            city
                        )
                        // A reply can arrive after the user has already changed province.
                        // Whichever reply lands last sets the list.
                        binding.citySp.adapter = adapter
                    }

                    override fun onFailure(call: Call<PublicResponse.PublicData>, t: Throwable) {}
                })
        }
    }

    fun sendInfo() {
        if (!Tools.isNetworkAvailable(applicationContext)) {
            NewsBtnDb(this,
                resources.getString(R.string.net_access),
                object : NewsBtnDb.onBtnListiner {
                    override fun onClick() {}
                })
            // The button is enabled again because no request will run to do it.
            binding.regTv.isEnabled = true
            return
        }
        waiting = WaitingDb(this)
        val newUser = NewUser()
        newUser.name = binding.nameEt.text.toString()
        newUser.family = binding.familyEt.text.toString()
        // The role is fixed, and the same value goes to the request below as the string "2000".
        newUser.roleID = 2000
        newUser.gradeID = getGradeId()
        val preferences = getSharedPreferences("appinfo", Context.MODE_PRIVATE)
        val token = preferences.getString("token", "")
        // The arguments are mobile, name, family, role, grade, city id and counter. The city id
        // comes from city_lst at citySp's selection, which checkerror has already required to be
        // at least 0.
        MyRetrofit(StaticP.base2_url).apiService.newUserinfo2(
            "Bearer " + token, binding.registerMobileEt.text.toString(),
            binding.nameEt.text.toString(), binding.familyEt.text.toString(), "2000",
            getGradeId(), city_lst[binding.citySp.selectedItemPosition].id, binding.shomarandeEt.text.toString()
        )
            .enqueue(object : Callback<MainRes> {
                override fun onResponse(call: Call<MainRes>, response: Response<MainRes>) {
                    waiting.alertDialog.dismiss()
                    if (response.isSuccessful) {
                        val res = response.body()
                        // Only status 1 counts as success. Any other status shows the server's
                        // message, and the body is assumed to be present for a 2xx reply.
                        if (res?.status == 1) {
                            val preferences = getSharedPreferences("appinfo", Context.MODE_PRIVATE)
                            // Name and family are written with apply, which saves in the
                            // background. The mobile number and the registered flag below use
                            // commit, which writes before it returns.
                            preferences?.edit()?.putString(StaticP.name, newUser.name)?.apply()
                            preferences?.edit()?.putString(StaticP.family, newUser.family)?.apply()
                            preferences?.edit()
                                ?.putString("mobilenumber", binding.registerMobileEt.text.toString())
                                ?.commit()
                            preferences?.edit()?.putBoolean("registered", true)?.commit()

                            startActivity(
                                Intent(applicationContext, HomeAc::class.java)
                            )
                            // Closes the earlier activity through its static reference. Any
                            // exception from this is ignored so that this screen still finishes.
                            try {
                                MainActivity.activity.finish()
                            }catch (err:Exception){}
                            finish()
                        } else {
                            NewsBtnDb(this@RegisterFormAc,
                                res!!.message,
                                object : NewsBtnDb.onBtnListiner {
                                    override fun onClick() {}
                                })
                        }
                    }
                    // Reached for success, for an error status, and for a non-2xx reply that shows
                    // no message.
                    binding.regTv.isEnabled = true

                }

                // A network failure shows nothing. It only dismisses the waiting dialog and
                // re-enables the button.
                override fun onFailure(call: Call<MainRes>, t: Throwable) {
                    binding.regTv.isEnabled = true
                    waiting.alertDialog.dismiss()
                }
            })
    }

    /**
     * Name, family and a chosen city are checked. A non-empty return value is the message shown to
     * the user.
     */
    fun checkerror(): String {
        // selectedItemPosition is -1 when citySp has no adapter or no items. getCity clears the
        // adapter first, so a missing city reply fails this check.
        if (binding.nameEt.text.toString() == "" ||
            binding.familyEt.text.toString() == "" ||
            binding.citySp.selectedItemPosition < 0
        )
            return "اطلاعات کامل وارد نشده"
        return ""
    }

    /**
     * Maps the pair of level and grade positions to a server grade id. For example, maghtaSp
     * position 1 with payeSp position 2 gives 33, and position 0 with 8 gives 26. A pair not
     * listed, or a level above 3, returns 0.
     */
    fun getGradeId(): Int {
        var grade_id = 0
        if (binding.maghtaSp.selectedItemPosition == 0) {
            when (binding.payeSp.selectedItemPosition) {
                0 -> grade_id = 1
                1 -> grade_id = 3
                2 -> grade_id = 5
                3 -> grade_id = 21
                4 -> grade_id = 22
                5 -> grade_id = 23
                6 -> grade_id = 24
                7 -> grade_id = 25
                8 -> grade_id = 26
            }
        }
        if (binding.maghtaSp.selectedItemPosition == 1) {
            when (binding.payeSp.selectedItemPosition) {
                0 -> grade_id = 27
                1 -> grade_id = 31
                2 -> grade_id = 33
            }
        }
        if (binding.maghtaSp.selectedItemPosition == 2) {
            when (binding.payeSp.selectedItemPosition) {
                0 -> grade_id = 35
                1 -> grade_id = 41
                2 -> grade_id = 43
            }
        }
        if (binding.maghtaSp.selectedItemPosition == 3) {
            when (binding.payeSp.selectedItemPosition) {
                0 -> grade_id = 45
                1 -> grade_id = 46
            }
        }
        return grade_id
    }

    /**
     * Returns RESULT_OK with a "back" extra so the calling screen can tell that the user left
     * through the back button.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("back", "back")
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }
}
