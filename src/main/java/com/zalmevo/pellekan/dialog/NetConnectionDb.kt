/*
 * Builds and shows a non-cancelable rounded AlertDialog from net_btn_db with the given text and
 * one OK view. The three-argument constructor stores the activity, text and listener, then calls
 * run() at once. The empty constructor leaves activity and txt unset, so both must be assigned
 * before run() is called. Tapping OK dismisses the dialog and then notifies whichever listeners
 * are set.
 */
package com.zalmevo.pellekan.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.zalmevo.pellekan.R

class NetConnectionDb {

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
        this.txt = txt
        this.on_btn_listiner = on_btn_listiner
        run()
    }

    fun run() {

        val redirect_view = LayoutInflater.from(activity).inflate(R.layout.net_btn_db, null)
        val builder = AlertDialog.Builder(activity, R.style.custom_dialog)
        builder.setView(redirect_view)
        alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(
                activity.resources.getDrawable(
                        R.drawable.rounded_dialog
                )
        )
        // Back presses and outside touches do not close it, so the OK view is the only way out.
        alertDialog.setCancelable(false)

        alertDialog.show()

        val size = Point()
        val display: android.view.Display = activity.windowManager.defaultDisplay
        display.getSize(size)
        val disWidth = size.x
        // On a 1080 px wide display this gives 864 px; the height wraps the content.
        val dialogWidth = (disWidth * 0.8).toInt() // 80% of device width
        alertDialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        val yes_tv:TextView = redirect_view.findViewById(R.id.dialog_ok_tv)
        val tittle_tv:TextView = redirect_view.findViewById(R.id.dialog_content_tv)
        tittle_tv.setText(txt)


        yes_tv.setOnClickListener {
            alertDialog.dismiss()
            // Listeners are read at tap time, so an on_btn_listiners assigned after construction
            // is still called.
            on_btn_listiner?.onClick()
            on_btn_listiners?.onClick()

        }
        alertDialog.setOnDismissListener { listener ->

        }


    }
}
