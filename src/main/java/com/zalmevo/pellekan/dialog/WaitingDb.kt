/*
 * Shows a full-screen, cancelable loading dialog as soon as it is constructed, playing the loading
 * GIF through Glide; the caller keeps alertDialog to dismiss it later. A separate helper plays a
 * Lottie animation on a view the caller supplies.
 */
package com.zalmevo.pellekan.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Point
import android.view.Display
import android.view.LayoutInflater
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.zalmevo.pellekan.R

class WaitingDb(activity: Activity) {

    lateinit var alertDialog: AlertDialog
    lateinit var activity: Activity

    init {
        this.activity = activity


        // Runs in the constructor, so activity has to be assigned just above before this call.
        run()
    }

    fun run() {
        val redirect_view =
            LayoutInflater.from(this.activity).inflate(R.layout.waiting_db, null)
        val builder = AlertDialog.Builder(this.activity, R.style.custom_dialog)
        builder.setView(redirect_view)
        alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(
            this.activity.resources.getDrawable(
                R.drawable.rounded_dialog
            )
        )
        alertDialog.setCancelable(true)

        alertDialog.show()

        val size = Point()
        val display: Display = activity.windowManager.defaultDisplay
        display.getSize(size)
        val disWidth = size.x
        val disHight = size.y
        // Sizes the window to the whole display, for example 1080 × 1920 px.
        alertDialog.window?.setLayout(disWidth, disHight)
        val waiting_img =redirect_view.findViewById<ImageView>(R.id.waiting_img)
        Glide.with(activity).asGif().load(R.drawable.loading).into(waiting_img)



    }
    /**
     * Not called from run(); the path goes to setAnimation, which Lottie reads as an asset file
     * name, and then playback starts.
     */
    fun loadSVGAnimationFromJson(jsonFilePath: String, lottieAnimationView: LottieAnimationView) {

        lottieAnimationView.setAnimation(jsonFilePath)
        lottieAnimationView.playAnimation()
    }
}
