/*
 * Gson-mapped menu reply: a status and a list of entries, each with a title, a link, an icon and
 * an id.
 */
package com.zalmevo.pellekan.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Menu {

    @SerializedName("status")
    @Expose
    var status: Int = 0

    @SerializedName("data")
    @Expose
    var data: List<Data> = ArrayList()

    inner class Data(){

        @SerializedName("title")
        @Expose
        var title: String = ""

        @SerializedName("link")
        @Expose
        var link: String = ""

        @SerializedName("icon")
        @Expose
        var icon: String = ""

        // Has no @SerializedName or @Expose, so Gson skips it when built with
        // excludeFieldsWithoutExposeAnnotation; otherwise it uses the key last.
        var last:Boolean = false


        // JSON key pelekanMenuID is read into id.
        @SerializedName("pelekanMenuID")
        @Expose
        var id: Int = 0

    }

}
