/*
 * The data object of MainRes, holding the user's AuthInfo, the roles as untyped maps, a nullable
 * jwtToken and a token that defaults to empty.
 */
package com.zalmevo.pellekan.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {

    @SerializedName("authInfo")
    @Expose
    var authInfo: AuthInfo? = null

    /**
     * Each role is a raw map, and Gson stores JSON numbers in a Map<String, Any> as Double.
     */
    @SerializedName("roleList")
    @Expose
    var roleList: List<Map<String, Any>>? = null

    @SerializedName("jwtToken")
    @Expose
    var jwtToken: String? = null

   @SerializedName("token")
    @Expose
    var token : String = ""

}
