/*
 * Holds process-wide settings in a companion object: three base URL strings, the user's mobile,
 * name and family, a push flag and first_token, each with get and set functions, plus a
 * dp-to-pixel converter. The values live only in memory, so they return to these defaults each
 * time the process starts.
 */
package com.zalmevo.pellekan

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

class StaticP {
    companion object {
        private var base_url: String = "https://exam-api.example"
        fun getBase_url(): String {
            return base_url
        }

        fun setBase_url(base_url: String) {
            StaticP.base_url = base_url
        }

        @JvmField var base2_url: String = "https://exam-old-api.example"
        fun getBase2_url(): String {
            return base2_url
        }

        fun setBase2_url(base2_url: String) {
            StaticP.base2_url = base2_url
        }

        @JvmField var base_noti_url: String = "https://notification-api.example"
        fun getBase_noti_url(): String {
            return base_noti_url
        }

        fun setBase_noti_url(base_noti_url: String) {
            StaticP.base_noti_url = base_noti_url
        }

        @JvmField var mobile: String = ""
        fun getMobile(): String {
            return mobile
        }

        fun setMobile(mobile: String) {
            // Inside the companion, this refers to the companion itself, so this assigns the same
            // field that StaticP.mobile would.
            this.mobile = mobile
        }
        @JvmField var push: Boolean = false
        fun getPush(): Boolean {
            return push
        }

        fun setPush(push: Boolean) {
            StaticP.push = push
        }

        @JvmField var name: String = "name"

        fun getName(): String {
            return name
        }

        fun setName(name: String) {
            this.name = name
        }

        @JvmField var family: String = "family"

        fun getFamily(): String {
            return family
        }

        fun setFamily(family: String) {
            this.family = family
        }

        @JvmField var first_token: String = ""

        fun getFirst_token(): String {
            return first_token
        }

        fun setFirst_token(first_token: String) {
            this.first_token = first_token
        }

        /**
         * Scales by densityDpi over the 160 dpi baseline: 10 dp at 480 dpi gives 10 × 3 = 30 px.
         */
        fun dpToPx(dp: Float, context:Context):Float{
            val resources: Resources =context.resources
            val metrics: DisplayMetrics =resources.displayMetrics
            val px:Float =dp * (metrics.densityDpi.toFloat()/ DisplayMetrics.DENSITY_DEFAULT)
            return px
        }
    }
}
