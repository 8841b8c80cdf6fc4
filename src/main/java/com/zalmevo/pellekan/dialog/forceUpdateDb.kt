/*
 * Shows a modal dialog with one message and one OK button, sized to 80% of the screen width.
 * Pressing OK dismisses it and then calls whichever listeners are set. The three-argument
 * constructor stores its arguments and calls run at once. The no-argument constructor leaves
 * activity and txt unset, so both must be assigned before run is called, or reading them throws
 * UninitializedPropertyAccessException.
 */
package com.zalmevo.pellekan.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Point
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.zalmevo.pellekan.R

class forceUpdateDb {

    lateinit var activity: Activity
    lateinit var txt: String

    lateinit var alertDialog: AlertDialog
    var on_btn_listiner:onBtnListiner? = null
    /**
     * No constructor takes this listener, so it must be assigned directly; run calls only its
     * onClick, after on_btn_listiner's.
     */
    var on_btn_listiners:onBtnListiners? = null


    constructor()


    constructor(activity: Activity,txt : String,on_btn_listiner: onBtnListiner) {
        this.activity = activity
        this.txt= txt
        this.on_btn_listiner = on_btn_listiner
        // Because run is called here, the dialog is already showing when the constructor returns.
        run()
    }

    fun run() {

        val view = LayoutInflater.from(activity).inflate(R.layout.force_update_db, null)
        val builder = AlertDialog.Builder(activity, R.style.custom_dialog)
        builder.setView(view)

        alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.rounded_dialog))
        // Back and outside touches do not close the dialog, so the OK button is the only shown way
        // out.
        alertDialog.setCancelable(false)
        alertDialog.show()

        val defaultDisplay = activity.windowManager.defaultDisplay
        val point = Point()
        defaultDisplay.getSize(point)
        // Example: a display 1080 pixels wide gives (1080 * 0.8).toInt() = 864; the width is
        // applied after show() so it acts on the shown window.
        val width = (point.x * 0.8).toInt()

        alertDialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        val dialog_ok_tv = view.findViewById<TextView>(R.id.dialog_ok_tv)
        val dialog_content_tv = view.findViewById<TextView>(R.id.dialog_content_tv)

        dialog_content_tv.text=txt

        // The dialog is dismissed before the listeners run, and if both listeners are set, both
        // are called in this order.
        dialog_ok_tv.setOnClickListener {
            alertDialog.dismiss()
            if (on_btn_listiner!=null) {
                on_btn_listiner!!.onClick()
            }
            if (on_btn_listiners!=null) {
                on_btn_listiners!!.onClick()
            }
        }

        alertDialog.setOnDismissListener { }

    }

    interface onBtnListiner {
        fun onClick()
    }

    interface onBtnListiners {
        fun onClick()
        fun onDismiss()

    }
}
