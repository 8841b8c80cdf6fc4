/*
 * Gson-mapped record of a version number plus device details: Android version, model and brand.
 * dateTime and userId start with fixed literal values, and these are serialized as they are unless
 * a caller assigns others.
 */
package com.zalmevo.pellekan.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForceUpdate {

    @SerializedName("id")
    @Expose
    var id : Int = 0

    @SerializedName("version")
    @Expose
    var version : Int = 0

    @SerializedName("dateTime")
    @Expose
    var dateTime : String = "2024-03-08T09:43:24.344Z"

    @SerializedName("userId")
    @Expose
    var userId : String = "222222"

    @SerializedName("androidVersion")
    @Expose
    var androidVersion : String = ""

    @SerializedName("model")
    @Expose
    var model : String = ""

    @SerializedName("brand")
    @Expose
    var brand : String = ""
}
