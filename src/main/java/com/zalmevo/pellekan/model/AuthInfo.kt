/*
 * Serializable user record that Gson fills from JSON. email, userCode, userID and username stay
 * null when their key is absent, while name and family start as empty strings.
 */
package com.zalmevo.pellekan.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AuthInfo :Serializable{

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("userCode")
    @Expose
    var userCode: String? = null

    @SerializedName("userID")
    @Expose
    var userID: String? = null

    @SerializedName("username")
    @Expose
    var username: String? = null

    @SerializedName("name")
    @Expose
    var name : String = ""

    @SerializedName("family")
    @Expose
    var family : String = ""
}
