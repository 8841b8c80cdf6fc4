/*
 * Serializable envelope for server replies: a status, the Data payload, an error list and a
 * message. All fields are val, so Kotlin code only reads them, and Gson writes them reflectively
 * while parsing.
 */
package com.zalmevo.pellekan.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MainRes : Serializable {

    @SerializedName("status")
    @Expose
    val status: Int? = null

    @SerializedName("data")
    @Expose
    val data: Data? = null

    @SerializedName("errors")
    @Expose
    val errors: List<String>? = null

    @SerializedName("message")
    @Expose
    val message : String = ""

}
