/*
 * Serializable new-user body whose JSON keys differ from the property names: phone_number goes out
 * as Username, roleID as Role and gradeID as Gradeid. Gson matches these keys case-sensitively.
 */
package com.zalmevo.pellekan.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NewUser :Serializable{

    @SerializedName("Username")
    @Expose
    var phone_number: String = ""

    @SerializedName("Role")
    @Expose
    var roleID: Int = 0

    @SerializedName("Name")
    @Expose
    var name: String = ""

    @SerializedName("Family")
    @Expose
    var family: String = ""

    @SerializedName("Gradeid")
    @Expose
    var gradeID: Int = 0

}
