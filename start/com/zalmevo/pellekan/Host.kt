package com.zalmevo.pellekan

import apistub.ApiStub
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric

/**
 * What Android does at process start and Robolectric does not, and the API stand-in the app is
 * pointed at; the start and the tests call prepare() before the app's first screen opens.
 */
object Host {
    val stub: ApiStub by lazy { ApiStub(0) }

    fun prepare() {
        StaticP.setBase_url(stub.url())
        StaticP.setBase2_url(stub.url())
        StaticP.setBase_noti_url(stub.url())
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { _, throwable -> throwable.printStackTrace() }
        }
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }
}
