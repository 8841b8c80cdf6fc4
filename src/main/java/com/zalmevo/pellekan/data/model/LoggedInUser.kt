/*
 * Immutable user id and display name, compared by both values.
 */
package com.zalmevo.pellekan.data.model

data class LoggedInUser(
        val userId: String,
        val displayName: String
)
