/*
 * Serializable login body holding a username and password. As in MobReg, roleID starts at 2000 and
 * is sent as 2000 unless it is changed.
 */
package com.zalmevo.pellekan.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UsePassReg : Serializable {

    @SerializedName("username")
    @Expose
    var username: String = ""

    @SerializedName("password")
    @Expose
    var password: String = ""

    @SerializedName("roleID")
    @Expose
    var roleID: Int = 2000

}
