package com.zalmevo.pellekan.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.zalmevo.pellekan.R

class NewsBtnDb {

    lateinit var activity: Activity
    lateinit var alertDialog: AlertDialog
    lateinit var txt:String

    interface onBtnListiner{
        fun onClick()
    }
    var on_btn_listiner: onBtnListiner? =null
    interface onBtnListiners{
        fun onClick()

        fun onDismiss()
    }
    var on_btn_listiners: onBtnListiners? =null


    constructor() {}
    constructor(activity: Activity, txt:String, on_btn_listiner: onBtnListiner) {
        this.activity = activity
        this.txt= txt
        this.on_btn_listiner = on_btn_listiner
        run()
    }

    fun run() {

        val redirect_view = LayoutInflater.from(activity).inflate(R.layout.news_btn_db, null)
        val builder = AlertDialog.Builder(activity, R.style.custom_dialog)
        builder.setView(redirect_view)
        alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(
                activity.resources.getDrawable(
                        R.drawable.rounded_dialog
                )
        )
        // Back and outside touches close it, which triggers the dismiss listener but no onClick.
        alertDialog.setCancelable(true)

        alertDialog.show()

        val size = Point()
        val display: android.view.Display = activity.windowManager.defaultDisplay
        display.getSize(size)
        val disWidth = size.x
        // A 1080 px wide display gives an 864 px dialog; the height follows the content.
        val dialogWidth = (disWidth * 0.8).toInt() // 80% of device width
        alertDialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        val yes_tv:TextView = redirect_view.findViewById(R.id.dialog_ok_tv)
        val tittle_tv:TextView = redirect_view.findViewById(R.id.dialog_content_tv)
        tittle_tv.setText(txt)


        // A tap here also fires the dismiss listener below, so on_btn_listiners gets onClick, then
        // onDismiss.
        yes_tv.setOnClickListener {
            alertDialog.dismiss()
            on_btn_listiner?.onClick()
            on_btn_listiners?.onClick()

        }

        // This runs on every dismissal, including back and outside touches: onDismiss, on
        // on_btn_listiners only.
        alertDialog.setOnDismissListener {
            on_btn_listiners?.onDismiss()

        }


    }
}
