/*
 * Reply to a push-token request: data, a succeeded string and a message. data is lateinit, so
 * reading it before Gson sets it throws. The initializer of the inner id is -1.
 */
package com.zalmevo.pellekan.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PushTokenBody :Serializable{

    @SerializedName("data")
    @Expose
    lateinit var data: Data

    @SerializedName("succeeded")
    @Expose
    var succeeded : String = ""

    @SerializedName("message")
    @Expose
    var message : String = ""

    inner class Data(){

        @SerializedName("id")
        @Expose
        var id: Int = -1

    }
}
