/*
 * Serializable body pairing a mobile number with a code. roleID starts at 2000 and is sent as 2000
 * unless a caller changes it.
 */
package com.zalmevo.pellekan.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MobReg : Serializable {

    @SerializedName("mobile")
    @Expose
    var mobile: String = ""


    @SerializedName("code")
    @Expose
    var code: String = ""

    @SerializedName("roleID")
    @Expose
    var roleID: Int = 2000
}
