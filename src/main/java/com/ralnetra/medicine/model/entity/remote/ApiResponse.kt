/*
 * Unwraps the server's status/data/errors envelope in Rx chains: fetchResult sends each response
 * through handleError, which passes it on or fails, then maps it to its payload.
 */
package com.ralnetra.medicine.model.entity.remote

import com.google.gson.annotations.SerializedName

import io.reactivex.Single
import io.reactivex.SingleTransformer

class ApiResponse<T>(
    @SerializedName("status")
    private val status: Boolean?,
    @SerializedName("data")
    private val data: T?,
    @SerializedName("errors")
    private val error: List<ApiError>?
) {
    fun handleError(): Single<ApiResponse<T>> {
        // Data must be non-null too, so the payload mapped in fetchResult is never null.
        return if (status == true && data != null) {
            Single.just(this)
        } else if (!error.isNullOrEmpty()) {
            Single.error(error.first())
        } else {
            // Reached, for example, when status is true but data and errors are both absent.
            Single.error(WrongResponseException())
        }
    }

    companion object {
        fun <T> fetchResult(): SingleTransformer<ApiResponse<T>, T> {
            return SingleTransformer { single ->
                single.flatMap { response -> response.handleError() }
                    .map { response -> response.data }
            }
        }
    }
}
