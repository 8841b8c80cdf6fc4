/*
 * Offers login and logout calls; login reports its outcome as a Result value rather than throwing.
 */
package com.zalmevo.pellekan.data

import com.zalmevo.pellekan.data.model.LoggedInUser

import java.io.IOException
import java.util.UUID

class LoginDataSource {

    fun login(username: String, password: String): Result<LoggedInUser> {
        try {
            // TODO: handle loggedInUser authentication
            val fakeUser = LoggedInUser(UUID.randomUUID().toString(), "Jane Doe")
            return Result.Success(fakeUser)
        } catch (e: Throwable) {
            // Any throwable becomes an IOException wrapped in Result.Error, keeping the original
            // as its cause.
            return Result.Error(IOException("Error logging in", e))
        }
    }

    fun logout() {
        // TODO: revoke authentication
    }
}
