/*
 * Serializable body pairing a push token with phone_number, which is sent under the JSON key
 * userId.
 */
package com.zalmevo.pellekan.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PushTokenModel : Serializable {

    @SerializedName("userId")
    @Expose
    var phone_number: String = ""

    @SerializedName("token")
    @Expose
    var token: String = ""
}
