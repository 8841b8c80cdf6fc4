/*
 * Request body holding only a mobile number, sent under the key mobile.
 */
package com.zalmevo.pellekan.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MobCode {
    @SerializedName("mobile")
    @Expose
    var mobile: String = ""
}
