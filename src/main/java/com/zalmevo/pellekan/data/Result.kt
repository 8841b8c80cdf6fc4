/*
 * Either Success holding non-null data or Error holding an exception.
 */
package com.zalmevo.pellekan.data

sealed class Result<out T : Any> {

    data class Success<out T : Any>(val data: T) : Result<T>()
    /**
     * As Result<Nothing>, covariance lets it pass as any Result<T>.
     */
    data class Error(val exception: Exception) : Result<Nothing>()


    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
