/*
 * Gson-mapped id and title pair. The inner PublicData class wraps a list of these pairs under the
 * key data.
 */
package com.zalmevo.pellekan.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PublicResponse{

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("title")
    @Expose
    var title: String = ""

    inner class PublicData(){

        @SerializedName("data")
        @Expose
        var data: List<PublicResponse> = ArrayList()
    }
}
